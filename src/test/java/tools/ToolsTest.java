/*
 * Tests the numeric helpers in Tools: index of the largest or smallest value, rounding to decimal
 * places, angle wrapping, distances, midpoint, mean and sum.
 */
package tools;

import static org.junit.Assert.*;

import org.junit.Test;

import sim.util.Double2D;

public class ToolsTest {

	@Test
	public void maxAndMinIndexReturnOnlyTiedIndices() {
		assertEquals(1, Tools.maxIndex(new int[] {1, 7, 3}));
		assertEquals(2, Tools.minIndex(new int[] {4, 7, 3}));
		assertEquals(0, Tools.maxIndex(new double[] {9.5, 7, 3}));
		// Repeated fifty times because with ties either index is accepted, so each result only has
		// to be one of the tied positions.
		for (int i = 0; i < 50; i++) {
			int max = Tools.maxIndex(new int[] {1, 5, 5, 2});
			assertTrue(max == 1 || max == 2);
			int min = Tools.minIndex(new int[] {3, 1, 4, 1});
			assertTrue(min == 1 || min == 3);
		}
	}

	@Test
	public void truncateRoundsToDecimalPlaces() {
		assertEquals(1.23, Tools.truncate(1.234, 2), 1e-12);
		// 1.26 to one place gives 1.3, so truncate rounds rather than cutting off digits.
		assertEquals(1.3, Tools.truncate(1.26, 1), 1e-12);
	}

	@Test
	public void convertAngleWrapsIntoPlusMinusPi() {
		// 4 lies above pi, so one full turn is subtracted, giving about -2.283.
		assertEquals(4 - 2 * Math.PI, Tools.convertAngle(4), 1e-12);
		assertEquals(-4 + 2 * Math.PI, Tools.convertAngle(-4), 1e-12);
		assertEquals(1, Tools.convertAngle(1), 1e-12);
	}

	@Test
	public void distancesMidpointMeanAndSum() {
		Double2D a = new Double2D(0, 0);
		Double2D b = new Double2D(3, 4);
		assertEquals(5, Tools.distance(0, 0, 3, 4), 1e-12);
		assertEquals(5, Tools.distance(0, 0, b), 1e-12);
		assertEquals(5, Tools.distance(a, b), 1e-12);
		assertEquals(new Double2D(1.5, 2), Tools.midpoint(a, b));
		assertEquals(2, Tools.mean(new double[] {1, 2, 3}), 1e-12);
		assertEquals(6, Tools.sum(new int[] {1, 2, 3}));
	}
}
