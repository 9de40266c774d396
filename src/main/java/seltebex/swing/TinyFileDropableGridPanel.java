/*
 * Shows a grid of captioned cells, one for each entry of a title array indexed [row][column], and
 * each cell accepts a dropped file. A TinyDropTarget on each cell takes the first dropped file's
 * absolute path and passes it to the final droped. That method writes the path into the cell's
 * lower label, finds the cell's row and column by identity, and hands both to the abstract droped
 * that subclasses implement.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
　マトリックスで文字列を表示し、そのセルにファイルをドロップ可能なコンポーネント。<br>
 */
abstract public class TinyFileDropableGridPanel
    extends JPanel
{
    private InnerPanel[][] _panel;

    private int _col;
    private int _row;

    /**
     　パネルを作成する
   * @param title 縦に並ぶ項目 横に並ぶ項目
   */
    public TinyFileDropableGridPanel(/*縦*//*横*/String[][] title)
    {
        // The column count comes from the first row, so an empty title array fails here and every
        // row must be at least as long as the first.
        _col = title[0].length;
        _row = title.length;
        init(title);
    }

    private void init(/*縦*//*横*/String[][] title)
    {
        _panel = new InnerPanel[_row][_col];
        // GridLayout fills row by row, matching the r-then-c order of the loop, so each cell
        // appears at the position of its title.
        this.setLayout(new GridLayout(_row, _col));
        for (int r=0, rlength = _row; r < rlength; r++)
        {
            for (int c = 0, clength = _col; c < clength; c++)
            {
                _panel[r][c] = new InnerPanel(title[r][c]);
                _panel[r][c].setBorder(BorderFactory.createEtchedBorder());

                new TinyDropTarget(_panel[r][c])
                {
                    public void drop(DropTargetDropEvent e, List list)
                    {
                        // Only the first file of a multi-file drop is used.
                        File file = (File) list.get(0);
                        String sFileName = file.getAbsolutePath();
                        droped(sFileName, this.getComponent());
                    }
                };
                this.add(_panel[r][c]);
            }
        }
    }

    final void droped(String fileName, Component component)
    {

        InnerPanel panel = (InnerPanel) component;
        panel.setText(fileName);
        for (int c = 0, clength = _col; c < clength; c++)
        {
            for (int r=0, rlength = _row; r < rlength; r++)
            {
                // Compares by reference, so only the exact cell panel that got the drop matches.
                if (component == _panel[r][c])
                {
                    droped(_panel[r][c].getTitle(), r, c, fileName);
                }
            }
        }
    }

    /**
     　そのセルにドロップされたときに呼ばれる<br>
   * @param title タイトル
   * @param row 行
   * @param col カラム
   * @param fileName ファイル名
   */
    abstract protected void droped(String title, int row, int col, String fileName);

    private static class InnerPanel extends JPanel
    {
        private String _title;
        private JLabel _label = new TinyLabel();
        public InnerPanel(String title)
        {
            _title = title;
            this.setLayout(new BorderLayout());
            this.add(new TinyLabel(_title), BorderLayout.NORTH);
            this.add(_label, BorderLayout.CENTER);
        }

        public String getTitle()
        {
            return _title;
        }

        public void setText(String text)
        {
            _label.setText(text);
        }
    }

}
