package seltebex;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.security.Permission;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Test helpers: standard output, the event thread, finding components, answering modal dialogs
 * and catching System.exit. Every window is disposed after each test.
 */
public class Gui {
	/** Acts on a window that a test waits for. */
	public interface Answer {
		void run(Window w) throws Exception;
	}

	@After
	public void closeAll() {
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			windows[i].dispose();
		}
	}

	/** Runs r and gives what it printed. */
	public static String out(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return bytes.toString();
	}

	/** Runs r on the event thread and waits for it. */
	public static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** The first component under c (menus included) that is of the type. */
	public static Component find(Component c, Class type) {
		return find(c, type, null);
	}

	/** The first button or menu item under c with the text. */
	public static AbstractButton button(Component c, String text) {
		return (AbstractButton) find(c, AbstractButton.class, text);
	}

	/** The first component under c of the type and, unless text is null, a button with the text. */
	private static Component find(Component c, Class type, String text) {
		if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
			return c;
		}
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (int i = 0; i < children.length; i++) {
			Component found = find(children[i], type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Waits up to ten seconds for a showing window that is of the type or holds one. */
	public static Window shown(Class type) throws InterruptedException {
		for (int n = 0; n < 200; n++) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i].isShowing() && find(windows[i], type) != null) {
					return windows[i];
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no window with " + type.getName());
	}

	/** Once a window of the type shows, runs the answer on the event thread. */
	public static void answer(final Class type, final Answer answer) {
		Thread t = new Thread() {
			public void run() {
				try {
					final Window w = shown(type);
					Thread.sleep(200);
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							try {
								answer.run(w);
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						}
					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** Chooses the file in the next FileDialog; null cancels it. */
	public static void chooseFile(final File file) {
		answer(FileDialog.class, new Answer() {
			public void run(Window w) {
				if (file != null) {
					((FileDialog) w).setDirectory(file.getParent());
					((FileDialog) w).setFile(file.getName());
				}
				w.setVisible(false);
			}
		});
	}

	/** Clicks the buttons with the texts in the window, in turn. */
	public static Answer click(final String... texts) {
		return new Answer() {
			public void run(Window w) {
				for (int i = 0; i < texts.length; i++) {
					button(w, texts[i]).doClick();
				}
			}
		};
	}

	/** Dispatches a mouse event at x, y on c from the event thread; BUTTON3_DOWN_MASK makes it a right click. */
	public static void mouse(final Component c, final int id, final int x, final int y, final int modifiers)
			throws Exception {
		final int button = (modifiers & MouseEvent.BUTTON3_DOWN_MASK) != 0 ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
		edt(new Runnable() {
			public void run() {
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, 1, false, button));
			}
		});
	}

	/** Right-clicks c at x, y and clicks the item of the popup menu that shows. */
	public static void popup(Component c, int x, int y, final String item) throws Exception {
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON3_DOWN_MASK);
		edt(new Runnable() {
			public void run() {
				JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
				button(menu, item).doClick();
			}
		});
	}

	/** True when closing the window calls System.exit. */
	public static boolean closeExits(final Window w) throws Exception {
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			System.setSecurityManager(old);
			// so that disposing the window later cannot end the tests
			WindowListener[] listeners = w.getWindowListeners();
			for (int i = 0; i < listeners.length; i++) {
				w.removeWindowListener(listeners[i]);
			}
		}
	}

	/** Drops a list holding the file on c's drop target with the action. */
	public static void dropFile(Component c, final File file, int action) {
		DropTarget target = c.getDropTarget();
		target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(1, 1), action,
				DnDConstants.ACTION_COPY_OR_MOVE) {
			public Transferable getTransferable() {
				return new Transferable() {
					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] {DataFlavor.javaFileListFlavor};
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return DataFlavor.javaFileListFlavor.equals(flavor);
					}

					public Object getTransferData(DataFlavor flavor) {
						return Collections.singletonList(file);
					}
				};
			}
		});
	}

	/**
	 * Waits up to five seconds for c's window to be focused, so that its activation cannot take the
	 * focus back, then gives c the focus and waits up to a second and a half until it, or another,
	 * owns it.
	 */
	public static Component focus(Component c) throws InterruptedException {
		Window w = SwingUtilities.getWindowAncestor(c);
		for (int n = 0; n < 100 && !w.isFocused(); n++) {
			Thread.sleep(50);
		}
		c.requestFocus();
		KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		for (int n = 0; n < 30 && manager.getFocusOwner() != c; n++) {
			Thread.sleep(50);
		}
		Thread.sleep(300);
		return manager.getFocusOwner();
	}
}
