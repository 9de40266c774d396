/*
 * Paints an image stretched to fill the panel, or to fill the area inside its border when it has
 * one, so the image takes whatever size the layout gives the panel.
 */
package seltebex.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JPanel;

import seltebex.TinyToolKit;

/** イメージをリサイズしちゃうからこれでサンプルだけ見せるなんてのもできる*/
public class TinyImagePanel
    extends JPanel
{
    private Image _image;
    private static final int INNER = 1;

    public TinyImagePanel(Component component, String path)
    {
        this(TinyToolKit.loadImage(component, path));
    }

    public TinyImagePanel(Image image)
    {
        _image = image;
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        if (this.getBorder() == null)
        {
            // Passing this panel as the observer lets it repaint once a still-loading image
            // reports its size.
            g.drawImage(_image, 0, 0, this.getWidth(), this.getHeight(), 0, 0, _image.getWidth(this), _image.getHeight(this), this);
        }
        else
        {
            Insets insets = this.getBorder().getBorderInsets(this);
            g.drawImage(_image, insets.left, insets.top, this.getWidth() - insets.right, this.getHeight() - insets.bottom, 0, 0, _image.getWidth(this), _image.getHeight(this), this);
        }
    }
}
