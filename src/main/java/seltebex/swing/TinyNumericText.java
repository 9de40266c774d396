/*
 * Text counts as numeric exactly when BigDecimal can parse it, so "4.5" and "-3" pass and "12a"
 * fails; the focus handling comes from the parent field class.
 */
package seltebex.swing;

import java.math.BigDecimal;

/**
 * 数値だけを受け付けるテキストフィールド。数値でない間はフォーカスを離さない。
 */
public class TinyNumericText
    extends TinyInputCheckTextField
{
    /**
     * 数値であるかを確認する。
   * @param value 判断したい文字
   * @return 数値の場合はtrue
   */
    protected boolean judge(String value)
    {
        try
        {
            new BigDecimal(value);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
}
