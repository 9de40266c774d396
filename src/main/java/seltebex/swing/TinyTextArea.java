/*
 * A JTextArea with a right-click menu for copy and paste, where a dropped file inserts its
 * absolute path. Paste and drop both go through insert, which replaces the current selection and
 * leaves the caret after the new text. Copy sends only the selected text to TinyToolKit.
 */
package seltebex.swing;

import java.awt.datatransfer.Clipboard;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import seltebex.TinyToolKit;

public class TinyTextArea extends JTextArea {
    Clipboard clipboard = this.getToolkit().getSystemClipboard();
    private JScrollPane scrMemo = new JScrollPane();
    public JPopupMenu popupMenu = new JPopupMenu();
    private JMenuItem menu_copy = new JMenuItem();
    private JMenuItem menu_paste = new JMenuItem();

    public TinyTextArea() {
        init();
    }

    private void init() {
        this.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                this_mousePressed(e);
            }
        });

        menu_copy.setText("コピー");
        menu_copy.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                menu_copy_actionPerformed(e);
            }
        });
        menu_paste.setText("ペースト");
        menu_paste.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                menu_paste_actionPerformed(e);
            }
        });
        popupMenu.add(menu_copy);
        popupMenu.add(menu_paste);

        // The anonymous TinyDropTarget is bound to this area. Only the first dropped item is used,
        // and it is cast to File.
        new TinyDropTarget(this) {

        	public void drop(DropTargetDropEvent e, List list) {
                File file = (File) list.get(0);
                String sFileName = file.getAbsolutePath();
                insert(sFileName);


        	}
        };
    }

    void menu_copy_actionPerformed(ActionEvent e) {
        TinyToolKit.copyToClipboard(getSelectedText());
    }

    void menu_paste_actionPerformed(ActionEvent e) {
        String paste = TinyToolKit.pasteFromClipboard(this);
        // An empty or unreadable clipboard, reported as null, leaves the text unchanged.
        if (paste == null) {
            return;
        }
        this.insert(paste);
    }

    /**
     * Shared by paste and drop, so both replace the selection the same way.
     */
    final void insert(String s) {
		TinyTextToolkit.insert(this, s);
	}
    void this_mousePressed(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

}
