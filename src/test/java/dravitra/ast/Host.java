package dravitra.ast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part around the program under Robolectric: the database the program talks to,
 * the files a configured tablet holds, services and activities started as the system starts
 * them (one back stack), and time passing on the main thread while background work finishes.
 */
public class Host {
	public static final String URL = "jdbc:mariadb://127.0.0.1:3306/";
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	public final Application app = RuntimeEnvironment.getApplication();

	private static final java.util.Map<java.lang.reflect.Field, Object> FIRST = new java.util.HashMap<>();

	/** Each test is a new process: the modules' static fields get back the values a fresh start gives them. */
	public Host() throws Exception {
		for (String m : new String[] {"main", "salas", "configura", "onoffcocina", "regcovid", "leerqrcode", "pedidos", "mesas", "cobros", "starter", "s"})
			for (java.lang.reflect.Field f : Class.forName("dravitra.ast." + m).getDeclaredFields()) {
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				if (!FIRST.containsKey(f))
					FIRST.put(f, f.get(null));
				else
					f.set(null, FIRST.get(f));
			}
	}

	/** Makes database db anew from the shipped schema and the sample rows. */
	public static void database(String db) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "root", ""); Statement st = c.createStatement()) {
			st.execute("DROP DATABASE IF EXISTS " + db);
			st.execute("CREATE DATABASE " + db + " DEFAULT CHARSET utf8mb4");
			st.execute("USE " + db);
			for (String f : new String[] {"src/main/sql/schema.sql", "src/test/resources/sample.sql"})
				for (String q : new String(Files.readAllBytes(Paths.get(f)), StandardCharsets.UTF_8).split(";"))
					if (!q.replaceAll("(?m)^--.*$", "").trim().isEmpty())
						st.execute(q);
		}
	}

	public static void sql(String db, String q) throws Exception {
		try (Connection c = DriverManager.getConnection(URL + db, "root", ""); Statement st = c.createStatement()) {
			st.execute(q);
		}
	}

	public static List<List<String>> rows(String db, String q) throws Exception {
		List<List<String>> out = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(URL + db, "root", "");
				java.sql.ResultSet rs = c.createStatement().executeQuery(q)) {
			while (rs.next()) {
				List<String> r = new ArrayList<>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					r.add(rs.getString(i));
				out.add(r);
			}
		}
		return out;
	}

	/** A tablet set up for store 1, terminal 2, whose connection copy (when db is given) points at database db. */
	public void configured(String db) throws Exception {
		if (db != null)
			write("conexion.cfg", "servidor=127.0.0.1:3306\nusuario=root\nclave=\nbasedatos=" + db + "\nprefijo=\npaytef=\n");
		write("mConfigTabletM6.cfg", "02\n1000\n0\n18\n0\n1\nAcepta\n0\nNo disponible\n1\n40\n0\n");
	}

	public void write(String name, String text) throws Exception {
		Files.write(new File(app.getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
	}

	/** Starts the manifest's launcher activity, as the home screen does. */
	public Activity launch() throws Exception {
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		start(i);
		return top();
	}

	@SuppressWarnings("unchecked")
	private void start(Intent i) throws Exception {
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause();
		ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i);
		stack.add(ac);
		ac.setup();
		if (stack.size() > 1)
			stack.get(stack.size() - 2).stop();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** One turn of the system: started services and activities, finished activities, time. */
	@SuppressWarnings("unchecked")
	public void step(long ms) throws Exception {
		Intent si;
		while ((si = shadowOf(app).getNextStartedService()) != null)
			Robolectric.buildService((Class<android.app.Service>) Class.forName(si.getComponent().getClassName()), si).create().startCommand(0, 1);
		Intent ai;
		while ((ai = shadowOf(app).getNextStartedActivity()) != null)
			if (ai.getComponent() != null && ai.getComponent().getPackageName().equals(app.getPackageName()))
				start(ai);
		for (int k = stack.size() - 1; k >= 0; k--) {
			ActivityController<? extends Activity> ac = stack.get(k);
			if (ac.get().isFinishing()) {
				boolean wasTop = k == stack.size() - 1;
				stack.remove(k);
				ac.pause().stop().destroy();
				if (wasTop && !stack.isEmpty())
					stack.get(stack.size() - 1).restart().start().resume();
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		Thread.sleep(Math.min(ms, 10));
	}

	/** Lets the program run until cond holds (at most thirty seconds of wall time). */
	public void until(BooleanSupplier cond) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			step(10);
		}
	}

	/** Lets the program run a while with nothing to wait for. */
	public void settle() throws Exception {
		for (int i = 0; i < 60; i++)
			step(10);
	}

	/** From the room map back to the launcher, then entry n of its options menu (the MENU key's menu). */
	public Activity fromMenu(int n) throws Exception {
		if (top() == null) {
			launch();
			until(() -> top() instanceof salas);
			settle();
		}
		if (top() instanceof salas) {
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			until(() -> top() instanceof main);
			settle();
		}
		Activity m = top();
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(n)).click();
		until(() -> top() != m);
		settle();
		return top();
	}

	/** The number label of table n on the room map, or null. */
	public static TextView table(String n) {
		if (salas.mostCurrent == null || salas.mostCurrent._panel1 == null || !salas.mostCurrent._panel1.IsInitialized())
			return null;
		ViewGroup p = (ViewGroup) salas.mostCurrent._panel1.getObject();
		for (int i = 0; i < p.getChildCount(); i++)
			if (p.getChildAt(i) instanceof TextView && n.equals(((TextView) p.getChildAt(i)).getText().toString()))
				return (TextView) p.getChildAt(i);
		return null;
	}

	public static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Answers the open dialog with a button (AlertDialog.BUTTON_POSITIVE...). */
	public void answer(int button) throws Exception {
		AlertDialog d = dialog();
		if (d == null)
			throw new AssertionError("no dialog open");
		d.getButton(button).performClick();
		settle();
	}
}
