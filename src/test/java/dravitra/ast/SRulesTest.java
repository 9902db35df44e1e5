package dravitra.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules of module s that the jobs rest on: text and number rules, ticket text, log encoding, network check. */
@RunWith(RobolectricTestRunner.class)
public class SRulesTest {
	@Test
	public void valReadsTheLeadingNumber() throws Exception {
		assertEquals(0, s._val(null, ""), 0);
		assertEquals(0, s._val(null, "null"), 0);
		assertEquals(0, s._val(null, "abc"), 0);
		assertEquals(0, s._val(null, null), 0);
		assertEquals(12, s._val(null, "12abc"), 0);
		assertEquals(-3.5, s._val(null, "-3.5"), 0);
		assertEquals(7, s._val(null, " 07 "), 0);
		assertEquals(1.2, s._val(null, "1.2.3"), 0);
	}

	@Test
	public void textRules() throws Exception {
		assertEquals("Ter", s._mid(null, "Terraza", 1, 3));
		assertEquals("aza", s._mid(null, "Terraza", 5, 10));
		assertEquals("", s._mid(null, "Terraza", 8, 2));
		assertEquals("", s._mid(null, "Terraza", 2, 0));
		assertEquals("ab", s._left(null, "abc", 2));
		assertEquals("abc", s._left(null, "abc", 9));
		assertEquals("bc", s._right(null, "abc", 2));
		assertEquals("abc", s._right(null, "abc", 9));
		assertEquals(5, s._len(null, "Salón"));
		assertEquals("Barra", s._trim(null, "  Barra "));
		assertEquals(1, s._at(null, "Warning: x", "Warning"));
		assertEquals(7, s._at(null, "Barra [10.0.0.5]", "["));
		assertEquals(-1, s._at(null, "Barra", "["));
	}

	@Test
	public void ticketTextAndLog() throws Exception {
		String esc = "\u001b", gs = "\u001d";
		assertEquals(esc + "@", s._mte(null, "<INI>"));
		assertEquals(esc + "E\u0001", s._mte(null, " <neg> "));
		assertEquals(esc + "E\u0000", s._mte(null, "<NOR>"));
		assertEquals(esc + "a\u0001", s._mte(null, "<CEN>"));
		assertEquals(esc + "a\u0000", s._mte(null, "<IZQ>"));
		assertEquals("\n\n\n" + gs + "V\u0001", s._mte(null, "<CUT>"));
		assertEquals("Total 12,50 EUR", s._mte(null, "Total 12,50 €"));
		assertEquals("2 Cañas <frías>", s._mte(null, "2 Cañas <frías>"));
		String line = "21:30:00;Mesa 3 Salón";
		assertEquals(java.util.Base64.getEncoder().encodeToString(line.getBytes(StandardCharsets.UTF_8)), s._encriptar_log(null, line));
	}

	@Test
	public void networkCheck() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		BA.applicationContext = app;
		assertTrue(s._revisaestadowifi(null, 1));
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(s._revisaestadowifi(null, 2));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(s._revisaestadowifi(null, 3));
	}
}
