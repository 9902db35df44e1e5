package dravitra.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * The README's start: launches the program from the manifest's launcher intent against the local
 * MariaDB (database "comandas" of the shipped settings, made from the schema and the sample rows),
 * follows the activities the program starts, prints each screen and saves it as target/start/*.png
 * (drawn by Robolectric's native graphics where it has them for this machine, see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Host.database("comandas");
		Host host = new Host();
		host.configured(null);
		Activity a = host.launch();
		host.until(() -> ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildCount() > 0);
		show(a, 1);
		host.until(() -> host.top() != a);
		host.settle();
		show(host.top(), 2);
	}

	static void show(Activity a, int n) throws Exception {
		System.out.println("==== Screen " + n + ": " + a.getClass().getSimpleName() + " \"" + a.getTitle() + "\"");
		Menu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		for (int i = 0; i < m.size(); i++)
			System.out.println("  menu: " + m.getItem(i).getTitle());
		View root = a.getWindow().getDecorView();
		print(root, "  ");
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File f = new File("target/start/" + n + "-" + a.getClass().getSimpleName() + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream o = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("  saved " + f);
	}

	static void print(View v, String ind) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		String id = v.getId() > 0 && v.getResources() != null ? safeName(v) : "";
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null)
			text = " [" + ((Spinner) v).getSelectedItem() + "]";
		if (v.getTag() != null)
			text += " tag=" + v.getTag();
		System.out.println(ind + v.getClass().getSimpleName() + id + text + " at " + xy[0] + "," + xy[1] + " size " + v.getWidth() + "x" + v.getHeight());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), ind + "  ");
	}

	static String safeName(View v) {
		try {
			return " #" + v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return "";
		}
	}
}
