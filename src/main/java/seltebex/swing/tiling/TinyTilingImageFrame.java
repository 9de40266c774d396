/*
 * Frame that fills the inherited tiling panel with one TinyImagePanel per file found by
 * TinyToolKit.seekAllFile under the given path.
 */
package seltebex.swing.tiling;

import java.util.List;

import javax.swing.JPanel;

import seltebex.TinyToolKit;
import seltebex.swing.TinyImagePanel;

/**
 *  TinyImagePanelをタイリングするFrameです。
 */
@SuppressWarnings("serial")
public class TinyTilingImageFrame extends TinyTilingPanelFrame
{
    public static void main(String[] args)
    {
        // Needs the path as the first command-line argument.
        TinyTilingImageFrame d = new TinyTilingImageFrame(args[0]);
        d.show();
    }

    public TinyTilingImageFrame(String path)
    {
        JPanel[] panels = loadImages(path);
        centerPanel.setPanels(panels);
        centerScroll.repaint();
    }

    private JPanel[] loadImages(String path)
    {
        List list = TinyToolKit.seekAllFile(path, false);

        JPanel[] panels = new JPanel[list.size()];

        for (int i = 0; i < panels.length; i++)
        {
            // Each list entry's toString is passed to the image panel as its file path.
            panels[i] = new TinyImagePanel(this, list.get(i).toString());
        }
        return panels;
    }
}
