/*
 * Runs two designer scripts for a 1024x600 layout on one label and one button placed at known
 * positions, and checks the boxes and text sizes left behind. Script gives both LS_general calls
 * one shape, so a single loop applies the same views and expectations to each. view attaches a
 * TextView to the root and to its wrapper with a given box and text size, and box reads the
 * position and size back through the wrapper.
 */
package dravitra.ast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;

import dravitra.ast.designerscripts.LS_configclearone;
import dravitra.ast.designerscripts.LS_dimemotivoanu;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The designer scripts scale every view by 1 + 0.3 x (diagonal / 320x480 diagonal - 1): 1.3172 on 1024x600 dip. */
@RunWith(RobolectricTestRunner.class)
public class DesignerScriptsTest {
	/**
	 * Both scripts' LS_general take the same arguments, so this interface lets one array hold
	 * them.
	 */
	interface Script {
		void run(BA ba, BALayout root, Map<String, ViewWrapperAndAnchor> props) throws Exception;
	}

	@Test
	public void scriptsScaleTheViews() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		Script[] scripts = {
			(ba, root, p) -> LS_configclearone.LS_general(ba, root, new LayoutValues(), new HashMap<>(), p, 1024, 600, 1f),
			(ba, root, p) -> LS_dimemotivoanu.LS_general(ba, root, new LayoutValues(), new HashMap<>(), p, 1024, 600, 1f)};
		for (Script script : scripts) {
			// A fresh root, BA and views each pass, so the second script starts from unscaled
			// views, not from the first script's result.
			BALayout root = new BALayout(a);
			a.setContentView(root);
			BA ba = new BA(a, root, null, "dravitra.ast", "dravitra.ast.designer");
			TextViewWrapper<?> label = view(root, new LabelWrapper(), new TextView(a), 10, 20, 200, 50, 20);
			TextViewWrapper<?> button = view(root, new ButtonWrapper(), new android.widget.Button(a), 100, 300, 150, 40, 16);
			Map<String, ViewWrapperAndAnchor> props = new LinkedHashMap<>();
			props.put("label1", new ViewWrapperAndAnchor(label));
			props.put("button1", new ViewWrapperAndAnchor(button));
			script.run(ba, root, props);
			// The expected boxes are the inputs times 1.3172 with the fraction dropped. For
			// example, the label width is 200 x 1.3172 = 263.44, so 263, and the button left is
			// 100 x 1.3172 = 131.72, so 131.
			assertArrayEquals(new int[] {13, 26, 263, 65}, box(label));
			assertArrayEquals(new int[] {131, 395, 197, 52}, box(button));
			assertEquals(26.34, label.getObject().getTextSize(), 0.01);
			// Text sizes scale by the same factor without rounding: 16 x 1.3172 = 21.075.
			assertEquals(21.08, button.getObject().getTextSize(), 0.01);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static TextViewWrapper<?> view(BALayout root, TextViewWrapper w, TextView v, int l, int t, int wd, int ht, float size) {
		v.setText("Mesa");
		root.addView(v, new BALayout.LayoutParams(l, t, wd, ht));
		w.setObject(v);
		// The size is set through the wrapper, as the program sets it, so the script scales the
		// value the wrapper reports.
		w.setTextSize(size);
		return w;
	}

	private static int[] box(TextViewWrapper<?> w) {
		return new int[] {w.getLeft(), w.getTop(), w.getWidth(), w.getHeight()};
	}
}
