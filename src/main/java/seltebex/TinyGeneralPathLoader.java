/*
 * Turns a path's segments into comma-separated text and rebuilds a GeneralPath from that text.
 * save() writes each segment's type code followed by its coordinates: two for move and line, four
 * for quadratic, six for cubic, none for close. load() reads a type code, then takes exactly that
 * many numbers, so the two methods must agree on this layout, because nothing else marks where one
 * segment ends. main round-trips a rectangle and prints both texts for comparison.
 */
package seltebex;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.StringTokenizer;

/**
 * シリアライズ用GeneralPathロードセーブクラス
 */
public class TinyGeneralPathLoader {
	private static final String SEPARETOR = ",";

	/**
	 * テスト用メイン
	 * @param args 使用しない
	 */
	public static void main(final String[] args) {

		final Rectangle2D.Double dd = new Rectangle2D.Double(10, 20, 25, 39);

		String s = save(dd.getPathIterator(null));
		System.out.println(s);

		GeneralPath g2 = load(s);
		s = save(g2.getPathIterator(null));
		System.out.println(s);
	}

	/**
	 * シーケンスデータをセーブ
	 * @param itr 元となるシーケンスデータ
	 * @return セーブデータ(String)
	 */
	public static String save(final PathIterator itr) {
		// Six floats is the most any segment fills, for a cubic curve.
		final float[] params = new float[6];

		final StringBuffer sb = new StringBuffer();
		while (itr.isDone() == false) {
			final int ret = itr.currentSegment(params);
			if (ret == PathIterator.SEG_MOVETO || ret == PathIterator.SEG_LINETO) {
				// A move to (10,20) is written as "0,10.0,20.0," with type code 0 and a trailing
				// separator after every value.
				sb.append(ret).append(SEPARETOR).append(params[0]).append(SEPARETOR).append(params[1]).append(SEPARETOR);
			} else if (ret == PathIterator.SEG_QUADTO) {
				sb.append(ret).append(SEPARETOR).append(params[0]).append(SEPARETOR).append(params[1]).append(SEPARETOR).append(params[2]).append(SEPARETOR).append(params[3]).append(SEPARETOR);
			} else if (ret == PathIterator.SEG_CUBICTO) {
				sb.append(ret).append(SEPARETOR).append(params[0]).append(SEPARETOR).append(params[1]).append(SEPARETOR).append(params[2]).append(SEPARETOR).append(params[3]).append(SEPARETOR).append(params[4]).append(SEPARETOR).append(params[5]).append(SEPARETOR);
			} else {
				// The only remaining standard type is the close segment, written as its code
				// alone.
				sb.append(ret).append(SEPARETOR);
			}
			itr.next();
		}
		return sb.toString();
	}

	/**
	 * セーブデータを読み込み,GeneralPathに戻す
	 * @param saveData セーブデータ
	 * @return GeneralPath
	 */
	public static GeneralPath load(final String saveData) {
		// StringTokenizer skips empty tokens, so the trailing comma save() leaves is harmless.
		// Text that ends mid-segment makes nextToken throw NoSuchElementException, and a
		// non-number throws NumberFormatException.
		final StringTokenizer st = new StringTokenizer(saveData, SEPARETOR);
		final GeneralPath path = new GeneralPath();

		while(st.hasMoreTokens()) {
			final int type = Integer.parseInt(st.nextToken());

			if (type == PathIterator.SEG_MOVETO) {
				final float param0 = Float.parseFloat(st.nextToken());
				final float param1 = Float.parseFloat(st.nextToken());
				path.moveTo(param0, param1);
			} else if (type == PathIterator.SEG_LINETO) {
				final float param0 = Float.parseFloat(st.nextToken());
				final float param1 = Float.parseFloat(st.nextToken());
				path.lineTo(param0, param1);
			} else if (type == PathIterator.SEG_QUADTO) {
				final float param0 = Float.parseFloat(st.nextToken());
				final float param1 = Float.parseFloat(st.nextToken());
				final float param2 = Float.parseFloat(st.nextToken());
				final float param3 = Float.parseFloat(st.nextToken());
				path.quadTo(param0, param1, param2, param3);
			} else if (type == PathIterator.SEG_CUBICTO) {
				final float param0 = Float.parseFloat(st.nextToken());
				final float param1 = Float.parseFloat(st.nextToken());
				final float param2 = Float.parseFloat(st.nextToken());
				final float param3 = Float.parseFloat(st.nextToken());
				final float param4 = Float.parseFloat(st.nextToken());
				final float param5 = Float.parseFloat(st.nextToken());
				path.curveTo(param0, param1, param2, param3, param4, param5);
			} else {
				// Every unrecognized type code closes the path, matching the bare code save()
				// writes for a close.
				path.closePath();
			}
		}
		return path;
	}
}
