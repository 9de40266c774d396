/*
 * Checks the dialogs, memo windows and input panes by pressing their buttons by text, through
 * click, which hands button(c, text).doClick() to the inherited edt helper. After each press the
 * tests assert the dialog's reported state (value, isOk, isCancel or isCloseOk) and whether it is
 * still visible. Memo dialog and memo frame share memoSavesAndOpens. It calls chooseFile and
 * answer ahead of each menu click so that the file choice and the message dialog raised by that
 * click are already handled. The keypad tests use answer the same way to press keys on a
 * TinyIntInputDialog before a label click opens it.
 */
package seltebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import seltebex.Gui;

public class DialogsTest extends Gui {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private static void click(final Component c, final String text) throws Exception {
		edt(new Runnable() {
			public void run() {
				button(c, text).doClick();
			}
		});
	}

	@Test
	public void numberDialogStepsAndClosesWithOkOrCancel() throws Exception {
		// A new number dialog starts at 5.0; two ">" and one "<" make a net single step of 0.1,
		// giving 5.1.
		TinyInputNumberDialog d = new TinyInputNumberDialog();
		d.show();
		assertEquals(5.0, d.getValue(), 1e-9);
		click(d, ">");
		click(d, ">");
		click(d, "<");
		assertEquals(5.1, d.getValue(), 1e-9);
		click(d, "OK");
		assertTrue(d.isCloseOk());
		assertFalse(d.isVisible());
		d.show();
		click(d, "キャンセル");
		assertFalse(d.isCloseOk());
		assertFalse(d.isVisible());
		// The five-argument constructor starts at its last argument, 15, between 10 and 20.
		assertEquals(15.0, new TinyInputNumberDialog((Frame) null, false, 20, 10, 15).getValue(), 1e-9);
	}

	/**
	 * Saves the memo with 保存 (a file that cannot be written gives a warning), opens it again into
	 * an emptied memo, then cancels an opening.
	 */
	private void memoSavesAndOpens(Window memo, JMenuBar menu) throws Exception {
		TinyMemoPanel panel = (TinyMemoPanel) find(memo, TinyMemoPanel.class);
		File file = new File(dir.getRoot(), "memo.txt");
		panel.setText("abc\nあいう");
		final boolean[] warned = new boolean[1];
		// A file under a directory that does not exist cannot be written. The answer records the
		// warning and closes it through its first JButton.
		chooseFile(new File(dir.getRoot(), "missing/memo.txt"));
		answer(JOptionPane.class, new Answer() {
			public void run(Window w) {
				warned[0] = true;
				((JButton) find(w, JButton.class)).doClick();
			}
		});
		click(menu, "保存");
		assertTrue(warned[0]);
		chooseFile(file);
		click(menu, "保存");
		// The memo is emptied before opening, so the text checked afterwards can only have come
		// from the file.
		panel.setText("");
		chooseFile(file);
		click(menu, "開く");
		// trim makes the check ignore whitespace at the ends of the text read back.
		assertEquals("abc\nあいう", panel.getText().trim());
		panel.setText("kept");
		// With null given to chooseFile, 開く must leave the memo's text "kept" unchanged.
		chooseFile(null);
		click(menu, "開く");
		assertEquals("kept", panel.getText());
	}

	@Test
	public void memoDialogSavesAndOpensFiles() throws Exception {
		TinyMemoDialog d = new TinyMemoDialog();
		d.show();
		memoSavesAndOpens(d, d.getJMenuBar());
	}

	@Test
	public void memoFrameSavesAndOpensFiles() throws Exception {
		TinyMemoFrame f = new TinyMemoFrame();
		f.show();
		memoSavesAndOpens(f, f.getJMenuBar());
	}

	@Test
	public void okCancelDialogPlacesRegionsAndTellsWhichButton() throws Exception {
		final JLabel north = new JLabel();
		final JLabel center = new JLabel();
		final JLabel east = new JLabel();
		final JLabel west = new JLabel();
		// The overridden hooks supply the four region components, and initialize marks the centre
		// label.
		TinyOKCancelDialog d = new TinyOKCancelDialog() {
			protected void initialize() {
				center.setText("initialized");
			}
			protected Component getNorth() {
				return north;
			}
			protected Component getCenter() {
				return center;
			}
			protected Component getEast() {
				return east;
			}
			protected Component getWest() {
				return west;
			}
		};
		// These checks run right after construction without showing the dialog, so the constructor
		// itself must call initialize and place each hook's component into its BorderLayout
		// region.
		BorderLayout layout = (BorderLayout) d.getContentPane().getLayout();
		assertSame(north, layout.getLayoutComponent(BorderLayout.NORTH));
		assertSame(center, layout.getLayoutComponent(BorderLayout.CENTER));
		assertSame(east, layout.getLayoutComponent(BorderLayout.EAST));
		assertSame(west, layout.getLayoutComponent(BorderLayout.WEST));
		assertEquals("initialized", center.getText());
		d.setVisible(true);
		click(d, "ok");
		assertTrue(d.isOk());
		assertFalse(d.isVisible());
		d.setVisible(true);
		click(d, "cancel");
		assertFalse(d.isOk());
		// A freshly built dialog that was never answered reports isOk false.
		assertFalse(new TinyOKCancelDialog().isOk());
	}

	@Test
	public void okCancelProgramShowsBothButtonsWhole() throws Exception {
		edt(new Runnable() {
			public void run() {
				TinyOKCancelDialog.main(new String[0]);
			}
		});
		// shown returns the window that main displayed, found by its class.
		final TinyOKCancelDialog d = (TinyOKCancelDialog) shown(TinyOKCancelDialog.class);
		edt(new Runnable() {
			public void run() {
				String[] texts = {"ok", "cancel"};
				for (int i = 0; i < texts.length; i++) {
					AbstractButton b = button(d, texts[i]);
					// A visible rectangle equal to the preferred size means neither button is
					// clipped by the layout.
					assertEquals(b.getPreferredSize(), b.getVisibleRect().getSize());
				}
			}
		});
		click(d, "ok");
		assertTrue(d.isOk());
		assertFalse(d.isVisible());
	}

	@Test
	public void keypadBuildsInteger() throws Exception {
		TinyIntInputDialog d = new TinyIntInputDialog();
		d.show();
		// A new keypad dialog counts as cancelled until ok is pressed.
		assertTrue(d.isCancel());
		click(d, "+-");
		click(d, "100");
		assertEquals(100, d.getValue());
		click(d, "clr");
		click(d, "1");
		click(d, "2");
		click(d, "+-");
		assertEquals("-12", d.getTitle());
		// After "-12" is entered, the "100" key gives -1200, which ok then keeps.
		click(d, "100");
		click(d, "ok");
		assertFalse(d.isVisible());
		assertFalse(d.isCancel());
		assertEquals(-1200, d.getValue());
		d.show();
		// Reopening keeps -1200, and "+-" flips it to 1200.
		click(d, "+-");
		assertEquals(1200, d.getValue());
		click(d, "cancel");
		assertTrue(d.isCancel());
		d.show();
		click(d, "5");
		// Closing the window counts as a cancel and hides the dialog.
		d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		assertFalse(d.isVisible());
		assertTrue(d.isCancel());
	}

	@Test
	public void intPaneStepsAndOpensKeypad() throws Exception {
		final TinyIntInputPane pane = new TinyIntInputPane();
		final int[] changes = new int[1];
		pane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				changes[0]++;
			}
		});
		click(pane, ">>");
		click(pane, ">");
		click(pane, ">");
		click(pane, "<");
		// The ">>", ">", ">", "<" sequence leaves 11, and "<<" then lowers it by 10 to 1; each of
		// the five clicks fires exactly one change event.
		assertEquals(11, pane.getValue());
		click(pane, "<<");
		assertEquals(1, pane.getValue());
		assertEquals(5, changes[0]);
		JLabel number = (JLabel) find(pane, JLabel.class);
		assertEquals("1", number.getText());
		// Clicking the number label opens the keypad dialog that answer drives. Entering 4, 2 and
		// ok sets 42, shows it in the label and fires a sixth event.
		answer(TinyIntInputDialog.class, click("4", "2", "ok"));
		mouse(number, MouseEvent.MOUSE_CLICKED, 1, 1, 0);
		assertEquals(42, pane.getValue());
		assertEquals("42", number.getText());
		// A keypad closed with cancel leaves 42 and fires no event, so the count stays at 6.
		answer(TinyIntInputDialog.class, click("7", "cancel"));
		mouse(number, MouseEvent.MOUSE_CLICKED, 1, 1, 0);
		assertEquals(42, pane.getValue());
		assertEquals(6, changes[0]);
	}

	@Test
	public void simpleTreeDialogGivesSelectedNode() throws Exception {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultMutableTreeNode child = new DefaultMutableTreeNode("child");
		root.add(child);
		// The root is hidden, so row 0 is the child and selecting it makes getSelectedNode return
		// that node.
		TinySimpleTreeDialog d = new TinySimpleTreeDialog((Frame) null, false, root, false, new TinyTreeRenderer());
		JTree tree = d.getTree();
		assertTrue(tree.getCellRenderer() instanceof TinyTreeRenderer);
		assertFalse(tree.isRootVisible());
		tree.setSelectionRow(0);
		assertSame(child, d.getSelectedNode());
		d.setVisible(true);
		click(d, "ok");
		assertTrue(d.isOk());
		try {
			new TinySimpleTreeDialog((Frame) null, false, null, true);
			throw new AssertionError("null root");
		} catch (NullPointerException e) {
			// A null root is refused with a NullPointerException carrying the message "root is
			// null".
			assertEquals("root is null", e.getMessage());
		}
	}
}
