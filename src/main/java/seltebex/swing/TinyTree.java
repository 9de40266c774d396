/*
 * A JTree preset with TinyTreeRenderer, angled lines and a visible root, plus helpers to build
 * nodes and expand all rows.
 */
package seltebex.swing;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

public class TinyTree extends JTree {

	public TinyTree() {
		init();
	}
	
	public TinyTree(TreeNode root) {
		super(root);
		init();
	}

	private void init(){
		setCellRenderer(new TinyTreeRenderer());
		putClientProperty("JTree.lineStyle", "Angled");
		setRootVisible(true);
	}

	public TinyTreeNode createNode(String value, Object userObject){
		 return new TinyTreeNode(value,userObject);
	}

	public void expandAll() {
		// getRowCount is read again on each pass, so rows revealed by expanding are expanded too.
		for (int i = 0; i < getRowCount(); i++) {
			expandRow(i);
		}
	}
}
