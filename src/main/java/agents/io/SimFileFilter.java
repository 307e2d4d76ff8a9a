/*
 * Accepts files whose lowercased extension, the text after the last dot, equals the filter given
 * at construction, so that filter must be lowercase.
 */
package agents.io;

import java.io.File;
import java.io.FilenameFilter;

class SimFileFilter implements FilenameFilter {

	String fileType = "txt";
	public SimFileFilter(String filter){
		fileType = filter;
	}
	public boolean accept(File dir, String name) {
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
