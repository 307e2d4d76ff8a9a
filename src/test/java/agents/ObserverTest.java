/*
 * Tests the Observer's stopping rule and helpers on a small two-group 10 by 10 model with no
 * random identity changes and console output off.
 */
package agents;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObserverTest {

	static AgentsSimulation small() {
		AgentsSimulation as = new AgentsSimulation(1);
		as.gridWidth = 10;
		as.gridHeight = 10;
		as.numGroups = 2;
		as.probRandomSID = 0.0;
		as.printToConsol = false;
		return as;
	}

	@Test
	public void simulationRunsUntilOneGroupIsLeftOrNobodyFlips() {
		AgentsSimulation as = small();
		as.start();
		while (as.schedule.step(as));
		// The run is expected to stop early, after more than one step but before
		// lengthOfSimulations.
		assertTrue(as.schedule.getSteps() > 1 && as.schedule.getSteps() < as.lengthOfSimulations);
		assertTrue(new Observer(as).allOneType(as) || as.fractionFlipped() == 0.0);
	}

	@Test
	public void allOneTypeCountsGroupsWithMembers() {
		AgentsSimulation as = small();
		Observer ob = new Observer(as);
		as.numGroupAgents = new int[] {0, 5};
		assertTrue(ob.allOneType(as));
		as.numGroupAgents = new int[] {1, 5};
		assertFalse(ob.allOneType(as));
	}

	@Test
	public void snapPicOnlyAtSelectedStepsOnAGrid100Wide() {
		AgentsSimulation as = small();
		Observer ob = new Observer(as);
		// Only gridWidth changes here, so snapPic depends on the width: step 100 snaps on a
		// 100-wide grid, but step 150 does not, and step 100 does not on a 50-wide grid.
		as.gridWidth = 100;
		assertTrue(ob.snapPic(as, 100));
		assertFalse(ob.snapPic(as, 150));
		as.gridWidth = 50;
		assertFalse(ob.snapPic(as, 100));
	}
}
