package seltebex.number;

/**
 *	数値比較の抽象インターフェース.
 */
public interface TinyNumbersComparison {
	
	/**
	 * 値1と値2が対象条件を満たすかを判断する.
	 * @param target 対象とするint
	 * @param val 比較の基準とするint
	 * @return 対象であればtrue、それ以外はfalse
	 */
	public boolean judge( int target, int val );
	
	
	
}
