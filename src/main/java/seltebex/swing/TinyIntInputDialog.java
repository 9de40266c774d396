/*
 * A keypad dialog that builds an integer as a string. Digit buttons append a digit, 100 appends
 * two zeros, +- toggles a leading minus, clr empties the text, and the title bar shows the text so
 * far. OK hides the dialog and keeps the text, while Cancel and closing the window clear it to
 * null. A caller then checks isCancel and, if it is false, reads getValue, which parses the text.
 */
package seltebex.swing;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
  テンキーを押して整数を入力するダイアログ
 */
public class TinyIntInputDialog
    extends JDialog
{
    private int _value;

    /**
     　コンストラクタ<br>
   */
    public TinyIntInputDialog()
    {
        init();
    }

    /**
     　コンストラクタ<br>
   */
    public TinyIntInputDialog(Frame owner, boolean modal)
    {
        super(owner, modal);
        init();
    }

    /**
     　コンストラクタ<br>
   */
    public TinyIntInputDialog(Dialog owner, boolean modal)
    {
        super(owner, modal);
        init();
    }

    /**
     * Though written after the constructors, these field initializers run before each constructor
     * body, so init finds the buttons already made.
     */
    private JPanel panel = new JPanel();
    private JButton buttons[] = new JButton[10];
    private JButton btnClear = new JButton("clr");
    private JButton btnPlusMinus = new JButton("+-");
    private JButton btnOk = new JButton("ok");
    private JButton btnCancel= new JButton("cancel");
    private JButton btn100= new JButton("100");
    private JLabel lblValue  = new JLabel();
    ChangeEvent _changeEvent;

    private void init()
    {
        this.setSize(new Dimension(160, 120));
        for (int i = 0; i < buttons.length; i ++)
        {
            // Each button's index is the digit it adds; numberBtn_actionPerformed finds the digit
            // by matching the event source against this array.
            buttons[i] = new JButton(String.valueOf(i));
            buttons[i].setMargin(new Insets(0, 0, 0, 0));
            buttons[i].addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    numberBtn_actionPerformed(e);
                }
            });
        }

        JButton[] anotherBtns =
            { btnClear, btnPlusMinus, btnOk, btnCancel, btn100 };
        for (int i = 0; i < anotherBtns.length; i ++)
        {
            anotherBtns[i].setMargin(new Insets(0, 0, 0, 0));
            anotherBtns[i].addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    anotherBtn_actionPerformed(e);
                }
            });
        }

        GridLayout gl = new GridLayout();
        panel.setLayout(gl);

        this.getContentPane().add(panel);
        gl.setColumns(4);
        gl.setRows(4);

        // Laid out like a calculator keypad: 7 8 9 clr, then 4 5 6 +-, then 1 2 3 100, then 0, an
        // empty filler panel, ok and cancel, filling the 4 by 4 grid.
        panel.add(buttons[7]);
        panel.add(buttons[8]);
        panel.add(buttons[9]);
        panel.add(this.btnClear);
        panel.add(buttons[4]);
        panel.add(buttons[5]);
        panel.add(buttons[6]);
        panel.add(this.btnPlusMinus);
        panel.add(buttons[1]);
        panel.add(buttons[2]);
        panel.add(buttons[3]);
        panel.add(this.btn100);
        panel.add(buttons[0]);
        panel.add(new JPanel());
        panel.add(this.btnOk);
        panel.add(this.btnCancel);

        // Closing the window by the title bar cancels like the cancel button.
        this.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                value = null;
            }
        });
    }

    private void numberBtn_actionPerformed(ActionEvent e)
    {
        for (int i = 0; i < buttons.length; i ++)
        {
            if (e.getSource() == buttons[i])
            {
                if (value == null)
                {
                    value = String.valueOf(i);
                }
                else
                {
                    // Leading zeros are kept in the text; for example, 0 then 7 gives "07", which
                    // getValue parses to 7.
                    value += i;
                }
                this.setTitle(value);
                return ;
            }
        }
    }

    private void anotherBtn_actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnClear)
        {
            value = null;
            this.setTitle(value);
        }
        else  if (e.getSource() == btnPlusMinus)
        {
            if (value != null)
            {
                // Non-null text always has at least one character, so substring(0, 1) has a
                // character to read. Example: "12" becomes "-12", and pressing again gives "12".
                if (value.substring(0, 1).equals("-"))
                {
                    value = value.substring(1);
                }
                else
                {
                    value = "-" + value;
                }
            }
            this.setTitle(value);
        }
        else  if (e.getSource() == this.btn100)
        {
            if (value == null)
            {
                // Example: 1, 2, then 100 gives "1200", while 100 on empty text gives "100".
                value =  "100";
            }
            else
            {
                value = value + "00";
            }
            this.setTitle(value);
        }
        else  if (e.getSource() == this.btnOk)
        {
            // OK keeps the text as it is; with nothing entered it stays null, so isCancel reports
            // true just as after Cancel.
            this.hide();
        }
        else if (e.getSource() ==this.btnCancel)
        {
            value = null;
            this.hide();
        }
    }

    //  入力中の値。未入力やキャンセル時はnull
    String value = null;

    /**
     キャンセルされたか
   * @return 値がなければtrue
   */
    public boolean isCancel()
    {
        if (value == null)
        {
            return true;
        }
        return false;
    }

    /**
     入力された数
   * @return 入力された数字
   */
    public int getValue()
    {
        // Integer.parseInt throws NumberFormatException on null text or on text beyond the int
        // range, so callers check isCancel first; for example, "-1200" returns -1200.
        return Integer.parseInt(value);
    }

}
