/*
 * Plain text document that passes each inserted piece of text to a TinyStringChecker and keeps it
 * only if the check succeeds.
 */
package seltebex.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import seltebex.strings.TinyStringChecker;

/**
 * JTextFieldに入力されたテキストの中身をチェックするDocument。
 * チェック方法は<code>TinyStringChecker</code>に実装された関数に従う。
 */
public class TinyStringCheckDocument extends PlainDocument {

	private TinyStringChecker checker;

	public TinyStringCheckDocument(TinyStringChecker checker) {
		super();
		this.checker = checker;
	}

	public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException{

		// チェック
		if (checker != null) {
			// Only the inserted piece is checked, not the resulting text. A rejected piece, such
			// as a whole pasted string, is dropped entirely without an error; with a null checker
			// every insertion passes.
			if (checker.check(str) == false) {
				return;
			}
		}

		// 処理
		super.insertString(offs, str, attributes);
	}

	public TinyStringChecker getStringChecker() {
		return checker;
	}

}
