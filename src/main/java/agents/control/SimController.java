package agents.control;

import agents.AgentsSimulation;

public class SimController {

	public int runCount = 0;
	public int simulationCount = 0;

	//runs groups of simulations on the same model, so its simCount counts them all
	public void runSimulations(AgentsSimulation as, int runs, int simulations) {
		// The model is told it runs under this controller, and file output is forced on.
		as.sc = this;
		as.autoSimulation = true;
		as.saveDataToFile = true;
		// Restored before each simulation so every simulation starts with the same probRandomSID.
		double probRandomSID = as.probRandomSID;	//Observer sets it to 0 late in each simulation
		for (int r = 1; r <= runs; r++) {
			runCount = r;
			// Set once at the start of each run.
			as.newParameters = true;
			for (int s = 1; s <= simulations; s++) {
				simulationCount = s;
				as.probRandomSID = probRandomSID;
				as.start();
				while (as.schedule.step(as));	//until the Observer stops it or lengthOfSimulations steps have passed
				as.finish();
			}
		}
	}

	//agents.control.SimController RUNS SIMULATIONS
	public static void main(String[] args) {
		// args[0] is the number of runs and args[1] the simulations per run. Missing arguments
		// throw.
		new SimController().runSimulations(new AgentsSimulation(System.currentTimeMillis()),
				Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		System.exit(0);
	}
}
