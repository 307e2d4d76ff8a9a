/*
 * Checks that the file filters accept names by extension regardless of case and reject other
 * extensions, with the directory argument passed as null.
 */
package agents.io;

import static org.junit.Assert.*;

import org.junit.Test;

public class FileFilterTest {

	@Test
	public void filtersAcceptTheirExtensionInAnyCase() {
		SimFileFilter sim = new SimFileFilter("sim");
		assertTrue(sim.accept(null, "run.SIM"));
		assertFalse(sim.accept(null, "run.txt"));
		TextFileFilter text = new TextFileFilter();
		assertTrue(text.accept(null, "data.Txt"));
		assertFalse(text.accept(null, "data.csv"));
	}
}
