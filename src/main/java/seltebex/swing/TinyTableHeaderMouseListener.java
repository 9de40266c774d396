/*
 * Forwards every mouse press on the table header to TinyTable.header_mousePressed, which selects
 * the clicked column.
 */
package seltebex.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TinyTableHeaderMouseListener extends MouseAdapter {
	final TinyTable table;
	
	TinyTableHeaderMouseListener(TinyTable table) {
		this.table = table;
	}

	public void mousePressed(MouseEvent e){
		table.header_mousePressed(e);
	}
}
