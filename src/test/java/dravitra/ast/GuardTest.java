/*
 * Checks how the room map reacts when its database calls fail. Before each test, a new database
 * and a configured tablet are made, and the program is launched until salas shows table 6. Each
 * test then breaks the next table click, either by closing main's shared connection or by renaming
 * a column. It then inspects the dialog or toast, the activity stack, the log file and the Me01
 * rows.
 */
package dravitra.ast;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The database guard of the room map: lost connection (retry or quit) and a query the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {
	static final String DB = "t_guardtest";
	Host h;

	@Before
	public void map() throws Exception {
		Host.database(DB);
		h = new Host();
		h.configured(DB);
		h.launch();
		h.until(() -> h.top() instanceof salas && Host.table("6") != null);
	}

	@Test
	public void lostConnectionRetryOrQuit() throws Exception {
		// With main's connection closed, the next click on table 1 fails and brings up the retry
		// question.
		main._db.CloseDatabase();
		Host.table("1").performClick();
		h.until(() -> Host.dialog() != null);
		assertTrue(message(), message().endsWith("¿Desea reintentar la conexión?"));
		// POSITIVE reconnects, so the next click opens pedidos and marks table 1 as "P" in Me01.
		h.answer(AlertDialog.BUTTON_POSITIVE);
		Host.table("1").performClick();
		h.until(() -> h.top() instanceof pedidos);
		assertEquals(List.of(List.of("P")), Host.rows(DB, "SELECT Estado FROM Me01 WHERE NrMesa = 1"));
		h.top().finish();
		h.until(() -> h.top() instanceof salas && Host.table("6") != null);
		main._db.CloseDatabase();
		Host.table("6").performClick();
		h.until(() -> Host.dialog() != null);
		// The two activities are captured before answering, because quitting finishes them and
		// Host.step then drops them from the stack.
		List<Activity> running = List.of(h.stack.get(0).get(), h.stack.get(1).get());
		h.answer(AlertDialog.BUTTON_NEGATIVE);
		for (Activity a : running)
			assertTrue(a.isFinishing() || a.isDestroyed());
		assertTrue(h.stack.isEmpty());
		// The first file in LogMaitreM6 is read, and only its last line is Base64-decoded to find
		// the lost-connection entry.
		List<String> log = Files.readAllLines(new File(h.app.getFilesDir(), "LogMaitreM6").listFiles()[0].toPath());
		String last = new String(Base64.getDecoder().decode(log.get(log.size() - 1)), StandardCharsets.UTF_8);
		assertTrue(last, last.contains(";[]-Perdida la conexion con el servidor 127.0.0.1:3306"));
		// Quitting leaves table 6's Estado empty, so the failed click did not mark it.
		assertEquals(List.of(List.of("")), Host.rows(DB, "SELECT Estado FROM Me01 WHERE NrMesa = 6"));
	}

	@Test
	public void refusedQueryLeavesTheMapRunning() throws Exception {
		// Renaming idReservaCM leaves the connection working, but the table query fails. The map
		// reports this with a toast and keeps running, and table 1 stays unmarked.
		Host.sql(DB, "ALTER TABLE Me01 RENAME COLUMN idReservaCM TO idReservaX");
		Host.table("1").performClick();
		h.until(() -> "(S):Hay campos nulos en tabla 0".equals(ShadowToast.getTextOfLatestToast()));
		h.settle();
		assertTrue(h.top() instanceof salas);
		assertFalse(h.top().isFinishing());
		assertEquals(List.of(List.of("")), Host.rows(DB, "SELECT Estado FROM Me01 WHERE NrMesa = 1"));
	}

	private static String message() {
		return String.valueOf(shadowOf(Host.dialog()).getMessage());
	}

}
