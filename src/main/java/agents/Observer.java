/*
 * Samples and reports the simulation once per time step, after lower-ordered steppables, through
 * three HandleData writers (main, _parameters and _abbrev files) and one Data object. step prints
 * or writes headers at step 0, samples data periodically, writes a final row in automatic runs,
 * and ends the run when only one group has agents or the fraction flipped is zero.
 */
package agents;

import agents.control.SimController;

import sim.engine.Schedule;
import sim.engine.SimState;
import sim.engine.Steppable;
import sim.engine.Stoppable;
import sim.util.Bag;

public class Observer implements Steppable {
	
	/**
	 * Ordering Integer.MAX_VALUE places this observer after steppables with lower orderings at the
	 * same time.
	 */
	public final int LARGE_ORDER = Integer.MAX_VALUE;
	public final double INTERVAL = 1.0;
	
	public HandleData hd = null;	//to handle files
	
	public Data data = null;
	
	public String fileName = "data.txt";
	public String folderName = "data";
	public boolean saveDataToFile = false;
	public boolean savePNGToFile = false;
	public Stoppable stop;
	int[][] test = null;
	
	public SimController sc = null;
	
	public HandleData hdParameters = null;
	public HandleData hdAbbrev = null;
	
	public long lengthOfSimulations = 1000000;
		
	public Observer(SimState state, Observer ob, String fileName, String folderName, 
			boolean saveDataToFile, boolean savePNGToFile, SimController sc, String precision) {

		AgentsSimulation as = (AgentsSimulation) state;
		this.fileName = fileName;
		this.folderName = folderName;
		this.saveDataToFile = saveDataToFile;
		this.savePNGToFile = savePNGToFile;
		this.lengthOfSimulations = as.lengthOfSimulations;
		
		hd = new HandleData(state, folderName, fileName, 
							saveDataToFile, savePNGToFile,
							sc, precision);
		
		// For example, data.txt gives data_parameters.txt; a name without .txt is used unchanged,
		// so all three writers share it.
		String par = fileName.replace(".txt", "_parameters.txt");
		hdParameters = new HandleData(state, folderName, par, 
				saveDataToFile, savePNGToFile, sc, precision);
		
		String abbrev = fileName.replace(".txt", "_abbrev.txt");
		hdAbbrev = new HandleData(state, folderName, abbrev, 
				saveDataToFile, savePNGToFile, sc, precision);
		
		data = new Data();
		
		this.sc = sc;

		
		// Clears the flag so that only the first observer built after a parameter change sees it.
		if(as.newParameters){//reset data
			ob = null;
			as.newParameters = false;
		}
		
		stop = state.schedule.scheduleRepeating(this, LARGE_ORDER, INTERVAL);
	}
	
	/**
	 * Only schedules the observer; the writers, controller and data stay null.
	 */
	public Observer(SimState state) {
		stop = state.schedule.scheduleRepeating(this, LARGE_ORDER, INTERVAL);
	}

	public synchronized void step(SimState state) {
		
		AgentsSimulation as = (AgentsSimulation) state;
		Schedule schedule = state.schedule;
		long thestep = schedule.getSteps();
	
		boolean printToConsol = as.printToConsol;
		boolean printDataRows = as.printDataRows;
		
		//print on screen column headers
				if( (printToConsol  && (thestep == 0)) ) {
					if( (sc!=null) && (sc.simulationCount==1) ) {
						hd.printParamsToConsole( state );//only do once for each run
						if(printDataRows) hd.printHeadersToConsole(this.data); //and only for sim run 1

					}
					else{
						hd.printParamsToConsole( state );
						if(printDataRows) hd.printHeadersToConsole(this.data);
					}
				}

		
		//write to file column headers
		if( (saveDataToFile && (thestep==0)) 
				&& (sc!=null) && (sc.simulationCount==1)){
			
			// Parameters are written once per run, at step 0 of its first simulation; column
			// headers are written only when the simulation's own count is also 1.
			String x = "Run: " + sc.runCount;
			hdParameters.write.writeStringln( x );
			hdParameters.printParamsToFile( state ); //only prints out first simulation of a group;
			
			
			//one time printing of headers
			if(as.simCount==1){
				hd.printHeadersToFile(this.data); 
				hdAbbrev.printHeadersToFile(this.data);
			}
		}
	
		
		
		int printSteps = as.printSteps;
		// Samples on exact multiples of printSteps: with 100, step 300 qualifies but 250 does not
		// (IEEEremainder gives 50). A printSteps of 0 yields NaN, so only the end conditions
		// trigger sampling.
		if ((Math.IEEEremainder(thestep, printSteps) == 0)
				|| allOneType(as) || (as.fractionFlipped()==0.0) ) {
					
			// In automatic mode sc is dereferenced here and below, so it must be set.
			if(as.autoSimulation){
				this.data.runCount = sc.runCount;
				this.data.simCount = sc.simulationCount;
			}else{
				this.data.runCount = 0;
				this.data.simCount = as.simCount;
			}
			this.data.getData( state );
			
			if(printDataRows && printToConsol) hd.printDataToConsole(this.data);
		}
		
		// Final row of an automatic simulation, written on its last step or as soon as an end
		// condition holds.
		if( as.autoSimulation 
				&& ((thestep == (lengthOfSimulations-1)) 
				|| allOneType(as) || (as.fractionFlipped()==0.0))){
			this.data.runCount = sc.runCount;
			this.data.simCount = sc.simulationCount;	
			this.data.getData( state );
			
			//we print to file the last bit
			hdAbbrev.printDataToFile(this.data);	
			
			if(printDataRows && printToConsol) this.hd.printDataToConsole(this.data);
		}
		
			
		// Agent events are stopped before this observer's own schedule entry.
		if( allOneType(as) || (as.fractionFlipped()==0.0) ) {
			doStop(as);
			stop.stop();
		}

		// From step 4501 on, probRandomSID is forced to zero on every step.
		if(thestep > 4500){
			as.probRandomSID = 0.0;
		}
	}
	
	
	public void doStop(SimState state) {
		AgentsSimulation as = (AgentsSimulation) state;
		// Every object in agentsSpace must be an Agent with a non-null event, or the cast or stop
		// call fails.
		Bag items = as.agentsSpace.getAllObjects();
		for (int i = 0; i < items.numObjs; i++) {
			Agent agent = (Agent) items.get(i);
			agent.event.stop();
		}
	}
	//true at selected steps when the grid is 100 wide
	public boolean snapPic(AgentsSimulation as, long thestep) {

		int gw = as.gridWidth;
		if (gw == 100) {
			if ((thestep == 0) || (thestep == 100) || (thestep == 200)
					|| (thestep == 300) || (thestep == 400) || (thestep == 500)
					|| (thestep == 600) || (thestep == 700)
					|| (thestep == 1000) || (thestep == 2000)
					|| (thestep == 3000) || (thestep == 5000)
					|| (thestep == 10000) || (thestep == 20000)
					|| (thestep == 30000) || (thestep == 50000)
					|| (thestep == 100000) || (thestep == 300000)
					|| (thestep == 1000000)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	//returns true if all one type
		public boolean allOneType(AgentsSimulation as){
			// Returns false as soon as a second non-empty group appears: sizes {0,5,0} give true,
			// {3,0,2} give false at index 2, and all zeros also give true.
			int nActive =0;
			int[] groupSize = as.numGroupAgents;
			for(int i=0; i< as.numGroups;i++ ){
				int v = groupSize[i];
				if(v>0) nActive++;
				if(nActive >1) return false;
			}
			if(nActive>1) return false;
			else  return true;
		}
	}
