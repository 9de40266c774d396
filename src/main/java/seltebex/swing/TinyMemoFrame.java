/*
 * Hosts the memo editor in a top-level frame, with the same layout as the dialog: the memo panel,
 * OK and Cancel below, and a file menu for open and save. setText and getText are forwarded to the
 * panel. The OK and Cancel buttons only hide the frame. Saving hands the raw string to
 * TinyToolKit, while loading gets back a Strings and flattens it into the panel.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import seltebex.Strings;
import seltebex.TinyToolKit;

/**
 * Standalone frame counterpart of TinyMemoDialog.
 */
public class TinyMemoFrame extends JFrame {
  
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  TinyMemoPanel tinyMemoPanel = new TinyMemoPanel();
  JPanel panelSouth = new JPanel();
  JButton CancelBtn = new JButton();
  JButton OKBtn = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();
  private boolean _onlyViewMode = false;
  
  public static void main(String args[]){
    // Runs the frame on its own for manual use.
    new TinyMemoFrame().show();
  }


  public TinyMemoFrame() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Uses mainMenu and the menu items declared below; field initialisers have already run by the
   * time the constructor calls this.
   */
  private void jbInit() throws Exception {
    getContentPane().setLayout(borderLayout1);
    // Closing from the title bar disposes only this frame and leaves other windows open.
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setJMenuBar(mainMenu);
    this.setResizable(true);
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



  private void cansel_actionPerformed(ActionEvent e) {
    hide();//cancel
  }

  private void ok_actionPerformed(ActionEvent e) {
    // OK behaves exactly like Cancel: the frame is hidden, not disposed, and the text is kept.
    hide();//ok
  }

  private JMenuBar mainMenu = new JMenuBar();
  private JMenu jMenu1 = new JMenu();
  private JMenuItem menuLoad = new JMenuItem();
  private JMenuItem menuSave = new JMenuItem();

  void menuSave_actionPerformed(ActionEvent e) {
    save();
  }

  public void setText(String s){
    tinyMemoPanel.setText(s);
  }
  
  public String getText(){
    return tinyMemoPanel.getText();
  }
  
  /**
   * Asks for a file name and writes the memo text through TinyToolKit.save; an IOException is
   * shown to the user in a warning dialog.
   */
  public void save(){
    // Passes the plain string, whereas the dialog wraps it in TinyStrings first; the argument type
    // decides which TinyToolKit.save overload runs.
    TinyToolKit.save(this, tinyMemoPanel.getText());
  }

  void menuLoad_actionPerformed(ActionEvent e) {
    Strings list = TinyToolKit.load(this);
    // A null result leaves the memo text unchanged.
    if (list != null) {
      tinyMemoPanel.setText(list.flat());
    }
  }
}
