/*
 * Shows a memo editor in a dialog: a TinyMemoPanel in the centre, OK and Cancel below, and a file
 * menu with open and save items. setText and getText pass straight through to the panel. The OK
 * and Cancel buttons only hide the dialog and record no choice, so a caller reads getText after
 * the dialog closes and cannot tell which button was pressed. Open and save leave choosing the
 * file, and the reading or writing, to TinyToolKit, with the text moving through the Strings type.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import seltebex.Strings;
import seltebex.TinyStrings;
import seltebex.TinyToolKit;

public class TinyMemoDialog extends JDialog {
  
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  TinyMemoPanel tinyMemoPanel = new TinyMemoPanel();
  JPanel panelSouth = new JPanel();
  JButton CancelBtn = new JButton();
  JButton OKBtn = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();
  private boolean _onlyViewMode = false;
  
  /**
   * Manual launch point that shows an ownerless dialog.
   */
  public static void main(String args[]){
    new TinyMemoDialog().show();
  }

  public TinyMemoDialog(Dialog owner, boolean modal) throws HeadlessException {
    super(owner, modal);

    // Errors from jbInit are printed and swallowed, so the constructor returns a possibly partly
    // built dialog instead of throwing.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public TinyMemoDialog(Frame owner, boolean modal) throws HeadlessException {
    super(owner, modal);

    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public TinyMemoDialog(Dialog owner, String title, boolean modal) throws HeadlessException {
    super(owner, title, modal);
    
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public TinyMemoDialog() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs after all field initialisers, so mainMenu and the menu items declared further down
   * already exist when this uses them.
   */
  private void jbInit() throws Exception {
    getContentPane().setLayout(borderLayout1);
    // Closing from the title bar disposes the dialog, while OK and Cancel only hide it, so it can
    // be shown again with its text kept.
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    setJMenuBar(mainMenu);
    setResizable(true);
    setSize(new Dimension(350, 300));
    tinyMemoPanel.setBorder(BorderFactory.createEtchedBorder());
    tinyMemoPanel.setBorder(BorderFactory.createEtchedBorder());
    CancelBtn.setText("キャンセル");
    CancelBtn.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cansel_actionPerformed(e);
      }
    });
    OKBtn.setPreferredSize(new Dimension(95, 27));
    OKBtn.setText("OK");
    OKBtn.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ok_actionPerformed(e);
      }
    });
    jMenu1.setText("ファイル");
    menuLoad.setText("開く");
    menuLoad.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        menuLoad_actionPerformed(e);
      }
    });
    menuSave.setText("保存");
    menuSave.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        menuSave_actionPerformed(e);
      }
    });
    panelSouth.add(OKBtn, null);
    panelSouth.add(CancelBtn, null);
    getContentPane().add(tinyMemoPanel, BorderLayout.CENTER);
    getContentPane().add(panelSouth, BorderLayout.SOUTH);
    mainMenu.add(jMenu1);
    jMenu1.add(menuLoad);
    jMenu1.add(menuSave);
  }
  
  public void setText(String text){
    tinyMemoPanel.setText(text);
  }
  
  public String getText(){
    return tinyMemoPanel.getText();
  }

  private void cansel_actionPerformed(ActionEvent e) {
    // Edits are not rolled back, so getText after Cancel still returns the changed text.
    hide();//cancel
  }

  private void ok_actionPerformed(ActionEvent e) {
    hide();//ok
  }

  private JMenuBar mainMenu = new JMenuBar();
  private JMenu jMenu1 = new JMenu();
  private JMenuItem menuLoad = new JMenuItem();
  private JMenuItem menuSave = new JMenuItem();

  void menuSave_actionPerformed(ActionEvent e) {
    save();
  }
  
  public void save(){
    // Wraps the memo text in a TinyStrings and passes it to TinyToolKit together with this dialog.
    Strings list = new TinyStrings(tinyMemoPanel.getText());
    TinyToolKit.save(this,list);
  }

  /**
   * Reads a file chosen in a file dialog into the memo; a cancelled dialog leaves the memo as it
   * was.
   */
  void menuLoad_actionPerformed(ActionEvent e) {
    Strings list = TinyToolKit.load(this);
    if (list != null) {
      tinyMemoPanel.setText(list.flat());
    }
  }
}
