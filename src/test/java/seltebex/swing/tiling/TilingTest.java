/*
 * Tests the tiling frames by driving their menus and sending mouse events to the tile panel, then
 * checking tile bounds and which tiles carry the blue selection border. Tiles are 64 pixels square
 * unless a size item is clicked, so a point's column is x / 64 and its row is y / 64. Tile index
 * is row * columns + column.
 */
package seltebex.swing.tiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.border.MatteBorder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import seltebex.Gui;
import seltebex.TinyToolKit;
import seltebex.swing.TinyImagePanel;

public class TilingTest extends Gui {
	/**
	 * JUnit creates a fresh folder before each test and deletes it afterwards, so image files
	 * never leak between runs.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The tiles whose border is the blue selection border, as a bit per tile. */
	private static int selected(JPanel[] tiles) {
		// Bit i is set when tile i is selected; for example tiles 1 and 3 give 2 + 8 = 10. An int
		// only holds 32 tiles, which covers the seven used here.
		int bits = 0;
		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i].getBorder() instanceof MatteBorder
					&& Color.BLUE.equals(((MatteBorder) tiles[i].getBorder()).getMatteColor())) {
				bits |= 1 << i;
			}
		}
		return bits;
	}

	private static void click(TinyTilingPanelFrame f, String item) {
		button(f.getJMenuBar(), item).doClick();
	}

	@Test
	public void imageFrameTilesFolderImagesWithMenuAndSelection() throws Exception {
		BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		File sub = dir.newFolder("sub");
		for (int i = 0; i < 6; i++) {
			// Files i0 to i2 go in the root and i3 to i5 go in sub, so six tiles appearing shows
			// the frame also reads the subfolder.
			TinyToolKit.savePngImage(new File(i < 3 ? dir.getRoot() : sub, "i" + i).getPath(), image);
		}
		TinyTilingImageFrame f = new TinyTilingImageFrame(dir.getRoot().getPath());
		TinyTilingPanel panel = f.centerPanel;
		JPanel[] tiles = new JPanel[panel.getComponentCount()];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = (JPanel) panel.getComponent(i);
			assertTrue(tiles[i] instanceof TinyImagePanel);
		}
		assertEquals(6, tiles.length);
		// With the default column count all six tiles share row 0, so tile 5 sits at x = 5 * 64 =
		// 320.
		assertEquals(new Rectangle(320, 0, 64, 64), tiles[5].getBounds());
		click(f, "列数（5）");
		assertEquals(new Rectangle(0, 64, 64, 64), tiles[5].getBounds());
		click(f, "32*32");
		assertEquals(new Rectangle(0, 32, 32, 32), tiles[5].getBounds());
		click(f, "列数（画面にあわせる）");
		assertEquals(new Rectangle(160, 0, 32, 32), tiles[5].getBounds());
		click(f, "128*128");
		click(f, "列数（10）");
		assertEquals(new Rectangle(640, 0, 128, 128), tiles[5].getBounds());
		click(f, "64*64");
		mouse(panel, MouseEvent.MOUSE_PRESSED, 70, 10, MouseEvent.BUTTON1_DOWN_MASK);
		assertEquals(1 << 1, selected(tiles));
		// A shift press at x = 200 falls in column 3 and adds only tile 3, not the range from tile
		// 1 to tile 3.
		mouse(panel, MouseEvent.MOUSE_PRESSED, 200, 10, MouseEvent.BUTTON1_DOWN_MASK | MouseEvent.SHIFT_DOWN_MASK);
		assertEquals(1 << 1 | 1 << 3, selected(tiles));
		mouse(panel, MouseEvent.MOUSE_PRESSED, 10, 10, MouseEvent.BUTTON1_DOWN_MASK);
		assertEquals(1, selected(tiles));
	}

	@Test
	public void panelFrameTilesAnyPanelsAndSelectsDraggedRectangle() throws Exception {
		TinyTilingPanelFrame f = new TinyTilingPanelFrame();
		JPanel[] tiles = new JPanel[7];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new JPanel();
		}
		f.setPanels(tiles);
		click(f, "列数（5）");
		TinyTilingPanel panel = f.centerPanel;
		assertEquals(320, panel.getPreferredSize().width);
		assertEquals(128, panel.getPreferredSize().height);
		mouse(panel, MouseEvent.MOUSE_PRESSED, 70, 100, MouseEvent.BUTTON1_DOWN_MASK);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 10, 10, MouseEvent.BUTTON1_DOWN_MASK);
		// The drag covers columns 0 to 1 and rows 0 to 1, so it selects tiles 0, 1, 5 and 6
		// whichever way it is drawn.
		assertEquals(1 << 0 | 1 << 1 | 1 << 5 | 1 << 6, selected(tiles));
		mouse(panel, MouseEvent.MOUSE_PRESSED, 200, 100, MouseEvent.SHIFT_DOWN_MASK | MouseEvent.BUTTON1_DOWN_MASK);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 200, 10, MouseEvent.SHIFT_DOWN_MASK | MouseEvent.BUTTON1_DOWN_MASK);
		// Column 3 in row 1 would be tile 8, which does not exist, so only tile 3 is added.
		assertEquals(1 << 0 | 1 << 1 | 1 << 3 | 1 << 5 | 1 << 6, selected(tiles));
		mouse(panel, MouseEvent.MOUSE_PRESSED, 300, 100, MouseEvent.BUTTON1_DOWN_MASK);
		assertEquals(0, selected(tiles));
		// right of the last column and above the first row hold no tiles
		mouse(panel, MouseEvent.MOUSE_PRESSED, 330, 10, MouseEvent.BUTTON1_DOWN_MASK);
		assertEquals(0, selected(tiles));
		mouse(panel, MouseEvent.MOUSE_PRESSED, 200, 100, MouseEvent.BUTTON1_DOWN_MASK);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 330, -70, MouseEvent.BUTTON1_DOWN_MASK);
		// The end point lies outside the panel and is clamped to the grid, so the selection covers
		// columns 3 to 4 of row 0.
		assertEquals(1 << 3 | 1 << 4, selected(tiles));
		f.setSize(40, 300);
		click(f, "列数（画面にあわせる）");
		// The frame is narrower than one tile, so fitting leaves a single column and tile 6 sits
		// at y = 6 * 64 = 384.
		assertEquals(new Rectangle(0, 384, 64, 64), tiles[6].getBounds());
	}
}
