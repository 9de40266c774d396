package seltebex.swing;

import java.util.List;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Table model with a fixed number of rows and columns: inserting drops the last row or column, and
 * removing appends an empty one, so the size never changes.
 */
public class TinyTableSheetModel implements TableModel {
    //propaty
    private final DefaultTableModel tm;

    //defenision
    final int _rowCount;
    final int _columnCount;

    /**
     * コンストラクタ
     */
    public TinyTableSheetModel(int rowCount, int columnCount) {
        _rowCount = rowCount;
        _columnCount = columnCount;
        tm = new DefaultTableModel(_rowCount, _columnCount);

    }


    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#addTableModelListener(javax.swing.event.TableModelListener)
     */
    public void addTableModelListener(TableModelListener l) {
        tm.addTableModelListener(l);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class getColumnClass(int columnIndex) {
        return tm.getColumnClass(columnIndex);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        return tm.getColumnCount();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int columnIndex) {
        return tm.getColumnName(columnIndex);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        return tm.getRowCount();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        return tm.getValueAt(rowIndex, columnIndex);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return tm.isCellEditable(rowIndex, columnIndex);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#removeTableModelListener(javax.swing.event.TableModelListener)
     */
    public void removeTableModelListener(TableModelListener l) {
        tm.removeTableModelListener(l);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        tm.setValueAt(aValue, rowIndex, columnIndex);
    }

    /**
     * Takes the ascending indexes from getSelectedColumns. A run of adjacent indexes all inserts
     * at the run's first slot; a new run is moved right by the count of columns already inserted.
     * For example, {1,2,5} inserts at 1, 1, then 7. A slot moved past the last column falls off
     * the sheet, so nothing changes for it.
     */
    public void addColumns(int[] columnIndex) {
        List data = tm.getDataVector();
        int groupFirst = 0;
        int lastIndex = -1;
        for (int index = 0; index < columnIndex.length; index++) {
            int currentIndex;
            if (lastIndex + 1 == columnIndex[index]) {
                currentIndex = groupFirst;
            } else {
                groupFirst = columnIndex[index] + index;
                currentIndex = groupFirst;
            }
            for (int i = 0; i < data.size() && currentIndex < _columnCount; i++) {
                List list = (List) data.get(i);
                // The last column is dropped before the null is inserted, keeping the row length
                // constant.
                list.remove(list.size() - 1);
                list.add(currentIndex, null);
            }
            lastIndex = columnIndex[index];
        }
        tm.fireTableDataChanged();
    }

    public void removeColumns(int[] columnIndex) {
        List data = tm.getDataVector();
        // Goes from the highest index down so earlier removals do not shift the indexes still to
        // be removed.
        for (int index = columnIndex.length - 1; index >= 0; index--) {
            for (int i = 0; i < data.size(); i++) {
                List list = (List) data.get(i);
                list.remove(columnIndex[index]);
                list.add(null);
            }
        }
        tm.fireTableDataChanged();
    }

    /**
     * Same run rule as addColumns. Each insertion first drops the final row, given by the row
     * count fixed at construction.
     */
    public void addRows(int[] rowIndex) {
        int groupFirst = 0;
        int lastIndex = -1;
        for (int index = 0; index < rowIndex.length; index++) {
            int currentIndex;
            if (lastIndex + 1 == rowIndex[index]) {
                currentIndex = groupFirst;
            } else {
                groupFirst = rowIndex[index] + index;
                currentIndex = groupFirst;
            }
            // A slot moved past the last row falls off the sheet, so nothing changes for it.
            if (currentIndex < _rowCount) {
                tm.removeRow(_rowCount - 1);
                tm.insertRow(currentIndex, createNewRow());
            }
            lastIndex = rowIndex[index];
        }
        tm.fireTableDataChanged();
    }

    public void removeRows(int[] rowIndex) {
        // Goes from highest to lowest; each removed row is replaced by an empty one at the bottom.
        for (int index = rowIndex.length - 1; index >= 0; index--) {
        	tm.removeRow(rowIndex[index]);	
        	tm.addRow(createNewRow());
        }

        
    }
    /**
     * Row of nulls as wide as the column count set at construction.
     */
    private Vector createNewRow(){
    	Vector v = new Vector(_columnCount);
    	for (int i = 0; i < _columnCount; i++) {
			v.add(null);
		}
		return v;
    }
}
