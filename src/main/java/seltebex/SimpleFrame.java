/*
 * Opens a 500 by 400 window titled Main with a SimplePanel in its center, and exits the JVM when
 * the window is closed.
 */
package seltebex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class SimpleFrame extends JFrame {

  public static void main(String[] args) {
		try {
			// Set before the frame is built so its components take the system look; on failure the
			// error is printed and the default look stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

    SimpleFrame f = new SimpleFrame();
    f.show();
  }

  private JPanel panel = new SimplePanel();
  private BorderLayout borderLayout1 = new BorderLayout();

  public SimpleFrame() {
    // Errors from init are printed, leaving a partly set up frame.
    try {
      init();
    }
    catch(Throwable e) {
      e.printStackTrace();
    }
  }

  private void init()  {
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    setTitle("Main");
    this.setSize(new Dimension(500,400));
    getContentPane().setLayout(borderLayout1);
    getContentPane().add(panel,BorderLayout.CENTER);
    this.setBackground(Color.white);
  }
}
