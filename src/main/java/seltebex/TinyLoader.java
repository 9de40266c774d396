package seltebex;

import java.util.StringTokenizer;

/**
 * ロードした1行をカンマ区切りのtokenとして順次取り出す。
 */
public class TinyLoader extends StringTokenizer {

	/**
	 * コンストラクタ
	 * @param data ロードした1行
	 */
	public TinyLoader(final String data) {
		super(data, ",");
	}
}
