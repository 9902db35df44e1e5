/*
 * Drives the COVID register screen, opened as entry 3 of main's options menu, against a freshly
 * built MariaDB database. add types a document and phone and presses the add button. listed reads
 * back what the scrolling panel shows, and b64 gives the Base64 form the document and phone are
 * expected to have in Cv01. Each test makes its own Host, so module statics start fresh, and open
 * recreates the database before the connection file is written.
 */
package dravitra.ast;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** COVID register (regcovid): field checks, the masked list, Save's INSERT into Cv01, Save again after a failed one, Back. */
@RunWith(RobolectricTestRunner.class)
public class CovidTest {
	private static final String DB = "t_covidtest";

	private static regcovid open(Host h) throws Exception {
		Host.database(DB);
		h.configured(DB);
		return (regcovid) h.fromMenu(3);
	}

	private static void add(Host h, regcovid r, String doc, String phone) throws Exception {
		r._edittext1.getObject().setText(doc);
		r._edittext2.getObject().setText(phone);
		// settle lets the click handler run, along with any alert it raises, before the caller
		// looks.
		r._button3.getObject().performClick();
		h.settle();
	}

	/** The texts listed in the ScrollView2D's panel. */
	private static String listed(regcovid r) {
		ViewGroup p = r._scvclmain.getPanel().getObject();
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < p.getChildCount(); i++)
			b.append(((TextView) ((ViewGroup) p.getChildAt(i)).getChildAt(0)).getText()).append('|');
		return b.toString();
	}

	private static String b64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void saveInsertsTheListedRows() throws Exception {
		Host h = new Host();
		regcovid r = open(h);
		add(h, r, "12345678Z", "123456789");
		// Only the last three phone digits are shown: 123456789 is listed as ******789, and both
		// fields are cleared after a successful add.
		assertEquals("12345678Z (******789)|", listed(r));
		assertEquals("", r._edittext1.getText());
		assertEquals("", r._edittext2.getText());
		r._button1.getObject().performClick();
		h.until(() -> h.top() instanceof main);
		List<List<String>> rows = Host.rows(DB, "SELECT nrTienda, Documento, Telefono, Fecha FROM Cv01");
		// Expects exactly one row: store 1 from the configured settings, document and phone in
		// Base64, and today's date as yyyy/MM/dd.
		assertEquals(Arrays.asList(Arrays.asList("1", b64("12345678Z"), b64("123456789"), new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()))), rows);
	}

	@Test
	public void wrongEntriesAreRefusedAndNothingIsAdded() throws Exception {
		Host h = new Host();
		regcovid r = open(h);
		// Each case is document, phone and expected alert text. Empty fields are refused, and so
		// are an 8-digit phone and an all-zero 9-digit one.
		String[][] cases = {{"", "", "Debe indicar el documento y el teléfono de contacto"}, {"", "123456789", "Debe indicar el documento y el teléfono de contacto"},
				{"12345678Z", "12345678", "Debe indicar un teléfono correcto"},
				{"12345678Z", "000000000", "Debe indicar un teléfono correcto"}};
		for (String[] c : cases) {
			add(h, r, c[0], c[1]);
			assertEquals(c[2], shadowOf(Host.dialog()).getMessage().toString());
			// Each alert is closed before the next add, because Host.dialog only sees the latest
			// one that is showing.
			h.answer(AlertDialog.BUTTON_POSITIVE);
		}
		assertEquals("", listed(r));
		r._button1.getObject().performClick();
		h.settle();
		// With nothing listed, Save stays on the screen and writes no row.
		assertSame(r, h.top());
		assertEquals(0, Host.rows(DB, "SELECT * FROM Cv01").size());
	}

	@Test
	public void aSaveAfterAFailedSaveStillInsertsTheRows() throws Exception {
		Host h = new Host();
		regcovid r = open(h);
		add(h, r, "12345678Z", "123456789");
		// Renaming Cv01 makes Save's INSERT fail and brings up the retry question. Once the table
		// is back, the second Save must write the row listed before the failure as well as the new
		// one.
		Host.sql(DB, "RENAME TABLE Cv01 TO Cv01x");
		r._button1.getObject().performClick();
		h.until(() -> Host.dialog() != null);
		assertTrue(shadowOf(Host.dialog()).getMessage().toString().contains("¿Desea reintentar la conexión?"));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		Host.sql(DB, "RENAME TABLE Cv01x TO Cv01");
		add(h, r, "87654321X", "987654321");
		r._button1.getObject().performClick();
		h.until(() -> h.top() instanceof main);
		// Exactly two rows must exist, so the failed Save neither lost nor duplicated the first
		// entry.
		assertEquals(Arrays.asList(Arrays.asList(b64("12345678Z")), Arrays.asList(b64("87654321X"))), Host.rows(DB, "SELECT Documento FROM Cv01"));
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		Host h = new Host();
		regcovid r = open(h);
		r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		h.until(() -> Host.dialog() != null);
		assertEquals("¿Desea abandonar la grabacion del registro COVID-19?", shadowOf(Host.dialog()).getMessage().toString());
		// NEGATIVE keeps the register open; the second Back, answered POSITIVE, returns to main.
		h.answer(AlertDialog.BUTTON_NEGATIVE);
		assertSame(r, h.top());
		r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		h.until(() -> Host.dialog() != null);
		h.answer(AlertDialog.BUTTON_POSITIVE);
		h.until(() -> h.top() instanceof main);
	}
}
