/*
 * Fills the shared string table main._ximes with the app's on-screen text, one language per call.
 * There are five language methods (German, English, French, Italian and Spanish). Each writes the
 * same index ranges: 1 to 25, 41 to 47, 71 to 102, 121 to 140 and 181 to 196. Calling any one of
 * them therefore replaces everything an earlier call put in those slots. Some entries splice in
 * main._nprogram at call time, so that value must be set before the call, and a later change shows
 * up only after a language method runs again.
 */
package dravitra.ast;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

/**
 * A code module made of static methods. Callers invoke idio._de(ba) and its siblings directly, and
 * the single instance only gives those methods the mostCurrent object to reach main through. The
 * class keeps no state of its own between calls: every effect of a language method lands in main's
 * _ximes array.
 */
public class idio {
	/**
	 * Single static instance through which the static methods reach the module fields. Every
	 * method below goes through mostCurrent._main; main's _ximes and _nprogram are static, so
	 * they are reached even while that field is still null as declared.
	 */
	private static idio mostCurrent = new idio();
	/**
	 * Reference to the B4A keywords, left null as declared. The language methods build their text
	 * with plain Java string concatenation and never use it.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
	/**
	 * Each language method reads _ximes and _nprogram through this reference and writes to nothing
	 * else. If main's array held fewer than 197 elements, a write at a high index would throw
	 * ArrayIndexOutOfBoundsException part way through a method. The lower slots would then hold
	 * the new language and the higher ones would keep their old text.
	 */
	public main _main = null;
	/**
	 * This field and the module references after it are declared like _main and start as null. No
	 * method here reads them, so they play no part in loading the text table.
	 */
	public pedidos _pedidos = null;
	public configura _configura = null;
	public division _division = null;
	public starter _starter = null;
	public mesas _mesas = null;
	public salas _salas = null;
	public cobros _cobros = null;
	public s _s = null;
	public ayuda _ayuda = null;
	public ciflet _ciflet = null;
	public dimemaster _dimemaster = null;
	public im _im = null;
	public leerqrcode _leerqrcode = null;
	public onoffcocina _onoffcocina = null;
	public regcovid _regcovid = null;

	/**
	 * Always throws. A code module has no object to hand out, so a caller asking this module for
	 * an instance gets a RuntimeException rather than null. None of the language methods depends
	 * on it.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Loads the German text. The ba argument matches the B4A sub signature but is never read. The
	 * assignments run in ascending index order, one per slot, and the empty string is returned
	 * only after all of them succeed. An exception on any write leaves the slots already reached
	 * in German and the rest as they were.
	 */
	public static String _de(anywheresoftware.b4a.BA ba) throws Exception {
		// Slots 1 to 25 hold the menu captions, the yes and no buttons, and the connection,
		// licence and first-setup messages. Index 0 is never written by any of the five language
		// methods, so whatever main stores there survives a language switch.
		mostCurrent._main._ximes[1] /*String*/  = "Hilfe";
		mostCurrent._main._ximes[2] /*String*/  = "About";
		mostCurrent._main._ximes[3] /*String*/  = "Favorites";
		mostCurrent._main._ximes[4] /*String*/  = "Set";
		mostCurrent._main._ximes[5] /*String*/  = "Finish";
		// The program name is read at this moment and frozen into the stored text. With _nprogram
		// set to X, the slot becomes "Wollen Sie den Service von X beenden?". If _nprogram is
		// null, Java concatenation inserts the four letters null instead of failing.
		mostCurrent._main._ximes[6] /*String*/  = "Wollen Sie den Service von"+" "+mostCurrent._main._nprogram /*String*/ +" "+"beenden?";
		mostCurrent._main._ximes[7] /*String*/  = "Note:";
		mostCurrent._main._ximes[8] /*String*/  = "Ja";
		mostCurrent._main._ximes[9] /*String*/  = "Nein";
		mostCurrent._main._ximes[10] /*String*/  = "Bitte lesen Sie einen QR-Code-Tabelle für die erste Konfiguration.";
		// Slots 11 and 17 get identical German text through two separate assignments, and both
		// read _nprogram. Either index therefore shows the same message with the current name.
		mostCurrent._main._ximes[11] /*String*/  = "nicht verfügbar"+" "+mostCurrent._main._nprogram /*String*/ +", sorry.";
		mostCurrent._main._ximes[12] /*String*/  = "Kann nicht finden die Datei auf Ihrem Server-Verbindung Daten.";
		mostCurrent._main._ximes[13] /*String*/  = "Die Daten-Server ist nicht aktiv, sorry.";
		mostCurrent._main._ximes[14] /*String*/  = "Gerade jetzt müssen Sie nicht eine aktive Verbindung zum Internet haben, prüfen Sie die Anschlüsse.";
		mostCurrent._main._ximes[15] /*String*/  = "nicht das Menü oder bestellbar, sorry.";
		mostCurrent._main._ximes[16] /*String*/  = "Keine Internetverbindung verfügbar ist, sorry.";
		mostCurrent._main._ximes[17] /*String*/  = "nicht verfügbar"+" "+mostCurrent._main._nprogram /*String*/ +", sorry.";
		mostCurrent._main._ximes[18] /*String*/  = "Wir sind derzeit geschlossen und nicht verfügbar Service-Aufträge, sorry.";
		mostCurrent._main._ximes[19] /*String*/  = "Zugriff verweigert der Server muss ein neues anfordern, sorry.";
		mostCurrent._main._ximes[20] /*String*/  = "Bitte lesen Sie den QR-Code auf dem Tisch";
		mostCurrent._main._ximes[21] /*String*/  = "Not available for Testversion";
		mostCurrent._main._ximes[22] /*String*/  = "Bitte lesen Sie einen QR-Code-Tabelle für die erste Konfiguration";
		mostCurrent._main._ximes[23] /*String*/  = "Continue";
		mostCurrent._main._ximes[24] /*String*/  = "Select Language";
		// After slot 25 the writes jump to 41. Slots 26 to 40 are not touched by this or any other
		// language method and keep whatever main put there.
		mostCurrent._main._ximes[25] /*String*/  = "Demo-Modus, werden die Preise nicht real sein, wie Sie maximal 6 Gruppen und jede Gruppe 6 Produkte finden Sie unter";
		// Slots 41 to 47 hold the table-number label, the group heading, the order-view caption,
		// the progress and empty-data messages, and the demo notice.
		mostCurrent._main._ximes[41] /*String*/  = "Tabelle nicht.";
		mostCurrent._main._ximes[42] /*String*/  = "Gruppen";
		mostCurrent._main._ximes[43] /*String*/  = "Bestellung anzeigen";
		mostCurrent._main._ximes[44] /*String*/  = "Generieren den Brief ....";
		mostCurrent._main._ximes[45] /*String*/  = "Es gibt keine Daten, sorry";
		mostCurrent._main._ximes[46] /*String*/  = "kein Produkt, sorry";
		mostCurrent._main._ximes[47] /*String*/  = "DEMO COMMERCIAL USE VERBOTEN";
		// The next block restarts at 71. All five methods leave slots 48 to 70 alone, in the same
		// way they leave 26 to 40.
		mostCurrent._main._ximes[71] /*String*/  = "Beenden";
		mostCurrent._main._ximes[72] /*String*/  = "Alles andere";
		mostCurrent._main._ximes[73] /*String*/  = "Annehmen";
		mostCurrent._main._ximes[74] /*String*/  = "Abbrechen";
		mostCurrent._main._ximes[75] /*String*/  = "Code:";
		mostCurrent._main._ximes[76] /*String*/  = "Anfrage für den Tisch";
		mostCurrent._main._ximes[77] /*String*/  = "Total Siehe Tabelle";
		mostCurrent._main._ximes[78] /*String*/  = "Order in Progress";
		mostCurrent._main._ximes[79] /*String*/  = "Wollen Sie den Auftrag annehmen?";
		mostCurrent._main._ximes[80] /*String*/  = "Sind Sie in";
		mostCurrent._main._ximes[81] /*String*/  = "Der QR-Code-Lesung wurde vom Benutzer abgebrochen";
		mostCurrent._main._ximes[82] /*String*/  = "Der QR-Code entspricht";
		mostCurrent._main._ximes[83] /*String*/  = "ist nicht gültig";
		mostCurrent._main._ximes[84] /*String*/  = "Customer ID";
		mostCurrent._main._ximes[85] /*String*/  = "Employee ID";
		mostCurrent._main._ximes[86] /*String*/  = "Sende Anfrage zur Küche ..";
		mostCurrent._main._ximes[87] /*String*/  = "Das Gesuch ist in die Küche geschickt worden.";
		mostCurrent._main._ximes[88] /*String*/  = "Die Anforderung an die Küche gesendet wurde, erhalten Sie eine E-Mail-Bestätigung.";
		mostCurrent._main._ximes[89] /*String*/  = "Total ausstehende";
		mostCurrent._main._ximes[90] /*String*/  = "Hallo";
		mostCurrent._main._ximes[91] /*String*/  = "Willkommen";
		mostCurrent._main._ximes[92] /*String*/  = "User ohne Erlaubnis, sorry für die Unannehmlichkeiten.";
		mostCurrent._main._ximes[93] /*String*/  = "Sie haben gefragt";
		mostCurrent._main._ximes[94] /*String*/  = "Wie gefällt Ihnen?";
		mostCurrent._main._ximes[95] /*String*/  = "Total Beratung ausstehende Rechnung ..";
		mostCurrent._main._ximes[96] /*String*/  = "Check-Client ....";
		mostCurrent._main._ximes[97] /*String*/  = "Check Mitarbeiter ....";
		mostCurrent._main._ximes[98] /*String*/  = "Bitte geben Sie Ihren Benutzernamen und PIN geheim";
		mostCurrent._main._ximes[99] /*String*/  = "Total";
		mostCurrent._main._ximes[100] /*String*/  = "Nicht zu Hause";
		mostCurrent._main._ximes[101] /*String*/  = "Notes ...";
		mostCurrent._main._ximes[102] /*String*/  = "DEMO MODE 2 PRODUKTE MAXIMO VERSENDET";
		// Slots 121 to 140 form the help manual. Each numbered heading (121, 124, 130, 132, 136)
		// is followed by its body paragraphs, and 138 to 140 carry the back caption, the subtitle
		// and the manual title. Slots 103 to 120 form another gap that no language method writes.
		mostCurrent._main._ximes[121] /*String*/  = "1 -. READING";
		// With _nprogram set to X, this slot reads "... wenn Sie X wird ein QR-Code ...". The same
		// splice pattern (literal, " ", name, " ", literal) recurs at 108, 115, 118 and 119, so
		// the name always gets a space on both sides.
		mostCurrent._main._ximes[122] /*String*/  = "Wenn dies das erste Mal, wenn Sie"+" "+mostCurrent._main._nprogram /*String*/ +" "+"wird ein QR-Code oder Tisch BIDI auf System-Einstellungen gehen Sie zu lesen, wählen Sie dann die gewünschte Sprache.";
		mostCurrent._main._ximes[123] /*String*/  = "auch über das Menü-Taste kann die 'Favoriten' zugreifen, es wird eine Liste Ihrer Lieblings-Restaurants zu generieren, um ein hinzuzufügen, sollte man lesen Sie die QR-Code oder einen Tisch und BIDI Das System speichert die Login-Informationen. So wählen Sie einen von ihnen auf sie klicken, wenn Sie keine Notwendigkeit zu drücken und es zu halten und bestätigen, dass Sie löschen möchten beseitigen wollen. ";
		mostCurrent._main._ximes[124] /*String*/  = "2 -. CONFIGURATION";
		mostCurrent._main._ximes[125] /*String*/  = "aus dem Menü finden 'Set', zeigt das System die folgenden Optionen, die angepasst werden können:";
		mostCurrent._main._ximes[126] /*String*/  = "- Sprachen, aktivieren / deaktivieren, können bis 4"+" "+mostCurrent._main._nprogram /*String*/ +" "+"anzuzeigen, wenn der Benutzer die Sprache der Arbeit wollen.";
		mostCurrent._main._ximes[127] /*String*/  = "- Fonds zur Verfügung zu drei Bilder auf dem Bildschirm auswählen, um den Brief anzuzeigen und bis ins Detail.";
		mostCurrent._main._ximes[128] /*String*/  = "- Farben der Buchstaben, können wir die Schriftfarbe für den Startbildschirm festlegen, wenn Sie die Auswahl der Sprache, die Schriftfarbe für die Beschreibung der Schale und für den Preis, die beide in der Liste zu Produkt und der Bildschirm Detail. ";
		mostCurrent._main._ximes[129] /*String*/  = "-. Typenauswahl, kann angeben, ob wir in Gruppen und Objekte auf dem gleichen Bildschirm oder Bildschirm Arbeitsgruppen und anderen Produkten arbeiten wollen Mit der ersten Option im Programm funktioniert zeigt die Top-Gruppen im Querformat und unten Produkte in Hochformat, alles in einem einzigen Auswahlbildschirm, wenn Sie die zweite Option, eine Liste der Gruppen im Hoch-und Auswahl-Bildschirm wechselt und zeigt die Auswahl der Produkte im Hochformat, wird auf die einzige Gruppe Auswahl zurück an der Spitze (Name und Bild der Gruppe) oder die Schlüssel wieder zu drücken. ";
		mostCurrent._main._ximes[130] /*String*/  = "3 -. Liste der Gruppen";
		// This paragraph embeds the program name four times, and each occurrence reads _nprogram
		// afresh. With X as the name it contains "zeigt X, an der Spitze", "RETURN X BACK", "damit
		// X wieder" and "und X Ausführung". Nothing changes _nprogram between those reads, so all
		// four show the same value.
		mostCurrent._main._ximes[131] /*String*/  = "Mit der Art der Arbeit Gruppen und Produkte , zeigt"+" "+mostCurrent._main._nprogram /*String*/ +", an der Spitze aller Gruppen in dem Brief, können Sie es, indem Sie nach links und rechts blättern und drücken Sie die wollen die Liste der Gerichte und Produkte zugeordnet angezeigt, wenn Sie kündigen wollen, müssen RETURN "+mostCurrent._main._nprogram /*String*/ +" "+"BACK und ergänzt, mit der Art der Arbeit für 'Gruppen', zeigt das System einen Bildschirm mit allen Gruppen Vertical-Format, indem Sie eine Gruppe, die für das Screening Produkten zugeordnet geht, um die Gruppe zu wechseln kann auf dem oberen Rand des Bildschirms klicken oder Zurückdrehen der Schlüssel, damit "+mostCurrent._main._nprogram /*String*/ +" "+"wieder die Liste der Gruppen, müssen, wenn Sie beenden möchten RETURN MENU BACK drücken und"+" "+mostCurrent._main._nprogram /*String*/ +" "+"Ausführung beendet. ";
		mostCurrent._main._ximes[132] /*String*/  = "4 -. LISTE DER PLATTEN UND PRODUKTE";
		mostCurrent._main._ximes[133] /*String*/  = "Auswahl einer Gruppe"+" "+mostCurrent._main._nprogram /*String*/ +" "+"zeigt die Liste der Gerichte und Produkte zugeordnet, es wird seine Beschreibung, ein kleines Detail mit seinen Funktionen und seinem Preis in Euro anzeigen lassen, können Sie durch sie navigieren und jetzt können Sie Folgendes tun: ";
		mostCurrent._main._ximes[134] /*String*/  = "- Gruppe wechseln, um die Gruppe zu ändern, muss die neue Gruppe in der Liste der Top-drücken.";
		mostCurrent._main._ximes[135] /*String*/  = "- Weitere Informationen eines Tellers oder Produkt, ob ein Ziel auswählen, muss auf sie klicken, zeigt"+" "+mostCurrent._main._nprogram /*String*/ +" "+"eine vergrößerte, detaillierte Beschreibung der Schale und der Preis in Euro, in diesem Bildschirm gleiten kann nach links und rechts um die nächste oder vorherige Produkt anzuzeigen, an der Unterseite ist ein Scroll-Bar, wo wir direkt mit dem ersten, vorherigen, nächsten, letzten, oder kehren Sie an Produkten und Gerichten Liste. ";
		// This is the one German heading built with _nprogram; with the name X it reads "5 -. X
		// END". The other German headings are fixed text.
		mostCurrent._main._ximes[136] /*String*/  = "5 -."+" "+mostCurrent._main._nprogram /*String*/ +" "+"END";
		mostCurrent._main._ximes[137] /*String*/  = "Jedes Mal, wenn"+" "+mostCurrent._main._nprogram /*String*/ +" "+"verlassen können, denn diese drücken Sie einfach wieder zurück, um die Anwendung zu beenden.";
		mostCurrent._main._ximes[138] /*String*/  = "Zurück";
		mostCurrent._main._ximes[139] /*String*/  = "Integrated Gastfreundschaft";
		mostCurrent._main._ximes[140] /*String*/  = "USER";
		// Slots 181 to 196 hold the captions of the configuration screen. Slots 190 to 194 name
		// the five places whose font colour the help text at 128 describes, and 195 and 196 carry
		// the colour label and the reset question.
		mostCurrent._main._ximes[181] /*String*/  = "Sprachen";
		mostCurrent._main._ximes[182] /*String*/  = "Start";
		mostCurrent._main._ximes[183] /*String*/  = "Letter";
		mostCurrent._main._ximes[184] /*String*/  = "Detail";
		mostCurrent._main._ximes[185] /*String*/  = "Annehmen";
		mostCurrent._main._ximes[186] /*String*/  = "Abbrechen";
		mostCurrent._main._ximes[187] /*String*/  = "Standard";
		mostCurrent._main._ximes[188] /*String*/  = "Gruppen und Produkte";
		mostCurrent._main._ximes[189] /*String*/  = "Groups";
		mostCurrent._main._ximes[190] /*String*/  = "Brief";
		mostCurrent._main._ximes[191] /*String*/  = "name card";
		mostCurrent._main._ximes[192] /*String*/  = "Name der Punkt";
		mostCurrent._main._ximes[193] /*String*/  = "price chart";
		mostCurrent._main._ximes[194] /*String*/  = "Preis detail";
		mostCurrent._main._ximes[195] /*String*/  = "Farbe";
		// The highest slot any language method writes is 196, so main's array must have at least
		// 197 elements for these methods to finish. With the name X, this slot becomes
		// "Standardwerte X Revert?".
		mostCurrent._main._ximes[196] /*String*/  = "Standardwerte"+" "+mostCurrent._main._nprogram /*String*/ +" "+"Revert?";
		// The empty string is just the B4A sub return value. It says nothing about which language
		// was loaded, so callers must read the table itself.
		return "";
	}
	/**
	 * Loads the English text into exactly the same set of indices as _de, so switching between any
	 * two languages leaves no slot from the previous one behind. Unlike the German method, several
	 * English entries put the program name straight into the literal instead of reading _nprogram.
	 */
	public static String _en(anywheresoftware.b4a.BA ba) throws Exception {
		mostCurrent._main._ximes[1] /*String*/  = "Help";
		mostCurrent._main._ximes[2] /*String*/  = "About";
		mostCurrent._main._ximes[3] /*String*/  = "Favorites";
		mostCurrent._main._ximes[4] /*String*/  = "Config";
		mostCurrent._main._ximes[5] /*String*/  = "End";
		// Slots 6 and 11 here contain a literal program name, so they ignore _nprogram. Slot 17
		// below has the same wording but splices in the name. With _nprogram set to Y, slot 17
		// reads "not available Y, sorry." while slot 11 keeps its written name.
		mostCurrent._main._ximes[6] /*String*/  = "Do you want to end the service of MAîTRE TABLET?";
		mostCurrent._main._ximes[7] /*String*/  = "Attention:";
		mostCurrent._main._ximes[8] /*String*/  = "Yes";
		mostCurrent._main._ximes[9] /*String*/  = "No";
		mostCurrent._main._ximes[10] /*String*/  = "Please read a QR code of table for the first configuration.";
		mostCurrent._main._ximes[11] /*String*/  = "not available MAîTRE TABLET, sorry.";
		mostCurrent._main._ximes[12] /*String*/  = "Can not find the file on your server connection data.";
		mostCurrent._main._ximes[13] /*String*/  = "The data server is not active, sorry.";
		mostCurrent._main._ximes[14] /*String*/  = "Right now you do not have an active connection to the Internet, check your connections.";
		mostCurrent._main._ximes[15] /*String*/  = "does not have the menu or order available, sorry.";
		mostCurrent._main._ximes[16] /*String*/  = "No internet connection available, sorry.";
		mostCurrent._main._ximes[17] /*String*/  = "not available"+" "+mostCurrent._main._nprogram /*String*/ +", sorry.";
		mostCurrent._main._ximes[18] /*String*/  = "We are currently closed and unavailable service orders, sorry.";
		mostCurrent._main._ximes[19] /*String*/  = "Access denied to the server must request a new code, sorry.";
		mostCurrent._main._ximes[20] /*String*/  = "Please read the QR code of the table";
		mostCurrent._main._ximes[21] /*String*/  = "Not available for trial version";
		mostCurrent._main._ximes[22] /*String*/  = "Please read a QR code of table for the first configuration";
		mostCurrent._main._ximes[23] /*String*/  = "Continue";
		mostCurrent._main._ximes[24] /*String*/  = "Select Language";
		mostCurrent._main._ximes[25] /*String*/  = "Demo Mode, prices will not be real, as you will see maximum 6 groups and each group 6 products";
		mostCurrent._main._ximes[41] /*String*/  = "Table no.";
		mostCurrent._main._ximes[42] /*String*/  = "GROUPS";
		mostCurrent._main._ximes[43] /*String*/  = "View Order";
		mostCurrent._main._ximes[44] /*String*/  = "Generating the menu ....";
		mostCurrent._main._ximes[45] /*String*/  = "There are no data, sorry";
		mostCurrent._main._ximes[46] /*String*/  = "no product, sorry";
		mostCurrent._main._ximes[47] /*String*/  = "DEMO COMMERCIAL USE PROHIBITED";
		mostCurrent._main._ximes[71] /*String*/  = "Finalize Order";
		mostCurrent._main._ximes[72] /*String*/  = "Something else ..";
		mostCurrent._main._ximes[73] /*String*/  = "Accept";
		mostCurrent._main._ximes[74] /*String*/  = "Cancel";
		mostCurrent._main._ximes[75] /*String*/  = "Code:";
		mostCurrent._main._ximes[76] /*String*/  = "Order to table";
		mostCurrent._main._ximes[77] /*String*/  = "Total table";
		mostCurrent._main._ximes[78] /*String*/  = "Order in Progress";
		mostCurrent._main._ximes[79] /*String*/  = "Do you want to accept the order?";
		mostCurrent._main._ximes[80] /*String*/  = "Are you in";
		mostCurrent._main._ximes[81] /*String*/  = "The QR code reading has been canceled by the user";
		mostCurrent._main._ximes[82] /*String*/  = "The QR code corresponds to";
		mostCurrent._main._ximes[83] /*String*/  = "is not valid";
		mostCurrent._main._ximes[84] /*String*/  = "Customer ID";
		mostCurrent._main._ximes[85] /*String*/  = "Employee ID";
		mostCurrent._main._ximes[86] /*String*/  = "Sending order to kitchen ..";
		mostCurrent._main._ximes[87] /*String*/  = "The order has been sent to the kitchen.";
		mostCurrent._main._ximes[88] /*String*/  = "The order has been sent to the kitchen, you will receive an email confirmation.";
		mostCurrent._main._ximes[89] /*String*/  = "Total";
		mostCurrent._main._ximes[90] /*String*/  = "Hello";
		mostCurrent._main._ximes[91] /*String*/  = "Welcome";
		mostCurrent._main._ximes[92] /*String*/  = "User without permission, sorry.";
		mostCurrent._main._ximes[93] /*String*/  = "You have asked";
		mostCurrent._main._ximes[94] /*String*/  = "How do you like?";
		mostCurrent._main._ximes[95] /*String*/  = "Total bill ..";
		mostCurrent._main._ximes[96] /*String*/  = "Check client ....";
		mostCurrent._main._ximes[97] /*String*/  = "Check employee ....";
		mostCurrent._main._ximes[98] /*String*/  = "Please enter your user code and PIN secret";
		mostCurrent._main._ximes[99] /*String*/  = "Total";
		mostCurrent._main._ximes[100] /*String*/  = "At home";
		mostCurrent._main._ximes[101] /*String*/  = "Notes ...";
		mostCurrent._main._ximes[102] /*String*/  = "DEMO MODE 2 PRODUCTS SHIPPED MAXIMO";
		mostCurrent._main._ximes[121] /*String*/  = "1. - READING";
		// The name sits between two separate single-space literals, giving "... you use X will
		// read ..." when _nprogram is X. Removing either " " piece would join the name to the next
		// or previous word.
		mostCurrent._main._ximes[122] /*String*/  = "If this is the first time you use"+" "+mostCurrent._main._nprogram /*String*/ +" "+"will read a QR code or table BIDI to proceed to system settings, then select the language you want.";
		mostCurrent._main._ximes[123] /*String*/  = "Also from the MENU key can access the 'Favorites', it will generate a list of your favorite restaurants, to add one, one should read the QR code or a table and BIDI The system stores the login information. To select one of them click on it, if you want to eliminate any need to press and hold on it and confirm that you want to delete. ";
		mostCurrent._main._ximes[124] /*String*/  = "2. - CONFIGURATION";
		mostCurrent._main._ximes[125] /*String*/  = "from the menu, find 'Set', the system displays the following options that can be customized:";
		mostCurrent._main._ximes[126] /*String*/  = "- languages, enable / disable, allows to"+" "+mostCurrent._main._nprogram /*String*/ +" "+"indicate if you want the user specify the language of work.";
		mostCurrent._main._ximes[127] /*String*/  = "- Funds available to select three images to the screen, to display the letter and to the detail.";
		mostCurrent._main._ximes[128] /*String*/  = "- colors of letters, we can specify the font color for the home screen if you want the language selection, the font color for the description of the dish and for the price, both in the list Product and screen detail. ";
		mostCurrent._main._ximes[129] /*String*/  = "- type selection, can indicate whether we want to work in groups and items on the same screen, or screen work groups and other products. With the first option in the program works showing the top groups in landscape format and bottom products in vertical format, all in a single selection screen, if you select the second option, a list of groups in portrait and selecting screen changes and shows the selection of products in vertical format, to return to the only group selection will press on top (name and image of the group) or the key back. ";
		mostCurrent._main._ximes[130] /*String*/  = "3. - LIST OF GROUPS";
		mostCurrent._main._ximes[131] /*String*/  = "With the kind of work 'Groups and products', "+mostCurrent._main._nprogram /*String*/ +", shows at the top all groups in the letter, you can browse it by sliding left and right and you press the want to display the list of dishes and products associated with it, if you want to terminate must press RETURN "+mostCurrent._main._nprogram /*String*/ +" "+"BACK and completes, with the type of work for 'Groups', the system displays a screen with all groups Vertical format by selecting a group, the system goes to screen products associated with it, to change the group can click on the top of the screen or turning back the key, thus "+mostCurrent._main._nprogram /*String*/ +", again display the list of groups, if you want to terminate must press RETURN MENU BACK and"+" "+mostCurrent._main._nprogram /*String*/ +" "+"finishes running. ";
		mostCurrent._main._ximes[132] /*String*/  = "4. - LIST OF PRODUCTS";
		mostCurrent._main._ximes[133] /*String*/  = "Selecting a group"+" "+mostCurrent._main._nprogram /*String*/ +" "+"displays the list of dishes and products associated with it, it will display its description, a small detail with its features and its price in euros, you can navigate through it and now you can do the following: ";
		mostCurrent._main._ximes[134] /*String*/  = "- Change group, to change the group must press the new group in the list of the top.";
		mostCurrent._main._ximes[135] /*String*/  = "- Further information of a dish or product, whether to select a target must click on it, "+mostCurrent._main._nprogram /*String*/ +" "+"shows an enlarged, detailed description of the dish and its price in euros, in this screen can slide left and right to view the next or previous product, at the bottom is a scroll bar where we can go directly to the first, previous, next, last, or return to list of products and dishes. ";
		mostCurrent._main._ximes[136] /*String*/  = "5. - END";
		// Here the space before the name lives inside the first literal, so no separate " " piece
		// is needed: "Any time you can leave X, for this just press ...".
		mostCurrent._main._ximes[137] /*String*/  = "Any time you can leave "+mostCurrent._main._nprogram /*String*/ +", for this just press RETURN BACK to exit the application.";
		mostCurrent._main._ximes[138] /*String*/  = "Back";
		mostCurrent._main._ximes[139] /*String*/  = "Application restaurants";
		mostCurrent._main._ximes[140] /*String*/  = "USER MANUAL";
		mostCurrent._main._ximes[181] /*String*/  = "Languages";
		mostCurrent._main._ximes[182] /*String*/  = "Start";
		mostCurrent._main._ximes[183] /*String*/  = "Menu";
		mostCurrent._main._ximes[184] /*String*/  = "Detail";
		mostCurrent._main._ximes[185] /*String*/  = "Accept";
		mostCurrent._main._ximes[186] /*String*/  = "Cancel";
		mostCurrent._main._ximes[187] /*String*/  = "Standard";
		mostCurrent._main._ximes[188] /*String*/  = "Groups and Products";
		mostCurrent._main._ximes[189] /*String*/  = "Groups";
		mostCurrent._main._ximes[190] /*String*/  = "carta";
		mostCurrent._main._ximes[191] /*String*/  = "name card";
		mostCurrent._main._ximes[192] /*String*/  = "Name of item";
		mostCurrent._main._ximes[193] /*String*/  = "price chart";
		mostCurrent._main._ximes[194] /*String*/  = "price detail";
		mostCurrent._main._ximes[195] /*String*/  = "Color";
		mostCurrent._main._ximes[196] /*String*/  = "Revert to default values \u200b\u200b"+mostCurrent._main._nprogram /*String*/ +"?";
		return "";
	}
	/**
	 * Loads the French text into the same indices as the other language methods. Every French slot
	 * that mentions the program reads _nprogram, and none writes the name as a literal. All French
	 * messages therefore follow a change of _nprogram the next time this method runs.
	 */
	public static String _fr(anywheresoftware.b4a.BA ba) throws Exception {
		mostCurrent._main._ximes[1] /*String*/  = "Aide";
		mostCurrent._main._ximes[2] /*String*/  = "A propos";
		mostCurrent._main._ximes[3] /*String*/  = "Favoris";
		mostCurrent._main._ximes[4] /*String*/  = "Set";
		mostCurrent._main._ximes[5] /*String*/  = "Terminer";
		// With _nprogram set to X, the slot reads "Voulez-vous mettre fin au service de X?". The
		// question mark is appended directly after the name, with no space.
		mostCurrent._main._ximes[6] /*String*/  = "Voulez-vous mettre fin au service de"+" "+mostCurrent._main._nprogram /*String*/ +"?";
		mostCurrent._main._ximes[7] /*String*/  = "Note:";
		mostCurrent._main._ximes[8] /*String*/  = "Oui";
		mostCurrent._main._ximes[9] /*String*/  = "Non";
		mostCurrent._main._ximes[10] /*String*/  = "S'il vous plaît lire une table de code QR pour la première configuration.";
		mostCurrent._main._ximes[11] /*String*/  = "non disponible"+" "+mostCurrent._main._nprogram /*String*/ +", désolé.";
		mostCurrent._main._ximes[12] /*String*/  = "Impossible de trouver le fichier de vos données de connexion au serveur.";
		mostCurrent._main._ximes[13] /*String*/  = "Le serveur de données n'est pas active, désolé.";
		mostCurrent._main._ximes[14] /*String*/  = "A présent, vous n'avez pas une connexion active à Internet, vérifiez vos connexions.";
		mostCurrent._main._ximes[15] /*String*/  = "n'a pas le menu ou commande disponible, désolé.";
		mostCurrent._main._ximes[16] /*String*/  = "Aucune connexion Internet disponible, désolé.";
		mostCurrent._main._ximes[17] /*String*/  = "non disponible"+" "+mostCurrent._main._nprogram /*String*/ +", désolé.";
		mostCurrent._main._ximes[18] /*String*/  = "Nous sommes actuellement fermés et les ordres de service disponible, désolé.";
		mostCurrent._main._ximes[19] /*String*/  = "Accès refusé au serveur doit demander un nouveau code, désolé.";
		mostCurrent._main._ximes[20] /*String*/  = "S'il vous plaît lire le code QR sur la table";
		mostCurrent._main._ximes[21] /*String*/  = "Non disponible pour la version d'essai";
		mostCurrent._main._ximes[22] /*String*/  = "S'il vous plaît lire une table de code pour la première configuration";
		mostCurrent._main._ximes[23] /*String*/  = "Continuer";
		mostCurrent._main._ximes[24] /*String*/  = "Select Language";
		mostCurrent._main._ximes[25] /*String*/  = "Mode Démo, les prix ne sera pas réelle, comme vous le verrez maximum 6 groupes et chaque groupe 6 produits";
		mostCurrent._main._ximes[41] /*String*/  = "table non";
		mostCurrent._main._ximes[42] /*String*/  = "GROUPE";
		mostCurrent._main._ximes[43] /*String*/  = "Afficher la commande";
		mostCurrent._main._ximes[44] /*String*/  = "Génération de la lettre ....";
		mostCurrent._main._ximes[45] /*String*/  = "Il n'y a pas de données, désolé";
		mostCurrent._main._ximes[46] /*String*/  = "aucun produit, désolé";
		mostCurrent._main._ximes[47] /*String*/  = "UTILISATION COMMERCIALE INTERDIT DEMO";
		mostCurrent._main._ximes[71] /*String*/  = "Finalizer";
		mostCurrent._main._ximes[72] /*String*/  = "Autre chose...";
		mostCurrent._main._ximes[73] /*String*/  = "Accepter";
		mostCurrent._main._ximes[74] /*String*/  = "Annuler";
		mostCurrent._main._ximes[75] /*String*/  = "Code:";
		mostCurrent._main._ximes[76] /*String*/  = "Commande de la table";
		mostCurrent._main._ximes[77] /*String*/  = "Total Voir tableau";
		mostCurrent._main._ximes[78] /*String*/  = "Commande en cours";
		mostCurrent._main._ximes[79] /*String*/  = "Voulez-vous accepter la commande?";
		mostCurrent._main._ximes[80] /*String*/  = "Etes-vous en";
		mostCurrent._main._ximes[81] /*String*/  = "La lecture de code QR a été annulée par l'utilisateur";
		mostCurrent._main._ximes[82] /*String*/  = "Le code QR correspond à";
		mostCurrent._main._ximes[83] /*String*/  = "n'est pas valide";
		mostCurrent._main._ximes[84] /*String*/  = "Customer ID";
		mostCurrent._main._ximes[85] /*String*/  = "Employee ID";
		mostCurrent._main._ximes[86] /*String*/  = "Envoi d'une requête à la cuisine ..";
		mostCurrent._main._ximes[87] /*String*/  = "La demande a été envoyée à la cuisine.";
		mostCurrent._main._ximes[88] /*String*/  = "La demande a été envoyée à la cuisine, vous recevrez une confirmation par e-mail.";
		mostCurrent._main._ximes[89] /*String*/  = "Total exceptionnel";
		mostCurrent._main._ximes[90] /*String*/  = "Bonjour";
		mostCurrent._main._ximes[91] /*String*/  = "Bienvenue";
		mostCurrent._main._ximes[92] /*String*/  = "Utilisateur sans autorisation, désolé pour la gêne occasionnée.";
		mostCurrent._main._ximes[93] /*String*/  = "Vous avez demandé";
		mostCurrent._main._ximes[94] /*String*/  = "Comment aimez-vous?";
		mostCurrent._main._ximes[95] /*String*/  = "Conseils facture totale exceptionnelle ..";
		mostCurrent._main._ximes[96] /*String*/  = "Client Check ....";
		mostCurrent._main._ximes[97] /*String*/  = "Vérifier employé ....";
		mostCurrent._main._ximes[98] /*String*/  = "S'il vous plaît entrer votre code d'utilisateur et un NIP secret";
		mostCurrent._main._ximes[99] /*String*/  = "Total";
		mostCurrent._main._ximes[100] /*String*/  = "Pas à la maison";
		mostCurrent._main._ximes[101] /*String*/  = "Notes ...";
		mostCurrent._main._ximes[102] /*String*/  = "DEMO MODE 2 PRODUITS EXPEDIES MAXIMO";
		mostCurrent._main._ximes[121] /*String*/  = "1 -. INITIATION";
		// French help bodies use the same literal, " ", name, " ", literal pattern as the other
		// languages. With the name X this reads "... que vous utilisez X vais lire ...".
		mostCurrent._main._ximes[122] /*String*/  = "Si c'est la première fois que vous utilisez"+" "+mostCurrent._main._nprogram /*String*/ +" "+"vais lire un code QR ou BIDI tableau de procéder à des réglages système, puis sélectionnez la langue que vous voulez.";
		mostCurrent._main._ximes[123] /*String*/  = "également de la touche MENU permet d'accéder aux« Favoris », il va générer une liste de vos restaurants préférés, en ajouter un, il faut lire le code QR ou une table et BIDI Le système stocke les informations de connexion. Pour sélectionner l'un d'entre eux de cliquer dessus, si vous voulez éliminer le besoin de maintenir la touche sur elle et confirmez que vous souhaitez supprimer. ";
		mostCurrent._main._ximes[124] /*String*/  = "2 -. CONFIGURATION";
		mostCurrent._main._ximes[125] /*String*/  = "dans le menu, trouver« Set », le système affiche les options suivantes qui peuvent être personnalisés:";
		mostCurrent._main._ximes[126] /*String*/  = "- langues, activer / désactiver, permet de"+" "+mostCurrent._main._nprogram /*String*/ +" "+"indiquer si vous voulez que l'utilisateur de spécifier la langue de travail.";
		mostCurrent._main._ximes[127] /*String*/  = "- Les fonds disponibles pour sélectionner trois images à l'écran, pour afficher la lettre et dans le moindre détail.";
		mostCurrent._main._ximes[128] /*String*/  = "- couleurs de lettres, on peut spécifier la couleur de la police de l'écran d'accueil si vous voulez que le choix de la langue, la couleur de police pour la description du plat et pour le prix, à la fois dans la liste détail du produit et de l'écran. ";
		mostCurrent._main._ximes[129] /*String*/  = "-. Sélection du type, peut indiquer si nous voulons travailler dans des groupes et des articles sur le même écran, écran ou groupes de travail et autres produits Avec la première option dans le programme fonctionne montrant l' meilleurs groupes au format paysage et produits de fond en format vertical, le tout dans un écran de sélection unique, si vous sélectionnez la deuxième option, une liste des groupes en mode portrait et en sélectionnant écran change et affiche la sélection des produits en format vertical, pour revenir à la sélection de groupe seulement appuyez sur le dessus (nom et l'image du groupe) ou la touche Retour. ";
		mostCurrent._main._ximes[130] /*String*/  = "3 - liste des groupes.";
		mostCurrent._main._ximes[131] /*String*/  = "Avec le genre de« Groupes et produits 'de travail,"+mostCurrent._main._nprogram /*String*/ +", montre les premiers tous les groupes de la lettre, vous pouvez y accéder en glissant à gauche et à droite et vous appuyez sur la Pour afficher la liste des plats et des produits qui lui sont associés, si vous voulez mettre fin devez appuyer sur RETOUR "+mostCurrent._main._nprogram /*String*/ +" "+"RETOUR et complète, avec le type de travail pour «Groupes», le système affiche un écran avec tous les groupes Format vertical en sélectionnant un groupe, le système passe à l'écran des produits qui lui sont associés, pour changer le groupe peut cliquer sur le haut de l'écran ou en tournant la clef, ainsi "+mostCurrent._main._nprogram /*String*/ +", encore une fois afficher la liste des groupes, si vous voulez mettre fin devez appuyer sur MENU RETOUR RETOUR"+" "+mostCurrent._main._nprogram /*String*/ +" "+"finitions en cours d'exécution. ";
		mostCurrent._main._ximes[132] /*String*/  = "4 -. LISTE DES PRODUITS";
		mostCurrent._main._ximes[133] /*String*/  = "Sélection d'un groupe de"+" "+mostCurrent._main._nprogram /*String*/ +" "+"affiche la liste des plats et des produits qui lui sont associés, il affiche sa description, un petit détail avec ses caractéristiques et son prix en euros, vous pouvez naviguer à travers elle et maintenant vous pouvez faire ce qui suit: ";
		mostCurrent._main._ximes[134] /*String*/  = "- Changement de groupe, de changer le groupe doit appuyer sur le nouveau groupe dans la liste du haut.";
		mostCurrent._main._ximes[135] /*String*/  = "- Complément d'information d'un plat ou d'un produit, que ce soit pour sélectionner une cible doit cliquer dessus, "+mostCurrent._main._nprogram /*String*/ +" "+"représente une vue agrandie, une description détaillée de l'assiette et son prix en euros, dans ce écran peut glisser à gauche et à droite pour voir le produit suivant ou précédent, au fond est une barre de défilement où l'on peut aller directement à la première, précédent, suivant, précédent, ou retourner à la liste des produits et des plats. ";
		mostCurrent._main._ximes[136] /*String*/  = "5 -. FIN";
		mostCurrent._main._ximes[137] /*String*/  = "Chaque fois que vous pouvez laisser "+mostCurrent._main._nprogram /*String*/ +", appuyez simplement sur cette RETOUR RETOUR pour quitter l'application.";
		mostCurrent._main._ximes[138] /*String*/  = "Retour";
		mostCurrent._main._ximes[139] /*String*/  = "intégré hospitalité";
		mostCurrent._main._ximes[140] /*String*/  = "USER";
		mostCurrent._main._ximes[181] /*String*/  = "Langues";
		mostCurrent._main._ximes[182] /*String*/  = "Démarrer";
		mostCurrent._main._ximes[183] /*String*/  = "Menu";
		mostCurrent._main._ximes[184] /*String*/  = "Détail";
		mostCurrent._main._ximes[185] /*String*/  = "Accepter";
		mostCurrent._main._ximes[186] /*String*/  = "Annuler";
		mostCurrent._main._ximes[187] /*String*/  = "Standard";
		mostCurrent._main._ximes[188] /*String*/  = "Groupes et produits";
		mostCurrent._main._ximes[189] /*String*/  = "Groupes";
		mostCurrent._main._ximes[190] /*String*/  = "Menu";
		mostCurrent._main._ximes[191] /*String*/  = "carte de visite";
		mostCurrent._main._ximes[192] /*String*/  = "Nom de l'objet";
		mostCurrent._main._ximes[193] /*String*/  = "graphique des prix";
		mostCurrent._main._ximes[194] /*String*/  = "détail des prix";
		mostCurrent._main._ximes[195] /*String*/  = "Couleur";
		// The reset question ends with the name followed at once by "?", for example "Rétablir les
		// valeurs par défaut X?". The space sits at the end of the first literal.
		mostCurrent._main._ximes[196] /*String*/  = "Rétablir les valeurs par défaut "+mostCurrent._main._nprogram /*String*/ +"?";
		return "";
	}
	/**
	 * Loads the Italian text into the same indices as the other language methods. Help heading 136
	 * is fixed text with a literal name, whereas the German heading at 136 splices in _nprogram,
	 * so this heading does not follow a change of the program name.
	 */
	public static String _it(anywheresoftware.b4a.BA ba) throws Exception {
		mostCurrent._main._ximes[1] /*String*/  = "Aiuto";
		mostCurrent._main._ximes[2] /*String*/  = "Informazioni su";
		mostCurrent._main._ximes[3] /*String*/  = "Preferiti";
		mostCurrent._main._ximes[4] /*String*/  = "Set";
		mostCurrent._main._ximes[5] /*String*/  = "Fine";
		// With _nprogram set to X, this becomes "Vuoi terminare il servizio di X?". The same slot
		// in every language method is the exit confirmation, and the Italian and French versions
		// both put "?" right after the name.
		mostCurrent._main._ximes[6] /*String*/  = "Vuoi terminare il servizio di"+" "+mostCurrent._main._nprogram /*String*/ +"?";
		mostCurrent._main._ximes[7] /*String*/  = "Nota:";
		mostCurrent._main._ximes[8] /*String*/  = "Sì";
		mostCurrent._main._ximes[9] /*String*/  = "No";
		mostCurrent._main._ximes[10] /*String*/  = "leggere una tabella codici QR per la prima configurazione.";
		mostCurrent._main._ximes[11] /*String*/  = "non disponibile"+" "+mostCurrent._main._nprogram /*String*/ +", mi dispiace.";
		mostCurrent._main._ximes[12] /*String*/  = "Impossibile trovare il file di dati del server la connessione.";
		mostCurrent._main._ximes[13] /*String*/  = "Il server di dati non è attivo, mi dispiace.";
		mostCurrent._main._ximes[14] /*String*/  = "Al momento non si dispone di una connessione attiva a Internet, controllare i collegamenti.";
		mostCurrent._main._ximes[15] /*String*/  = "non ha il menu o ordine disponibile, mi dispiace.";
		mostCurrent._main._ximes[16] /*String*/  = "Nessuna connessione internet, mi dispiace.";
		mostCurrent._main._ximes[17] /*String*/  = "non disponibile"+" "+mostCurrent._main._nprogram /*String*/ +", mi dispiace.";
		mostCurrent._main._ximes[18] /*String*/  = "Ci sono attualmente chiusi e ordini di servizio non disponibile, mi dispiace.";
		mostCurrent._main._ximes[19] /*String*/  = "Accesso negato al server deve richiedere un nuovo codice, mi dispiace.";
		mostCurrent._main._ximes[20] /*String*/  = "Si prega di leggere il codice QR sul tavolo";
		mostCurrent._main._ximes[21] /*String*/  = "Non disponibile per la versione di prova";
		mostCurrent._main._ximes[22] /*String*/  = "Si prega di leggere una tabella Codice QR per la prima configurazione";
		mostCurrent._main._ximes[23] /*String*/  = "Continua";
		mostCurrent._main._ximes[24] /*String*/  = "Select Language";
		mostCurrent._main._ximes[25] /*String*/  = "Demo Mode, i prezzi non sarà reale, come si vedrà un massimo di 6 gruppi e ad ogni gruppo 6 prodotti";
		mostCurrent._main._ximes[41] /*String*/  = "Tabella n.";
		mostCurrent._main._ximes[42] /*String*/  = "Gruppi";
		mostCurrent._main._ximes[43] /*String*/  = "Visualizza ordine";
		mostCurrent._main._ximes[44] /*String*/  = "Generazione la lettera ....";
		mostCurrent._main._ximes[45] /*String*/  = "Non ci sono dati, mi dispiace";
		mostCurrent._main._ximes[46] /*String*/  = "nessun prodotto, mi dispiace";
		mostCurrent._main._ximes[47] /*String*/  = "DEMO USO COMMERCIALE PROIBITO";
		mostCurrent._main._ximes[71] /*String*/  = "Ultimare";
		mostCurrent._main._ximes[72] /*String*/  = "Nient'altro...";
		mostCurrent._main._ximes[73] /*String*/  = "Accetta";
		mostCurrent._main._ximes[74] /*String*/  = "Annulla";
		mostCurrent._main._ximes[75] /*String*/  = "Codice:";
		mostCurrent._main._ximes[76] /*String*/  = "Richiesta per la tabella";
		mostCurrent._main._ximes[77] /*String*/  = "Totale Vedi tabella";
		mostCurrent._main._ximes[78] /*String*/  = "Ordine in corso";
		mostCurrent._main._ximes[79] /*String*/  = "Vuoi accettare l'ordine?";
		mostCurrent._main._ximes[80] /*String*/  = "Sei in";
		mostCurrent._main._ximes[81] /*String*/  = "La lettura del codice a barre è stato annullato dall'utente";
		mostCurrent._main._ximes[82] /*String*/  = "Il codice QR corrisponde a";
		mostCurrent._main._ximes[83] /*String*/  = "non è valido";
		mostCurrent._main._ximes[84] /*String*/  = "Customer ID";
		mostCurrent._main._ximes[85] /*String*/  = "Dipendente ID";
		mostCurrent._main._ximes[86] /*String*/  = "Invio della richiesta alla cucina ..";
		mostCurrent._main._ximes[87] /*String*/  = "La richiesta è stata inviata in cucina.";
		mostCurrent._main._ximes[88] /*String*/  = "La richiesta è stata inviata in cucina, si riceverà una e-mail di conferma.";
		mostCurrent._main._ximes[89] /*String*/  = "Totale eccezionale";
		mostCurrent._main._ximes[90] /*String*/  = "Ciao";
		mostCurrent._main._ximes[91] /*String*/  = "Benvenuto";
		mostCurrent._main._ximes[92] /*String*/  = "utente senza permesso, mi spiace per l'inconveniente.";
		mostCurrent._main._ximes[93] /*String*/  = "È stato richiesto";
		mostCurrent._main._ximes[94] /*String*/  = "Ti piace?";
		mostCurrent._main._ximes[95] /*String*/  = "bill Consulting totale eccezionale ..";
		mostCurrent._main._ximes[96] /*String*/  = "client check ....";
		mostCurrent._main._ximes[97] /*String*/  = "Controlla dipendente ....";
		mostCurrent._main._ximes[98] /*String*/  = "Inserisci il tuo codice utente e PIN segreto";
		mostCurrent._main._ximes[99] /*String*/  = "Totale";
		mostCurrent._main._ximes[100] /*String*/  = "A casa";
		mostCurrent._main._ximes[101] /*String*/  = "Note ...";
		mostCurrent._main._ximes[102] /*String*/  = "DEMO MODE 2 PRODOTTI SPEDITI MAXIMO";
		mostCurrent._main._ximes[121] /*String*/  = "1 - LETTURA";
		mostCurrent._main._ximes[122] /*String*/  = "Se questa è la prima volta che usate"+" "+mostCurrent._main._nprogram /*String*/ +" "+"leggerà un codice QR o BIDI tavolo per procedere alle impostazioni di sistema, quindi selezionare la lingua che si desidera.";
		mostCurrent._main._ximes[123] /*String*/  = "Anche dal tasto MENU è possibile accedere ai Preferiti, verrà generato un elenco dei tuoi ristoranti preferiti, aggiungere uno, si dovrebbe leggere il codice QR o un tavolo e BIDI Il sistema memorizza le informazioni di accesso. Per selezionare uno di loro clic su di esso, se si vuole eliminare ogni necessità di premere e tenere premuto su di esso e confermare che si desidera eliminare. ";
		mostCurrent._main._ximes[124] /*String*/  = "2 -. CONFIGURAZIONE";
		mostCurrent._main._ximes[125] /*String*/  = "dal menu, trovare 'Set', il sistema visualizza le seguenti opzioni che possono essere personalizzati:";
		mostCurrent._main._ximes[126] /*String*/  = "- lingue, abilitare / disabilitare, permette di"+" "+mostCurrent._main._nprogram /*String*/ +" "+"indicare se si desidera che l'utente specificare la lingua di lavoro.";
		mostCurrent._main._ximes[127] /*String*/  = "- Fondi a disposizione per scegliere tre immagini sullo schermo, per visualizzare la lettera e al dettaglio.";
		mostCurrent._main._ximes[128] /*String*/  = "- colori di lettere, è possibile specificare il colore del carattere per la schermata iniziale, se si desidera che la selezione della lingua, il colore del carattere per la descrizione del piatto e per il prezzo, sia nella lista Prodotto e schermata di dettaglio. ";
		mostCurrent._main._ximes[129] /*String*/  = "-. Selezione del tipo, è possibile indicare se si vuole lavorare in gruppo e gli elementi sullo stesso schermo, o gruppi di lavoro dello schermo e altri prodotti con la prima opzione nel programma funziona mostra la primi gruppi in formato orizzontale e prodotti di fondo in formato verticale, il tutto in una schermata di selezione singola, se si seleziona la seconda opzione, un elenco di gruppi in verticale e selezionando schermata cambia e mostra la selezione di prodotti in formato verticale, per tornare alla selezione solo gruppo si stampa sulla parte superiore (nome e l'immagine del gruppo) o il tasto indietro. ";
		mostCurrent._main._ximes[130] /*String*/  = "3 -. ELENCO DEI GRUPPI";
		// A separate " " literal joins the comma to the name, producing "di lavoro, X, mostra ..."
		// when _nprogram is X. The three later occurrences follow the same splicing, so all four
		// spots show one value.
		mostCurrent._main._ximes[131] /*String*/  = "Con il tipo di 'Gruppi e dei prodotti' di lavoro,"+" "+mostCurrent._main._nprogram /*String*/ +", mostra le prime tutti i gruppi nella lettera, è possibile navigare facendo scorrere a destra ea sinistra e si preme il Per visualizzare l'elenco dei piatti e dei prodotti ad esso associati, se si vuole risolvere il necessario premere RETURN "+mostCurrent._main._nprogram /*String*/ +" "+"BACK e completa, con il tipo di lavoro per «gruppi», il sistema visualizza una schermata con tutti i gruppi Formato verticale selezionando un gruppo, il sistema va in schermo prodotti ad esso associati, di cambiare il gruppo può fare clic sulla parte superiore dello schermo o tornare indietro la chiave, così "+mostCurrent._main._nprogram /*String*/ +", di nuovo visualizzare l'elenco dei gruppi, se si vuole risolvere il necessario premere MENU RETURN BACK e"+" "+mostCurrent._main._nprogram /*String*/ +" "+"termina l'esecuzione. ";
		mostCurrent._main._ximes[132] /*String*/  = "4 -. ELENCO DEI PIATTI E PRODOTTI";
		mostCurrent._main._ximes[133] /*String*/  = "Selezione di un gruppo di"+" "+mostCurrent._main._nprogram /*String*/ +" "+"visualizza l'elenco dei piatti e dei prodotti ad esso associati, verrà visualizzata la sua descrizione, un piccolo dettaglio con le sue caratteristiche e il suo prezzo in euro, è possibile navigare attraverso di essa e ora si può procedere come segue: ";
		mostCurrent._main._ximes[134] /*String*/  = "- Cambia gruppo, di cambiare il gruppo deve premere il nuovo gruppo nella lista dei primi.";
		mostCurrent._main._ximes[135] /*String*/  = "- Altre informazioni di un piatto o di un prodotto, se selezionare un bersaglio necessario fare clic su di esso, "+mostCurrent._main._nprogram /*String*/ +" "+"mostra una vista ingrandita, descrizione dettagliata del piatto e il suo prezzo in euro, in questo schermo può scorrere a sinistra ea destra per visualizzare il prodotto successivo o precedente, in fondo è una barra di scorrimento dove si può andare direttamente alla prima, precedente, successivo, l'ultima, o indietro alla lista dei prodotti e dei piatti. ";
		mostCurrent._main._ximes[136] /*String*/  = "5 -. MAîTRE 6 END MENU";
		mostCurrent._main._ximes[137] /*String*/  = "Ogni volta che è possibile lasciare "+mostCurrent._main._nprogram /*String*/ +", per questo è sufficiente premere RETURN BACK per chiudere l'applicazione.";
		mostCurrent._main._ximes[138] /*String*/  = "Indietro";
		mostCurrent._main._ximes[139] /*String*/  = "Integrated ospitalità";
		mostCurrent._main._ximes[140] /*String*/  = "USER";
		mostCurrent._main._ximes[181] /*String*/  = "Lingue";
		mostCurrent._main._ximes[182] /*String*/  = "Avvio";
		mostCurrent._main._ximes[183] /*String*/  = "Lettera";
		mostCurrent._main._ximes[184] /*String*/  = "Dettagli";
		mostCurrent._main._ximes[185] /*String*/  = "Accetta";
		mostCurrent._main._ximes[186] /*String*/  = "Annulla";
		mostCurrent._main._ximes[187] /*String*/  = "Standard";
		mostCurrent._main._ximes[188] /*String*/  = "Gruppi e Prodotti";
		mostCurrent._main._ximes[189] /*String*/  = "Gruppi";
		mostCurrent._main._ximes[190] /*String*/  = "lettera";
		mostCurrent._main._ximes[191] /*String*/  = "biglietto da visita";
		mostCurrent._main._ximes[192] /*String*/  = "Nome della voce";
		mostCurrent._main._ximes[193] /*String*/  = "Tabella prezzi";
		mostCurrent._main._ximes[194] /*String*/  = "dettaglio prezzo";
		mostCurrent._main._ximes[195] /*String*/  = "Colore";
		mostCurrent._main._ximes[196] /*String*/  = "Ripristina valori predefiniti "+mostCurrent._main._nprogram /*String*/ +"?";
		return "";
	}
	/**
	 * Loads the Spanish text into the same indices as the other language methods. Most Spanish
	 * slots that name the program use a literal; only slot 131 reads _nprogram, and it does so
	 * twice. The Spanish text therefore largely stays the same whatever _nprogram holds.
	 */
	public static String _sp(anywheresoftware.b4a.BA ba) throws Exception {
		mostCurrent._main._ximes[1] /*String*/  = "Ayuda";
		mostCurrent._main._ximes[2] /*String*/  = "Acerca de";
		mostCurrent._main._ximes[3] /*String*/  = "Favoritos";
		mostCurrent._main._ximes[4] /*String*/  = "Configura";
		mostCurrent._main._ximes[5] /*String*/  = "Finalizar";
		mostCurrent._main._ximes[6] /*String*/  = "¿Deseas finalizar la aplicación ";
		mostCurrent._main._ximes[7] /*String*/  = "Atención:";
		mostCurrent._main._ximes[8] /*String*/  = "Si";
		mostCurrent._main._ximes[9] /*String*/  = "No";
		mostCurrent._main._ximes[10] /*String*/  = "Por favor lea un código QR de mesa para realizar la primera configuración.";
		// Slots 11 and 17 carry the same literal message here. Neither reflects _nprogram, unlike
		// the German, French and Italian versions of those slots.
		mostCurrent._main._ximes[11] /*String*/  = "no dispone de MAîTRE TABLET, perdonen las molestias.";
		mostCurrent._main._ximes[12] /*String*/  = "No se encuentra el archivo de conexión en su servidor de datos.";
		mostCurrent._main._ximes[13] /*String*/  = "El servidor de datos no se encuentra activo, perdonen las molestias.";
		mostCurrent._main._ximes[14] /*String*/  = "En estos momentos no dispone de una conexión activa, revise sus conexión de red.";
		mostCurrent._main._ximes[15] /*String*/  = "no dispone de la opción de menú o pedidos disponibles, perdonen las molestias.";
		mostCurrent._main._ximes[16] /*String*/  = "No dispone de conexión con internet, perdonen las molestias.";
		mostCurrent._main._ximes[17] /*String*/  = "no dispone de MAîTRE TABLET, perdonen las molestias.";
		mostCurrent._main._ximes[18] /*String*/  = "En estos momentos estamos cerrados y no está disponible el servicio de pedidos, perdonen las molestias.";
		mostCurrent._main._ximes[19] /*String*/  = "Acceso denegado al servidor debe solicitar una nueva clave, perdonen las molestias.";
		mostCurrent._main._ximes[20] /*String*/  = "Por favor lea el código QR de la mesa";
		mostCurrent._main._ximes[21] /*String*/  = "No disponible para versión de pruebas";
		mostCurrent._main._ximes[22] /*String*/  = "Por favor lea un código QR de mesa para realizar la primera configuración";
		mostCurrent._main._ximes[23] /*String*/  = "Continua";
		mostCurrent._main._ximes[24] /*String*/  = "Seleccione idioma";
		// The group and product counts in this notice are only words in a string. Nothing in this
		// method limits what the app shows, and the other language methods state different numbers
		// in slot 25.
		mostCurrent._main._ximes[25] /*String*/  = "Modo demostración, los precios NO serán reales y como maximo verá 4 grupos y 4 productos por cada grupo";
		// Some Spanish labels carry their own punctuation, such as the colon here and the leading
		// comma at 91. These slots therefore differ from the other languages in more than wording.
		mostCurrent._main._ximes[41] /*String*/  = "Mesa nro.:";
		mostCurrent._main._ximes[42] /*String*/  = "GRUPOS";
		mostCurrent._main._ximes[43] /*String*/  = "Ver pedido";
		mostCurrent._main._ximes[44] /*String*/  = "Generando la carta....";
		mostCurrent._main._ximes[45] /*String*/  = "No existen datos, perdonen las molestias";
		mostCurrent._main._ximes[46] /*String*/  = "sin productos, perdonen las molestias";
		mostCurrent._main._ximes[47] /*String*/  = "DEMO, PROHIBIDO USO COMERCIAL";
		mostCurrent._main._ximes[71] /*String*/  = "Finalizar pedido";
		mostCurrent._main._ximes[72] /*String*/  = "Algo más..";
		mostCurrent._main._ximes[73] /*String*/  = "Acepta";
		mostCurrent._main._ximes[74] /*String*/  = "Cancela";
		mostCurrent._main._ximes[75] /*String*/  = "Código:";
		mostCurrent._main._ximes[76] /*String*/  = "Pedido para la mesa";
		mostCurrent._main._ximes[77] /*String*/  = "Ver total mesa";
		mostCurrent._main._ximes[78] /*String*/  = "Pedido en curso";
		mostCurrent._main._ximes[79] /*String*/  = "¿Deseas aceptar el pedido?";
		mostCurrent._main._ximes[80] /*String*/  = "¿Te encuentras en";
		mostCurrent._main._ximes[81] /*String*/  = "La lectura del código QR ha sido cancelada por el usuario";
		mostCurrent._main._ximes[82] /*String*/  = "El código QR corresponde a";
		mostCurrent._main._ximes[83] /*String*/  = "no es válido para";
		mostCurrent._main._ximes[84] /*String*/  = "Identificación de cliente";
		mostCurrent._main._ximes[85] /*String*/  = "Identificación de empleado";
		mostCurrent._main._ximes[86] /*String*/  = "Enviando su pedido a cocina..";
		mostCurrent._main._ximes[87] /*String*/  = "El pedido ha sido enviado a cocina.";
		mostCurrent._main._ximes[88] /*String*/  = "El pedido ha sido enviado a cocina, en breve recibirá un e-Mail de confirmación.";
		mostCurrent._main._ximes[89] /*String*/  = "Total pendiente:";
		mostCurrent._main._ximes[90] /*String*/  = "Hola";
		mostCurrent._main._ximes[91] /*String*/  = ", bienvenido";
		mostCurrent._main._ximes[92] /*String*/  = "Usuario sin permiso, perdone las molestias.";
		mostCurrent._main._ximes[93] /*String*/  = "Ha pedido";
		mostCurrent._main._ximes[94] /*String*/  = "¿Cómo lo desea?";
		mostCurrent._main._ximes[95] /*String*/  = "Consultando total factura pendiente..";
		mostCurrent._main._ximes[96] /*String*/  = "Comprueba cliente....";
		mostCurrent._main._ximes[97] /*String*/  = "Comprueba empleado....";
		mostCurrent._main._ximes[98] /*String*/  = "Por favor indique su código de usuario y su PIN secreto";
		mostCurrent._main._ximes[99] /*String*/  = "Total";
		mostCurrent._main._ximes[100] /*String*/  = "No, en domicilio";
		mostCurrent._main._ximes[101] /*String*/  = "Notas...";
		mostCurrent._main._ximes[102] /*String*/  = "MODO DEMO SE ENVIA MAXIMO 2 PRODUCTOS";
		mostCurrent._main._ximes[121] /*String*/  = "1.- LECTURA DE LA CARTA";
		// This help paragraph writes the program name as a literal, so a different _nprogram never
		// reaches it.
		mostCurrent._main._ximes[122] /*String*/  = "Si es la primera vez que usa MAîTRE TABLET deberá leer un código QR o BIDI de mesa para proceder a la configuración del sistema, a continuación seleccione el idioma que desee.";
		mostCurrent._main._ximes[123] /*String*/  = "Así mismo desde la tecla MENU podrá acceder a la opción 'Favoritos', en ella podrá generar la lista de sus restaurantes favoritos, para agregar uno, solo debe leer el código QR o BIDI de una mesa y el sistema guarda la información de acceso. Para seleccionar uno de ellos pulse sobre él, si desea eliminar alguno debe pulsar prolongadamente sobre él y confirmar que desea eliminarlo.";
		mostCurrent._main._ximes[124] /*String*/  = "2.- CONFIGURACION";
		mostCurrent._main._ximes[125] /*String*/  = "Desde el MENU, encontrará  ‘Configura’, el sistema le muestra las siguientes opciones que puede personalizar:";
		mostCurrent._main._ximes[126] /*String*/  = "-    Idiomas, activar/desactivar, permite indicar a MAîTRE TABLET si deseamos que el usuario indique el idioma de trabajo.";
		mostCurrent._main._ximes[127] /*String*/  = "-    Fondos, disponemos de tres imágenes para seleccionar, para la pantalla inicial, para la pantalla de la carta y para la pantalla de detalle.";
		mostCurrent._main._ximes[128] /*String*/  = "-    Colores de letras, podemos indicar el color de la letra para la pantalla inicial si deseamos la selección de idiomas, el color de la letra para la descripción del plato y para el precio, tanto en la lista de productos como en la pantalla detalle.";
		mostCurrent._main._ximes[129] /*String*/  = "-    Tipo de selección, podemos indicar si deseamos trabajar por grupos y productos en la misma pantalla, o trabajar  con una pantalla de grupos y otra de productos. Con la primera opción el programa trabaja mostrando en la parte superior los grupos en formato horizontal y en la inferior los productos en formato vertical, todo ello en una sola pantalla de selección, si seleccionamos la segunda opción, muestra una lista de grupos en formato vertical y al seleccionar cambia de pantalla y muestra la selección de productos en formato vertical, para volver a la selección de grupos solo pulsaremos en la parte superior (nombre e imagen del grupo) o en la tecla VUELTA ATRAS.";
		mostCurrent._main._ximes[130] /*String*/  = "3.- LISTA DE GRUPOS";
		// This is the one slot where the Spanish text reads _nprogram, and it does so twice, while
		// its final sentence still names the program literally. With the name X, the middle reads
		// "... VUELTA ATRÁS y X finaliza su ejecución ...".
		mostCurrent._main._ximes[131] /*String*/  = "Con el tipo de trabajo de ‘Grupos y productos’, MAîTRE TABLET, le muestra en la parte superior todos los grupos disponibles en la carta, podrá navegar por ella deslizando derecha e izquierda y pulsar el que desee para visualizar la lista de platos y productos asociados a él, si Ud. desea finalizar deberá pulsar VUELTA ATRÁS y "+mostCurrent._main._nprogram /*String*/ +" finaliza su ejecución, con el tipo de trabajo por ‘Grupos’, el sistema le muestra una pantalla con todos los grupos en formato vertical al seleccionar un grupo, el sistema pasa a la pantalla de los productos asociados al él, para cambiar de grupo podemos pulsar en la parte superior de la pantalla o en la tecla VUELTA ATRAS, con ello , "+mostCurrent._main._nprogram /*String*/ +", vuelve a mostrar la lista de grupos, si Ud. desea finalizar deberá pulsar VUELTA ATRÁS y MAîTRE TABLET finaliza su ejecución.";
		mostCurrent._main._ximes[132] /*String*/  = "4.- LISTA DE PLATOS Y PRODUCTOS";
		mostCurrent._main._ximes[133] /*String*/  = "Al seleccionar un grupo MAîTRE TABLET le muestra la lista de platos y productos asociados a él, en ella podrá visualizar su descripción, un pequeño detalle con sus características y su precio en euros, podrá navegar por ella y en este momento podrá realizar las siguientes acciones:";
		// The \t escape stores a tab after the dash in slots 134 and 135, where the other language
		// methods use a space.
		mostCurrent._main._ximes[134] /*String*/  = "-\tCambiar de grupo, sí desea cambiar de grupo deberá pulsar el nuevo grupo en la lista de la parte superior.";
		mostCurrent._main._ximes[135] /*String*/  = "-\tAmpliar la información de un plato o producto, si desea seleccionar un plato debe pulsar sobre él, MAîTRE TABLET le muestra una imagen ampliada, la descripción detallada del plato y su precio en euros, en esta pantalla podrá deslizar derecha e izquierda para ver el producto siguiente o el anterior,  en la parte inferior se encuentra una barra de desplazamiento donde podemos ir directamente al primero, anterior, siguiente, ultimo o volver a lista de productos y platos.";
		mostCurrent._main._ximes[136] /*String*/  = "5.- FINALIZAR MAîTRE TABLET";
		mostCurrent._main._ximes[137] /*String*/  = "En cualquier momento Ud. podrá salir de MAîTRE TABLET, para ello solo debe pulsar VUELTA ATRÁS hasta salir de la aplicación.";
		mostCurrent._main._ximes[138] /*String*/  = "Volver";
		mostCurrent._main._ximes[139] /*String*/  = "Gestión integrada de hostelería";
		mostCurrent._main._ximes[140] /*String*/  = "MANUAL DE USUARIO";
		mostCurrent._main._ximes[181] /*String*/  = "Idiomas";
		mostCurrent._main._ximes[182] /*String*/  = "Inicial";
		mostCurrent._main._ximes[183] /*String*/  = "Carta";
		mostCurrent._main._ximes[184] /*String*/  = "Detalle";
		mostCurrent._main._ximes[185] /*String*/  = "Acepta";
		mostCurrent._main._ximes[186] /*String*/  = "Cancela";
		mostCurrent._main._ximes[187] /*String*/  = "Standard";
		mostCurrent._main._ximes[188] /*String*/  = "Grupos y Productos";
		mostCurrent._main._ximes[189] /*String*/  = "Grupos";
		mostCurrent._main._ximes[190] /*String*/  = "letra inicial";
		mostCurrent._main._ximes[191] /*String*/  = "nombre carta";
		mostCurrent._main._ximes[192] /*String*/  = "nombre detalle";
		mostCurrent._main._ximes[193] /*String*/  = "precio carta";
		mostCurrent._main._ximes[194] /*String*/  = "precio detalle";
		mostCurrent._main._ximes[195] /*String*/  = "Color";
		// The Spanish reset prompt is a complete question with a literal name. The other four
		// methods build this slot around _nprogram instead.
		mostCurrent._main._ximes[196] /*String*/  = "¿Deseas recuperar los valores por defecto de MAîTRE TABLET?";
		return "";
	}
	/**
	 * Module-level setup hook with nothing to initialise. It returns the empty string and writes
	 * nothing to the text table, so this class contributes no text until one of the language
	 * methods runs.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}
}
