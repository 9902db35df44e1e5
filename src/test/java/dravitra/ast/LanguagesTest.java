/*
 * Launches main until its first start is done, then calls each of idio's language methods by
 * reflection with main's processBA. After each call it compares eight entries of main._ximes with
 * the texts expected for that language.
 */
package dravitra.ast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job "languages": each of idio's languages fills main._ximes with its own texts. */
@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
	@Test
	public void eachLanguageFillsItsTexts() throws Exception {
		Host h = new Host();
		h.launch();
		h.until(() -> !main.isFirst);
		String[][] want = {
			{"de", "Finish", "Ja", "Nein", "Annehmen", "Abbrechen", "Die Daten-Server ist nicht aktiv, sorry.", "Alles andere", "Annehmen"},
			{"en", "End", "Yes", "No", "Accept", "Cancel", "The data server is not active, sorry.", "Something else ..", "Accept"},
			{"fr", "Terminer", "Oui", "Non", "Accepter", "Annuler", "Le serveur de données n'est pas active, désolé.", "Autre chose...", "Accepter"},
			{"it", "Fine", "Sì", "No", "Accetta", "Annulla", "Il server di dati non è attivo, mi dispiace.", "Nient'altro...", "Accetta"},
			{"sp", "Finalizar", "Si", "No", "Acepta", "Cancela", "El servidor de datos no se encuentra activo, perdonen las molestias.", "Algo más..", "Acepta"}};
		// Indexes into main._ximes, paired in order with w[1] to w[8] of every row; the same list
		// is checked for each language.
		int[] slots = {5, 8, 9, 185, 186, 13, 72, 73};
		for (String[] w : want) {
			// The method name is "_" plus the row's code, for example _de for German.
			idio.class.getMethod("_" + w[0], anywheresoftware.b4a.BA.class).invoke(null, main.processBA);
			for (int k = 0; k < slots.length; k++)
				assertEquals(w[0] + " " + slots[k], w[k + 1], main._ximes[slots[k]]);
		}
	}
}
