package seltebex;

/**
 * ロードしたstrings内のload情報を順次取り出すためのもの
 */
public class TinyLoaderList {
	Strings _list;
	int _currentIndex;
	boolean _debug;

	/**
	 * コンストラクタ
	 * @param list TinyStrings.load()でロードした文字列リスト
	 */
	public TinyLoaderList(final Strings list) {
		_list = list;
		// The index starts at -1, so the first moveNextAndGet() reads entry 0.
		_currentIndex = -1;
	}
	
	/**
	 * コンストラクタ
	 * @param list TinyStrings.load()でロードした文字列リスト
	 * @param debug 順次出力するかどうか
	 */
	public TinyLoaderList(final Strings list, final boolean debug) {
		this(list);
		_debug = debug;
	}
	
	/**
	 * 次の文字列をtokenに分割し、TinyLoaderを返す。
	 * @return TinyLoader
	 */
	public TinyLoader moveNextAndGet(){
		_currentIndex++;
		return getCurrent();
	}

	/**
	 * 次の文字列を返す。
	 * @return 文字列
	 */
	public String moveNextAndGetString(){
		_currentIndex++;
		return _list.getString(_currentIndex);
	}
	
	/**
	 * 一行戻る。
	 */
	public void back(){
		// Only the index is decremented; it is not checked, so calling this before any move leaves
		// it at -2.
		_currentIndex--;
	}
	
	/**
	 * 現在の文字列をtokenに分解しTinyLoaderを返す。
	 * @return TinyLoader
	 */
	public TinyLoader getCurrent() {
		final String data = _list.getString(_currentIndex);
		
		if (_debug) {
			System.out.println(_currentIndex + "番目取得 " + data);
		}

		return new TinyLoader(data);
	}
}
