/*
 * Holds the parameters and shared state of the identity model. Each start builds a fresh grid with
 * one randomly grouped agent per cell, schedules every agent to step repeatedly, schedules the run
 * to end, and attaches an Observer. Agents update numGroupAgents as they step, and fractionFlipped
 * reads their flags.
 */
package agents;

import agents.control.SimController;

import sim.engine.SimState;
import sim.field.grid.SparseGrid2D;
import sim.util.Bag;

public class AgentsSimulation extends SimState {

	public SparseGrid2D agentsSpace = null;
	public int gridWidth = 50;
	public int gridHeight = 50;
	public int numGroups = 4;
	public int[] numGroupAgents = null;	//agents in each group
	public double probRandomSID = 0.01;	//chance of taking a random social identity
	public int printSteps = 100;
	public long lengthOfSimulations = 10000;
	public boolean printToConsol = true;
	public boolean printDataRows = true;
	public boolean autoSimulation = false;
	public boolean newParameters = false;
	public int simCount = 0;
	public String fileName = "data.txt";
	public String folderName = "data";
	public boolean saveDataToFile = false;
	public boolean savePNGToFile = false;
	public String precision = "%.4f";
	public SimController sc = null;

	public AgentsSimulation(long seed) {
		super(seed);
	}

	public void start() {
		super.start();
		simCount++;
		agentsSpace = new SparseGrid2D(gridWidth, gridHeight);
		// The tallies are rebuilt on every start so that stepping agents adjust the current run's
		// counts; a 50 by 50 grid with 4 groups starts with roughly 625 agents per group.
		numGroupAgents = new int[numGroups];
		for (int x = 0; x < gridWidth; x++) {
			for (int y = 0; y < gridHeight; y++) {
				Agent agent = new Agent(random.nextInt(numGroups));
				numGroupAgents[agent.group]++;
				agentsSpace.setObjectLocation(agent, x, y);
				agent.event = schedule.scheduleRepeating(agent);
			}
		}
		schedule.scheduleOnce(lengthOfSimulations - 1, state -> state.kill());	//ends the run after lengthOfSimulations steps
		new Observer(this, null, fileName, folderName, saveDataToFile, savePNGToFile, sc, precision);
	}

	//fraction of agents whose identity changed in the last step
	public double fractionFlipped() {
		Bag items = agentsSpace.getAllObjects();
		int flipped = 0;
		for (int i = 0; i < items.numObjs; i++) {
			if (((Agent) items.get(i)).flipped) flipped++;
		}
		// With 2500 agents of which 25 flipped, this returns 0.01; an empty grid would give 0/0,
		// which is NaN.
		return (double) flipped / items.numObjs;
	}

	public static void main(String[] args) {
		doLoop(AgentsSimulation.class, args);
		System.exit(0);
	}
}
