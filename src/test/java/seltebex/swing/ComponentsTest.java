/*
 * Checks the package's small Swing components. Each test builds a component directly, drives it
 * through its scrollbars, buttons, popup items, clipboard, drops or painting, and asserts what
 * comes out. Three helpers are shared. show puts a component into a visible 300x200 frame so
 * popups can open on it, paint renders a sized component into an offscreen RGB image for pixel
 * checks, and resize sets a size and then runs doLayout through the inherited edt helper. The
 * TemporaryFolder rule gives each test its own directory for written files.
 */
package seltebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import seltebex.Gui;
import seltebex.TinyCommandSelectColor;
import seltebex.TinyToolKit;
import seltebex.strings.TinyCheckChars;

public class ComponentsTest extends Gui {
	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so the PNG written by
	 * the image panel test is gone once that test ends.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The frame is made visible because a popup menu can only be shown over an invoker that is
	 * showing on screen.
	 */
	private static JFrame show(Component c) {
		JFrame f = new JFrame();
		f.getContentPane().add(c);
		f.setSize(300, 200);
		f.setVisible(true);
		return f;
	}

	@Test
	public void colorCreaterSlidersReachWholeRange() {
		TinyColorCreater creater = new TinyColorCreater();
		// Each bar is set to its own maximum instead of a literal, so after all three calls the
		// text field must read the top of the colour range for every channel.
		creater.scroolR.setValue(creater.scroolR.getMaximum());
		creater.scroolG.setValue(creater.scroolG.getMaximum());
		creater.scroolB.setValue(creater.scroolB.getMaximum());
		assertEquals("255,255,255", creater.txtRGB.getText());
		// Dropping only green to 0 gives 255,0,255, which equals Color.MAGENTA, so both the text
		// and the panel background must follow that single bar.
		creater.scroolG.setValue(0);
		assertEquals("255,0,255", creater.txtRGB.getText());
		assertEquals(Color.MAGENTA, creater.panelRGB.getBackground());
	}

	@Test
	public void colorMenuItemsSelectTheirColor() {
		// Slot 0 receives the boxed type and slot 1 the Color; an array lets the anonymous
		// listener write to it.
		final Object[] chosen = new Object[2];
		TinyCommandSelectColor.Listener listener = new TinyCommandSelectColor.Listener() {
			public void cmdSelectColor(int type, Color color) {
				chosen[0] = new Integer(type);
				chosen[1] = color;
			}
		};
		TinyColorMenu menu = new TinyColorMenu(TinyColorMenu.BACK, listener);
		assertEquals("背景色", menu.getText());
		assertEquals(13, menu.getItemCount());
		assertEquals(Color.RED, button(menu, "RED").getForeground());
		button(menu, "RED").doClick();
		assertEquals(new Integer(TinyColorMenu.BACK), chosen[0]);
		assertEquals(Color.RED, chosen[1]);
		// The one-argument constructor reports type -1 and the title "色", and the check after it
		// shows that an unknown type such as 9 falls back to the same title.
		menu = new TinyColorMenu(listener);
		assertEquals("色", menu.getText());
		button(menu, "BLUE").doClick();
		assertEquals(new Integer(-1), chosen[0]);
		assertEquals("色", new TinyColorMenu(9, listener).getText());
	}

	@Test
	public void imagePanelsStretchImageInsideBorder() throws IOException {
		// A 2x1 image with red on the left and green on the right; stretched over 40x40, pixel
		// (0,0) is red and (39,39) is green.
		BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, Color.RED.getRGB());
		image.setRGB(1, 0, Color.GREEN.getRGB());
		File file = new File(dir.getRoot(), "i.png");
		TinyToolKit.savePngImage(file.getPath(), image);
		// Both panel classes go through the same checks; the buffered panel is given null as its
		// first argument and the other one a JPanel.
		JComponent[] panels = {new TinyBufferedImagePanel(null, file.getPath()),
				new TinyImagePanel(new JPanel(), file.getPath())};
		for (int i = 0; i < panels.length; i++) {
			panels[i].setSize(40, 40);
			BufferedImage plain = paint(panels[i]);
			assertEquals(Color.RED.getRGB(), plain.getRGB(0, 0));
			assertEquals(Color.GREEN.getRGB(), plain.getRGB(39, 39));
			// With a 5-pixel border the image must fill only the inner 30x30 area from 5 to 34, so
			// x=2 and x=37 are border blue, x=6 is in the red half and (33,34) is the green inner
			// corner.
			panels[i].setBorder(BorderFactory.createLineBorder(Color.BLUE, 5));
			BufferedImage bordered = paint(panels[i]);
			assertEquals(Color.BLUE.getRGB(), bordered.getRGB(2, 20));
			assertEquals(Color.RED.getRGB(), bordered.getRGB(6, 20));
			assertEquals(Color.GREEN.getRGB(), bordered.getRGB(33, 34));
			assertEquals(Color.BLUE.getRGB(), bordered.getRGB(37, 20));
		}
	}

	private static BufferedImage paint(JComponent c) {
		// The component must already have a size, because a zero width or height makes the
		// BufferedImage constructor throw; TYPE_INT_RGB reports opaque pixels, so they compare
		// directly with Color.getRGB.
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(img.createGraphics());
		return img;
	}

	@Test
	public void scrollPaneCentresContentAndShowsBarsOnlyWhereLarger() throws Exception {
		JPanel content = new JPanel();
		// At 300x200 the 100x80 content is centred at x=(300-100)/2=100 and y=(200-80)/2=60, which
		// the first bounds check expects.
		content.setMaximumSize(new Dimension(100, 80));
		TinyScrollPane pane = new TinyScrollPane(content);
		resize(pane, 300, 200);
		assertFalse(pane.isHorizontalVisible());
		assertFalse(pane.isVerticalVisible());
		assertEquals(new Rectangle(100, 60, 101, 81), content.getBounds());
		// At width 50 the 100-wide content overflows, so only the horizontal bar appears with
		// maximum 100. The content then starts at x 0 and is centred vertically in the height left
		// above component 1, the bar area.
		resize(pane, 50, 200);
		assertTrue(pane.isHorizontalVisible());
		assertFalse(pane.isVerticalVisible());
		assertEquals(100, pane.getHorizontalMaximum());
		int south = pane.getComponent(1).getHeight();
		assertTrue(south > 0);
		assertEquals(new Rectangle(0, (200 - south - 80) / 2, 50, 81), content.getBounds());
		resize(pane, 300, 50);
		assertTrue(pane.isVerticalVisible());
		assertEquals(80, pane.getVerticalMaximum());
		// With false as the second argument the content is stretched over the whole 300x200 pane
		// instead of being centred.
		TinyScrollPane filled = new TinyScrollPane(content, false);
		resize(filled, 300, 200);
		assertEquals(new Rectangle(0, 0, 300, 200), content.getBounds());
	}

	/**
	 * Sets the size directly and then lays the pane out through the edt helper, so the bounds and
	 * bar visibility checked afterwards reflect the new size.
	 */
	private static void resize(final JComponent c, int width, int height) throws Exception {
		c.setSize(width, height);
		edt(new Runnable() {
			public void run() {
				c.doLayout();
			}
		});
	}

	@Test
	public void doubleSliderStepsWithinRangeAndNotifies() throws Exception {
		TinyDoubleSlider slider = new TinyDoubleSlider();
		final int[] changes = new int[1];
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				changes[0]++;
			}
		});
		slider.setMaximum(20);
		slider.setMinimum(10);
		slider.setValue(15);
		// One ">" click adds 0.1 (15 to 15.1), and two "<" clicks take it to 14.9.
		button(slider, ">").doClick();
		assertEquals(15.1, slider.getValue(), 1e-9);
		button(slider, "<").doClick();
		button(slider, "<").doClick();
		assertEquals(14.9, slider.getValue(), 1e-9);
		// Three setters and three clicks change the state, but the test only requires at least six
		// events, so extra notifications are allowed.
		assertTrue(changes[0] >= 6);
		// At the maximum, ">" must hold the value at 20.0, and the first JLabel found must show it
		// as "20.0".
		slider.setValue(20);
		button(slider, ">").doClick();
		assertEquals(20.0, slider.getValue(), 1e-9);
		JLabel label = (JLabel) find(slider, JLabel.class);
		assertEquals("20.0", label.getText());
	}

	@Test
	public void gridPanelReportsDropsOfFilesOnly() {
		// Slots hold title, row, column and file name; slot 0 stays null until droped is called.
		final Object[] dropped = new Object[4];
		TinyFileDropableGridPanel grid = new TinyFileDropableGridPanel(new String[][] {{"x", "y"}}) {
			protected void droped(String title, int row, int col, String fileName) {
				dropped[0] = title;
				dropped[1] = new Integer(row);
				dropped[2] = new Integer(col);
				dropped[3] = fileName;
			}
		};
		File file = new File("/tmp/f.txt");
		// Component 1 is the "y" cell at row 0, column 1. A LINK drop must not reach droped, while
		// a MOVE drop reports the file's absolute path.
		dropFile(grid.getComponent(1), file, DnDConstants.ACTION_LINK);
		assertNull(dropped[0]);
		dropFile(grid.getComponent(1), file, DnDConstants.ACTION_MOVE);
		assertEquals("y", dropped[0]);
		assertEquals(new Integer(0), dropped[1]);
		assertEquals(new Integer(1), dropped[2]);
		assertEquals(file.getAbsolutePath(), dropped[3]);
	}

	@Test
	public void textComponentsCopyPasteAndTakeDroppedPaths() throws Exception {
		JTextComponent[] texts = {new TinyTextArea(), new TinyTextField()};
		for (int i = 0; i < texts.length; i++) {
			JTextComponent text = texts[i];
			// The popup items work only once the text component is showing, so each one is placed
			// in a visible frame first.
			show(text);
			text.setText("abcd");
			text.select(1, 3);
			popup(text, 5, 5, "コピー");
			assertEquals("bc", TinyToolKit.pasteFromClipboard(null));
			// Selecting "d" and pasting "bc" over it gives "abc"+"bc" = "abcbc", with the caret
			// after the pasted text at 5.
			text.select(3, 4);
			popup(text, 5, 5, "ペースト");
			assertEquals("abcbc", text.getText());
			assertEquals(5, text.getCaretPosition());
			text.setCaretPosition(1);
			// A dropped file inserts its path at caret 1: "a"+"/p"+"bcbc".
			dropFile(text, new File("/p"), DnDConstants.ACTION_COPY);
			assertEquals("a/pbcbc", text.getText());
		}
		TinyTextField field = (TinyTextField) texts[1];
		field.setText("abcd");
		field.select(1, 3);
		// insert replaces the selection "bc" with "XYZ" and leaves an empty selection just after
		// it, at 1+3=4.
		TinyTextToolkit.insert(field, "XYZ");
		assertEquals("aXYZd", field.getText());
		assertEquals(4, field.getSelectionStart());
		assertEquals(4, field.getSelectionEnd());
	}

	@Test
	public void checkDocumentDropsRejectedInsertsAndFieldsJudge() throws BadLocationException {
		// The document accepts only the characters 'a' and 'b'.
		TinyStringCheckDocument doc = new TinyStringCheckDocument(new TinyCheckChars(new char[] {'a', 'b'}));
		TinyStringCheckTextField field = new TinyStringCheckTextField(doc);
		field.setText("ab");
		// "abc" contains 'c', so the whole insert is dropped rather than the allowed part, and
		// replaceSelection("c") is dropped too, leaving "ab".
		doc.insertString(1, "abc", null);
		field.replaceSelection("c");
		assertEquals("ab", field.getText());
		// An insert made only of allowed characters goes in at offset 1: "a"+"ba"+"b" = "abab".
		doc.insertString(1, "ba", null);
		assertEquals("abab", field.getText());
		assertTrue(field.judge("ba"));
		assertFalse(field.judge("bac"));
		TinyNumericText numeric = new TinyNumericText();
		String[] numbers = {"12", "-3", "4.5"};
		// Entries are paired by index with the accepted numbers, so the empty string and a comma
		// decimal must both be rejected.
		String[] others = {"12a", "", "1,5"};
		for (int i = 0; i < 3; i++) {
			assertTrue(numbers[i], numeric.judge(numbers[i]));
			assertFalse(others[i], numeric.judge(others[i]));
		}
	}

	@Test
	public void labelCopiesItsText() throws Exception {
		TinyLabel label = new TinyLabel("label text");
		show(label);
		// The clipboard is overwritten first, so the later read can only match the label text if
		// the popup copy ran.
		TinyToolKit.copyToClipboard("");
		popup(label, 5, 5, "コピー");
		assertEquals("label text", TinyToolKit.pasteFromClipboard(null));
	}
}
