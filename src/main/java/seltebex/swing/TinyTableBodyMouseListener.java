/*
 * Forwards every mouse press on the table body to TinyTable.this_mousePressed, which records the
 * point and opens the popup on a right-click.
 */
package seltebex.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TinyTableBodyMouseListener extends MouseAdapter {
	final TinyTable table;
	
	TinyTableBodyMouseListener(TinyTable table) {
		this.table = table;
	}
	public void mousePressed(MouseEvent e){
		table.this_mousePressed(e);
	}
}
