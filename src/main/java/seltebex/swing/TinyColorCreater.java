/*
 * Small window for mixing a colour with three horizontal scroll bars for red, green and blue. A
 * change to any bar recolours the preview panel and writes the values as "r,g,b" into the text
 * field. All components sit at fixed pixel positions under a null layout in a window that cannot
 * be resized. Until a bar is first moved, the panel keeps its default background and the text
 * stays empty.
 */
package seltebex.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class TinyColorCreater extends JFrame {
  /**
   * One bar per colour channel; the bar's value is used directly as that channel's value.
   */
  JScrollBar scroolG = new JScrollBar();
  JScrollBar scroolR = new JScrollBar();
  JTextField txtRGB = new JTextField();
  JScrollBar scroolB = new JScrollBar();
  JPanel panelRGB = new JPanel();

  public TinyColorCreater(){
    init();
  }
  
  /**
   *  動作テスト
   */
  public static void main(String[] args) {
    TinyColorCreater colorCreater1 = new TinyColorCreater();
    colorCreater1.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
         // Closing the window ends the whole process.
         System.exit(0);
      }
      
    });
    colorCreater1.show();
  }

  private void init() {
    this.setSize(new Dimension(404, 158));
    panelRGB.setBounds(new Rectangle(261, 23, 104, 104));
    scroolB.setOrientation(JScrollBar.HORIZONTAL); //横型スクロールバー
    scroolB.setBackground(Color.blue);
    // The value stops at the maximum less the visible thumb extent, so the extent is added to
    // let the value reach 255.
    scroolB.setMaximum(255 + scroolB.getVisibleAmount());
    scroolB.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        scroolB_adjustmentValueChanged(e);
      }
    });
    scroolB.setBounds(new Rectangle(14, 69, 241, 25));
    txtRGB.setBounds(new Rectangle(15, 100, 234, 21));
    txtRGB.setToolTipText("");
    scroolR.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        scroolR_adjustmentValueChanged(e);
      }
    });
    scroolR.setBounds(new Rectangle(14, 16, 241, 25));
    scroolR.setForeground(Color.red);
    scroolR.setBackground(Color.red);
    scroolR.setOrientation(JScrollBar.HORIZONTAL); //横型スクロールバー
    // The same thumb-extent adjustment as the blue bar lets red reach 255.
    scroolR.setMaximum(255 + scroolR.getVisibleAmount());
    scroolG.setOrientation(JScrollBar.HORIZONTAL); //横型スクロールバー
    scroolG.setBackground(Color.green);
    scroolG.setMaximum(255 + scroolG.getVisibleAmount());
    scroolG.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        scroolG_adjustmentValueChanged(e);
      }
    });
    scroolG.setBounds(new Rectangle(14, 42, 241, 25));
    this.setResizable(false);
    // With a null layout, each component is shown only at the bounds set on it above.
    this.getContentPane().setLayout(null);
    this.getContentPane().add(panelRGB, null);
    this.getContentPane().add(scroolG, null);
    this.getContentPane().add(scroolR, null);
    this.getContentPane().add(txtRGB, null);
    this.getContentPane().add(scroolB, null);
  }

  void scroolG_adjustmentValueChanged(AdjustmentEvent e) {
    changeColor();
  }

  void scroolR_adjustmentValueChanged(AdjustmentEvent e) {
    changeColor();
  }

  void scroolB_adjustmentValueChanged(AdjustmentEvent e) {
    changeColor();
  }

  /**
   * Reads all three bars each time, so it does not matter which bar moved. Their values stay
   * within 0 to 255, which is the range the Color constructor accepts.
   */
  void changeColor() {
    panelRGB.setBackground(
        new Color(scroolR.getValue(), scroolG.getValue(), scroolB.getValue()));
    txtRGB.setText(
        scroolR.getValue() + "," + scroolG.getValue() + "," + scroolB.getValue());
  }
}
