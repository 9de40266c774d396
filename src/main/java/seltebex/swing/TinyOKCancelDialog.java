/*
 * Base dialog that puts OK and Cancel at the bottom and lets subclasses fill the other border
 * regions. Every constructor calls init, which first runs the initialize hook. It then asks
 * getNorth, getCenter, getEast and getWest for components and adds only those that are not null.
 * Both buttons hide the dialog and store the choice in okEnd, which callers read through isOk once
 * a modal dialog returns.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class TinyOKCancelDialog extends JDialog {
  
  private static final long serialVersionUID = 1L;
  
  private JPanel panelBtn = new JPanel();
  private JButton btnOk = new JButton("ok");
  private JButton btnCancel = new JButton("cancel");
  private boolean okEnd;//OKで終了していればtrue
  
  
  /**
   * Manual launch point; pack sizes the dialog to the button row alone, since no region hook is
   * overridden here.
   */
  public static void main(String[] args) {
    TinyOKCancelDialog dialog = new TinyOKCancelDialog();
    dialog.pack();
    dialog.setVisible(true);
  }
  
  public TinyOKCancelDialog() throws HeadlessException{
    super();
    init();
  }

  public TinyOKCancelDialog(Dialog owner)throws HeadlessException{
    super(owner);
    init();
  }
  
  public TinyOKCancelDialog(Dialog owner, boolean modal)throws HeadlessException{
    super(owner, modal);
    init();
  }

  public TinyOKCancelDialog(Dialog owner, String title)throws HeadlessException{
    super(owner, title);
    init();
  }

  public TinyOKCancelDialog(Dialog owner, String title, boolean modal)throws HeadlessException{
    super(owner, title, modal);
    init();
  }
  
  public TinyOKCancelDialog(Dialog owner, String title,boolean modal,GraphicsConfiguration gc)throws HeadlessException{
    super(owner, title, modal, gc);
    init();
  }
  
  
  public TinyOKCancelDialog(Frame owner)throws HeadlessException{
    super(owner);
    init();
  }
  
  public TinyOKCancelDialog(Frame owner, boolean modal)throws HeadlessException{
    super(owner, modal);
    init();
  }
  
  public TinyOKCancelDialog(Frame owner, String title)throws HeadlessException{
    super(owner, title);
    init();
  }
  
  public TinyOKCancelDialog(Frame owner, String title, boolean modal)throws HeadlessException{
    super(owner, title, modal);
    init();
  }

  public TinyOKCancelDialog(Frame owner, String title,boolean modal,GraphicsConfiguration gc){
    super(owner, title, modal, gc);
    init();
  }

  private void init(){
    // initialize and the region hooks run inside this class's constructor, before a subclass's own
    // field initialisers and constructor body. Overrides therefore find subclass fields still
    // unset, unless they create what they return themselves.
    initialize();
    
    this.setLocale(Locale.getDefault());
    
      getContentPane().setLayout(new BorderLayout());
      
      Component north = getNorth();
      // A null return leaves that region empty; SOUTH is always taken by the button panel.
      if(north != null){
        getContentPane().add(north,java.awt.BorderLayout.NORTH);
      }
      
      Component center = getCenter();
      if(center != null){
        getContentPane().add(center,java.awt.BorderLayout.CENTER);
      }

      Component east = getEast();
      if(east != null){
        getContentPane().add(east,java.awt.BorderLayout.EAST);
      }

      Component west = getWest();
      if(west != null){
        getContentPane().add(west,java.awt.BorderLayout.WEST);
      }

      getContentPane().add(panelBtn,BorderLayout.SOUTH);
      panelBtn.add(btnOk);
      panelBtn.add(btnCancel);
      
      btnOk.setMargin(new Insets(2, 2, 2, 2));
      btnCancel.setMargin(new Insets(2, 2, 2, 2));
      
      btnOk.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          // Closing the window by the title bar sets okEnd back to false, so isOk then reports
          // cancel.
          okEnd = true;
          setVisible(false);
        }
      });
      
      btnCancel.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          // Stored explicitly, so a dialog reused after an earlier OK reports cancel this time.
          okEnd = false;
          setVisible(false);
        }
      });

      this.addWindowListener(new WindowAdapter(){
        // Only records the result; hiding comes from JDialog's default close operation.
        public void windowClosing(WindowEvent e) {
          okEnd = false;
        }
      });
    
  }

  /**
   * Hook run before any component is added; empty by default.
   */
  protected void initialize(){}

  protected Component getNorth(){return null;}
  protected Component getCenter(){return null;}
  protected Component getEast(){return null;}
  protected Component getWest(){return null;}
  
  /**
   * False until OK is pressed, since okEnd starts false; meaningful once the dialog has closed.
   */
  public boolean isOk(){
    return okEnd;
  }


}
