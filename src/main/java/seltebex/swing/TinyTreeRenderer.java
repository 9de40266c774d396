/*
 * One panel is reused as the renderer for every cell: each call clears it, recolors it for the
 * selection state and puts back the single shared label. For a TinyTreeNode the label shows the
 * node's element, but only when that element is a String. Any other value is shown through
 * toString.
 */
package seltebex.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * 描画処理をサポートするRendererです。
 */
@SuppressWarnings("serial")
public class TinyTreeRenderer extends JPanel implements  TreeCellRenderer 
{
    JLabel _label = new JLabel();
    
    public TinyTreeRenderer()
    {
        FlowLayout fl = new FlowLayout();
        fl.setVgap(2);
        fl.setHgap(3);
        this.setLayout(fl);
        this.setBackground(Color.white);
    }
    
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus) 
    {
        if(value instanceof TinyTreeNode)
        {
            TinyTreeNode node = (TinyTreeNode)value;
            Object element = node.getElement();
            
            // The same panel is returned for every row, so it is emptied before the label is added
            // again.
            this.removeAll();
            if(selected)
            {
                this.setBackground(new Color(200, 200, 255));
                this.setBorder(BorderFactory.createLineBorder(Color.blue));
            }
            else
            {
                this.setBackground(Color.white);
                // A white border of the same width as the selected blue one keeps the cell size
                // unchanged when selection toggles.
                this.setBorder(BorderFactory.createLineBorder(Color.white));
            }
            this.setOpaque(true);
            // テキスト表示
            if (element instanceof String)
            {
                _label.setText((String)element);
            }
            else
            {
                // A non-String element, including null, gives an empty label rather than its
                // toString text.
                _label.setText("");
            }
            this.add(_label);
        }
        else
        {
            // This branch leaves background and border as the previous call set them.
            _label.setText(value.toString());
            this.add(_label);
        }
        this.repaint();
        return this;
    }
}
