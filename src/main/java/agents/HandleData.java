/*
 * Formats simulation parameters, column headers and data rows as text, then prints them to the
 * console or appends them to a file through WriteFile. Parameters are found by reflection over the
 * simulation's own public instance fields, and rows are tab separated with whole values printed as
 * integers.
 */
package agents;

import agents.control.SimController;
import agents.io.WriteFile;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import sim.engine.SimState;

public class HandleData {

	public WriteFile write = null;
	public String precision = "%.4f";

	public HandleData(SimState state, String folderName, String fileName, boolean saveDataToFile,
			boolean savePNGToFile, SimController sc, String precision) {
		write = new WriteFile(folderName, fileName);
		this.precision = precision;
	}

	//one "name value" line for each parameter of the simulation
	public List<String> params(SimState state) {
		List<String> lines = new ArrayList<String>();
		// getDeclaredFields lists only fields declared in the runtime class, so inherited SimState
		// fields are skipped; the type test also drops arrays and objects such as agentsSpace and
		// sc.
		for (Field f : state.getClass().getDeclaredFields()) {
			Class<?> t = f.getType();
			if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
					&& (t.isPrimitive() || t == String.class)) {
				try {
					lines.add(f.getName() + " " + f.get(state));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return lines;
	}

	public String headers(Data data) {
		return String.join("\t", data.headers);
	}

	//whole numbers without decimals, others with precision
	public String row(Data data) {
		String[] cells = new String[data.values.length];
		for (int i = 0; i < cells.length; i++) {
			double v = data.values[i];
			// For 12.0 rint equals the value, giving "12"; 0.25 fails that test and becomes
			// "0.2500" under "%.4f".
			cells[i] = (v == Math.rint(v)) ? String.valueOf((long) v) : String.format(precision, v);
		}
		return String.join("\t", cells);
	}

	public void printParamsToConsole(SimState state) {
		for (String s : params(state)) System.out.println(s);
	}

	public void printParamsToFile(SimState state) {
		for (String s : params(state)) write.writeStringln(s);
	}

	public void printHeadersToConsole(Data data) {
		System.out.println(headers(data));
	}

	public void printHeadersToFile(Data data) {
		write.writeStringln(headers(data));
	}

	public void printDataToConsole(Data data) {
		System.out.println(row(data));
	}

	public void printDataToFile(Data data) {
		write.writeStringln(row(data));
	}
}
