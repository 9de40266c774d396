/*
 * Dialog that shows a TinyTable inside a scroll pane, sized 350 by 300. Every constructor runs the
 * same init, and main opens an empty frame with one such dialog for trying it out.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TinyTableDialog extends JDialog {
  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * Declared as JTable, so TinyTable's own methods need a cast when reached through this field.
   */
  JTable jTable1 = new TinyTable();
	BorderLayout borderLayout1 = new BorderLayout();

	public static void main(String[] args) {
		JFrame f = new JFrame();
		f.show();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
				System.exit(0);		
			}
		});

		TinyTableDialog dialog = new TinyTableDialog(f, true);
		dialog.show();
	}

  public TinyTableDialog(Dialog owner, boolean modal) throws HeadlessException {
    super(owner, modal);
    try {
      init();
    }
    catch(Exception e) {
      // Any failure in init is printed, and the constructor still returns a dialog.
      e.printStackTrace();
    }
  }

  public TinyTableDialog(Frame owner, boolean modal) throws HeadlessException {
    super(owner, modal);
    try {
      init();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public TinyTableDialog() throws HeadlessException {
    try {
      init();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

	private void init() throws Exception {
		
		this.setSize(new Dimension(350, 300));
		// Forces the dialog non-modal, overriding the modal flag passed to the constructors.
		this.setModal(false);
		getContentPane().setLayout(borderLayout1);
		getContentPane().add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(jTable1, null);
		
   }
}
