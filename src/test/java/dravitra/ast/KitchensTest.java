/*
 * Opens the kitchens screen as entry 2 of main's options menu, on a fresh database whose printers
 * name the first two kitchens Cocina and Barra. Only those two rows are visible. Each test
 * switches one spinner to its second item, then checks what Accept or Cancel leaves in
 * mOnOffCocinaM6.cfg and in main's kitchen globals.
 */
package dravitra.ast;

import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** Kitchens on/off screen (onoffcocina): rows from the store's printers, Accept writes the file and the globals, Cancel writes nothing. */
@RunWith(RobolectricTestRunner.class)
public class KitchensTest {
	private static onoffcocina open(Host h) throws Exception {
		Host.database("t_kitchenstest");
		h.configured("t_kitchenstest");
		return (onoffcocina) h.fromMenu(2);
	}

	@Test
	public void acceptSavesTheKitchensSwitchedOff() throws Exception {
		Host h = new Host();
		onoffcocina o = open(h);
		assertEquals("Cocina", o._lblcoc1.getText());
		assertEquals("Barra", o._lblcoc2.getText());
		assertEquals("On", o._lstcoc1.getSelectedItem());
		assertEquals("On", o._lstcoc2.getSelectedItem());
		assertEquals(View.VISIBLE, o._lstcoc2.getObject().getVisibility());
		for (anywheresoftware.b4a.objects.SpinnerWrapper sp : new anywheresoftware.b4a.objects.SpinnerWrapper[] {o._lstcoc3, o._lstcoc4, o._lstcoc5, o._lstcoc6, o._lstcoc7, o._lstcoc8})
			assertEquals(View.GONE, sp.getObject().getVisibility());
		// Selecting item 1 switches kitchen 2 from On to off.
		o._lstcoc2.getObject().setSelection(1);
		h.settle();
		o._button1.getObject().performClick();
		h.until(() -> h.top() instanceof main);
		assertEquals("0\n1\n0\n0\n0\n0\n0\n0\n", h.read("mOnOffCocinaM6.cfg"));
		assertFalse(main._imponoff[2]);
		assertTrue(main._imponoff[1]);
		assertEquals("10111111", main._disponcocinas);
	}

	@Test
	public void cancelClosesWithoutWriting() throws Exception {
		Host h = new Host();
		onoffcocina o = open(h);
		o._lstcoc1.getObject().setSelection(1);
		h.settle();
		o._button2.getObject().performClick();
		h.until(() -> h.top() instanceof main);
		assertFalse(new File(h.app.getFilesDir(), "mOnOffCocinaM6.cfg").exists());
		assertTrue(main._imponoff[1]);
		// Cancel leaves no file, and the globals keep the all-on values of a start without one.
		assertEquals("11111111", main._disponcocinas);
	}
}
