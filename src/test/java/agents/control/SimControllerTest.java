/*
 * Runs a batch of two runs with two simulations each into a temporary folder and checks the three
 * files that the batch writes.
 */
package agents.control;

import static org.junit.Assert.*;

import agents.AgentsSimulation;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimControllerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	List<String> lines(String name) throws Exception {
		return Files.readAllLines(new File(tmp.getRoot(), name).toPath());
	}

	@Test
	public void batchWritesHeadersOnceParametersEachRunAndARowEachSimulation() throws Exception {
		AgentsSimulation as = new AgentsSimulation(1);
		as.gridWidth = 10;
		as.gridHeight = 10;
		as.probRandomSID = 0.0;
		as.printToConsol = false;
		as.folderName = tmp.getRoot().getPath();
		new SimController().runSimulations(as, 2, 2);

		String headers = "run\tsimulation\tstep\tgroups\tlargestGroup\tfractionFlipped";
		assertEquals(List.of(headers), lines("data.txt"));
		List<String> par = lines("data_parameters.txt");
		assertEquals("Run: 1", par.get(0));
		assertEquals("gridWidth 10", par.get(1));
		// Each run writes a parameter block of the same length, so the second run's marker sits
		// exactly halfway through the file.
		assertEquals("Run: 2", par.get(par.size() / 2));
		List<String> abbrev = lines("data_abbrev.txt");
		// One header plus one row per simulation: four simulations give five lines, the first row
		// starting with run 1 simulation 1 and the last with run 2 simulation 2.
		assertEquals(5, abbrev.size());
		assertEquals(headers, abbrev.get(0));
		assertTrue(abbrev.get(1).startsWith("1\t1\t"));
		assertTrue(abbrev.get(4).startsWith("2\t2\t"));
	}
}
