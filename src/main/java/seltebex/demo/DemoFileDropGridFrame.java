/*
 * Builds a window holding a grid panel labelled by a 3-by-2 array of title strings, and reports
 * the panel's drop callbacks in the window title.
 */
package seltebex.demo;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import seltebex.swing.TinyFileDropableGridPanel;

public class DemoFileDropGridFrame extends JFrame {
	
	/** Start method.
	 *  
	 * @param args args
	 */
	public static void main(String[] args) {
		DemoFileDropGridFrame f = new DemoFileDropGridFrame();
		f.show();
	}

	/** 
	 * Constructor.
	 */
	public DemoFileDropGridFrame() {
		
		init();
		
	}

	/**
	 * Initialaize method.
	 */
	private void init() {
		
		setBounds( 10, 10, 200, 200 );
		getContentPane().setLayout(new BorderLayout());
		
		String[][] title = {
			{"0,0","0,1"},
			{"1,0","1,1"},
			{"2,0","2,1"}
		};
		
		// The anonymous subclass overrides droped so that each callback is forwarded to framDroped
		// of this frame.
		TinyFileDropableGridPanel gPanel = new TinyFileDropableGridPanel( title ){
			protected void droped( String title, int row, int col, String fileName ){
				framDroped( title, row, col, fileName );
			}
		};
		getContentPane().add( gPanel, BorderLayout.CENTER );
		
	}
	
	final void framDroped( String title, int row, int col, String fileName ){
		// For title "2,1", row 2, col 1 and file name "a.txt", the title becomes
		// "2,1(r:2,c:1)a.txt".
		setTitle( title + "(r:" + row + ",c:" + col + ")" + fileName );
	}
	
	
}
