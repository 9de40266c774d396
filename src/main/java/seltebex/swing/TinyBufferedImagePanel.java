/*
 * Swing panel that paints a BufferedImage stretched to fill its area, ignoring the image's aspect
 * ratio. If the panel has a border, the image fills only the area inside the border's insets. With
 * no image it draws the word "nothing" instead. setImage swaps the image and asks for a repaint.
 */
package seltebex.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.JPanel;

import seltebex.TinyToolKit;

/**
 *  BufferedImage を描画します。
 * -----------------------------------------------------------------------
 * 
 * 
 */
public class TinyBufferedImagePanel extends JPanel {
  private BufferedImage _image;
  
  public TinyBufferedImagePanel(Component component, String path) throws IOException {
    this(TinyToolKit.loadBufferedImage(path));
  }
  
  public TinyBufferedImagePanel(BufferedImage image) {
    _image=image;
  }

  public TinyBufferedImagePanel() {
  }
  
  public void setImage(BufferedImage image) {
    _image=image;
    // Without this repaint the new image would only appear at the next repaint Swing triggers on
    // its own.
    repaint();
  }

  public void paint(Graphics g) {
    super.paint(g);
    if (_image == null) {
      g.drawString("nothing", 10, 10);
      return;
    }

    if (getBorder() == null) {
      // The destination is given as two corners, not as a width and height, so the panel's full
      // size maps onto the whole source image.
      g.drawImage(_image, 0, 0, getWidth(), getHeight(),
          0, 0, _image.getWidth(this), _image.getHeight(this), this);
    } else {
      Insets insets = getBorder().getBorderInsets(this);
      // The lower-right corner is the panel size minus the right and bottom insets, which keeps
      // the stretched image inside the border.
      g.drawImage(_image, 
          insets.left, insets.top, 
          getWidth() - insets.right, getHeight() - insets.bottom,
          0, 0, _image.getWidth(this), _image.getHeight(this), this);
    }

  }

  public BufferedImage getImage() {
    return _image;
  }

}
