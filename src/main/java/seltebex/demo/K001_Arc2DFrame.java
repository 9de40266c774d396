/*
 * Shows nine pie-shaped arcs side by side, one panel per start and range pair, in a grid inside an
 * etched border. Each panel is created in a field initializer, so all of them exist before jbInit
 * runs. jbInit adds them in field order, which fixes each one's place in the grid.
 */
package seltebex.demo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.HeadlessException;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Sample frame showing several Arc2D drawings.
 */
public class K001_Arc2DFrame extends JFrame {

	JPanel jPanel1 = new JPanel();
	GridLayout gridLayout1 = new GridLayout();
	K001_Arc2DPanel panel1 = new K001_Arc2DPanel( 0,  10);
	K001_Arc2DPanel panel2 = new K001_Arc2DPanel(20, 180);
	K001_Arc2DPanel panel3 = new K001_Arc2DPanel( 0, -10);
	K001_Arc2DPanel panel4 = new K001_Arc2DPanel(-20, -50);
	K001_Arc2DPanel panel5 = new K001_Arc2DPanel( 0, 180);
	K001_Arc2DPanel panel6 = new K001_Arc2DPanel( 0, 210);
	K001_Arc2DPanel panel7 = new K001_Arc2DPanel( 0, -180);
	K001_Arc2DPanel panel8 = new K001_Arc2DPanel( 0, -210);
	K001_Arc2DPanel panel9 = new K001_Arc2DPanel(-170, 330);

	/** Start method.
	 * 
	 * @param args args
	 */
	public static void main(String[] args) {
		K001_Arc2DFrame f = new K001_Arc2DFrame();
		f.show();
	}
	
	/**
	 * Conctructor.
	 * @throws HeadlessException Exeption 
	 */
	public K001_Arc2DFrame() throws HeadlessException {
		// A failure while laying out is only printed. The frame is still created and can be shown
		// with whatever was added before the failure.
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.setSize(new Dimension(500, 500));
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setLayout(gridLayout1);
		// Because the row count is non-zero, GridLayout ignores the column count: 9 panels over 3
		// rows gives (9 + 3 - 1) / 3 = 3 columns.
		gridLayout1.setColumns(4);
		gridLayout1.setRows(3);
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(panel1, null);
		jPanel1.add(panel2, null);
		jPanel1.add(panel3, null);
		jPanel1.add(panel4, null);
		jPanel1.add(panel5, null);
		jPanel1.add(panel6, null);
		jPanel1.add(panel7, null);
		jPanel1.add(panel8, null);
		jPanel1.add(panel9, null);
	}

	
	
}
