/*
 * Appends text lines to a file inside a given folder, opening the file anew for each line so that
 * every write is closed before the method returns.
 */
package agents.io;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class WriteFile {

	public File file;

	public WriteFile(String folderName, String fileName) {
		file = new File(folderName, fileName);
	}

	//appends one line, making the folder when needed
	public void writeStringln(String s) {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (FileWriter fw = new FileWriter(file, true)) {
			fw.write(s + System.lineSeparator());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
