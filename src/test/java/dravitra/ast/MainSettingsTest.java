/*
 * Writes the tablet settings file, and optionally the kitchens file, before each launch, then
 * checks the globals main derives from them. The database is built once for the class. Each launch
 * uses a new Host so main's statics start fresh, and it waits until main has finished its first
 * start.
 */
package dravitra.ast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** The settings files as main reads them at start (mConfigTabletM6.cfg, mOnOffCocinaM6.cfg). */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {
	static final String DB = "t_mainsettingstest";

	@BeforeClass
	public static void db() throws Exception {
		Host.database(DB);
	}

	private static void launch(String config, String onOff) throws Exception {
		Host h = new Host();
		h.configured(DB);
		h.write("mConfigTabletM6.cfg", config);
		if (onOff != null)
			h.write("mOnOffCocinaM6.cfg", onOff);
		h.launch();
		h.until(() -> !main.isFirst);
		h.settle();
	}

	@Test
	public void qrFileWithBluetoothPrinterAndNoKitchenFile() throws Exception {
		// Eleven lines with no kitchen file. Terminal 05 and store 3 give _fillocal, and font size
		// 22 gives _fzglo 21, one less. "Impresora X [00:11:22:33:44:55]" is split into alias and
		// address, and _impresoblue prefixes "Bt: " to the alias.
		launch("05\n250\n1\n22\n7\n0\n1\n1\nImpresora X [00:11:22:33:44:55]\n3\n30\n", null);
		assertEquals("05", main._tmp);
		assertEquals("250", main._nmesmax);
		assertEquals(1, main._tipolis);
		assertEquals(22, main._fonsize, 0);
		assertEquals(21, main._fzglo);
		assertEquals(1, main._tipolet);
		assertEquals(3, main._alinlet);
		assertTrue(main._imsucobe);
		assertEquals("Cocina", main._nomacepta);
		assertTrue(main._notexto);
		assertEquals("Impresora X", main._aliasblue);
		assertEquals("00:11:22:33:44:55", main._addressblue);
		assertEquals("Bt: Impresora X", main._impresoblue);
		assertFalse(main._impresorapaytef);
		assertEquals(3, main._ntie);
		assertEquals(30, main._maxnivel);
		assertFalse(main._cocina_al_final);
		assertEquals(" Where NrTienda = 3 and NrTerminal = 5", main._fillocal);
		// Without mOnOffCocinaM6.cfg, all eight kitchens are on.
		assertEquals("11111111", main._disponcocinas);
		for (int i = 1; i <= 8; i++)
			assertTrue(main._imponoff[i]);
	}

	@Test
	public void fullFileWithPayTefPrinterAndKitchensOff() throws Exception {
		// The terminal "7" is padded to "07", and font size 0 yields 18, with _fzglo 17. This file
		// has a twelfth line, 1, and _cocina_al_final is true.
		launch("7\n40\n0\n0\n5\n2\nMesa\n0\nInterna A920\n2\n25\n1\n", "0\n1\n0\n0\n1\n0\n0\n0\n");
		assertEquals("07", main._tmp);
		assertEquals(18, main._fonsize, 0);
		assertEquals(17, main._fzglo);
		assertEquals(2, main._tipolet);
		assertEquals(2, main._alinlet);
		assertFalse(main._imsucobe);
		assertEquals("Mesa", main._nomacepta);
		assertFalse(main._notexto);
		assertTrue(main._impresorapaytef);
		assertEquals(2, main._ntie);
		assertTrue(main._cocina_al_final);
		assertEquals("10110111", main._disponcocinas);
		assertFalse(main._imponoff[2]);
		assertFalse(main._imponoff[5]);
		assertTrue(main._imponoff[1]);
	}
}
