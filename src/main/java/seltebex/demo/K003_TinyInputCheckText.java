/*
 * Opens a one-row window that compares a plain JTextField with three library text fields side by
 * side, each in its own etched panel with a label. The look and feel is set before the frame is
 * built so that every component picks it up.
 */
package seltebex.demo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import seltebex.strings.TinyCheckChars;
import seltebex.swing.TinyNumericText;
import seltebex.swing.TinyStringCheckTextField;
import seltebex.swing.TinyTextField;

/** 
 * Sample for TinyInputCheckText.
 */
public class K003_TinyInputCheckText extends JFrame {
	
	/** Start method.
	 *  
	 * @param args args
	 */
	public static void main(String[] args) {
		
		try {
			// A failed look-and-feel switch is only printed, and the default look and feel stays
			// in use.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		K003_TinyInputCheckText f = new K003_TinyInputCheckText();
		f.show();
		
	}

	private JPanel mainPanel = new JPanel();
	private GridLayout mainGrid = new GridLayout();
	
	/** Constructor.
	 *  
	 */
	public K003_TinyInputCheckText() {

		// Any Throwable from init is printed instead of propagated, so a partly built frame is
		// still shown.
		try {
			init();
		} catch ( Throwable wEx ) {
			wEx.printStackTrace();
		}
		
	}

	/**
	 * Initialatize method.
	 */
	private void init() {
		
		// Closing the window ends the whole JVM rather than only hiding the frame.
		addWindowListener(new WindowAdapter(){
			/* (non-Javadoc)
			 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
			 */
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		setTitle("Main");
		setSize(new Dimension(600,100));
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		
		// One row of four columns matches the four panels added below, in left-to-right order.
		mainGrid.setColumns(4);
		mainGrid.setRows(1);
		mainPanel.setLayout(mainGrid);
		
		JPanel panel = createNewPanel();
		JTextField text = new JTextField();
		text.setPreferredSize( new Dimension( 100, 20 ) );
		panel.add(new JLabel("JTextField"));
		panel.add(text);
		mainPanel.add(panel);
		
		JPanel panel1= createNewPanel();
		JTextField text1 = new TinyTextField();
		text1.setPreferredSize( new Dimension( 100, 20 ) );
		panel1.add(new JLabel("TinyTextField"));
		panel1.add(text1);
		mainPanel.add(panel1);

		JPanel panel2= createNewPanel();
		JTextField text2 = new TinyNumericText();
		text2.setPreferredSize( new Dimension( 100, 20 ) );
		panel2.add(new JLabel("TinyNumericText"));
		panel2.add(text2);
		mainPanel.add(panel2);

		JPanel panel3= createNewPanel();
		JTextField text3 = new TinyStringCheckTextField( new TinyCheckChars( new char[]{ 'a','b','1','2','3' } ) );
		text3.setPreferredSize( new Dimension( 100, 20 ) );
		
		panel3.add(new JLabel("TinyStringCheckTextField"));
		panel3.add(text3);
		mainPanel.add(panel3);
		
	}
	/**
	 * Returns a fresh panel on each call, so every field gets its own border.
	 */
	private JPanel createNewPanel() {
		
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEtchedBorder());
		return panel;
		
	}
	
}
