/*
 * Hands out shared TinyNumbersComparison instances, one per relational operator, either by text
 * sign through get or directly through the named getters. All five are created once in static
 * fields, so get and the matching getter return the very same object, and identity comparison
 * between them holds. Each instance's toString returns its sign, so a comparison can be printed
 * and fed back to get. Unlike TinyFourBasicOperations, the sign constants here are private, so
 * callers pass the literals themselves.
 */
package seltebex.number;

/**
 * 数値の比較条件文を分かり易く実装する為のクラス.<br> 
 * 例えば値1が値2より大きければtrue、それ以外ならばfalseを返す数値比較のモジュール。<br>
 * この場合、">"という記号がこのクラスの性質をとてもよく表していることがわかる。
 * 、従って分りやすい記号を用いてモジュールを実装する為に、このモジュールが存在する。<br>
 * この記号を用いた出力結果もとても直感的に、この事を表すものとなる.<br>
 * 比較に使うモジュールを返すのみなので以下のように使う<br>
 * TinyNumbersComparisonFactory.getEqualTo().judge( 値 , 値 );<br>
 */
public class TinyNumbersComparisonFactory {

	/** 同値. */
	private static final TinyNumbersComparison EQUAL_TO = new EqualTo();

	/** より小さい. */
	private static final TinyNumbersComparison LESSER_THAN = new LesserThan();

	/** 以下. */
	private static final TinyNumbersComparison EQUAL_TO_OR_LESSER_THAN = new EqualToOrLesserThan();
	
	/** より大きい. */
	private static final TinyNumbersComparison GREATER_THAN = new GreaterThan();

	/** 以上. */
	private static final TinyNumbersComparison EQUAL_TO_OR_GREATER_THAN = new EqualToOrGreaterThan();

	/** 同値の記号. */
	private static final String SIGN_EQUAL_TO = "==";
	
	/** より小さいの記号. */
	private static final String SIGN_LESSER_THAN = "<";
	
	/** 以下の記号. */
	private static final String SIGN_EQUAL_TO_OR_LESSER_THAN = "<=";
	
	/** より大きいの記号. */
	private static final String SIGN_GREATER_THAN = ">";
	
	/** 以上の記号. */
	private static final String SIGN_EQUAL_TO_OR_GREATER_THAN = ">=";
	
	/**
	 * 記号に対するTinyNumbersComparison実装クラスを返す.
	 * @param sign 不等号を示す記号 
	 * @return TinyNumbersComparison実装クラス。
	 */
	public static TinyNumbersComparison get( String sign ){
		
		// Matching is exact String equality, so the order of the checks does not matter: "<="
		// never matches the "<" test. A null sign matches nothing.
		if( SIGN_EQUAL_TO.equals( sign ) ){
			return EQUAL_TO;
		}
		
		if( SIGN_LESSER_THAN.equals( sign ) ){
			return LESSER_THAN;
		}
		
		if( SIGN_EQUAL_TO_OR_LESSER_THAN.equals( sign ) ){
			return EQUAL_TO_OR_LESSER_THAN;
		}
		
		if( SIGN_GREATER_THAN.equals( sign ) ){
			return GREATER_THAN;
		}
		
		if( SIGN_EQUAL_TO_OR_GREATER_THAN.equals( sign ) ){
			return EQUAL_TO_OR_GREATER_THAN;
		}
		
		// Any other sign, including null or "!=", ends here; a null gives the message "null is bad
		// param.".
		throw new IllegalArgumentException( sign + " is bad param." );
		
	}
	
	/**
	 * 同値比較のインスタンスを返す.
	 * @return 同値比較のインスタンス
	 */
	public static TinyNumbersComparison getEqualTo(){
		// The getters skip the string lookup and cannot fail.
		return EQUAL_TO;
	}

	/**
	 * より小さいのインスタンスを返す.
	 * @return より小さいのインスタンス
	 */
	public static TinyNumbersComparison getLesserThan(){
		return LESSER_THAN;
	}

	/**
	 * 以下のインスタンスを返す.
	 * @return 以下のインスタンス
	 */
	public static TinyNumbersComparison getEqualToOrLesserThan(){
		return EQUAL_TO_OR_LESSER_THAN;
	}

	/**
	 * より大きいのインスタンスを返す.
	 * @return より大きいのインスタンス
	 */
	public static TinyNumbersComparison getGreaterThan(){
		return GREATER_THAN;
	}

	/**
	 * 以上のインスタンスを返す.
	 * @return 以上のインスタンス
	 */
	public static TinyNumbersComparison getEqualToOrGreaterThan(){
		return EQUAL_TO_OR_GREATER_THAN;
	}


	/**
	 *  constructor.
	 */
	private TinyNumbersComparisonFactory() {	
	}

	
	/**
	 *  同値比較.
	 */
	private static class EqualTo implements TinyNumbersComparison {

		/**
		 * 値1と値2が同値かを判断するコンストラクター.
		 * TinyNumbersComparisonFactory#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		EqualTo(){
		}
		
		/** (値1 == 値2) ならtrueを返す.
		 * @see seltebex.number.TinyNumbersComparison#judge(int, int)
		 */
		public boolean judge(int target, int val) {
			// True only for equal values: judge(3, 3) is true and judge(3, 4) is false.
			if( target == val ){
				return true;
			}
			return false;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_EQUAL_TO;
		}
	}
	
	/**
	 *  より小さい.
	 */
	private static class LesserThan implements TinyNumbersComparison{
		
		/**
		 * 値1が値2より小さいかを判断するコンストラクター.
		 * TinyNumbersComparisonFactory#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		LesserThan(){
		}
		
		/**
		 * (値1が値2より小さければtrue)を返す.
		 * @see seltebex.number.TinyNumbersComparison#judge(int, int)
		 */
		public boolean judge(int target, int val) {
			// Strict: judge(3, 3) is false and judge(2, 3) is true. Target is the left operand, so
			// the order of the arguments matters.
			if( target < val ){
				return true;
			}
			return false;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_LESSER_THAN;
		}
		
	}
	
	/**
	 *  以下.
	 */
	private static class EqualToOrLesserThan implements TinyNumbersComparison{

		/**
		 * 値1が値2以下かを判断するコンストラクター.
		 * TinyNumbersComparisonFactory#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		EqualToOrLesserThan(){
		}
		
		/** 値1が値2以下であるか.
		 * @see seltebex.number.TinyNumbersComparison#judge(int, int)
		 */
		public boolean judge(int target, int val) {
			// Same as LesserThan plus equality: judge(3, 3) and judge(2, 3) are true, and judge(4,
			// 3) is false.
			if( target <= val ){
				return true;
			}
			return false;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_EQUAL_TO_OR_LESSER_THAN;
		}
		
	}
	
	/**
	 *  より大きい.
	 */
	private static class GreaterThan implements TinyNumbersComparison{
		
		/**
		 * 値1が値2より大きいかを判断するコンストラクター.
		 * TinyNumbersComparisonFactory#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		GreaterThan(){
		}
		
		
		/** 値1が値2より大きいか.
		 * @see seltebex.number.TinyNumbersComparison#judge(int, int)
		 */
		public boolean judge(int target, int val) {
			// Strict: judge(4, 3) is true and judge(3, 3) is false.
			if( target > val ){
				return true;
			}
			return false;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_GREATER_THAN;
		}
		
	}
	
	/**
	 * 以上.
	 */
	private static class EqualToOrGreaterThan implements TinyNumbersComparison{

		/**
		 * 値１が値２以上かを判断するコンストラクター.
		 * TinyNumbersComparisonFactory#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		EqualToOrGreaterThan(){
		}
		
		/** 
		 * 値1が値2以上であるか.
		 * @see seltebex.number.TinyNumbersComparison#judge(int, int)
		 */
		public boolean judge(int target, int val) {
			// The negation of LesserThan for the same arguments: judge(3, 3) and judge(4, 3) are
			// true, and judge(2, 3) is false.
			if( target >= val ){
				return true;
			}
			return false;
		}
		
		/** 記号 . */
		public String toString(){
			return SIGN_EQUAL_TO_OR_GREATER_THAN;
		}
		
	}

}
