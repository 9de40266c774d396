package seltebex.demo;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;

import javax.swing.JPanel;

/** 
 *  Panel drawing a pie-shaped Arc2D.
 */
public class K001_Arc2DPanel extends JPanel {
	
	int _start;
	
	int _range;
	
	/** Constructor.
	 * 
	 * @param start start
	 * @param range range
	 */
	public K001_Arc2DPanel(int start, int range) {
		_start = start;
		_range = range;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		// Width and height are reduced by one so the right and bottom edges of the pie stay inside
		// the panel.
		g2.draw(new Arc2D.Double( 0, 0, getWidth()-1, getHeight()-1, _start, _range, Arc2D.PIE ));
		// The label shows start and extent, not an end angle; for example "20 to 180" ends at 200
		// degrees.
		g2.drawString(_start + " to " + _range, 10, 20);
	} 

	
}
