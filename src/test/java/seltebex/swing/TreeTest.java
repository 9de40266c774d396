/*
 * Checks TinyTree rendering and expansion, and TinyTreeDnD drag and drop. JUnit builds a new
 * instance for each test, so every test starts with a root holding one and two and an empty calls
 * list. The receiver writes each dragOver and dragAndDrop into calls as a string, in order. drag
 * moves the real pointer with a Robot over a frame placed at the screen's top-left, so those tests
 * need a display. drop instead hands a built DropTargetDropEvent straight to the tree's
 * DropTarget, with the tree itself as the Transferable.
 */
package seltebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.Test;

import seltebex.Gui;

public class TreeTest extends Gui {
	private final TinyTreeNode root = new TinyTreeNode("root", null);
	private final TinyTreeNode one = new TinyTreeNode("one", null);
	private final TinyTreeNode two = new TinyTreeNode("two", "user");
	/**
	 * The last entry is always the most recent call, which is why assertions read
	 * calls.get(calls.size() - 1) for the final drop.
	 */
	private final List calls = new ArrayList();
	private final TinyTreeDnD.TreeDndDReceiver receiver = new TinyTreeDnD.TreeDndDReceiver() {
		public void dragOver(TinyTreeNode dragTar, TinyTreeNode dropTar) {
			calls.add("over " + dragTar.getElement() + " " + dropTar.getElement());
		}

		public void dragAndDrop(boolean isRoot, TinyTreeNode dragNode, TinyTreeNode dropNode) {
			calls.add("drop " + isRoot + " " + dragNode.getElement() + " " + dropNode.getElement());
		}
	};

	public TreeTest() {
		root.add(one);
		root.add(two);
	}

	@Test
	public void treeShowsElementTextAndExpandsAll() {
		TinyTree tree = new TinyTree(root);
		TinyTreeNode leaf = tree.createNode("leaf", "object");
		assertEquals("object", leaf.getUserObject());
		two.add(leaf);
		leaf.add(new DefaultMutableTreeNode("plain"));
		tree.expandAll();
		// With the root visible and everything expanded there are 5 rows: root, one, two, leaf and
		// plain.
		assertEquals(5, tree.getRowCount());
		// The renderer returns a JPanel whose first JLabel shows the node's element text. For a
		// plain DefaultMutableTreeNode it shows the user object, and the panel then holds just
		// that one component.
		JPanel row = (JPanel) tree.getCellRenderer().getTreeCellRendererComponent(tree, two, false, false, false, 2, false);
		assertEquals("two", ((JLabel) row.getComponent(0)).getText());
		row = (JPanel) tree.getCellRenderer().getTreeCellRendererComponent(tree, leaf.getChildAt(0), true, false, true, 4, false);
		assertEquals("plain", ((JLabel) row.getComponent(0)).getText());
		assertEquals(1, row.getComponentCount());
	}

	/** Drags the row with the mouse to the point of the tree, which is shown in a frame. */
	private void drag(TinyTreeDnD tree, int row, Point to) throws Exception {
		JFrame f = new JFrame();
		f.getContentPane().add(tree);
		f.setBounds(0, 0, 200, 200);
		f.setVisible(true);
		Robot robot = new Robot();
		// Each robot event is followed by a 20 ms pause, and the sleep gives the frame time to
		// appear before the row's screen position is read.
		robot.setAutoDelay(20);
		robot.waitForIdle();
		Thread.sleep(300);
		Point screen = tree.getLocationOnScreen();
		Rectangle from = tree.getRowBounds(row);
		// The press point is 10 pixels into the row and halfway down it, converted to screen
		// coordinates.
		int x = screen.x + from.x + 10;
		int y = screen.y + from.y + from.height / 2;
		robot.mouseMove(x, y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		// The pointer moves in 20 even steps, so the tree receives a series of drag events rather
		// than a single jump; at i=20 the integer division lands exactly on the target.
		for (int i = 1; i <= 20; i++) {
			robot.mouseMove(x + (screen.x + to.x - x) * i / 20, y + (screen.y + to.y - y) * i / 20);
		}
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		Thread.sleep(500);
		f.dispose();
	}

	/**
	 * The point is in tree coordinates; drag adds the tree's screen position to it.
	 */
	private static Point center(TinyTreeDnD tree, int row) {
		Rectangle bounds = tree.getRowBounds(row);
		return new Point(bounds.x + 10, bounds.y + bounds.height / 2);
	}

	@Test
	public void draggingNodeTellsReceiverWhatIsOverWhatAndWhereItDrops() throws Exception {
		TinyTreeDnD tree = new TinyTreeDnD(root, receiver);
		// Row 1 is one and row 2 is two, because the root is visible at row 0.
		drag(tree, 1, center(tree, 2));
		assertTrue(calls.toString(), calls.contains("over one two"));
		assertEquals("drop false one two", calls.get(calls.size() - 1));
		calls.clear();
		// (10,190) lies below the last row, and a drop there is reported with isRoot true against
		// the root node.
		drag(tree, 2, new Point(10, 190));
		assertEquals("drop true two root", calls.get(calls.size() - 1));
	}

	@Test
	public void everyConstructorDragsAndDrops() throws Exception {
		TinyTreeDnD tree = new TinyTreeDnD(receiver);
		tree.setModel(new DefaultTreeModel(root));
		drag(tree, 2, center(tree, 1));
		assertEquals("drop false two one", calls.get(calls.size() - 1));
		final boolean[] dropped = new boolean[1];
		// A subclass of the no-argument tree shows that a real drop reaches the tree's own drop
		// method.
		tree = new TinyTreeDnD() {
			public void drop(DropTargetDropEvent e) {
				dropped[0] = true;
				super.drop(e);
			}
		};
		tree.setModel(new DefaultTreeModel(root));
		drag(tree, 1, center(tree, 2));
		assertTrue(dropped[0]);
	}

	@Test
	public void dropRefusesForeignOrEmptyDrags() {
		TinyTreeDnD tree = new TinyTreeDnD(root, receiver);
		tree.setSelectionRow(1);
		// A non-local drop is refused even with a row selected, and a local drop with nothing
		// selected is refused too; only a local drop with a selection reaches the receiver.
		drop(tree, false);
		tree.clearSelection();
		drop(tree, true);
		assertEquals("[]", calls.toString());
		tree.setSelectionRow(1);
		drop(tree, true);
		assertEquals("[drop false one root]", calls.toString());
	}

	private static void drop(final TinyTreeDnD tree, boolean local) {
		DropTarget target = tree.getDropTarget();
		target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(5, 5),
				DnDConstants.ACTION_MOVE, DnDConstants.ACTION_COPY_OR_MOVE, local) {
			public Transferable getTransferable() {
				return tree;
			}
		});
	}
}
