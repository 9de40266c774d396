/*
 * A JTextField with the same right-click copy and paste menu and file-path drop as TinyTextArea.
 * Every constructor passes its arguments to the matching JTextField constructor and then runs
 * init, which wires the popup, its two actions and the drop target. Paste and drop both end in
 * TinyTextToolkit.insert, which replaces the selection.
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import seltebex.TinyToolKit;

public class TinyTextField extends JTextField  {
    Clipboard clipboard = this.getToolkit().getSystemClipboard();
    private JScrollPane scrMemo = new JScrollPane();
    public JPopupMenu popupMenu = new JPopupMenu();
    private JMenuItem menu_copy = new JMenuItem();
    private JMenuItem menu_paste = new JMenuItem();

    public TinyTextField(Document doc) {
        // Null text and zero columns let the given document keep its own content and size the
        // field by default.
        super(doc, null, 0);
        init();
    }

    public TinyTextField() {
        init();
    }

    public TinyTextField(String text) {
        super(text);
        init();
    }

    public TinyTextField(int columns) {
        super(columns);
        init();
    }

    public TinyTextField(String text, int columns) {
        super(text, columns);
        init();
    }

    public TinyTextField(Document doc, String text, int columns) {
        super(doc, text, columns);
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

        // Only the first dropped item is used; it is taken as a File, and its absolute path is
        // inserted at the caret.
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
        // A null clipboard result leaves the field unchanged.
        if (paste == null) {
            return;
        }
        this.insert(paste);
    }

    

    /**
     * Paste and drop both use this path, so the selection is replaced and the caret ends after the
     * inserted text.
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
