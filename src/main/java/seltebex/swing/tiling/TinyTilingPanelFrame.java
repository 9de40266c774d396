/*
 * Frame that shows a TinyTilingPanel in a scroll pane and offers a "設定" menu whose items change
 * the panel's column count and tile size. The constructor builds the menu, then the layout, and
 * only prints any exception. Every menu item reports to actionPerformed, which tells the items
 * apart by source identity and re-tiles the panel at once through its setters. Subclasses fill the
 * panel through setPanels or the protected fields.
 */
package seltebex.swing.tiling;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *  TinyTilingPanelをタイリングするFrameです。
 */
@SuppressWarnings("serial")
public class TinyTilingPanelFrame extends JFrame implements ActionListener
{
    JMenuBar bar = new JMenuBar();
    BorderLayout borderLayout = new BorderLayout();
    /**
     * Protected so subclasses can hand it panels directly, as TinyTilingImageFrame does.
     */
    protected TinyTilingPanel centerPanel = new TinyTilingPanel();
    protected JScrollPane centerScroll = new JScrollPane();
    JMenuItem menu_xcount = new JMenuItem("列数（画面にあわせる）");
    JMenuItem menu_xcount_10 = new JMenuItem("列数（10）");
    JMenuItem menu_xcount_5 = new JMenuItem("列数（5）");

    JMenuItem menu_itemwidth_32 = new JMenuItem("32*32");
    JMenuItem menu_itemwidth_64 = new JMenuItem("64*64");
    JMenuItem menu_itemwidth_128 = new JMenuItem("128*128");
    JMenu menu_file = new JMenu("設定");

    JPanel northPanel = new JPanel();

    public TinyTilingPanelFrame()
    {
        try
        {
            this.initMenu();
            this.initComponent();
        }
        catch (Exception e)
        {
            // The frame is still created even if setup fails partway.
            e.printStackTrace();
        }
    }

    private void initComponent() throws Exception
    {
        this.setLocale(Locale.getDefault());
        this.getContentPane().setLayout(borderLayout);
        northPanel.setBorder(BorderFactory.createEtchedBorder());
        centerScroll.setBorder(BorderFactory.createEtchedBorder());
        centerScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        centerScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        this.getContentPane().add(northPanel, BorderLayout.NORTH);
        this.getContentPane().add(centerScroll, BorderLayout.CENTER);
        // The tiling panel is placed in the viewport here. Its re-layout validates its parent, so
        // panels should only be set after this constructor has run.
        centerScroll.getViewport().add(centerPanel, null);
        // This initial width is what the fit-to-window item divides when nothing has been resized:
        // 350 / 64 gives 5 columns.
        this.setSize(new Dimension(350, 300));
    }

    /**
     * Delegates to the tiling panel, which lays the tiles out again immediately.
     */
    public void setPanels(JPanel[] panels)
    {
        centerPanel.setPanels(panels);
    }

    private void initMenu()
    {
        menu_xcount.addActionListener(this);
        menu_xcount_10.addActionListener(this);
        menu_xcount_5.addActionListener(this);

        menu_itemwidth_32.addActionListener(this);
        menu_itemwidth_64.addActionListener(this);
        menu_itemwidth_128.addActionListener(this);

        menu_file.add(menu_xcount);
        menu_file.add(menu_xcount_10);
        menu_file.add(menu_xcount_5);

        menu_file.add(menu_itemwidth_32);
        menu_file.add(menu_itemwidth_64);
        menu_file.add(menu_itemwidth_128);
        bar.add(menu_file);

        // FrameにJMenuBarを追加
        this.setJMenuBar(bar);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Items are matched by reference, so each branch belongs to exactly one menu item.
        if (e.getSource() == menu_xcount)
        {
            // Columns are fitted to the frame width: 350 pixels at width 64 gives 5. A frame
            // narrower than one item still gets one column.
            centerPanel.setXCount(Math.max(1, this.getWidth() / centerPanel.getItemWidth()));
        }
        else if (e.getSource() == menu_xcount_10)
        {
            // Fixed column counts; the tile size stays as it was.
            centerPanel.setXCount(10);
        }
        else if (e.getSource() == menu_xcount_5)
        {
            centerPanel.setXCount(5);
        }
        else if (e.getSource() == menu_itemwidth_32)
        {
            // Sets the edge length in pixels of each square tile; the column count stays as it
            // was, so the panel grows or shrinks.
            centerPanel.setItemWidth(32);
        }
        else if (e.getSource() == menu_itemwidth_64)
        {
            centerPanel.setItemWidth(64);
        }
        else if (e.getSource() == menu_itemwidth_128)
        {
            centerPanel.setItemWidth(128);
        }
    }
}
