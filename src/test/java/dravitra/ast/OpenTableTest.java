/*
 * Tests what happens when a table on the room map (salas) is tapped. map() builds the database,
 * launches the app and waits until the view for table 6 exists; only then is the field h set, so
 * every test calls map() first. Each test finds table views by their text through Host.table, taps
 * them, and answers the dialog that appears with h.answer. It then checks the Me01 and Rs01 rows
 * and, for an opened table, the log file.
 */
package dravitra.ast;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Opening a table from the room map: reservation prompt, refusals, the Me01 update, the activity log. */
@RunWith(RobolectricTestRunner.class)
public class OpenTableTest {
	static final String DB = "t_opentabletest";
	Host h;

	@Test
	public void reservedTableIsTakenAndOpened() throws Exception {
		map();
		// Table 2 carries a 21:30 reservation for Garcia. Confirming it must delete its Rs01 rows,
		// set Me01 to Estado P with UltimaLinea 2, and open pedidos.
		Host.table("2").performClick();
		h.until(() -> Host.dialog() != null);
		String msg = message();
		assertTrue(msg, msg.startsWith("Mesa reserva para las 21:30") && msg.endsWith("¿La ocupa Garcia?"));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		h.until(() -> h.top() instanceof pedidos);
		assertTrue(Host.rows(DB, "SELECT * FROM Rs01 WHERE NrMesa = 2").isEmpty());
		assertEquals(List.of(List.of("P", "2")), Host.rows(DB, "SELECT Estado, UltimaLinea FROM Me01 WHERE NrTienda = 1 AND NrMesa = 2"));
		// The log file's name ends in today's date in yyyyMMdd form, so the test only finds the
		// file written on the day it runs.
		File log = new File(h.app.getFilesDir(), "LogMaitreM6/Fecha_02_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + ".Log");
		List<String> lines = Files.readAllLines(log.toPath());
		assertFalse(lines.isEmpty());
		String last = "";
		for (String l : lines) {
			// Each line is Base64 of UTF-8 text that starts with HH:mm:ss. The loop keeps the last
			// decoded line so the final assertion can look for the ";Abre mesa;2;" entry.
			last = new String(Base64.getDecoder().decode(l.trim()), StandardCharsets.UTF_8);
			assertTrue(last, last.matches("\\d\\d:\\d\\d:\\d\\d;.*"));
		}
		assertTrue(last, last.contains(";Abre mesa;2;"));
	}

	@Test
	public void refusalsKeepTheMap() throws Exception {
		map();
		// Table 4 is refused because another terminal has it open, table 5 because it is hidden,
		// and table 1 on a long tap because it is free.
		refused(Host.table("4"), false, "La Mesa nr. 4 esta abierta por terminal 3");
		refused(Host.table("5"), false, "La mesa nr. 5 se encuentra oculta y bloqueada");
		refused(Host.table("1"), true, "La Mesa nr. 1 se encuentra libre.");
		// Both refused tables keep their Estado and UltimaLinea, so a refusal writes nothing to
		// Me01.
		assertEquals(List.of(List.of("4", "O", "3"), List.of("5", "I", "0")),
				Host.rows(DB, "SELECT NrMesa, Estado, UltimaLinea FROM Me01 WHERE NrMesa IN (4, 5) ORDER BY NrMesa"));
	}

	private void refused(View table, boolean longTap, String text) throws Exception {
		if (longTap)
			table.performLongClick();
		else
			table.performClick();
		h.until(() -> Host.dialog() != null);
		assertTrue(message(), message().startsWith(text));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.top() instanceof salas);
	}

	private void map() throws Exception {
		Host.database(DB);
		h = new Host();
		h.configured(DB);
		h.launch();
		h.until(() -> h.top() instanceof salas && Host.table("6") != null);
	}

	private static String message() {
		AlertDialog d = Host.dialog();
		// "(no dialog)" keeps the assertion message readable when no dialog is showing.
		return d == null ? "(no dialog)" : String.valueOf(shadowOf(d).getMessage());
	}

}
