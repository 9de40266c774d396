/*
 * Wraps a TinyTextArea in a scroll pane that fills the panel, and forwards setText and getText to
 * the text area.
 */
package seltebex.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TinyMemoPanel extends JPanel {
  
  private JScrollPane scrMemo = new JScrollPane();
  private TinyTextArea tinyText = new TinyTextArea();
  
  
  public TinyMemoPanel() {
    try {
      init();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void init() throws Exception {
    this.setLayout(new BorderLayout());
    // Together with the horizontal bar that is never shown, wrapping keeps long lines inside the
    // panel's width; only a vertical bar appears, and only when the text is taller than the view.
    tinyText.setLineWrap(true);
    scrMemo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrMemo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    this.add(scrMemo, BorderLayout.CENTER);
    scrMemo.getViewport().add(tinyText, null);
  }
  

  public void setText(String s){
    tinyText.setText(s);
  }
  
  public String getText(){
    return tinyText.getText();
  }

}
