/*
 * Layout manager for up to three components registered under the names "Center", "East" and
 * "South". The east component gets its preferred width along the right edge, and the south
 * component gets its preferred height along the bottom. Each is placed only while it is visible.
 * The center component uses the remaining area, or, when centering is on and its maximum size
 * fits, it is sized to that maximum and centered in the area. removeLayoutComponent does nothing,
 * so registered components stay referenced. A center component must be registered before
 * layoutContainer runs.
 */
package seltebex.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

//コンポーネントを真ん中に表示するレイアウト
public class TinyCenteringLayout implements LayoutManager {
  public static final String CENTER = "Center";
  public static final String EAST = "East";
  public static final String SOUTH = "South";
  private Component _center;
  private Component _east;
  private Component _south;
  /**
   * The field starts false, but the no-argument constructor turns centering on.
   */
  private boolean centering = false;

  public TinyCenteringLayout() {
    this(true);
  }

  public TinyCenteringLayout(boolean centering) {
    this.centering = centering;
  }

  public void addLayoutComponent(String constraints, Component comp) {
    if (CENTER.equals(constraints)) {
      _center = comp;
    } else if (EAST.equals(constraints)) {
      _east = comp;
    } else if (SOUTH.equals(constraints)) {
      _south = comp;
    }
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container parent) {
    return parent.getPreferredSize();
  }

  public Dimension minimumLayoutSize(Container parent) {
    return parent.getMinimumSize();
  }

  public void layoutContainer(Container parent) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      int top = insets.top;
      int bottom = parent.getHeight() - insets.bottom;
      int left = insets.left;
      int right = parent.getWidth() - insets.right;

      // Preferred sizes are read even for hidden components but are used only when the component
      // is visible.
      int eastW = (_east != null) ? (int) _east.getPreferredSize().getWidth() : 0;
      int southH = (_south != null) ? (int) _south.getPreferredSize().getHeight() : 0;

      boolean showE = (_east != null) && _east.isVisible();
      boolean showS = (_south != null) && _south.isVisible();

      // Example: parent width 500 with no insets and a visible east component of preferred width
      // 100 gives fillWidth 400.
      int fillWidth = showE ? right - eastW : right;
      int fillHeight = showS ? bottom - southH : bottom;

      int cx;
      int cw;
      int cy;
      int ch;

      Dimension dre = _center.getMaximumSize();
      // Continuing the example, a center maximum width of 200 gives cx = (400 - 200) / 2 = 100 and
      // cw = 201. A maximum wider than 400 instead fills from 0.
      if (centering && dre.getWidth() <= fillWidth) {
        cx = (int) ((fillWidth - dre.getWidth()) / 2D);
        cw = (int) dre.getWidth() + 1;
      } else {
        cx = 0;
        cw = fillWidth;
      }

      if (centering && dre.getHeight() <= fillHeight) {
        cy = (int) ((fillHeight - dre.getHeight()) / 2D);
        ch = (int) dre.getHeight() + 1;
      } else {
        cy = 0;
        ch = fillHeight;
      }

      _center.setBounds(cx, cy, cw, ch);

      if (showE) {
        // The east component stops above a visible south component, and the south component stops
        // left of a visible east component, so the two never overlap.
        int height = showS ? bottom - southH : bottom;
        _east.setBounds(right - eastW, 0, eastW, height);
      }

      if (showS) {
        int width = showE ? right - eastW : right;
        _south.setBounds(0, bottom - southH, width, southH);
      }
    }
  }
}
