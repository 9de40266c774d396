/*
 * Builds small hatch-pattern tiles. Each method creates a 4x4 ABGR image (6x6 for the diagonal
 * cross), fills it with the background color, or with TinyColorName.TRANSPARENT when the
 * background is null, then draws one or two lines in the front color. Each line runs corner to
 * corner or along a whole edge, so copies of a tile placed side by side join into continuous
 * stripes or a grid.
 */
package seltebex;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class TinyImage {
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private TinyImage() {
	}

	/**
	 * // の線を持つ画像を作成
	 * @param front 線の色
	 * @param back 背景色(nullは透明)
	 * @return 画像
	 */
	public static BufferedImage getBDIAGONAL(final Color front, final Color back) {
		// TYPE_4BYTE_ABGR has an alpha channel, which a null background needs in order to stay
		// transparent.
		final BufferedImage img = new BufferedImage (4, 4, BufferedImage.TYPE_4BYTE_ABGR);
		final Graphics2D g2 = (Graphics2D)img.getGraphics();

		if (back == null) {
			g2.setColor(TinyColorName.TRANSPARENT);
		} else {
			g2.setColor(back);
		}

		g2.fillRect(0,0,img.getWidth(),img.getHeight());

		g2.setColor(front);
		// From bottom-left (0,3) to top-right (3,0), lighting the four anti-diagonal pixels of the
		// tile.
		g2.drawLine(0,img.getHeight()-1,img.getWidth()-1,0);

		return img;
	}

	/**
	 * |- の線を持つ画像を作成
	 * @param front 線の色
	 * @param back 背景色(nullは透明)
	 * @return 画像
	 */
	public static BufferedImage getCROSSL(final Color front, final Color back) {
		final BufferedImage img = new BufferedImage (4, 4, BufferedImage.TYPE_4BYTE_ABGR);
		final Graphics2D g2 = (Graphics2D)img.getGraphics();

		if (back == null) {
			g2.setColor(TinyColorName.TRANSPARENT);
		} else {
			g2.setColor(back);
		}

		g2.fillRect(0,0,img.getWidth(),img.getHeight());

		g2.setColor(front);
		// Top row and left column form an L; tiles placed side by side make a grid of 4-pixel
		// cells.
		g2.drawLine(0,0,img.getWidth()-1,0);
		g2.drawLine(0,0,0,img.getHeight()-1);

		return img;
	}

	/**
	 * XX の線を持つ画像を作成
	 * @param front 線の色
	 * @param back 背景色(nullは透明)
	 * @return 画像
	 */
	public static BufferedImage getDIAGCROSS(final Color front, final Color back) {
		// This tile is 6x6, so the X shapes repeat every 6 pixels instead of 4.
		final BufferedImage img = new BufferedImage (6, 6, BufferedImage.TYPE_4BYTE_ABGR);
		final Graphics2D g2 = (Graphics2D)img.getGraphics();

		if (back == null) {
			g2.setColor(TinyColorName.TRANSPARENT);
		} else {
			g2.setColor(back);
		}

		g2.fillRect(0,0,img.getWidth(),img.getHeight());

		g2.setColor(front);
		g2.drawLine(0,img.getHeight()-1,img.getWidth()-1,0);
		g2.drawLine(0,0,img.getWidth()-1,img.getHeight()-1);

		return img;
	}

	/**
	 * \\ の線を持つ画像を作成
	 * @param front 線の色
	 * @param back 背景色(nullは透明)
	 * @return 画像
	 */
	public static BufferedImage getFDIAGONAL(final Color front, final Color back) {
		final BufferedImage img = new BufferedImage (4, 4, BufferedImage.TYPE_4BYTE_ABGR);
		final Graphics2D g2 = (Graphics2D)img.getGraphics();

		if (back == null) {
			g2.setColor(TinyColorName.TRANSPARENT);
		} else {
			g2.setColor(back);
		}

		g2.fillRect(0,0,img.getWidth(),img.getHeight());

		g2.setColor(front);
		// From (0,0) to (3,3), the mirror of the getBDIAGONAL line.
		g2.drawLine(0,0,img.getWidth()-1,img.getHeight()-1);

		return img;
	}

	/**
	 * -- の線を持つ画像を作成
	 * @param front 線の色
	 * @param back 背景色(nullは透明)
	 * @return 画像
	 */
	public static BufferedImage getHORIZONTAL(final Color front, final Color back) {
		final BufferedImage img = new BufferedImage (4, 4, BufferedImage.TYPE_4BYTE_ABGR);
		final Graphics2D g2 = (Graphics2D)img.getGraphics();

		if (back == null) {
			g2.setColor(TinyColorName.TRANSPARENT);
		} else {
			g2.setColor(back);
		}

		g2.fillRect(0,0,img.getWidth(),img.getHeight());

		g2.setColor(front);
		g2.drawLine(0,0,img.getWidth()-1,0);

		return img;
	}
	
	/**
	 * | の線を持つ画像を作成
	 * @param front 線の色
	 * @param back 背景色(nullは透明)
	 * @return 画像
	 */
	public static BufferedImage getVERTICAL(final Color front, final Color back) {
		final BufferedImage img = new BufferedImage (4, 4, BufferedImage.TYPE_4BYTE_ABGR);
		final Graphics2D g2 = (Graphics2D)img.getGraphics();

		if (back == null) {
			g2.setColor(TinyColorName.TRANSPARENT);
		} else {
			g2.setColor(back);
		}

		g2.fillRect(0,0,img.getWidth(),img.getHeight());

		g2.setColor(front);
		g2.drawLine(0,0,0,img.getHeight()-1);

		return img;
	}
}
