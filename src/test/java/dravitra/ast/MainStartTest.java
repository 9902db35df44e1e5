/*
 * Launches the program on a fresh database under a chosen default locale and waits until the room
 * map has drawn. It then checks main's globals, the texts picked for that locale, the rooms and
 * printers read from the database, and the options menu. The default locale is process-wide, so it
 * is saved when the test object is built and put back after each test.
 */
package dravitra.ast;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job "start-up of main": settings, language, connection, rooms and kitchens, then the room map; the options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	static final String DB = "t_mainstarttest";
	final Locale saved = Locale.getDefault();

	@After
	public void restore() {
		Locale.setDefault(saved);
	}

	private Host started(Locale l) throws Exception {
		Host.database(DB);
		Locale.setDefault(l);
		Host h = new Host();
		h.configured(DB);
		h.launch();
		h.until(MainStartTest::drawn);
		return h;
	}

	/** salas is on top and has drawn its room (no query left running). */
	private static boolean drawn() {
		// A non-empty panel1 means salas has drawn its room, so no query is still changing the
		// globals the assertions read.
		return salas.mostCurrent != null && ((android.view.ViewGroup) salas.mostCurrent._panel1.getObject()).getChildCount() > 0;
	}

	@Test
	public void configuredGermanTabletOpensRoomOne() throws Exception {
		// The German locale selects the German texts: _ximes[5] is "Finish" and _ximes[8] is "Ja".
		Host h = started(Locale.GERMANY);
		assertEquals("02", main._tmp);
		assertEquals(1, main._ntie);
		assertEquals(18, main._fonsize, 0);
		assertEquals(17, main._fzglo);
		assertEquals("1000", main._nmesmax);
		assertEquals(40, main._maxnivel);
		assertEquals("Acepta", main._nomacepta);
		// Store 1 and terminal 02 come from the settings file written by Host.configured.
		assertEquals(" Where NrTienda = 1 and NrTerminal = 2", main._fillocal);
		assertEquals("Finish", main._ximes[5]);
		assertEquals("Ja", main._ximes[8]);
		assertTrue(main._dbconectado);
		assertEquals(1, main._cosala[0]);
		assertEquals("Salón", main._nosala[0]);
		assertEquals(2, main._cosala[1]);
		assertEquals("Terraza", main._nosala[1]);
		assertEquals("Cocina", main._imptrab[1]);
		assertEquals("Barra", main._imptrab[2]);
		assertEquals(1, main._sala);
		assertEquals("Salón", salas.mostCurrent._lblsalas.getText());
		// The title belongs to main, which stays at the bottom of the stack under salas.
		assertEquals("Comandas - Tienda 1 - Terminal 02", ((main) h.stack.get(0).get())._lbltitulo.getText());
	}

	@Test
	public void withoutSettingsFileOpensSettingsScreen() throws Exception {
		// No configured call means no settings file, so main opens configura on top of itself,
		// leaving two activities.
		Host h = new Host();
		h.launch();
		h.until(() -> h.top() instanceof configura);
		h.settle();
		assertEquals(2, h.stack.size());
		assertTrue(h.top() instanceof configura);
	}

	@Test
	public void optionsMenuOpensScreensAndFinishAsks() throws Exception {
		Host h = started(new Locale("es", "ES"));
		Activity m = h.stack.get(0).get();
		// Back on the room map returns to main, whose options menu is then built on a RoboMenu.
		h.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		h.until(() -> h.top() == m);
		Menu menu = new RoboMenu(m);
		assertTrue(m.onCreateOptionsMenu(menu));
		assertEquals(5, menu.size());
		assertEquals("Finalizar", menu.getItem(4).getTitle().toString());
		Class<?>[] screens = {configura.class, salas.class, onoffcocina.class, regcovid.class};
		for (int i = 0; i < screens.length; i++) {
			Class<?> c = screens[i];
			((RoboMenuItem) menu.getItem(i)).click();
			// For salas, the wait also requires the drawn room, so finish does not cut short a
			// running query.
			h.until(() -> c.isInstance(h.top()) && (c != salas.class || drawn()));
			h.top().finish();
			h.until(() -> h.top() == m);
		}
		// NEGATIVE must leave main running, and then POSITIVE must finish it. The Spanish locale
		// gives the button texts Si and No.
		for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			((RoboMenuItem) menu.getItem(4)).click();
			h.until(() -> Host.dialog() != null);
			AlertDialog d = Host.dialog();
			assertEquals(main._ximes[6], shadowOf(d).getMessage().toString());
			assertEquals("Si", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			assertEquals("No", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
			h.answer(answer);
			assertEquals(answer == AlertDialog.BUTTON_POSITIVE, m.isFinishing());
		}
		// Once main finishes, Host.step removes it, which leaves the stack empty.
		assertTrue(h.stack.isEmpty());
	}
}
