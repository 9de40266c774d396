/*
 * Base class for components that accept files by drag and drop. The constructor registers a
 * DropTarget on the given component with this object as its listener. Any drag that enters is
 * accepted. A copy or move drop is read as a file list and handed to the abstract drop(event,
 * list) that subclasses implement. Failed reads are printed and the drop is reported as failed.
 */
package seltebex.swing;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.util.List;

public abstract class TinyDropTarget
    implements DropTargetListener
{
    private Component _component;

    public TinyDropTarget(Component component)
    {
        _component = component;
        // コンポーネントにDropTargetを渡す。これでD&D検知開始
        new DropTarget(component, DnDConstants.ACTION_COPY_OR_MOVE, this, true);
    }

    /**
     * Called after dropComplete(true), with the transfer data read as javaFileListFlavor, so the
     * list holds the dropped File objects.
     */
    public abstract void drop(DropTargetDropEvent e, List list);

    public Component getComponent()
    {
        return _component;
    }

    // DropTargetListner 実装
    public void dragEnter(DropTargetDragEvent event)
    {
        // ドラッグ ターゲットにカーソルが入った
        event.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);    // ドラッグ を受け入れる (中身確認前)
    }

    public void dragOver(DropTargetDragEvent event)
    {
        // ドラッグ ターゲット上にカーソルがある
    }

    public void dropActionChanged(DropTargetDragEvent event)
    {
        // ドラッグ中にアクションの変更があった
    }

    public void dragExit(DropTargetEvent event)
    {
        // ドラッグ ターゲットから外れた
    }

    public void drop(DropTargetDropEvent event)
    {
        // ドロップされた
        // ドロップ アクションをアクセプトする
        event.acceptDrop( DnDConstants.ACTION_COPY_OR_MOVE);
        Transferable trans;
        try
        {
            // コピーまたは移動の場合のみ受け付ける
            if ((event.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0)
            {
                // Only reached when the drop action includes copy or move; other actions are
                // rejected with dropComplete(false).
                trans = event.getTransferable();
                // ファイルのリストとして取り出す
                List list =(List)trans.getTransferData(DataFlavor.javaFileListFlavor);
                // ドロップ完了(成功)
                event.dropComplete(true);

                // dropComplete(true) has already been sent, so the drag source sees success before
                // the subclass handler runs and regardless of what it does with the list.
                drop(event ,list);
            }
            else
            {
                // ドロップ完了(失敗)
                event.dropComplete(false);
            }

        }
        catch (UnsupportedFlavorException e)
        {
            // A drag whose data is not a file list lands here, since getTransferData throws
            // UnsupportedFlavorException for it.
            e.printStackTrace();
            event.dropComplete(false);    // ドロップ完了(失敗)
        }
        catch (IOException e)
        {
            e.printStackTrace();
            event.dropComplete(false);    // ドロップ完了(失敗)
        }
    }

}
