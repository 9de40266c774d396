/*
 * Holds text as a list with one element per line, filled from a string or a file by one shared
 * line reader. Lines come back as single strings, as one joined text, as a saved file or as a
 * copied range. The list is raw, so getString casts each element to String.
 */
package seltebex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * 1要素1行の文字列リスト
 */
public class TinyStrings extends ArrayList implements Strings {

	/**
	 * 空のリストを作成。
	 */
	public TinyStrings() {
	}

	/**
	 * テキストを行ごとに分けたリストを作成。
	 * @param text テキスト
	 */
	public TinyStrings(final String text) {
		// Any IOException is printed, not thrown, and the list keeps whatever lines were read
		// before it.
		try {
			addLines(new StringReader(text));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ファイルを行ごとに読み込む。
	 * @param fileName ファイル名
	 * @return 読み込んだ文字列リスト
	 * @throws IOException IOException
	 */
	public static Strings loadFile(final String fileName) throws IOException {
		final TinyStrings ret = new TinyStrings();
		ret.addLines(new FileReader(fileName));
		return ret;
	}

	/**
	 * BufferedReader.readLine splits on \n, \r or \r\n and drops the terminators, so "a\nb\r\nc"
	 * gives three lines. The finally block closes the reader even when reading fails.
	 */
	private void addLines(final Reader reader) throws IOException {
		final BufferedReader br = new BufferedReader(reader);
		try {
			String line;
			while ((line = br.readLine()) != null) {
				add(line);
			}
		} finally {
			br.close();
		}
	}

	public String getString(final int index) {
		return (String)get(index);
	}

	public String flat() {
		return TinyToolKit.listToString(this);
	}

	public void saveFile(final String fileName) throws IOException {
		TinyToolKit.save(fileName, this);
	}

	/**
	 * Copies the lines from start up to but not including end into a new list, so adding to the
	 * copy leaves this list unchanged. subList throws on bounds that are out of range.
	 */
	public Strings copy(final int start, final int end) {
		final TinyStrings ret = new TinyStrings();
		ret.addAll(subList(start, end));
		return ret;
	}
}
