/*
 * Builds a TinyOKCancelDialog that shows a JTree over the given root inside a scroll pane in the
 * content pane's center. Callers read the chosen node through getSelectedNode or reach the JTree
 * itself through getTree.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * ツリーコンポートねんとをJTreeとして配置する。
 * 実装簡略版。
 */
public class TinySimpleTreeDialog extends TinyOKCancelDialog {

	private static final long serialVersionUID = 1L;

	private JTree _tree;

	public TinySimpleTreeDialog(Dialog owner, boolean modal, TreeNode root, boolean rootVisivle) throws HeadlessException {
		super(owner, modal);
		init(root, rootVisivle);
	}

	public TinySimpleTreeDialog(Frame owner, boolean modal, TreeNode root, boolean rootVisivle) throws HeadlessException {
		super(owner, modal);
		init(root, rootVisivle);
	}

	public TinySimpleTreeDialog(Frame owner, boolean modal, TreeNode root, boolean rootVisivle, TreeCellRenderer renderer) throws HeadlessException {
		this(owner, modal, root, rootVisivle);
		// The renderer can only be set here, after this(...) has run init and created the tree.
		_tree.setCellRenderer(renderer);
	}

	private void init(TreeNode root, boolean rootVisivle) {
		// A null root is rejected with a NullPointerException before any component is built.
		if (root == null) {
			throw new NullPointerException("root is null");
		}
		_tree = new JTree(root);
		_tree.setRootVisible(rootVisivle);
		JScrollPane pane = new JScrollPane();
		pane.getViewport().add(_tree);
		getContentPane().add(pane, BorderLayout.CENTER);
	}

	public DefaultMutableTreeNode getSelectedNode() {
		// Needs a selection, since JTree.getSelectionPath returns null when nothing is selected.
		// The last path component is cast, so the tree's nodes must be DefaultMutableTreeNode
		// instances.
		return (DefaultMutableTreeNode)_tree.getSelectionPath().getLastPathComponent();
	}

	public JTree getTree() {
		return _tree;
	}
}
