/*
 * Replaces a text component's selection with a string and leaves the caret just after the inserted
 * text.
 */
package seltebex.swing;

import javax.swing.text.JTextComponent;

public class TinyTextToolkit {

	public static void insert(JTextComponent text, String insertstring) {
		int start = text.getSelectionStart();
		int end = text.getSelectionEnd();
		if (start < 0)
			return;
		String before = text.getText().substring(0, start);
		String after = text.getText().substring(end);
		text.setText(before + insertstring + after);
		// Length minus the untouched tail: "abXYcd" with tail "cd" gives 4, right after XY.
		int selectPosision = text.getText().length() - after.length();
		text.setSelectionStart(selectPosision);
		text.setSelectionEnd(selectPosision);

	}

}
