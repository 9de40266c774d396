package seltebex;

import java.math.BigDecimal;

/**
 * システム内で共通で使う定数のインターフェース
 */
public interface TinyStatics{
	/** ＢｉｇNumerのゼロサンプル */
	public static final BigDecimal BD_ZERO = new BigDecimal(0);
}
