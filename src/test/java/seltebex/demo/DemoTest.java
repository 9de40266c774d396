/*
 * Tests the demo windows: dropping a file on a grid cell, pie drawings painted into images, the
 * bit printer, and text fields that keep focus while their value is invalid. Panels paint straight
 * into a BufferedImage so that pixels can be compared. The focus checks show the window first,
 * since Gui.focus waits for it to be focused.
 */
package seltebex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.dnd.DnDConstants;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

import seltebex.Gui;
import seltebex.swing.TinyFileDropableGridPanel;

public class DemoTest extends Gui {

	@Test
	public void fileDroppedOnCellShowsPathAndTitle() throws Exception {
		DemoFileDropGridFrame f = new DemoFileDropGridFrame();
		Container grid = (Container) find(f, TinyFileDropableGridPanel.class);
		assertEquals(6, grid.getComponentCount());
		// The file does not have to exist, because only its path is dropped.
		File file = new File("/tmp/dropped.txt");
		Container cell = (Container) grid.getComponent(5);
		dropFile(cell, file, DnDConstants.ACTION_COPY);
		// The title must carry the row and column of the last of six cells, 2 and 1, then the
		// absolute path, which the cell's second label must also show.
		assertEquals("2,1(r:2,c:1)" + file.getAbsolutePath(), f.getTitle());
		assertEquals(file.getAbsolutePath(), ((JLabel) cell.getComponent(1)).getText());
	}

	@Test
	public void arcFrameShowsNineLabelledPies() {
		K001_Arc2DFrame f = new K001_Arc2DFrame();
		Container grid = (Container) f.getContentPane().getComponent(0);
		assertEquals(9, grid.getComponentCount());
		K001_Arc2DPanel panel = (K001_Arc2DPanel) grid.getComponent(1);
		panel.setSize(101, 101);
		BufferedImage img = paint(panel);
		// The second pie must draw black at the top middle and leave the bottom middle
		// transparent.
		assertEquals(0xFF000000, img.getRGB(50, 0));
		assertEquals(0, img.getRGB(50, 100));
		// the first pie, 0 to 10, leaves the label's strip to the label alone
		panel = (K001_Arc2DPanel) grid.getComponent(0);
		panel.setSize(101, 101);
		img = paint(panel);
		BufferedImage label = new BufferedImage(101, 101, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = label.createGraphics();
		g.setColor(Color.BLACK);
		g.drawString("0 to 10", 10, 20);
		// The top 30 rows must equal an image with only the label drawn on it, so the 0-to-10 pie
		// paints nothing in that strip.
		for (int y = 0; y < 30; y++) {
			for (int x = 0; x < 101; x++) {
				assertEquals(label.getRGB(x, y), img.getRGB(x, y));
			}
		}
	}

	/**
	 * The image starts transparent with black as the current color, so unpainted pixels read as 0.
	 */
	private static BufferedImage paint(K001_Arc2DPanel panel) {
		BufferedImage img = new BufferedImage(101, 101, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.BLACK);
		panel.paint(g);
		return img;
	}

	@Test
	public void bitKeisanPrintsBitsOf37() {
		String text = out(new Runnable() {
			public void run() {
				K002_BitKeisan.main(new String[0]);
			}
		});
		// 37 is 1 + 4 + 32, so only those three bits print true.
		assertEquals("1=true,2=false,4=true,8=false,16=false,32=true,64=false",
				text.trim().replaceAll("\\R", ","));
	}

	@Test
	public void checkedFieldsKeepFocusWhileInvalid() throws Exception {
		K003_TinyInputCheckText f = new K003_TinyInputCheckText();
		f.setVisible(true);
		Container main = (Container) f.getContentPane().getComponent(0);
		JTextField plain = (JTextField) find(main.getComponent(0), JTextField.class);
		JTextField numeric = (JTextField) find(main.getComponent(2), JTextField.class);
		JTextField chars = (JTextField) find(main.getComponent(3), JTextField.class);
		// "4.5" is valid, so the field takes focus. After that, "12a" is invalid, and moving focus
		// to the plain field must leave it on the numeric field.
		numeric.setText("4.5");
		assertSame(numeric, focus(numeric));
		numeric.setText("12a");
		assertSame(numeric, focus(plain));
		// Escape is expected to restore the last valid text, "4.5".
		numeric.dispatchEvent(new KeyEvent(numeric, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE,
				KeyEvent.CHAR_UNDEFINED));
		assertEquals("4.5", numeric.getText());
		numeric.setText("-3");
		assertSame(plain, focus(plain));
		// In the checked-characters field, "ab4" must keep focus on it and "ab3" must let it move.
		chars.setText("ab4");
		focus(chars);
		assertSame(chars, focus(plain));
		chars.setText("ab3");
		assertSame(plain, focus(plain));
	}
}
