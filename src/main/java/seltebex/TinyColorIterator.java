/*
 * Supplies a Color from get; nothing more is required of implementers.
 */
package seltebex;

import java.awt.Color;

public interface TinyColorIterator {
	Color get();
}
