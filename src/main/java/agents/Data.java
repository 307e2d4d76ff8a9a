/*
 * Builds one output row per observation: the run and simulation counters, the current step, how
 * many groups still have members, the size of the largest group and the fraction of agents that
 * flipped.
 */
package agents;

import sim.engine.SimState;
import tools.Tools;

public class Data {

	public int runCount = 0;
	public int simCount = 0;
	public String[] headers = {"run", "simulation", "step", "groups", "largestGroup", "fractionFlipped"};
	public double[] values = new double[headers.length];

	//fills the row of the current step
	public void getData(SimState state) {
		AgentsSimulation as = (AgentsSimulation) state;
		int groups = 0;
		for (int i = 0; i < as.numGroups; i++) {
			if (as.numGroupAgents[i] > 0) groups++;
		}
		values = new double[] {runCount, simCount, state.schedule.getSteps(), groups,
				Tools.maximum(as.numGroupAgents), as.fractionFlipped()};
	}
}
