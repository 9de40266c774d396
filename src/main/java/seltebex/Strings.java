/*
 * Raw List plus indexed String access, flattening, file saving and range copying.
 */
package seltebex;

import java.io.IOException;
import java.util.List;

public interface Strings extends List {
	String getString(int index);

	String flat();

	void saveFile(String fileName) throws IOException;

  Strings copy(int start, int end);
}
