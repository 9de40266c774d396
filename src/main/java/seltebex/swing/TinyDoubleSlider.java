/*
 * Lets the user pick a double between a settable minimum and maximum by mapping it onto an inner
 * JSlider that works in whole steps from REAL_JSLIDER_MIN to REAL_JSLIDER_MAX. The < and > buttons
 * move the slider one step, and a label shows the mapped value. realToWorld and worldToReal
 * convert between the two scales. Every change to the bounds, the slider or the value ends in
 * setText, which redraws the label and calls fireStateChanged so that ChangeListeners added to
 * this component hear about it. Set the bounds before setValue, since setValue maps through the
 * current minimum and maximum.
 */
package seltebex.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**スライダ。ボタンで操作する<br>
JSliderは小数点以下を扱えないので、<br>
これは内部にもつJSliderに実際の値のどこが選択されているかを変換してあげることで、double値に対応してみた<br>
*/
public class TinyDoubleSlider
    extends JComponent
{
    /// スライダーの最大値
    private double _maximum = 10;
    /// スライダーの最小値
    private double _minimum = 0;
    /// 0-100で表されるJSliderのMax
    private static int REAL_JSLIDER_MAX = 100;/// 0-100で表されるJSliderの最小値
    private static int REAL_JSLIDER_MIN = 0;

    private JButton btnMina = new JButton();
    private JButton btnPlus = new JButton();
    private JSlider slider = new JSlider();
    private JLabel lblValue = new JLabel();

    /** コンストラクタ*/
    public TinyDoubleSlider()
    {
        init();
        // The default JSlider starts at 50, so with the default bounds 0 to 10 the label first
        // reads 5.0.
        changeState();
    }

    private void init()
    {
        this.setLayout(new GridBagLayout());
        btnMina.setMargin(new Insets(2, 2, 2, 2));
        btnMina.setText("<");
        btnPlus.setMargin(new Insets(2, 2, 2, 2));
        btnPlus.setText(">");


        // Ticks are counted in inner steps, so with an inner range of 0 to 100 a major tick falls
        // every tenth of the range, whatever the double bounds are.
        slider.setMajorTickSpacing(10);
        slider.setMaximum(REAL_JSLIDER_MAX);
        slider.setMinimum(REAL_JSLIDER_MIN);
        slider.setMinorTickSpacing(1);
        slider.setPaintTicks(true);

        lblValue.setMaximumSize(new Dimension(35, 15));
        lblValue.setMinimumSize(new Dimension(35, 15));
        lblValue.setPreferredSize(new Dimension(35, 15));

        lblValue.setText("");

        // The grid columns run 0 for '<', 1 for the slider, 2 for '>' and 3 for the value label;
        // only the slider has weightx 1.0 and horizontal fill, so it takes all the extra width.
        this.add(btnMina, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(btnPlus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        this.add(slider, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(lblValue, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Dragging the thumb reaches setText through this listener, so outside listeners are told
        // of user moves as well as programmatic ones.
        slider.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                Slider_actionPerformed(e);
            }
        });
        btnMina.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnMina_actionPerformed(e);
            }
        });
        btnPlus.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnPlus_actionPerformed(e);
            }
        });
    }

    /** スライダの最大値を指定します*/
    public void setMaximum(double maximum)
    {
        _maximum = maximum;
        changeState();
    }

    /**スライダの最小値を指定します*/
    public void setMinimum(double minimum)
    {
        _minimum = minimum;
        changeState();
    }

    // 目盛りの設定は中のJSliderにまかせる
    public void setMajorTickSpacing(int value)
    {
        slider.setMajorTickSpacing(value);
    }
    public void setMinorTickSpacing(int value)
    {
        slider.setMinorTickSpacing(value);
    }


    //// 実際の値から実世界の値に変換する
    private double realToWorld(double value)
    {
        if ((REAL_JSLIDER_MAX - REAL_JSLIDER_MIN) == 0)
        {
            return 0;
        }
        // Example with bounds 2 to 4: inner 50 gives 50/100*2+2 = 3.0. The division is done in
        // double because value is a double, so inner steps map to fractional values.
        return (value-REAL_JSLIDER_MIN)/(REAL_JSLIDER_MAX - REAL_JSLIDER_MIN)* (_maximum - _minimum) + _minimum;
    }

    /// 実世界の値から実際の値に変換する
    private double worldToReal(double value)
    {
        // Equal bounds give 0 here instead of dividing by zero.
        if ((_maximum- _minimum)==0)
        {
            return 0;
        }
        return  (value-_minimum) / (_maximum - _minimum)* (REAL_JSLIDER_MAX - REAL_JSLIDER_MIN)+ REAL_JSLIDER_MIN;

    }


    private void changeState()
    {
        // For any unequal bounds this sets the inner range to 0 to 100, since the maximum maps to
        // (max-min)/(max-min)*100 = 100 and the minimum maps to 0; equal bounds make both 0. The
        // label is refreshed because the same inner position now stands for a different double.
        slider.setMaximum((int) worldToReal(_maximum));
        slider.setMinimum((int) worldToReal(_minimum));
        setText();
    }

    void Slider_actionPerformed(ChangeEvent e)
    {
        setText();
    }

    void btnMina_actionPerformed(ActionEvent e)
    {
        // The JSlider's model clamps the value to its range, so at a bound the position stays put;
        // setText still runs afterwards and notifies listeners.
        slider.setValue(slider.getValue()-1);
        setText();
    }

    void btnPlus_actionPerformed(ActionEvent e)
    {
        slider.setValue(slider.getValue()+1);
        setText();
    }


    /// jslider自身の値を変化させたときにラベルの文字を設定し、リスナに通知する
    private void setText()
    {
        lblValue.setText(String.valueOf(realToWorld(slider.getValue())));

        fireStateChanged();
    }

    /// 指定する値は、あくまで実世界の値
    public void setValue(double value)
    {
        // Same mapping as worldToReal, rounded to the nearest int. Example: min 0, max 10, value 3
        // gives 0 + 100/10*3 = 30; value 3.04 gives 30.4, which rounds to 30.
        int realHaba =REAL_JSLIDER_MAX - REAL_JSLIDER_MIN ;
        double haba =_maximum - _minimum;
        slider.setValue((int) Math.round(REAL_JSLIDER_MIN + realHaba / haba * (value - _minimum)));

        setText();
    }


    public double getValue()
    {
        // Returns the mapped value of the current inner position, so after setValue(3.04) with
        // bounds 0 to 10 this reads 3.0, not 3.04.
        return realToWorld(slider.getValue());
    }

    //-------------------------イベント--------------------

    /** 中身のsliderの値が変化したときに呼ばれる*/
    public void addChangeListener(ChangeListener l)
    {
        // Listeners are kept in JComponent's shared listenerList, keyed by ChangeListener.class.
        listenerList.add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l)
    {
        listenerList.remove(ChangeListener.class, l);
    }

    protected void fireStateChanged()
    {
        // listenerList stores class and listener in alternating slots, so the loop steps back two
        // at a time from the last pair and notifies only ChangeListener entries, newest first. One
        // ChangeEvent, with this component as its source, is made on first need and reused for
        // every later fire.
        Object alisteners[] = listenerList.getListenerList();
        for(int i = alisteners.length - 2; i >= 0; i -= 2)
        {
            if (alisteners[i] == ChangeListener.class)
            {
                if(_changeEvent == null)
                {
                    _changeEvent = new ChangeEvent(this);
                }
                ((ChangeListener)alisteners[i + 1]).stateChanged(_changeEvent);
            }
        }
    }


    ChangeEvent _changeEvent;

}
