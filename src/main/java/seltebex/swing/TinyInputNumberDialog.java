/*
 * A dialog that asks for a double on a TinyDoubleSlider, with OK and Cancel buttons. The setters
 * pass bounds, value and tick spacing straight to the slider. The buttons record in closeOk which
 * one closed the dialog and then hide it. A caller shows the dialog, typically as a modal one, and
 * then reads isCloseOk and getValue.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/** スライダで小数値を入力するダイアログ*/
public class TinyInputNumberDialog
    extends JDialog
{
    private BorderLayout borderLayout1 = new BorderLayout();
    private TinyDoubleSlider slider = new TinyDoubleSlider();
    private JPanel panelSouth = new JPanel();
    private JButton CancelBtn = new JButton();
    private JButton OKBtn = new JButton();
    private FlowLayout flowLayout1 = new FlowLayout();
    /**
     * Stays false until a button is pressed and is never reset, so closing by the title bar leaves
     * whatever the last button set, which is false on a fresh dialog.
     */
    private boolean closeOk;


    public static void main(String[] args)
    {
        new TinyInputNumberDialog().show();
    }

    /**
     　設定までやってくれるコンストラクタです→new TinyInputNumberDialog(frame, true, 10, 1, 3).setVisible(true);　とかする<br>
   * @param owner オーナー
   * @param modal モーダルかどうか
   * @param max スライダの最大値
   * @param min スライダの最小値
   * @param value 最初の値
   */
    public TinyInputNumberDialog(Frame owner, boolean modal, double max, double min, double value)
    {
        // The bounds go in before the value because setValue maps through the current bounds.
        // Example with max 10, min 1 and value 3: the inner slider gets round(100/9*2) = 22, so
        // getValue afterwards reads about 1 + 0.22*9 = 2.98.
        this(owner, modal);
        this.setMaximum(max);
        this.setMinimum(min);
        this.setValue(value);
    }

    /**
     　設定までやってくれるコンストラクタです→new TinyInputNumberDialog(dialog, true, 10, 1, 3).setVisible(true);　とかする<br>
   * @param owner オーナー
   * @param modal モーダルかどうか
   * @param max スライダの最大値
   * @param min スライダの最小値
   * @param value 最初の値
   */
    public TinyInputNumberDialog(Dialog owner, boolean modal, double max, double min, double value)
    {
        this(owner, modal);
        this.setMaximum(max);
        this.setMinimum(min);
        this.setValue(value);
    }

    /** コンストラクタ*/
    public TinyInputNumberDialog(Frame owner, boolean modal)
    {
        super(owner, modal);
        jbInit();
    }

    /** コンストラクタ*/
    public TinyInputNumberDialog(Dialog owner, boolean modal)
    {
        super(owner, modal);
        jbInit();

    }

    /** コンストラクタ*/
    public TinyInputNumberDialog()
    {
        jbInit();
    }

    private void jbInit()
    {
        this.getContentPane().setLayout(borderLayout1);
        // Closing by the title bar disposes the dialog without touching closeOk.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(true);
        this.setSize(new Dimension(300, 100));
        CancelBtn.setText("キャンセル");
        CancelBtn.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cansel_actionPerformed(e);
            }
        });
        OKBtn.setPreferredSize(new Dimension(95, 27));
        OKBtn.setText("OK");
        OKBtn.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ok_actionPerformed(e);
            }
        });
        // panelSouth keeps JPanel's default FlowLayout, which centers OK and then Cancel below the
        // slider.
        panelSouth.add(OKBtn, null);
        panelSouth.add(CancelBtn, null);

        this.getContentPane().add(slider, BorderLayout.CENTER);
        this.getContentPane().add(panelSouth, BorderLayout.SOUTH);
    }

    /** スライダの値を変える*/
    public void setValue(double value)
    {
        slider.setValue(value);
    }

    /**
       * スライダの値を得る。
       * @return 結果
       */
    public double getValue()
    {
        // Returns a value snapped to one hundredth of the range, not the exact double given to
        // setValue.
        return slider.getValue();
    }

    /** スライダの上限値を変える*/
    public void setMaximum(double value)
    {
        slider.setMaximum(value);
    }

    /** スライダの下限値を変える*/
    public void setMinimum(double value)
    {
        slider.setMinimum(value);
    }

    /** jsliderの大目盛りの間隔を設定する
     * @param value 間隔
     */
    public void setMajorTickSpacing(int value)
    {
        slider.setMajorTickSpacing(value);
    }

    /** jsliderの小目盛りの間隔を設定する
     * @param value 間隔
     */
    public void setMinorTickSpacing(int value)
    {
        slider.setMinorTickSpacing(value);
    }


    public boolean isCloseOk()
    {
        return closeOk;
    }

    private void cansel_actionPerformed(ActionEvent e)
    {
        closeOk = false;
        // hide only makes the dialog invisible, so a modal show returns and the caller can still
        // read getValue and isCloseOk.
        hide();
    }

    private void ok_actionPerformed(ActionEvent e)
    {
        closeOk = true;
        hide();
    }
}
