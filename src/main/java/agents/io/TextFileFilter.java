/*
 * Accepts files whose extension, lowercased, is txt; a name with no dot is compared whole.
 */
package agents.io;

import java.io.File;
import java.io.FilenameFilter;

class TextFileFilter implements FilenameFilter {

	public boolean accept(File dir, String name) {
		String fileType = "txt";
		int j = name.lastIndexOf(".");

		String subString = "";

		subString = name.substring(j + 1);
		subString = subString.toLowerCase();

		if (fileType.equals(subString))
			return true;
		else
			return false;
	}
}
