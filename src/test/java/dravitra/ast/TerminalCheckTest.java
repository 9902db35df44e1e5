/*
 * Points terminal 2 of store 1 at a new EmpNlIf value in a database copy, launches the app on it
 * and waits for the salas activity to show a dialog. It then checks the dialog text, the empty
 * room panel and the last line of today's terminal-02 log, and answers the dialog to see the map
 * finish and main come back on top.
 */
package dravitra.ast;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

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

/** The terminal check: terminal 2 registered to another device closes the room map. */
@RunWith(RobolectricTestRunner.class)
public class TerminalCheckTest {
	@Test
	public void replacedTerminalClosesTheMap() throws Exception {
		Host.database("t_terminalchecktest");
		Host.sql("t_terminalchecktest", "UPDATE Em01 SET EmpNlIf = 'f00dcafe12345678' WHERE NrTienda = 1 AND NrTerminal = 2");
		Host h = new Host();
		h.configured("t_terminalchecktest");
		h.launch();
		// Both conditions are needed, since salas can be on top before its dialog appears.
		h.until(() -> h.top() instanceof salas && Host.dialog() != null);
		Activity map = h.top();
		String msg = String.valueOf(shadowOf(Host.dialog()).getMessage());
		assertTrue(msg, msg.contains("Este terminal (02) ha sido reemplazado por otro dispositivo"));
		assertEquals(0, ((ViewGroup) salas.mostCurrent._panel1.getObject()).getChildCount());
		// The log name ends in terminal 02 and today's date as eight digits, year then month then
		// day.
		File log = new File(h.app.getFilesDir(), "LogMaitreM6/Fecha_02_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + ".Log");
		List<String> lines = Files.readAllLines(log.toPath());
		// Each log line is Base64 of UTF-8 text; only the last one is decoded, so the replacement
		// entry must be the latest written.
		String last = new String(Base64.getDecoder().decode(lines.get(lines.size() - 1)), StandardCharsets.UTF_8);
		// Expects a time, ";0;[]-", the message, then the EmpNlIf value set above in upper case.
		assertTrue(last, last.matches("\\d\\d:\\d\\d:\\d\\d;0;\\[\\]-El terminal 02 ha sido reemplazado\\.F00DCAFE12345678.*"));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(map.isFinishing());
		assertTrue(h.top() instanceof main);
	}
}
