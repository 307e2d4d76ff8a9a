/*
 * Maps a colour name to a java.awt.Color, ignoring case, and returns gray for any unknown name.
 */
package agents.graphics;

import java.awt.Color;

/**
 * Convenience class for color selection.
 * 
 */
public final class ColorPicker {

	public static Color getColor(String s) {

		// ////////////////////////////////////////////////////////////
		// Colors
		// ////////////////////////////////////////////////////////////

		Color c = Color.gray;

		// Matching is exact after lowercasing: lightgrey gives light gray but lightgray falls back
		// to gray, and darkgray works while darkgrey does not. A null name throws
		// NullPointerException.
		String color = s.toLowerCase();

		if (color.equals("green")) {
			c = Color.green;
		} else if (color.equals("yellow")) {
			c = Color.yellow;
		} else if (color.equals("magenta")) {
			c = Color.magenta;
		} else if (color.equals("lightgrey")) {
			c = Color.lightGray;
		} else if (color.equals("black")) {
			c = Color.black;
		} else if (color.equals("white")) {
			c = Color.white;
		} else if (color.equals("red")) {
			c = Color.red;
		} else if (color.equals("grey")) {
			c = Color.gray;
		} else if (color.equals("blue")) {
			c = Color.blue;
		} else if (color.equals("cyan")) {
			c = Color.cyan;
		} else if (color.equals("darkgray")) {
			c = Color.darkGray;
		} else if (color.equals("pink")) {
			c = Color.pink;
		}

		return c;

	}

}
