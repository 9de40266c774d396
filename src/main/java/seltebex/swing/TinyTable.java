/*
 * Editable JTable over a DefaultTableModel that starts with one row. A right-click popup copies
 * the selected cells as tab-separated or pipe-delimited wiki text, pastes clipboard text starting
 * at the clicked cell, and adds columns or rows. Mouse presses on the body and header reach this
 * class through TinyTableBodyMouseListener and TinyTableHeaderMouseListener. A body press records
 * the point that the popup actions later use as their cell anchor, and pasting grows the model
 * with rows and columns as the text needs.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import seltebex.TinyToolKit;

public class TinyTable extends JTable {

	String[] HEADER = {"0"};
	/**
	 * All row and column growth goes through tm, so each constructor replaces it before setModel
	 * to keep the field and the table's model the same object.
	 */
	DefaultTableModel tm = new DefaultTableModel(HEADER, 1);

	private static final String ZERO_LENGTH = "";
	private static final String ENTER_N = "\n";
	private static final String TAB_T = "\t";

	/**
	 * ポップアップメニュー
	 */
	private JPopupMenu popupMenu = new JPopupMenu();
	private JMenuItem popMenu_copy = new JMenuItem("コピー");
	private JMenuItem popMenu_copy_pukiwiki = new JMenuItem("Wiki用コピー");
	private JMenuItem popMenu_past = new JMenuItem("貼り付け");
	private JMenuItem popMenu_addCol = new JMenuItem("列を追加");
	private JMenuItem popMenu_addRow = new JMenuItem("行を追加");
	/**
	 * Point of the last press on the table body, set for any button; the popup actions turn it
	 * into a row and column.
	 */
	Point _popMenuPoint;

	/**
	 * Every item here gets the action listener in init, even items the constructor flags leave out
	 * of the menu.
	 */
	private JMenuItem[] popMenus = {
		popMenu_copy, 
		popMenu_copy_pukiwiki, 
		popMenu_past, 
		popMenu_addCol, 
		popMenu_addRow};


	/**
	 * Demo that shows a default table in a scroll pane and exits the JVM when the window closes.
	 */
	public static void main(String[] args) {
		JFrame f = new JFrame();
		JScrollPane scrollPane = new JScrollPane();
		
		f.setSize(new Dimension(350, 300));
		f.getContentPane().setLayout(new BorderLayout());
		f.getContentPane().add(scrollPane, BorderLayout.CENTER);

		scrollPane.getViewport().add(new TinyTable(), null);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
				System.exit(0);		
			}
		});
		f.show();
	}

	public TinyTable() {
		super();
		setModel(tm);
		init(true, true, true);
	}

	public TinyTable(String[] header) {
		super();
		tm = new DefaultTableModel(header, 1);
		setModel(tm);
		init(true, true, true);
	}

	public TinyTable(String[] header, 
			boolean popCopy, 
			boolean popPaste, 
			boolean popAddColRow) {
			
		super();
		tm = new DefaultTableModel(header, 1);
		setModel(tm);
		init(popCopy, popPaste, popAddColRow);
	}
	
	public void addMenu(Component[] addMenus) {
		for (int i=0; i<addMenus.length; i++) {
			popupMenu.add(addMenus[i]);
		}
	}

	private void init(boolean popCopyPast, boolean popPaste, boolean popAddColRow) {

		// 列幅を固定
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// 範囲選択
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// セルを選択可能
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(true);

		// ヘッダを固定
		getTableHeader().setReorderingAllowed(false);

		// ポップアップの構成
		if (popCopyPast) {
			popupMenu.add(popMenu_copy);
			popupMenu.add(popMenu_copy_pukiwiki);
		}
		if (popPaste) {
			popupMenu.add(popMenu_past);
		}
		// The separator only appears when both the copy group and the add group are present.
		if (popCopyPast && popAddColRow) {
			popupMenu.addSeparator();
		}
		if (popAddColRow) {
			popupMenu.add(popMenu_addCol);
			popupMenu.add(popMenu_addRow);
		}
		
		// 本体エリアのリスナをセット
		this.addMouseListener(new TinyTableBodyMouseListener(this));
		getTableHeader().addMouseListener(new TinyTableHeaderMouseListener(this));
	
		// ポップメニューにリスナをセット
		for (int i=0; i<popMenus.length; i++) {
			popMenus[i].addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					popMenus_actionPerformed(e);
					}}
				);
		}
	}

	void header_mousePressed(MouseEvent e){
		
		// 右クリックだったら戻る
		if (SwingUtilities.isRightMouseButton(e)) {
			return;
		}

		// ヘッダを選択したら列全体を範囲選択。
		int col = columnAtPoint(e.getPoint());
		// A plain click replaces the selection with this column; Shift or Ctrl adds the column to
		// the existing selection.
		if (!e.isShiftDown() && !e.isControlDown()) {
			clearSelection();
		}
		addColumnSelectionInterval(col, col);
		// An empty table has no rows to select.
		if (getRowCount() > 0) {
			addRowSelectionInterval(0, getRowCount()-1);
		}
	}
	void this_mousePressed(MouseEvent e){
		
		// ポップアップメニュー処理
		// ポップアップメニュー表示位置を一時保持
		_popMenuPoint = e.getPoint();
		// 右クリックだったらメニューを表示
		if (SwingUtilities.isRightMouseButton(e)) {
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
	
	// ポップアップメニュー アクションイベントcallee
	private void popMenus_actionPerformed(ActionEvent e) {
		// Items are told apart by the identity of the event source.
		if (e.getSource() == popMenu_copy) {
			int col = columnAtPoint(_popMenuPoint);
			int row = rowAtPoint(_popMenuPoint);
			copyToClipbord(col, row, false, false, TAB_T);
		}
		else if (e.getSource() == popMenu_copy_pukiwiki) {
			int col = columnAtPoint(_popMenuPoint);
			int row = rowAtPoint(_popMenuPoint);
			copyToClipbord(col, row, true, true, "|");
		}
		else if (e.getSource() == popMenu_past) {
			// メニュー表示位置を開始点として順番に流しこむ。
			int col = columnAtPoint(_popMenuPoint);
			int row = rowAtPoint(_popMenuPoint);
			String s = TinyToolKit.pasteFromClipboard(this);
			pastStrings(s, col, row);
		}
		else if (e.getSource() == popMenu_addCol) {
			// New columns are named by their index, so a table with 3 columns gets a column named
			// "3".
			tm.addColumn(String.valueOf(tm.getColumnCount()));
		}
		else if (e.getSource() == popMenu_addRow) {
			addRow();
		}
	}
	
	/**
	 * テーブルに空の行を1行追加します。
	 */
	public void addRow() {
		// ヌルで空の行を追加。
		Vector v = new Vector();
		// One null per current column, so the new row spans the whole model.
		for (int i=0; i<tm.getColumnCount(); i++) {
			v.add(null);
		}
		tm.addRow(v);
	}
	/**
	 * モデルのデータを削除します。
	 */
	public void clearRow() {
		while (tm.getRowCount() > 0) {
			tm.removeRow(0);
		}
	}
	/**
	 * 内部モデルの行数を取得します。
	 */
	public int getModelRowCount() {
		return tm.getRowCount();
	}

	/**
	 * col and row are not used. The copy uses the current selection; with none, nothing is copied.
	 */
	private void copyToClipbord(int col, int row, boolean start, boolean end, String separete) {

		// Rows and columns are selected independently, so the copied block is every selected row
		// crossed with every selected column, read through the table's view indices.
		int[] selCols = this.getSelectedColumns();
		int[] selRows = this.getSelectedRows();
		System.out.println("selCols="+selCols.length);
		System.out.println("selRows="+selRows.length);
		if (selCols.length == 0 || selRows.length == 0) {
			return;
		}
	
		StringBuffer sb = new StringBuffer();
		// All rows but the last end with a newline, and the last row has none. With two selected
		// rows and columns holding a, b, c, d, the plain copy gives a TAB b, newline, c TAB d.
		// With start and end set and "|" as the separator, the wiki copy gives |a|b| and then
		// |c|d| on the next line; null cells become empty strings.
		for (int r=0; r<selRows.length-1; r++) {
			if (start) {
				sb.append(separete);
			}
			for (int c=0; c<selCols.length-1; c++) {
				sb.append(nullToZeroLength(this.getValueAt(selRows[r], selCols[c])));
				sb.append(separete);
			}
			sb.append(nullToZeroLength(this.getValueAt(selRows[r], selCols[selCols.length-1])));
			if (end) {
				sb.append(separete);
			}
			sb.append(ENTER_N);
		}
		if (start) {
			sb.append(separete);
		}
		for (int c=0; c<selCols.length-1; c++) {
			sb.append(nullToZeroLength(this.getValueAt(selRows[selRows.length-1], selCols[c])));
			sb.append(separete);
		}
		sb.append(nullToZeroLength(this.getValueAt(selRows[selRows.length-1], selCols[selCols.length-1])));
		if (end) {
			sb.append(separete);
		}
		
		TinyToolKit.copyToClipboard(sb.toString());
	}

	private Object nullToZeroLength(Object o){
		if (o == null) {
			return ZERO_LENGTH;
		}
		else {
			return o;
		}
	}

	/**
	 * For example, pasting a TAB b, newline, c at row 0, column 0 of a one-row table puts a at
	 * (0,0) and b at (0,1), adding a column if needed. The newline then moves to row 1, a row is
	 * added when c's token is read, and c lands at (1,0).
	 */
	private void pastStrings(String s, int col, int row){

		// Delimiters are returned as tokens, so each newline, including each one in a run,
		// advances the row.
		StringTokenizer stN = new StringTokenizer(s, ENTER_N, true);
		while(stN.hasMoreTokens()) {

			String nextStrN = stN.nextToken();

			// 行が足りなければ追加する。
			if (getRowCount() <= row) {
				addRow();
			}

			if(nextStrN.equals(ENTER_N)) {
				row++;
			} else {

				// Tabs are also kept as tokens, so consecutive tabs leave the skipped cell
				// untouched: a TAB TAB b written at column 0 puts a in column 0 and b in column 2.
				StringTokenizer stT = new StringTokenizer(nextStrN, TAB_T, true);
				int col2 = col;
				while(stT.hasMoreTokens()) {

					String nextStrT = stT.nextToken();

					if(nextStrT.equals(TAB_T)) {
						col2++;
						// 列は増やせるようにする。
						if (getColumnCount() <= col2) {
							tm.addColumn(String.valueOf(tm.getColumnCount()));
						}
					} else {
						System.out.println("[" + getRowCount() + "," + getColumnCount() + "]"
							+ "[" + row + "," + col2 + "]=" + nextStrT);
						setValueAt(nextStrT, row, col2);
					}
				}
			}
		}
	}
}
