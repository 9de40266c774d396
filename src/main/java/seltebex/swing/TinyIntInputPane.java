/*
 * Edits an integer with four step buttons and a clickable label: the outer buttons step by 10 and
 * the inner ones by 1. Clicking the label opens a TinyIntInputDialog where a value can be typed.
 * Every change, including setValue and the constructor's first display, goes through setText.
 * setText refreshes the label and then notifies registered ChangeListeners, so listeners hear
 * about each single step. The value has no bounds, and a step past Integer.MAX_VALUE wraps round
 * as int arithmetic does.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TinyIntInputPane extends JComponent {
  
	/**
	 * Starts at 0; each path that changes it calls setText afterwards, so the label keeps showing
	 * it.
	 */
	private int _value;
	private JButton btnBigMina = new JButton("<<");
  private JButton btnMina = new JButton("<");
  private JButton btnPlus = new JButton(">");
  private JButton btnBigPlus = new JButton(">>");
  private JLabel lblValue = new JLabel();
  
  public TinyIntInputPane() {
    init();
    
    // Puts the initial 0 into the label; the change event it fires reaches nobody, since no
    // listener can be registered yet.
    changeState();
  }
  
  private void init(){
    btnBigMina.setMargin(new Insets(2,2,2,2));
    btnMina.setMargin(new Insets(2,2,2,2));
    btnPlus.setMargin(new Insets(2,2,2,2));
    btnBigPlus.setMargin(new Insets(2,2,2,2));
    
    // The single-step buttons sit in a nested panel around the label, and that panel fills the
    // centre between the ten-step buttons, giving the order << < value > >>.
    JPanel innerPanel = new JPanel();
    BorderLayout bl = new BorderLayout();
    innerPanel.setLayout(bl);
    innerPanel.add(btnMina,BorderLayout.WEST);
    innerPanel.add(btnPlus,BorderLayout.EAST);
    innerPanel.add(lblValue,BorderLayout.CENTER);
    
    BorderLayout bl1 = new BorderLayout();
    super.setLayout(bl1);
    this.add(btnBigMina,BorderLayout.WEST);
    this.add(btnBigPlus,BorderLayout.EAST);
    this.add(innerPanel,BorderLayout.CENTER);
    
    
    btnBigMina.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        changeValue(-10);
      }
    });
    
    btnMina.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        changeValue(-1);
      }
    });
    
    btnPlus.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        changeValue(1);
      }
    });
  
    btnBigPlus.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        changeValue(10);
      }
    });
    
    lblValue.addMouseListener(new MouseAdapter(){
      public void mouseClicked(MouseEvent e) {
        lbl_mouseClicked(e);
      }
    });
    
  }
  
  
  private void changeState(){
    setText();
  }
  
  /**
   * Adds the signed step and refreshes; for example, value 5 with the << button becomes 5 + -10 =
   * -5.
   */
  void changeValue(int add){
    _value += add;
    setText();
  }
  
  private void setText(){
    lblValue.setText(String.valueOf(_value));
    // Fires on every refresh, even when setValue passes the value already held.
    fireStateChanged();
  }
  
  public void setValue(int value){
    _value = value;
    setText();
  }
  
  public int getValue(){
    return _value;
  }
  
  final void lbl_mouseClicked(MouseEvent e) {
    // The dialog has no owner frame and is built modal, so its result is read straight after show
    // returns. On cancel the value, the label and the listeners are all left untouched.
    TinyIntInputDialog dialog = new TinyIntInputDialog((Frame)null,true);
    dialog.show();
    if(dialog.isCancel()){
      return;
    }
    
    _value = dialog.getValue();
    setText();
  }
  
  /**
   * Created on the first notification and reused for all later ones; its source is this pane.
   */
  ChangeEvent _changeEvent;
  public void addChangeListener(ChangeListener l) {
    listenerList.add(ChangeListener.class,l);
  }
  
  public void removeChangeListener(ChangeListener l) {
    listenerList.remove(ChangeListener.class,l);
  }

  protected void fireStateChanged() {
    Object listeners[] = listenerList.getListenerList();
    // listenerList stores type and listener in pairs, so the loop steps back two entries at a
    // time. Listeners are therefore reached in reverse order of registration, and only
    // ChangeListener entries are called.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ChangeListener.class) {
        if (_changeEvent == null)
          _changeEvent = new ChangeEvent(this);
        ((ChangeListener) listeners[i + 1]).stateChanged(_changeEvent);
      }
    }
  }
}
