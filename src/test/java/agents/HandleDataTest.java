/*
 * Checks that a data row prints a whole value without decimals and a fraction with four-place
 * precision, tab separated.
 */
package agents;

import static org.junit.Assert.*;

import org.junit.Test;

public class HandleDataTest {

	@Test
	public void rowPrintsWholeNumbersWithoutDecimals() {
		AgentsSimulation as = new AgentsSimulation(1);
		HandleData hd = new HandleData(as, "data", "data.txt", false, false, null, "%.4f");
		Data data = new Data();
		data.values = new double[] {12, 0.25};
		assertEquals("12\t0.2500", hd.row(data));
	}
}
