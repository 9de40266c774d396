/*
 * A JLabel that opens a one-item popup menu on a right mouse press; choosing the item copies the
 * label's current text to the clipboard through TinyToolKit. Every constructor passes its
 * arguments on to JLabel and then runs init to wire up the mouse listener and the menu.
 */
package seltebex.swing;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import seltebex.TinyToolKit;

public class TinyLabel extends JLabel {
  
  private JPopupMenu popupMenu = new JPopupMenu();
  private JMenuItem menu_copy = new JMenuItem();
 
  public TinyLabel() {
    super();
    init();
  }
  
  public TinyLabel(String text) {
    super(text);
    init();
  }
  
  public TinyLabel(String text, int horizontalAlignment){
    super(text, horizontalAlignment);
    init();
  }
  
  public TinyLabel(String text, Icon image, int horizontalAlignment){
    super(text, image, horizontalAlignment);
    init();
  }

  public TinyLabel(Icon image){
    super(image);
    init();
  }
  
  public TinyLabel(Icon image,int horizontalAlignment ) {
    super(image, horizontalAlignment);
    init();
  }
  
  private void init(){
    addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        labelMousePressed(e);
      }
    });

    menu_copy.setText("コピー");
    menu_copy.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        copy(e);
      }
    });
    
    popupMenu.add(menu_copy);
  }

  private void copy(ActionEvent e) {
    // Reads the text when the item is chosen, so the copy picks up any setText made after
    // construction.
    TinyToolKit.copyToClipboard(getText());
  }

  final void labelMousePressed(MouseEvent e) {
    // Checked on press rather than on click, so the menu appears at once, placed at the press
    // point in the label's own coordinates.
    if(SwingUtilities.isRightMouseButton(e)){
     //コピーメニューを表示 
      popupMenu.show(e.getComponent(), e.getX(), e.getY());
    }
  }
  
}
