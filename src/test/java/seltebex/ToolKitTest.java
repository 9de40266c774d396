/*
 * Tests the toolkit's static helpers: saving and tokenizing lists, dialog-driven save and load,
 * PNG images and recursive file search, chooser and message dialogs, the clipboard, blank checks,
 * time strings, frame lookup and look and feel. Modal dialogs block the test thread. So before
 * each such call, the test queues an Answer through Gui, which waits for the dialog to show and
 * then acts on it on the event thread.
 */
package seltebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolKitTest extends Gui {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** Approves the file in a JFileChooser; null cancels it. */
	private static void chooseInChooser(final File file) {
		// In the background, once a window holding a JFileChooser shows, this either cancels the
		// chooser or selects the file and approves it.
		answer(JFileChooser.class, new Answer() {
			public void run(Window w) {
				JFileChooser chooser = (JFileChooser) find(w, JFileChooser.class);
				if (file == null) {
					chooser.cancelSelection();
				} else {
					chooser.setSelectedFile(file);
					chooser.approveSelection();
				}
			}
		});
	}

	/**
	 * Clicks the first JButton found in the window, which these tests expect to be the accepting
	 * button.
	 */
	private static final Answer FIRST_BUTTON = new Answer() {
		public void run(Window w) {
			((JButton) find(w, JButton.class)).doClick();
		}
	};

	@Test
	public void saveListAndTokens() throws IOException {
		File file = new File(dir.getRoot(), "l.txt");
		List list = Arrays.asList(new String[] {"a,b", "c"});
		String n = System.getProperty("line.separator");
		// listToString ends each element with the platform separator, including the last one.
		assertEquals("a,b" + n + "c" + n, TinyToolKit.listToString(list));
		TinyToolKit.save(file.getPath(), list);
		assertEquals("[a,b, c, ]", TinyStrings.loadFile(file.getPath()).toString());
		// Empty tokens between delimiters are skipped; the comma is the default delimiter, and a
		// second argument replaces it.
		assertEquals("[a, b]", Arrays.asList(TinyToolKit.getTokens("a,,b")).toString());
		assertEquals("[a, b,c]", Arrays.asList(TinyToolKit.getTokens("a;b,c", ";")).toString());
	}

	@Test
	public void saveAndLoadThroughFileDialog() throws IOException {
		JFrame frame = new JFrame();
		JPanel panel = new JPanel();
		frame.getContentPane().add(panel);
		File file = new File(dir.getRoot(), "d.txt");
		// Each chooseFile call answers exactly one dialog, so one is queued before every save or
		// load.
		chooseFile(file);
		assertTrue(TinyToolKit.save(frame, Arrays.asList(new String[] {"x", "y"})));
		chooseFile(file);
		// load is given a panel inside the frame and must still open its dialog and read the file.
		assertEquals("[x, y, ]", TinyToolKit.load(panel).toString());
		chooseFile(null);
		// A cancelled dialog makes save return false and load return null, and the file keeps its
		// earlier contents.
		assertFalse(TinyToolKit.save(panel, Arrays.asList(new String[] {"z"})));
		chooseFile(null);
		assertNull(TinyToolKit.load(frame));
		assertEquals("[x, y, ]", TinyStrings.loadFile(file.getPath()).toString());
	}

	@Test
	public void imagesSaveLoadAndSeekFiles() throws IOException {
		BufferedImage img = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		img.setRGB(1, 1, Color.RED.getRGB());
		File sub = dir.newFolder("sub");
		// The image saved under "a" is read back as a.png, so the save is expected to add the
		// ".png" extension.
		TinyToolKit.savePngImage(new File(sub, "a").getPath(), img);
		TinyToolKit.savePngImage(new File(dir.getRoot(), "b.png").getPath(), img);
		File a = new File(sub, "a.png");
		assertEquals(Color.RED.getRGB(), TinyToolKit.loadBufferedImage(a.getPath()).getRGB(1, 1));
		assertEquals(3, TinyToolKit.loadImage(a.getPath()).getWidth(null));
		// Without directories the search lists only the two images. With directories it also lists
		// sub, ahead of its contents.
		List files = TinyToolKit.seekAllFile(dir.getRoot().getPath(), false);
		assertEquals(2, files.size());
		assertTrue(files.contains(a));
		List withDirs = TinyToolKit.seekAllFile(dir.getRoot(), true);
		assertEquals(3, withDirs.size());
		assertTrue(withDirs.indexOf(sub) < withDirs.indexOf(a));
		// A plain file given as the start gives a list holding just that file.
		assertEquals(Arrays.asList(new File[] {a}), TinyToolKit.seekAllFile(a, true));
		// a directory that cannot be listed adds nothing, and the rest is still found
		final File locked = new File(dir.getRoot(), "locked") {
			public boolean isDirectory() {
				return true;
			}

			public File[] listFiles() {
				return null;
			}
		};
		// top lists locked, whose listFiles returns null, before sub; the search must skip locked
		// and still reach a.png.
		File top = new File(dir.getRoot().getPath()) {
			public File[] listFiles() {
				return new File[] {locked, sub};
			}
		};
		assertEquals(Arrays.asList(new File[] {a}), TinyToolKit.seekAllFile(top, false));
	}

	@Test
	public void fileDialogsGiveChosenPathOrNull() throws IOException {
		File file = dir.newFile("f.txt");
		JFrame frame = new JFrame();
		chooseInChooser(file);
		// The chooser gives the chosen path as a string, and a cancel gives null.
		assertEquals(file.getPath(), TinyToolKit.showSelectFileDialog(frame, true));
		chooseInChooser(null);
		assertNull(TinyToolKit.showSelectFileDialog(frame, false));
		chooseInChooser(dir.getRoot());
		assertEquals(dir.getRoot().getPath(), TinyToolKit.showSelectDirectoryDialog(frame, true));
		chooseFile(file);
		// The save and load dialogs are FileDialogs answered through chooseFile, and their results
		// are compared as File objects rather than as raw strings.
		assertEquals(new File(TinyToolKit.showSelectSaveFileDialog(frame)), file);
		chooseFile(file);
		assertEquals(new File(TinyToolKit.showSelectLoadFileDialog(frame)), file);
		chooseFile(null);
		assertNull(TinyToolKit.showSelectLoadFileDialog(frame));
	}

	@Test
	public void messageAndInputDialogs() {
		answer(JOptionPane.class, FIRST_BUTTON);
		// Each message dialog returns the option of the button that was pressed.
		assertEquals(JOptionPane.OK_OPTION, TinyToolKit.showInfomationDialog(null, "info"));
		answer(JOptionPane.class, FIRST_BUTTON);
		assertEquals(JOptionPane.OK_OPTION, TinyToolKit.showWarningDialog(null, "warn"));
		answer(JOptionPane.class, new Answer() {
			public void run(Window w) throws Exception {
				((JTextField) find(w, JTextField.class)).setText("typed");
				FIRST_BUTTON.run(w);
			}
		});
		assertEquals("typed", TinyToolKit.showInputDialog(null, "message", "title"));
		answer(JOptionPane.class, FIRST_BUTTON);
		// Accepting without typing anything returns the initial value.
		assertEquals("init", TinyToolKit.showInputDialogWithInitvalue(null, "message", "init"));
		answer(JOptionPane.class, new Answer() {
			public void run(Window w) {
				// Closing the input dialog's window without pressing a button makes the call
				// return null.
				w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertNull(TinyToolKit.showInputDialog(null, "message", "title"));
	}

	@Test
	public void clipboardValuesTimeAndFrames() throws Exception {
		TinyToolKit.copyToClipboard("clip");
		// The text copied to the clipboard must come back unchanged.
		assertEquals("clip", TinyToolKit.pasteFromClipboard(this));
		// null and an empty StringBuffer count as empty, but a single space does not, so nothing
		// is trimmed.
		assertTrue(TinyToolKit.emptyValue(null));
		assertTrue(TinyToolKit.emptyValue(new StringBuffer()));
		assertFalse(TinyToolKit.emptyValue(" "));
		// The date must be eight digits starting with 20, and the time must have a space before
		// its three millisecond digits.
		assertTrue(TinyToolKit.getYYYYMMDD().matches("20\\d\\d[01]\\d[0-3]\\d"));
		assertTrue(TinyToolKit.getHHMMSS_SSS().matches("[0-2]\\d:[0-5]\\d:[0-5]\\d \\d\\d\\d"));
		JFrame frame = new JFrame();
		JPanel inner = new JPanel();
		JPanel outer = new JPanel();
		outer.add(inner);
		frame.getContentPane().add(outer);
		// getParentFrame must walk up from a nested panel, return a frame given itself, give null
		// for a panel outside any window, and go through a dialog to the frame that owns it.
		assertSame(frame, TinyToolKit.getParentFrame(inner));
		assertSame(frame, TinyToolKit.getParentFrame(frame));
		assertNull(TinyToolKit.getParentFrame(new JPanel()));
		JDialog owned = new JDialog(frame);
		assertSame(frame, TinyToolKit.getParentFrame(owned.getContentPane()));
		TinyToolKit.changeSystemLookAndFeel();
		// After the change, the installed look and feel must be the platform's system one.
		assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
	}
}
