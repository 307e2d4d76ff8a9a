/*
 * Agents on a grid repeatedly take a social identity. Usually it is the most common one around
 * them, but with a small chance it is a random one, and each agent keeps the simulation's
 * per-group tallies in step with its own change.
 */
package agents;

import sim.engine.SimState;
import sim.engine.Steppable;
import sim.engine.Stoppable;
import sim.field.grid.Grid2D;
import sim.util.Bag;
import sim.util.Int2D;
import tools.Tools;

public class Agent implements Steppable {

	public int group;	//social identity
	public boolean flipped = false;	//identity changed in the last step
	public Stoppable event;

	public Agent(int group) {
		this.group = group;
	}

	public void step(SimState state) {
		AgentsSimulation as = (AgentsSimulation) state;
		int old = group;
		// With probRandomSID at 0.01, about one step in a hundred picks uniformly among all
		// numGroups identities, and that can be the current one.
		if (as.random.nextDouble() < as.probRandomSID) {
			group = as.random.nextInt(as.numGroups);
		} else {//most common identity in the Moore neighbourhood, its own cell included
			Int2D loc = as.agentsSpace.getObjectLocation(this);
			Bag near = as.agentsSpace.getMooreNeighbors(loc.x, loc.y, 1, Grid2D.TOROIDAL, null, null, null);
			int[] counts = new int[as.numGroups];
			for (int i = 0; i < near.numObjs; i++) {
				counts[((Agent) near.get(i)).group]++;
			}
			group = Tools.maxIndex(counts);
		}
		flipped = (group != old);
		// Moving one count from the old group to the new keeps the tallies summing to the number
		// of agents, and the two cancel when the group is unchanged.
		as.numGroupAgents[old]--;
		as.numGroupAgents[group]++;
	}
}
