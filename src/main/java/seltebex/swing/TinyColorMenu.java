/*
 * Builds a menu with one item for each colour in TinyColorName.JAVA_COLOR. Each item is labelled
 * with the matching JAVA_NAME entry and drawn in its own colour. Each item runs a
 * TinyCommandSelectColor that carries the listener, the menu type and the colour. The FRONT, BACK
 * and TEXT types choose the caption, and the caption-only constructors pass -1 as the type.
 */
package seltebex.swing;

import java.awt.Color;

import javax.swing.JMenu;

import seltebex.TinyColorName;
import seltebex.TinyCommandSelectColor;

/**
 * 色選択用のメニューを用意する。（フォアグランド等も対応）
 * 
 * @see seltebex.TinyCommandSelectColor
 */
public class TinyColorMenu extends JMenu {
  public TinyMenuItem[] menuItems;
  public static final int FRONT = 1;
  public static final int BACK = 2;
  public static final int TEXT = 3;

  private static String getCaption(int type) {
    if (type == FRONT) {
      return "前景色";
    } else if (type == BACK) {
      return "背景色";
    } else if (type == TEXT) {
      return "文字色";
    } else {
      // Any other type number falls back to a generic caption.
      return "色";
    }
  }

  public TinyColorMenu(int type, TinyCommandSelectColor.Listener listener) {
    super(getCaption(type));
    init(type, listener);
  }

  public TinyColorMenu(TinyCommandSelectColor.Listener listener) {
    // Delegates to the caption constructor, so this menu's commands receive type -1, not one of
    // the named types.
    this("色", listener);
  }

  public TinyColorMenu(String caption, TinyCommandSelectColor.Listener listener) {
    super(caption);
    init(-1, listener);
  }

  private void init(int type, TinyCommandSelectColor.Listener listener) {
    // JAVA_NAME is read with the same index as JAVA_COLOR, so it must have at least as many
    // entries.
    menuItems = new TinyMenuItem[TinyColorName.JAVA_COLOR.length];
    for (int i = 0; i < TinyColorName.JAVA_COLOR.length; i++) {
      String name = TinyColorName.JAVA_NAME[i];
      Color color = TinyColorName.JAVA_COLOR[i];
      menuItems[i] =
        new TinyMenuItem(name, new TinyCommandSelectColor(listener, type, color));
      menuItems[i].setForeground(color);
      add(menuItems[i]);
    }
  }

}
