/*
 * Maps the four arithmetic signs to shared TinyNumberOperation instances through get, so callers
 * pick an operation by its text symbol. Each instance is created once in a static field and reused
 * on every call. Its toString returns the same sign, so get(op.toString()) gives back op.
 */
package seltebex.number;

/**
 *  数値演算クラス群を分かり易く実装する為のクラス.<br> 
 */
public class TinyFourBasicOperations {
	
	/** 加算. */
	private static final TinyNumberOperation ADDITION = new Additon();

	/** 減算. */
	private static final TinyNumberOperation SUBTRACTION = new Subtraction();
	
	/** 乗算. */
	private static final TinyNumberOperation MULTIPLICATION = new Multiplication();
	
	/** 除算. */
	private static final TinyNumberOperation DIVISION = new Division();
	
	/** 加算の記号. */
	public static final String SIGN_ADDITION = "+";

	/** 減算の記号. */
	public static final String SIGN_SUBTRACTION = "-";
	
	/** 乗算の記号. */
	public static final String SIGN_MULTIPLICATION = "*";
	
	/** 除算の記号. */
	public static final String SIGN_DIVISION = "/";

	/**
	 * 記号に対応するTinyNumberOperation実装クラスを返す.
	 * @param sign 加算、減算、乗算、除算を示す記号 
	 * @return TinyNumberOperation実装クラス(毎回インスタンス化しない為に共通).
	 */
	public static TinyNumberOperation get( String sign ){
		
		// Signs are matched with exact String equality, so a null or padded sign such as " +"
		// matches nothing.
		if( SIGN_ADDITION.equals( sign ) ){
			return ADDITION;
		}
		
		if( SIGN_SUBTRACTION.equals( sign ) ){
			return SUBTRACTION;
		}
		
		if( SIGN_MULTIPLICATION.equals( sign ) ){
			return MULTIPLICATION;
		}
		
		if( SIGN_DIVISION.equals( sign ) ){
			return DIVISION;
		}
		
		// Reached for any other sign; a null sign gives the message "null is bad param.".
		throw new IllegalArgumentException( sign + " is bad param." );
		
	}
	
	/**
	 *  constructor.
	 */
	private TinyFourBasicOperations() {	
	}

	
	/**
	 *  加算.
	 */
	private static class Additon implements TinyNumberOperation {

		/**
		 * 加算を行うコンストラクター.
		 * TinyFourBasicOperations#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		Additon(){
		}
		
		/** 値1+値2を行う.
		 * @see seltebex.number.TinyNumberOperation#operation(int, int)
		 */
		public int operation(int target, int val) {
			// Plain int addition: results past Integer.MAX_VALUE wrap, so Integer.MAX_VALUE + 1
			// gives Integer.MIN_VALUE.
			return target + val;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_ADDITION;
		}
	}
	
	/**
	 *  減算.
	 */
	private static class Subtraction implements TinyNumberOperation{
		
		/**
		 * 減算を行うコンストラクター.
		 * TinyFourBasicOperations#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		Subtraction(){
		}
		
		/** 値1-値2を行う.
		 * @see seltebex.number.TinyNumberOperation#operation(int, int)
		 */
		public int operation(int target, int val) {
			// Subtraction wraps as well: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
			return target - val;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_SUBTRACTION;
		}
		
	}
	
	/**
	 *  乗算.
	 */
	private static class Multiplication implements TinyNumberOperation{

		/**
		 * 乗算を行うコンストラクター.
		 * TinyFourBasicOperations#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		Multiplication(){
		}
		
		/** 値1*値2を行う.
		 * @see seltebex.number.TinyNumberOperation#operation(int, int)
		 */
		public int operation(int target, int val) {
			// Also wraps on overflow: 65536 * 65536 gives 0.
			return target * val;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_MULTIPLICATION;
		}
		
	}
	
	/**
	 *  除算.
	 */
	private static class Division implements TinyNumberOperation{

		/**
		 * 除算を行うコンストラクター.
		 * TinyFourBasicOperations#getによりインスタンス化はされるが、直接new出来ない用に押さえる為に
		 * クラスのスコープをprivateにしている。
		 */
		Division(){
		}
		
		/** 値1/値2を行う.
		 * @see seltebex.number.TinyNumberOperation#operation(int, int)
		 */
		public int operation(int target, int val) {
			// Integer division truncates toward zero, so 7 / -2 gives -3, and a val of 0 throws
			// ArithmeticException.
			return target / val;
		}
		/** 記号 . */
		public String toString(){
			return SIGN_DIVISION;
		}
	}

}
