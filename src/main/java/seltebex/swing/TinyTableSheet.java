/*
 * A spreadsheet-style JTable over a fixed-size TinyTableSheetModel grid, 256 by 256 cells by
 * default, with a right-click menu for copy, paste and column or row insert and remove. Each press
 * in the body stores its point in _popMenuPoint, and a right press opens the menu.
 * popMenus_actionPerformed then routes the chosen item by identity: to copyToClipbord, to
 * pastStrings anchored at the stored point, or to the model's add and remove methods with the
 * current selection. Left presses on the header select whole columns.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import seltebex.TinyToolKit;

public class TinyTableSheet extends JTable {
	private TinyTableSheetModel tm;
	private static final String ZERO_LENGTH = "";
	private static final String ENTER = "\n";
	private static final String TAB = "\t";
	private static final String PIPE = "|";
	private JPopupMenu popupMenu = new JPopupMenu();
	private JMenuItem popMenu_copy_tab = new JMenuItem("コピー（[TAB]つなぎ）");
	private JMenuItem popMenu_copy_pipe = new JMenuItem("コピー（[|]つなぎ）");
	private JMenuItem popMenu_past = new JMenuItem("貼り付け");
	private JMenuItem popMenu_addCol = new JMenuItem("列を追加");
	private JMenuItem popMenu_removeCol = new JMenuItem("列を削除");
	private JMenuItem popMenu_addRow = new JMenuItem("行を追加");
	private JMenuItem popMenu_removeRow = new JMenuItem("行を削除");
	/**
	 * Point of the last press in the table body; paste uses it as its top-left cell, which is the
	 * press that opened the menu.
	 */
	Point _popMenuPoint;

	public static void main(String[] args) {
		JFrame f = new JFrame();
		JScrollPane scrollPane = new JScrollPane();
		f.setSize(new Dimension(350, 300));
		f.getContentPane().setLayout(new BorderLayout());
		f.getContentPane().add(scrollPane, BorderLayout.CENTER);
		scrollPane.getViewport().add(new TinyTableSheet(), null);
		f.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		f.show();
	}

	public TinyTableSheet() {
		this(256, 256);
	}

	public TinyTableSheet(int rowCount, int columnCount) {
		tm = new TinyTableSheetModel(rowCount, columnCount);
		this.setModel(tm);
		init(true, true, true);
	}

	private void addMenu(Component[] addMenus) {
		for (int i = 0; i < addMenus.length; i++) {
			popupMenu.add(addMenus[i]);
		}
	}

	private void init(boolean popCopyPast, boolean popPaste,
			boolean popAddColRow) {
		// With auto-resize off, columns keep their own widths and the enclosing scroll pane can
		// scroll sideways across the wide grid.
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		this.setRowSelectionAllowed(true);
		this.setColumnSelectionAllowed(true);
		// A fixed column order keeps view indexes equal to model indexes, so selected column
		// indexes can go straight to tm and pastStrings can write to tm directly.
		this.getTableHeader().setReorderingAllowed(false);
		if (popCopyPast) {
			popupMenu.add(popMenu_copy_tab);
			popupMenu.add(popMenu_copy_pipe);
		}
		if (popPaste) {
			popupMenu.add(popMenu_past);
		}
		if (popCopyPast && popAddColRow) {
			popupMenu.addSeparator();
		}
		if (popAddColRow) {
			popupMenu.add(popMenu_addCol);
			popupMenu.add(popMenu_removeCol);
			popupMenu.addSeparator();
			popupMenu.add(popMenu_addRow);
			popupMenu.add(popMenu_removeRow);
		}
		this.addMouseListener(new java.awt.event.MouseAdapter() {

			public void mousePressed(MouseEvent e) {
				this_mousePressed(e);
			}
		});
		this.getTableHeader().addMouseListener(new java.awt.event.MouseAdapter() {

			public void mousePressed(MouseEvent e) {
				header_mousePressed(e);
			}
		});
		// Runs after the menu is filled, so every JMenuItem present now gets the shared
		// dispatcher; separators are not JMenuItems and are skipped.
		for (int i = 0; i < popupMenu.getComponentCount(); i++) {
			Object o = popupMenu.getComponent(i);
			if (o instanceof JMenuItem) {
				JMenuItem menu = (JMenuItem) o;
				menu.addActionListener(new java.awt.event.ActionListener() {

					public void actionPerformed(ActionEvent e) {
						popMenus_actionPerformed(e);
					}
				});
			}
		}

	}

	/**
	 * A non-right press on a header selects that column over every row; Shift or Ctrl adds it to
	 * the existing selection instead of replacing it.
	 */
	void header_mousePressed(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			return;
		}
		int col = this.columnAtPoint(e.getPoint());
		if (!(e.isShiftDown() || e.isControlDown())) {
			this.clearSelection();
		}
		this.addColumnSelectionInterval(col, col);
		this.addRowSelectionInterval(0, getRowCount() - 1);
	}

	void this_mousePressed(MouseEvent e) {
		_popMenuPoint = e.getPoint();
		if (SwingUtilities.isRightMouseButton(e)) {
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	private void popMenus_actionPerformed(ActionEvent e) {
		if (e.getSource() == popMenu_copy_tab) {
			// Tab copy has no edge separators and gives a\tb per line; pipe copy wraps each line,
			// giving |a|b|.
			copyToClipbord(false, false, TAB);
		} else if (e.getSource() == popMenu_copy_pipe) {
			copyToClipbord(true, true, PIPE);
		} else if (e.getSource() == popMenu_past) {
			int col = this.columnAtPoint(_popMenuPoint);
			int row = this.rowAtPoint(_popMenuPoint);
			String s = TinyToolKit.pasteFromClipboard(this);
			if (s == null) {
				return;
			}
			pastStrings(s, col, row, TAB);
		} else if (e.getSource() == popMenu_addCol) {
			// The model keeps the grid size fixed: each inserted column pushes the last one off,
			// and each removal appends an empty one; rows work the same way.
			tm.addColumns(getSelectedColumns());
		} else if (e.getSource() == popMenu_addRow) {
			tm.addRows(getSelectedRows());
		} else if (e.getSource() == popMenu_removeCol) {
			tm.removeColumns(getSelectedColumns());
		} else if (e.getSource() == popMenu_removeRow) {
			tm.removeRows(getSelectedRows());
		}

	}

	/**
	 * Takes the selected rows and columns as a block, even when the selection is not contiguous.
	 * Example with pipe, rows {0,2}, columns {1,3}, values a,b and c,null: |a|b|\n|c||.
	 */
	private void copyToClipbord(boolean start, boolean end, String separete) {
		int[] selCols = this.getSelectedColumns();
		int[] selRows = this.getSelectedRows();
		if (selCols.length == 0 || selRows.length == 0) {
			return;
		}
		StringBuffer sb = new StringBuffer();

		// The last row is written after the loop so that the text has no trailing newline.
		for (int rowIndex = 0; rowIndex < selRows.length - 1; rowIndex++) {
			if (start) {
				sb.append(separete);
			}
			for (int colIndex = 0; colIndex < selCols.length - 1; colIndex++) {
				sb.append(nullToZeroLength(
						this.getValueAt(selRows[rowIndex], selCols[colIndex])));
				sb.append(separete);
			}
			sb.append(nullToZeroLength(this.getValueAt(selRows[rowIndex],
					selCols[selCols.length - 1])));
			if (end) {
				sb.append(separete);
			}
			sb.append(ENTER);
		}
		if (start) {
			sb.append(separete);
		}
		for (int colIndex = 0; colIndex < selCols.length - 1; colIndex++) {
			sb.append(nullToZeroLength(this.getValueAt(selRows[selRows.length
					- 1], selCols[colIndex])));
			sb.append(separete);
		}
		sb.append(nullToZeroLength(this.getValueAt(selRows[selRows.length - 1],
				selCols[selCols.length - 1])));
		if (end) {
			sb.append(separete);
		}

		TinyToolKit.copyToClipboard(sb.toString());
	}

	/**
	 * Delimiters come back as tokens, so empty fields count. Each newline moves down a row and
	 * each separator moves right a column; text between them sets a cell, and empty fields leave
	 * cells unchanged. Example at row 2, column 1 with a\t\tb\nc: a goes to (2,1), b to (2,3) and
	 * c to (3,1).
	 */
	private void pastStrings(String s, int startCol, int startRow,
			String separete) {
		StringTokenizer lines = new StringTokenizer(s, ENTER, true);
		int row = startRow;
		int col = startCol;
		while (lines.hasMoreTokens()) {
			final String currentLine = lines.nextToken();
			// Once past the last row, every remaining token is skipped; cells past the last column
			// are dropped the same way.
			if (this.getRowCount() <= row) {
				continue;
			} else if (currentLine.equals(ENTER)) {
				row = row + 1;
			} else {
				StringTokenizer token = new StringTokenizer(currentLine,
						separete, true);
				col = startCol;
				while (token.hasMoreTokens()) {
					final String nextStrT = token.nextToken();
					if (nextStrT.equals(separete)) {
						col = col + 1;
					} else {
						if (col < this.getColumnCount()) {
							tm.setValueAt(nextStrT, row, col);
						}
					}
				}
			}
		}
	}

	/**
	 * Empty cells become empty text in the copy instead of the word null.
	 */
	private Object nullToZeroLength(Object o) {
		if (o == null) {
			return ZERO_LENGTH;
		} else {
			return o;
		}
	}
}
