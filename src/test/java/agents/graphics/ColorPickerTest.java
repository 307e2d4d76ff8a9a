/*
 * Checks that color names match regardless of case and that an unknown name falls back to gray.
 */
package agents.graphics;

import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class ColorPickerTest {

	@Test
	public void knownNamesInAnyCaseElseGrey() {
		assertEquals(Color.red, ColorPicker.getColor("RED"));
		assertEquals(Color.darkGray, ColorPicker.getColor("DarkGray"));
		assertEquals(Color.gray, ColorPicker.getColor("orange"));
	}
}
