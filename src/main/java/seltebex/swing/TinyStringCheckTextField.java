/*
 * Input-checking text field whose judge test delegates to a TinyStringChecker, either given
 * directly or taken from a TinyStringCheckDocument.
 */
package seltebex.swing;

import seltebex.strings.TinyStringChecker;

/**
 * 文字列の入力チェックを行うテキストフィールド。
 * 文字列オブジェクトをチェックします。
 */
public class TinyStringCheckTextField extends TinyInputCheckTextField {

	private TinyStringChecker checker;

	public TinyStringCheckTextField(TinyStringChecker checker) {
		super();
		this.checker = checker;
	}

	public TinyStringCheckTextField(TinyStringCheckDocument doc) {
		super(doc);
		// Taking the checker from the document makes the field's judge and the document's insert
		// filter use the same checker.
		this.checker = doc.getStringChecker();
	}

	protected TinyStringChecker getStringChecker() {
		return checker;
	}

	protected boolean judge(String s) {
		return checker.check(s);
	}
}
