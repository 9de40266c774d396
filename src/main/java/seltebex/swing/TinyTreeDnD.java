/*
 * Swing tree that acts as its own drag source, transferable and drop target, so nodes can be
 * dragged onto other nodes of the same tree. A drag gesture starts a drag whose payload is read
 * from the tree's selection whenever the data is requested. On drop, the node under the cursor is
 * resolved, or the model root when the drop lands on empty space, and it is passed with the
 * dragged node to the optional receiver. The tree changes nothing itself: moving or copying nodes
 * is left to the receiver's dragAndDrop, while its dragOver lets it react during the drag.
 */
package seltebex.swing;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * JTreeにD&Dの機能を拡張したクラスです。
 * D&Dされた後に、D&D元とD&D先ノードObjectを引数にもつメソッドが
 * 呼び出されるので引数で受け取ったノードObjectを処理するようにしてください。
 */
public class TinyTreeDnD extends TinyTree implements DragSourceListener, Transferable, DragGestureListener, DropTargetListener
{
    /**
     * D&Dハンドリング処理Interfaceです。
     * TreeDndDの生成引数に渡すことで、
     * TreeDnDおよびTreeDndDの処理をOverrideできるようにします。
     */
    public interface TreeDndDReceiver
    {
        /** ドラッグされたノードに対する動作を記述します。 */
        public void dragOver(TinyTreeNode dragTar, TinyTreeNode dropTar);
        /** ドロップされたノードに対する動作を記述します。 */
        public void dragAndDrop(boolean isRoot, TinyTreeNode dragNode, TinyTreeNode dropNode);
    }

    /**
     * Created per instance in initDnD; the gesture recognizer registered on it reports drags on
     * this tree to dragGestureRecognized.
     */
    private DragSource dragSource = null;
    /**
     * The one flavor this tree offers and the one drop asks for; being static, it is shared by
     * every instance.
     */
    public static DataFlavor compFlavor = new DataFlavor("application/x-java-object", "JointTreeNode");
    /**
     * Stays null with the no-argument constructor; drops then still complete, and drag-over calls
     * nothing.
     */
    private TreeDndDReceiver _receiver = null;
    
    /** コンストラクタです。 */
    public TinyTreeDnD()
    {
        super();
        initDnD();
    }

    /**
     * Sets up the drag source and the drop target; every constructor runs it.
     */
    private void initDnD()
    {
        dragSource = new DragSource();
        dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
        // Passing true makes the drop target active at once, and every drop event on the tree
        // comes back to this object's DropTargetListener methods.
        this.setDropTarget(new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, this, true));
    }
    
    /**
     * @param ddReceiver D&Dハンドリングを処理するObject
     */
    public TinyTreeDnD(TreeDndDReceiver ddReceiver)
    {
        // Chaining to the no-argument constructor runs initDnD before the receiver is stored.
        this();
        _receiver = ddReceiver;
    }
    
    /**
     * @param root ルートノード
     * @param ddReceiver D&Dハンドリングを処理するObject
     */
    public TinyTreeDnD(TreeNode root, TreeDndDReceiver ddReceiver)
    {
        // super(root) cannot be combined with this(), so initDnD is called directly here.
        super(root);
        initDnD();
        _receiver = ddReceiver;
    }

    /**
     * Drag-source feedback is left to the platform defaults; these callbacks do nothing.
     */
    public void dragDropEnd(DragSourceDropEvent e) {}
    public void dragEnter(DragSourceDragEvent e) {}
    public void dragExit(DragSourceEvent e) {}
    public void dragOver(DragSourceDragEvent e) {}
    public void dropActionChanged(DragSourceDragEvent e) {}
    
    /**
     * @see java.awt.datatransfer.Transferable
     */
    @Override
    public Object getTransferData(DataFlavor flavor) {
        // The payload is whatever is selected at the moment of the call, not something captured
        // when the drag started, and the flavor argument is not checked.
        TreePath path = this.getSelectionPath();
        return path.getLastPathComponent();
    }
    
    /**
     * @see java.awt.datatransfer.Transferable
     */
    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor[] f = new DataFlavor[1];
        f[0] = compFlavor;
        return f;
    }
    /**
     * @see java.awt.datatransfer.Transferable
     */
    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        if(compFlavor.equals(flavor))
            {
            return true;
            }
        return false;
    }

    /**
     * @see java.awt.dnd.DragGestureListener
     */
    public void dragGestureRecognized(DragGestureEvent e)
    {
        if((e.getDragAction() | DnDConstants.ACTION_COPY_OR_MOVE) != 0)
            {
            TreePath path = this.getSelectionPath();
            if(path == null)
                return;
            TinyTreeNode node = (TinyTreeNode)path.getLastPathComponent();
            // The tree passes itself both as the Transferable and as the DragSourceListener, so
            // the drag data is again the current selection.
            e.startDrag(DragSource.DefaultMoveDrop, this, this);
            }
    }

    /**
     * @see java.awt.dnd.DropTargetListener
     */
    public void dragEnter(DropTargetDragEvent e) {
        e.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
    }

    /**
     * @see java.awt.dnd.DropTargetListener
     */
    @SuppressWarnings("deprecation")
	public void drop(DropTargetDropEvent e) {
        // Every path after this ends in exactly one dropComplete call, true or false.
        e.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
        // Only drags from the same JVM are handled, because the transfer data is the node object
        // itself.
        if (!e.isLocalTransfer()) {
            e.dropComplete(false);
            return;
        }
        try
        {
            // コピーまたは移動の場合
            if ((e.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0)
            {
                // Reads the dragged node back through the shared flavor; for a drag from this tree
                // it is the selected node.
                TinyTreeNode dragNode = (TinyTreeNode)e.getTransferable().getTransferData(compFlavor);

                Point dropPoint = e.getLocation();
                // A null path means the cursor is over empty space rather than over a row.
                TreePath dropPath = getPathForLocation(dropPoint.x, dropPoint.y);
                TinyTreeNode dropNode = null;
                boolean isRoot = false;
                if(dropPath != null)
                {
                    dropNode = (TinyTreeNode)dropPath.getLastPathComponent();
                    isRoot = false;
                }
                else
                {
                    // The model must be a DefaultTreeModel holding TinyTreeNode nodes; otherwise a
                    // cast throws and the catch below fails the drop.
                    DefaultTreeModel model = (DefaultTreeModel)this.getModel();
                    TinyTreeNode rootNode = (TinyTreeNode)model.getRoot();
                    if(rootNode == null)
                    {
                        e.dropComplete(false);
                        return;
                    }
                    dropNode = rootNode;
                    // isRoot marks the root as a fallback target; dropping directly on the root
                    // row gives the same node with isRoot false.
                    isRoot = true;
                }
                if(_receiver != null)
                    _receiver.dragAndDrop(isRoot, dragNode, dropNode);

                // The drop is reported as successful even when no receiver is set.
                e.dropComplete(true);
            }
            else
                {
                e.dropComplete(false);
                }
        }
        catch(Exception ex)
            {
            // Any failure, such as a cast or transfer error, fails the drop instead of
            // propagating.
            e.dropComplete(false);
            }
    }

    /**
     * @see java.awt.dnd.DropTargetListener
     */
    public void dragExit(DropTargetEvent e) {    }

    /**
     * @see java.awt.dnd.DropTargetListener
     */
    public void dragOver(DropTargetDragEvent e) {

System.out.println("dragOver::START");

        TreeDndDReceiver receiver = _receiver;
        // The receiver hears of the dragged node only while the cursor is over a node.
        TreePath dropPath = getPathForLocation(e.getLocation().x, e.getLocation().y);
        // The dragged node comes from this tree's own selection through getTransferData, not from
        // the event's transferable.
        if (receiver != null && dropPath != null)
            receiver.dragOver((TinyTreeNode)getTransferData(compFlavor), (TinyTreeNode)dropPath.getLastPathComponent());
    }

    /**
     * @see java.awt.dnd.DropTargetListener
     */
    public void dropActionChanged(DropTargetDragEvent e) {    }
}
