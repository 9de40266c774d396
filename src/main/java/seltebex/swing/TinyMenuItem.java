/*
 * A menu item that runs the TinyCommand given at construction each time it is chosen, acting as
 * its own action listener.
 */
package seltebex.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import seltebex.TinyCommand;

public class TinyMenuItem extends JMenuItem implements ActionListener {
  
  TinyCommand _command;
  
  public TinyMenuItem(String caption,TinyCommand command) {
    super(caption);
    _command = command;
    addActionListener(this);
  }
  
  public void actionPerformed(ActionEvent e){
    _command.execute();
  }

}
