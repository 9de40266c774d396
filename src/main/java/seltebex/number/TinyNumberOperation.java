package seltebex.number;

/**
 *	数値演算の抽象インターフェース.
 */
public interface TinyNumberOperation {

	/**
	 * 値1と値2に対して特定の演算を行い戻り値を返す.
	 * @param target 対象とするint
	 * @param val 演算に用いるint
	 * @return 演算により取得されるint値
	 */
	public int operation( int target, int val );
	
}
