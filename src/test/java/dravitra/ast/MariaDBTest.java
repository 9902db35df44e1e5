/*
 * Tests the MariaDB library against a local database that Host.database prepares under the name
 * DB. Events acts as the B4A module: loadHtSubs binds its static subs to the BA that module()
 * builds, and each sub stores its event's arguments in the static got map or the status list.
 * module() must run before connect(), because connect() reads the first status entry and both
 * collections are static and outlive a single test. await() hands Host.until a check for an event
 * key, then removes that entry so the next call with the same key waits for a new result.
 */
package dravitra.ast;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import de.torviro.b4a.MariaDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MariaDB library's calls, with their results raised as events on a small module's BA. */
@RunWith(RobolectricTestRunner.class)
public class MariaDBTest {
	static final String DB = "t_mariadbtest";

	/** A module with the library's event subs; each records its arguments. */
	public static class Events {
		/**
		 * Keyed by short event name, and only the latest arguments per key are kept, so a second
		 * event of the same kind that arrives before await() takes the first one overwrites it.
		 */
		static final HashMap<String, Object[]> got = new HashMap<>();
		/**
		 * Each entry is "connected,reconnecting,left" in arrival order: index 0 is written when
		 * the connection opens, index 1 after close() in queriesAndStatements.
		 */
		static final ArrayList<String> status = new ArrayList<>();
		/**
		 * These names are the lower-cased prefix "mariadb" given to Initialize, joined by an
		 * underscore to each event name; that join is how the library's events reach these subs.
		 */
		public static void _mariadb_queryresult(List rows, Map meta) { got.put("query", new Object[] {rows, meta}); }
		public static void _mariadb_queryresult2(List rows, Map meta) { got.put("query2", new Object[] {rows, meta}); }
		public static void _mariadb_execresult(Map meta) { got.put("exec", new Object[] {meta}); }
		public static void _mariadb_batchresult(Map meta) { got.put("batch", new Object[] {meta}); }
		public static void _mariadb_listtables(List tables, Long ms) { got.put("tables", new Object[] {tables, ms}); }
		public static void _mariadb_status(boolean connected, boolean reconnecting, int left) { status.add(connected + "," + reconnecting + "," + left); }
	}

	private static Object[] await(Host h, String event) throws Exception {
		h.until(() -> Events.got.containsKey(event));
		return Events.got.remove(event);
	}

	private static MariaDB connect(Host h, BA ba) throws Exception {
		Host.database(DB);
		MariaDB db = new MariaDB();
		db.Initialize(ba, "MariaDB", "127.0.0.1:3306", "root", "", DB);
		h.until(() -> !Events.status.isEmpty());
		assertEquals("true,false,0", Events.status.get(0));
		return db;
	}

	/**
	 * Both collections are cleared before the BA exists, so no entries from an earlier test can
	 * satisfy a wait.
	 */
	private static BA module(Host h) {
		Events.got.clear();
		Events.status.clear();
		BA ba = new BA(h.app, null, null, "dravitra.ast", Events.class.getName());
		ba.loadHtSubs(Events.class);
		return ba;
	}

	@Test
	public void queriesAndStatements() throws Exception {
		Host h = new Host();
		BA ba = module(h);
		MariaDB db = connect(h, ba);
		assertTrue(db.check_connection2());

		// The synchronous call returns a List of Maps keyed by column name; with ORDER BY NrSalon
		// the second row is Terraza.
		List q = db.query("SELECT Nombre FROM Sa01 WHERE NrTienda=1 ORDER BY NrSalon");
		assertEquals(2, q.getSize());
		assertEquals("Terraza", ((Map) q.Get(1)).Get("Nombre"));
		assertThrows(java.sql.SQLException.class, () -> db.query("SELECT Nombre FROM Sa99"));

		// The last argument is a task id that comes back unchanged as meta TaskID, here "7", so
		// each asynchronous result can be matched to its call.
		db.QueryASync(ba, "SELECT NrMesa, Estado, Importe FROM Me01 WHERE NrMesa IN (3,4) ORDER BY NrMesa", "7");
		Object[] r = await(h, "query");
		List rows = (List) r[0];
		Map meta = (Map) r[1];
		assertEquals(2, rows.getSize());
		// Map equality ignores order, so this checks the value types: an Integer 3, a String "O"
		// and a Double 23.5.
		assertEquals(new java.util.LinkedHashMap<>(java.util.Map.of("NrMesa", 3, "Estado", "O", "Importe", 23.5)), rows.Get(0));
		assertEquals(3, meta.Get("ColumnCount"));
		assertEquals(2, meta.Get("RecordCount"));
		assertEquals("7", meta.Get("TaskID"));

		// In this variant each row is a single string such as "[3,13:45:00]", with the time column
		// written as HH:mm:ss.
		db.QueryASync2(ba, "SELECT NrMesa, Hora FROM Me01 WHERE NrMesa IN (3,4) ORDER BY NrMesa", "8");
		r = await(h, "query2");
		assertEquals(Arrays.asList("[3,13:45:00]", "[4,14:10:00]"), ((List) r[0]).getObject());
		assertEquals("8", ((Map) r[1]).Get("TaskID"));

		db.ExecuteASync(ba, "UPDATE Me01 SET Estado='P' WHERE NrTienda=1 AND NrMesa=1", "9");
		assertEquals("9", ((Map) await(h, "exec")[0]).Get("TaskID"));
		// The exec event reports only the task id, so the change is read back straight from the
		// table; Host.rows returns each value as a string.
		assertEquals("P", Host.rows(DB, "SELECT Estado FROM Me01 WHERE NrMesa=1").get(0).get(0));

		List batch = new List();
		batch.Initialize();
		batch.Add("INSERT INTO Cv01 (nrTienda,Documento) VALUES (1,'a'),(1,'b')");
		batch.Add("DELETE FROM Rs01 WHERE NrMesa=2");
		db.ExecuteBatchASync(ba, batch, "10");
		meta = (Map) await(h, "batch")[0];
		// "results" holds the affected counts in statement order: 2 rows inserted, then 1 Rs01 row
		// deleted; "size" is the number of statements, 2.
		assertEquals("[2, 1]", meta.Get("results"));
		assertEquals(2, meta.Get("size"));
		assertEquals("10", meta.Get("TaskID"));
		assertEquals("2", Host.rows(DB, "SELECT COUNT(*) FROM Cv01").get(0).get(0));

		db.ListTablesAsync(ba);
		r = await(h, "tables");
		// The match ignores case so the check holds whichever case the server uses for table
		// names.
		assertTrue(((List) r[0]).getObject().stream().anyMatch(t -> "me01".equalsIgnoreCase((String) t)));
		assertTrue(r[1] instanceof Long);

		assertTrue(db.close());
		h.until(() -> Events.status.size() == 2);
		assertEquals("false,false,0", Events.status.get(1));
		assertFalse(db.check_connection2());
	}

	@Test
	public void bigIntAndNullDoubleComeBackWhole() throws Exception {
		Host h = new Host();
		BA ba = module(h);
		MariaDB db = connect(h, ba);
		// 5000000000 is larger than the int range, so the row must carry it as a Long for the
		// assertion to hold.
		db.QueryASync(ba, "SELECT CAST(5000000000 AS SIGNED) AS Big", "3");
		assertEquals(5000000000L, ((java.util.Map<?, ?>) ((List) await(h, "query")[0]).Get(0)).get("Big"));
		db.QueryASync2(ba, "SELECT CAST(5000000000 AS SIGNED)", "4");
		assertEquals("[5000000000]", ((List) await(h, "query2")[0]).Get(0));
		db.QueryASync(ba, "SELECT NrMesa, NULLIF(Importe, 0) AS Importe FROM Me01 WHERE NrMesa IN (3,4) ORDER BY NrMesa", "1");
		List rows = (List) await(h, "query")[0];
		assertNotNull("the whole result failed", rows);
		assertEquals(23.5, ((java.util.Map<?, ?>) rows.Get(0)).get("Importe"));
		// A SQL NULL stays in the row as a key whose value is null; in the string form of
		// QueryASync2 it is written as null, as in "[4,null]".
		assertTrue(((java.util.Map<?, ?>) rows.Get(1)).containsKey("Importe"));
		assertNull(((java.util.Map<?, ?>) rows.Get(1)).get("Importe"));
		db.QueryASync2(ba, "SELECT NrMesa, NULLIF(Importe, 0) FROM Me01 WHERE NrMesa IN (3,4) ORDER BY NrMesa", "2");
		rows = (List) await(h, "query2")[0];
		assertNotNull("the whole result failed", rows);
		assertEquals("[4,null]", rows.Get(1));
		db.close();
	}

	@Test
	public void aLostConnectionIsMadeAgain() throws Exception {
		Host h = new Host();
		BA ba = module(h);
		MariaDB db = connect(h, ba);
		// A reconnect wait of 10 keeps the test short. The KILL goes through Host.sql on another
		// connection, using this connection's own CONNECTION_ID, so the next check must find the
		// link dead and open it again.
		db.setReconnectTime(10);
		Host.sql(DB, "KILL " + ((Map) db.query("SELECT CONNECTION_ID() AS Id").Get(0)).Get("Id"));
		db.check_connection2();
		assertEquals(2, db.query("SELECT Nombre FROM Sa01 WHERE NrTienda=1").getSize());
		db.close();

		// Nothing listens on port 1. With a single retry, check_connection2 has to return false
		// instead of waiting on more attempts.
		MariaDB none = new MariaDB();
		none.Initialize(ba, "MariaDB", "127.0.0.1:1", "root", "", DB);
		none.setReconnectNumRetry(1);
		none.setReconnectTime(10);
		assertFalse(none.check_connection2());
	}
}
