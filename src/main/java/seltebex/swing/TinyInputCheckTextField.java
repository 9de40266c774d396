/*
 * A text field that checks its text with the subclass's judge. On focus gain it remembers the text
 * if judge accepts it. On focus loss it pulls focus back while the text is non-empty and rejected.
 * Escape puts back the remembered text, and empty text may always leave the field.
 */
package seltebex.swing;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.Document;

abstract public class TinyInputCheckTextField
    extends TinyTextField
{
    // フォーカス取得時の正しい値。ESCでこの値に戻す
    String old;

    /** コンストラクタ*/
    public TinyInputCheckTextField()
    {
        init();
    }


    public TinyInputCheckTextField(Document doc)
    {
        super(doc, null, 0);
        init();
    }

    private void init()
    {
        this.addFocusListener(new FocusListener()
                              {
                                  public void focusGained(FocusEvent evt)
                                  { this_focusGained(evt); }

                                  public void focusLost(FocusEvent evt)
                                  { this_focusLost(evt); }
                              });
        this.addKeyListener(new KeyListener()
                            {
                                public void keyPressed(KeyEvent evt)
                                { this_keyPressed(evt); }

                                public void keyReleased(KeyEvent evt)
                                { }

                                public void keyTyped(KeyEvent evt)
                                { }
                            });

    }

    private void this_focusGained(FocusEvent evt)
    {
        if (judge(this.getText()))
        {
            // Rejected text on entry keeps the earlier remembered value, so Escape returns to the
            // last text that was valid when focus arrived.
            old = this.getText();
        }
    }

    private void this_focusLost(FocusEvent evt)
    {
        String s = getText();
        if (s.length() == 0)
        {
            return;
        }
        if (judge(s))
            ;
        else
        {
            // Requesting focus again keeps the user in the field until the text passes judge, is
            // emptied, or is restored with Escape.
            requestFocus();
        }
    }

    private void this_keyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            this.setText(old);
        }
    }

    /**
     * 入力された文字が、ロジックに沿っているかを確認する。
   * @param value 判断したい文字
   * @return 正しい場合はtrue
   */
    abstract protected boolean judge(String value);
}
