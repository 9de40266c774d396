/*
 * Hands out colors one per get() call from an array, wrapping back to the first after the last, so
 * the sequence repeats; the no-argument constructor uses the fixed four-color list.
 */
package seltebex;

import java.awt.Color;

/**
 * Tinyで使う色を順次提供
 */
public class TinyDefaultColorIterator implements TinyColorIterator {
	private int _currentColorIndex = 0;

	private final static Color[] COLORS = {
		new Color(0x39e980),
		new Color(0xff80c0),
		new Color(0x8fa4ef),
		new Color(0xf9dc86),
	};

	private final Color[] _colors;

	/**
	 * カラーリストを指定し、色を取り出すイテレータを作成。
	 * @param colors カラーリスト
	 */
	public TinyDefaultColorIterator(final Color[] colors) {
		// The array is cloned, so later changes to the caller's array do not alter this sequence.
		_colors = colors.clone();
	}
	
	/**
	 * 色を取り出すイテレータを作成。
	 */
	public TinyDefaultColorIterator() {
		_colors = COLORS;
	}

	/* (non-Javadoc)
	 * @see seltebex.TinyColorIterator#get()
	 */
	public Color get() {
		// The index wraps before the read, so an empty array makes get() throw
		// ArrayIndexOutOfBoundsException.
		if (_colors.length <= _currentColorIndex) {
			_currentColorIndex = 0;
		}
		return _colors[_currentColorIndex++];
	}
}
