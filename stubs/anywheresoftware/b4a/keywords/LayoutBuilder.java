// Stand-in for the B4A runtime's LayoutBuilder (loading layout files, designer-script scaling), written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	/** A view of a loaded layout, as the designer scripts get it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/**
	 * Loads res/layout/<name lower-cased>.xml into target. The file's root is an AbsoluteLayout whose
	 * children have layout_x/layout_y/layout_width/layout_height (dp; match_parent: the target's
	 * size); each child moves into target at that place, in pixels. Every view with an id is bound to
	 * the module (the class instance of a class module's BA, else the activity): the wrapper in its
	 * field _<id entry name lower-cased> (made when null) gets the view, and the view raises
	 * <entry name>_click / _longclick / _itemclick. Then designerscripts.LS_<name lower-cased>, when
	 * the module's package has it, runs over the loaded views.
	 */
	public static void loadLayout(String name, BA ba, BALayout target) throws Exception {
		Context ctx = target.getContext();
		Resources res = ctx.getResources();
		String file = name.toLowerCase(BA.cul);
		int id = res.getIdentifier(file, "layout", ctx.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout file not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
		int w = size(target, true), h = size(target, false);
		Object module = ba.instance != null ? ba.instance : ba.currentActivity();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			ViewGroup.LayoutParams p = v.getLayoutParams();
			root.removeViewAt(0);
			int x = 0, y = 0, cw = p.width, ch = p.height;
			if (p instanceof AbsoluteLayout.LayoutParams) {
				x = ((AbsoluteLayout.LayoutParams) p).x;
				y = ((AbsoluteLayout.LayoutParams) p).y;
			}
			if (cw == ViewGroup.LayoutParams.MATCH_PARENT)
				cw = w;
			if (ch == ViewGroup.LayoutParams.MATCH_PARENT)
				ch = h;
			if (cw < 0 || ch < 0) {
				v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				cw = cw < 0 ? v.getMeasuredWidth() : cw;
				ch = ch < 0 ? v.getMeasuredHeight() : ch;
			}
			target.addView(v, new BALayout.LayoutParams(x, y, cw, ch));
			bindAll(v, ba, module, res, views);
		}
		Class<?> script;
		try {
			script = Class.forName(module.getClass().getPackage().getName() + ".designerscripts.LS_" + file, true, module.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			return;
		}
		Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
		try {
			m.invoke(null, ba, target, new LayoutValues(), new HashMap<String, Object>(), views, w, h, Common.Density);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	private static int size(View target, boolean width) {
		ViewGroup.LayoutParams lp = target.getLayoutParams();
		int s = lp == null ? -1 : width ? lp.width : lp.height;
		if (s < 0)
			s = width ? target.getWidth() : target.getHeight();
		if (s <= 0) {
			DisplayMetrics dm = target.getResources().getDisplayMetrics();
			s = width ? dm.widthPixels : dm.heightPixels;
		}
		return s;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bindAll(View v, BA ba, Object module, Resources res, Map<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String entry = null;
			try {
				entry = res.getResourceEntryName(v.getId());
			} catch (Resources.NotFoundException e) {
				// an id given in code, not by the layout file
			}
			if (entry != null) {
				ViewWrapper w = wrapperFor(module, entry, v);
				w.setObject(v);
				w.bind(ba, entry);
				views.put(entry.toLowerCase(BA.cul), new ViewWrapperAndAnchor(w));
			}
		}
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bindAll(((ViewGroup) v).getChildAt(i), ba, module, res, views);
	}

	private static ViewWrapper<?> wrapperFor(Object module, String entry, View v) throws Exception {
		String name = "_" + entry.toLowerCase(BA.cul);
		for (Class<?> c = module.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name) && ViewWrapper.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					Object target = Modifier.isStatic(f.getModifiers()) ? null : module;
					Object w = f.get(target);
					if (w == null) {
						w = f.getType().getDeclaredConstructor().newInstance();
						f.set(target, w);
					}
					return (ViewWrapper<?>) w;
				}
		return v instanceof Spinner ? new SpinnerWrapper() : new ConcreteViewWrapper();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Multiplies the left, top, width, height and text size of every view by
	 * 1 + rate * (diagonal / reference - 1): diagonal is the screen's diagonal in dip, reference that
	 * of the 320x480 dip screen the designer draws for.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
		double s = 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> vw = a.vw;
			vw.setLeft((int) (vw.getLeft() * s));
			vw.setTop((int) (vw.getTop() * s));
			vw.setWidth((int) (vw.getWidth() * s));
			vw.setHeight((int) (vw.getHeight() * s));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * s));
			}
		}
	}
}
