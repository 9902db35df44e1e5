/*
 * Tests the salas activity, which draws the tables of a room inside _panel1. setUp prepares the
 * database and Host before each test, so a test can change rows before open() launches the app.
 * open() waits until salas.mostCurrent exists and at least one view carries tag 0. The helpers
 * read _panel1's children: tagged() collects the views of one table index, color() reads a solid
 * background, and bar() reads the room title. drag() sends a synthetic finger gesture and then
 * advances time by 10 ms.
 */
package dravitra.ast;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Job "room map" (salas): tables drawn by state, slide menu of rooms, finger drag, redraw on resume. */
@RunWith(RobolectricTestRunner.class)
public class RoomMapTest {
	static final String DB = "t_roommaptest";
	Host h;

	@Before
	public void setUp() throws Exception {
		Host.database(DB);
		h = new Host();
		h.configured(DB);
	}

	private void open() throws Exception {
		h.launch();
		h.until(() -> h.top() instanceof salas && salas.mostCurrent != null && !tagged(0).isEmpty());
	}

	private static ViewGroup panel() {
		return (ViewGroup) salas.mostCurrent._panel1.getObject();
	}

	/** The views of the table at index i (tagged with it). */
	private static List<View> tagged(int i) {
		List<View> out = new ArrayList<>();
		// Comparing through Integer.valueOf(i).equals skips views with a null or non-Integer tag.
		for (int k = 0; k < panel().getChildCount(); k++)
			if (Integer.valueOf(i).equals(panel().getChildAt(k).getTag()))
				out.add(panel().getChildAt(k));
		return out;
	}

	private static int color(View v) {
		Drawable d = v.getBackground();
		// Bitmap and other non-color backgrounds read as 0, the same value as a transparent color.
		return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
	}

	private static String bar() {
		return salas.mostCurrent._lblsalas.getText();
	}

	@Test
	public void drawsTablesAndSwitchesRoomFromSlideMenu() throws Exception {
		open();
		assertEquals("Salón", bar());
		for (int i = 0; i < 6; i++) {
			assertTrue("table index " + i, tagged(i).get(0).getBackground() instanceof BitmapDrawable);
			// The table numbered n carries tag n-1, so table "1" is index 0.
			assertEquals(i, Host.table(String.valueOf(i + 1)).getTag());
		}
		assertEquals(0xFFFFFFFF, color(Host.table("1")));
		assertEquals(0xFF444444, color(Host.table("3")));
		assertEquals(0xFF444444, color(Host.table("4")));
		assertEquals(0xFFFFFFFF, Host.table("21:30 Garci").getCurrentTextColor());
		assertEquals(0xFF0000FF, color(Host.table("21:30 Garci")));
		int decorations = 0;
		// The count starts at child 1 and counts views with a bitmap background and no click
		// listener; this room has exactly two of them.
		for (int k = 1; k < panel().getChildCount(); k++)
			if (!panel().getChildAt(k).hasOnClickListeners() && panel().getChildAt(k).getBackground() instanceof BitmapDrawable)
				decorations++;
		assertEquals(2, decorations);

		salas a = salas.mostCurrent;
		// The menu key opens the slide menu, and each long press on the title toggles it, so the
		// second press here shows it again.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(a._sm._isvisible());
		a._lblsalas.getObject().performLongClick();
		assertFalse(a._sm._isvisible());
		a._lblsalas.getObject().performLongClick();
		ViewGroup menu = (ViewGroup) a._sm._mbase.getObject();
		assertEquals(2, menu.getChildCount());
		assertEquals("  Salón", ((TextView) menu.getChildAt(0)).getText().toString());
		assertEquals("  Terraza", ((TextView) menu.getChildAt(1)).getText().toString());
		menu.getChildAt(1).performClick();
		h.until(() -> Host.table("20") != null);
		assertFalse(a._sm._isvisible());
		assertEquals("Terraza", bar());
		assertNotNull(Host.table("21"));
		assertNotNull(Host.table("22"));
		assertNull(Host.table("1"));
		// After the switch no view carries tag 3, so the first room's views are gone.
		assertTrue(tagged(3).isEmpty());
	}

	@Test
	public void dragPansTheRoomWithinItsBounds() throws Exception {
		// A room 2000 wide is larger than the screen, which gives the drag something to pan.
		Host.sql(DB, "UPDATE Sa01 SET Ancho = 2000 WHERE NrSalon = 1");
		open();
		int room = salas.mostCurrent._panel1.getWidth(), screen = salas.mostCurrent._activity.getWidth();
		assertTrue(room > screen);
		// 900 to 500 is 400 px to the left, so the panel's left edge should land near -400; the 5
		// px margin covers touch slop.
		drag(900, 500);
		int left = salas.mostCurrent._panel1.getLeft();
		assertTrue("a 400 px drag moved the room to " + left, left <= -395 && left >= -405);
		// Two more drags of 800 px would move it past the room's end, so it stops at screen -
		// room. Dragging right afterwards stops it at 0.
		drag(900, 100);
		drag(900, 100);
		assertEquals(screen - room, salas.mostCurrent._panel1.getLeft());
		drag(100, 1000);
		assertEquals(0, salas.mostCurrent._panel1.getLeft());
	}

	/** A finger drag at height 230 (bare floor) on the activity's root layout. */
	private void drag(int fromX, int toX) throws Exception {
		View root = salas.mostCurrent._activity.getObject();
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 230, 0));
		// Eight moves, each 10 ms apart, cover 1/8 of the distance each; from 900 to 500 the first
		// move goes to x = 850.
		for (int k = 1; k <= 8; k++)
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * k / 8f, 230, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 230, 0));
		h.step(10);
	}

	@Test
	public void redrawOnResumeKeepsOneSetOfViewsPerTable() throws Exception {
		open();
		// Counts are taken before leaving. If a redraw on resume added views instead of replacing
		// them, these numbers would grow.
		int first = tagged(0).size(), second = tagged(1).size(), all = panel().getChildCount();
		View old = tagged(1).get(0);
		salas a = salas.mostCurrent;
		Host.table("1").performClick();
		h.until(() -> h.top() instanceof pedidos);
		h.top().finish();
		// The wait needs the old view detached and new tag-1 views present, so the redraw has
		// finished before the counts are compared.
		h.until(() -> h.top() == a && old.getParent() == null && !tagged(1).isEmpty());
		assertEquals(first, tagged(0).size());
		assertEquals(second, tagged(1).size());
		assertEquals(all, panel().getChildCount());
	}

	@Test
	public void aServerWithoutKitchenPrintingDrawsTheRoomAndStops() throws Exception {
		// The server line adds a connectionAttributes parameter, and the file includes an empty
		// paytef line.
		h.write("conexion.cfg", "servidor=127.0.0.1:3306/?connectionAttributes=server:I-LACARTA\nusuario=root\nclave=\nbasedatos=" + DB + "\nprefijo=\npaytef=\n");
		open();
		h.settle();
		// If a second settle shows more toasts than the first, the room is being redrawn again and
		// again instead of stopping.
		int shown = ShadowToast.shownToastCount();
		h.settle();
		assertEquals("the room keeps being redrawn", shown, ShadowToast.shownToastCount());
	}
}
