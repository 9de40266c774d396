/*
 * Drives the tables and the sheet through the popup menu raised by a right-click on a cell, with
 * the system clipboard carrying data in and out. menu aims 2 pixels inside the cell, paste loads
 * the clipboard and then picks 貼り付け, and row formats one table row as a list string. TinyTable,
 * TinyTableDialog and TinyTableSheet are started through their main methods and located with
 * shown. Each of those tests ends by asserting closeExits on the window that ends the program. The
 * sheet model is also tested directly on 1x8 and 8x1 instances.
 */
package seltebex.swing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

import seltebex.Gui;
import seltebex.TinyToolKit;

public class TableTest extends Gui {

	/** Right-clicks the cell and picks the item of the table's menu. */
	private static void menu(JTable table, int row, int col, String item) throws Exception {
		// With includeSpacing true the rectangle covers the whole cell; the 2-pixel offset keeps
		// the click inside it.
		Rectangle cell = table.getCellRect(row, col, true);
		popup(table, cell.x + 2, cell.y + 2, item);
	}

	private static String paste(JTable table, String text, int row, int col) throws Exception {
		TinyToolKit.copyToClipboard(text);
		menu(table, row, col, "貼り付け");
		return TinyToolKit.pasteFromClipboard(null);
	}

	private static String row(JTable table, int row) {
		Object[] values = new Object[table.getColumnCount()];
		for (int i = 0; i < values.length; i++) {
			values[i] = table.getValueAt(row, i);
		}
		// Arrays.asList(...).toString() gives strings like "[a, b]", with empty cells printed as
		// "null".
		return Arrays.asList(values).toString();
	}

	@Test
	public void tableCopiesPastesAndGrowsFromItsMenu() throws Exception {
		TinyTable.main(new String[0]);
		Window f = shown(TinyTable.class);
		TinyTable table = (TinyTable) find(f, TinyTable.class);
		// Tabs separate columns and line breaks separate rows, so two lines give two rows.
		paste(table, "a\tb\nc\td", 0, 0);
		assertEquals(2, table.getRowCount());
		assertEquals("[a, b]", row(table, 0));
		assertEquals("[c, d]", row(table, 1));
		// With nothing selected, コピー must leave the clipboard at "kept".
		TinyToolKit.copyToClipboard("kept");
		menu(table, 0, 0, "コピー");
		assertEquals("kept", TinyToolKit.pasteFromClipboard(null));
		// Rows 0–1 of column 1 give "|b|\n|d|" in the pipe format.
		table.setRowSelectionInterval(0, 1);
		table.setColumnSelectionInterval(1, 1);
		menu(table, 0, 0, "Wiki用コピー");
		assertEquals("|b|\n|d|", TinyToolKit.pasteFromClipboard(null));
		table.selectAll();
		menu(table, 0, 0, "コピー");
		assertEquals("a\tb\nc\td", TinyToolKit.pasteFromClipboard(null));
		menu(table, 0, 0, "Wiki用コピー");
		assertEquals("|a|b|\n|c|d|", TinyToolKit.pasteFromClipboard(null));
		// Pasting at (1,1) overwrites row 1 from column 1 with x and y, which needs a third
		// column. The empty line leaves row 2 untouched and "z" lands at (3,1), so the table grows
		// to 4 rows and 3 columns.
		paste(table, "x\ty\n\nz", 1, 1);
		assertEquals(4, table.getRowCount());
		assertEquals("[c, x, y]", row(table, 1));
		assertEquals("[null, z, null]", row(table, 3));
		menu(table, 0, 0, "列を追加");
		assertEquals("3", table.getColumnName(3));
		menu(table, 0, 0, "行を追加");
		assertEquals(5, table.getModelRowCount());
		Rectangle header = table.getTableHeader().getHeaderRect(1);
		// A plain press on header 1 selects that whole column across all five rows. A shift press
		// on header 3 then gives {1, 3}, not a range, while a plain press after clearRow leaves
		// only {3}.
		mouse(table.getTableHeader(), MouseEvent.MOUSE_PRESSED, header.x + 2, 2, MouseEvent.BUTTON1_DOWN_MASK);
		assertArrayEquals(new int[] {1}, table.getSelectedColumns());
		assertArrayEquals(new int[] {0, 1, 2, 3, 4}, table.getSelectedRows());
		header = table.getTableHeader().getHeaderRect(3);
		mouse(table.getTableHeader(), MouseEvent.MOUSE_PRESSED, header.x + 2, 2,
				MouseEvent.BUTTON1_DOWN_MASK | MouseEvent.SHIFT_DOWN_MASK);
		assertArrayEquals(new int[] {1, 3}, table.getSelectedColumns());
		table.clearRow();
		mouse(table.getTableHeader(), MouseEvent.MOUSE_PRESSED, header.x + 2, 2, MouseEvent.BUTTON1_DOWN_MASK);
		assertArrayEquals(new int[] {3}, table.getSelectedColumns());
		assertTrue(closeExits(f));
	}

	@Test
	public void tableDialogOverFrameThatEndsProgram() throws Exception {
		TinyTableDialog.main(new String[0]);
		Window d = shown(TinyTable.class);
		assertTrue(d instanceof TinyTableDialog);
		// The table dialog is owned by a showing JFrame, and it is that owner whose closing ends
		// the program.
		assertTrue(d.getOwner() instanceof JFrame);
		assertTrue(d.getOwner().isShowing());
		assertTrue(closeExits(d.getOwner()));
	}

	@Test
	public void sheetCopiesPastesClippedAndKeepsItsSize() throws Exception {
		TinyTableSheet.main(new String[0]);
		Window f = shown(TinyTableSheet.class);
		TinyTableSheet sheet = (TinyTableSheet) find(f, TinyTableSheet.class);
		// The sheet has a fixed 256x256 size that pasting, inserting and deleting must not change.
		assertEquals(256, sheet.getRowCount());
		assertEquals(256, sheet.getColumnCount());
		paste(sheet, "a\tb\nc\td", 0, 0);
		sheet.setRowSelectionInterval(0, 1);
		sheet.setColumnSelectionInterval(0, 1);
		menu(sheet, 0, 0, "コピー（[TAB]つなぎ）");
		assertEquals("a\tb\nc\td", TinyToolKit.pasteFromClipboard(null));
		menu(sheet, 0, 0, "コピー（[|]つなぎ）");
		assertEquals("|a|b|\n|c|d|", TinyToolKit.pasteFromClipboard(null));
		// Pasting three columns and two rows at (255,254) keeps only x and y, which fit in the
		// last row; z and w are clipped.
		paste(sheet, "x\ty\tz\nw", 255, 254);
		assertEquals("x", sheet.getValueAt(255, 254));
		assertEquals("y", sheet.getValueAt(255, 255));
		// Adding a column at the selected column 0 shifts each row right by one: (0,0) empties, b
		// moves from 1 to 2, and x moves from 254 to 255, pushing y off the edge.
		selectAndPick(sheet, "列を追加");
		assertEquals(null, sheet.getValueAt(0, 0));
		assertEquals("b", sheet.getValueAt(0, 2));
		assertEquals("x", sheet.getValueAt(255, 255));
		// Adding a row at row 0 moves c from (1,1) to (2,1); deleting row 0 and then column 0
		// brings it to (1,0).
		selectAndPick(sheet, "行を追加");
		assertEquals("c", sheet.getValueAt(2, 1));
		selectAndPick(sheet, "行を削除");
		selectAndPick(sheet, "列を削除");
		assertEquals("c", sheet.getValueAt(1, 0));
		assertEquals(256, sheet.getRowCount());
		assertEquals(256, sheet.getColumnCount());
		TinyToolKit.copyToClipboard("kept");
		// With the selection cleared, the copy item must leave the clipboard at "kept".
		sheet.clearSelection();
		menu(sheet, 0, 0, "コピー（[TAB]つなぎ）");
		assertEquals("kept", TinyToolKit.pasteFromClipboard(null));
		assertTrue(closeExits(f));
	}

	private static void selectAndPick(JTable sheet, String item) throws Exception {
		sheet.setRowSelectionInterval(0, 0);
		sheet.setColumnSelectionInterval(0, 0);
		menu(sheet, 0, 0, item);
	}

	@Test
	public void sheetModelInsertsRunsAtTheirFirstSlotAndRemovesFromTheEnd() {
		// One model runs across and one down, each filled with "0" to "7", so a single expected
		// string checks both directions.
		TinyTableSheetModel columns = new TinyTableSheetModel(1, 8);
		TinyTableSheetModel rows = new TinyTableSheetModel(8, 1);
		for (int i = 0; i < 8; i++) {
			columns.setValueAt("" + i, 0, i);
			rows.setValueAt("" + i, i, 0);
		}
		// Indices name the original slots an empty cell goes before: two empty cells go before
		// slot 1 and one before slot 5. That gives [0,n,n,1,2,3,4,n,5,6,7], cut to 8.
		columns.addColumns(new int[] {1, 2, 5});
		rows.addRows(new int[] {1, 2, 5});
		String inserted = "[0, null, null, 1, 2, 3, 4, null]";
		assertEquals(inserted, values(columns, true));
		assertEquals(inserted, values(rows, false));
		// Removing slots 1 and 3 from [0,n,n,1,2,3,4,n] leaves [0,n,2,3,4,n], and the freed cells
		// are filled with null at the end.
		columns.removeColumns(new int[] {1, 3});
		rows.removeRows(new int[] {1, 3});
		String removed = "[0, null, 2, 3, 4, null, null, null]";
		assertEquals(removed, values(columns, true));
		assertEquals(removed, values(rows, false));
		// the last slot moves past the end and falls off
		columns.addColumns(new int[] {0, 7});
		// An empty cell goes before slot 0 and one before slot 7, giving 9 values with the
		// original last null cut off.
		rows.addRows(new int[] {0, 7});
		String firstAndLast = "[null, 0, null, 2, 3, 4, null, null]";
		assertEquals(firstAndLast, values(columns, true));
		assertEquals(firstAndLast, values(rows, false));
	}

	/**
	 * across picks the 1x8 model's row or the 8x1 model's column, and the shape checks confirm
	 * that the model keeps 8 slots after each change.
	 */
	private static String values(TinyTableSheetModel model, boolean across) {
		assertEquals(across ? 8 : 1, model.getColumnCount());
		assertEquals(across ? 1 : 8, model.getRowCount());
		Object[] values = new Object[8];
		for (int i = 0; i < 8; i++) {
			values[i] = across ? model.getValueAt(0, i) : model.getValueAt(i, 0);
		}
		return Arrays.asList(values).toString();
	}
}
