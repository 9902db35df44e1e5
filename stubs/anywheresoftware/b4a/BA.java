// Stand-in for the B4A runtime's BA (module context, event dispatch, resumable subs, conversions), written from this project's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The context of one module. A module's subs are its methods named "_name"; an event "name" runs
 * the sub "_name" (static for activities and services, on the instance for class modules), unless
 * a resumable sub waits for it (Common.WaitFor), which then gets it instead.
 * Events must run on the main thread: raising from another thread posts the event to BA.handler.
 * An activity module's events are dropped while it is paused (unless allowDuringPause); results
 * for a waiting resumable sub and the end of a Sleep are kept until the activity resumes.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	private static Exception lastException;
	private static final ExecutorService background = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "BA background");
		t.setDaemon(true);
		return t;
	});
	private static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
	private static final Set<Application> watched = Collections.newSetFromMap(new WeakHashMap<>());

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;
	final String packageName;
	final String className;
	public final Object instance;
	final BA parent;

	/** What an activity module's process BA and activity BA share. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused;
		final HashMap<String, ArrayList<Waiter>> waiting = new HashMap<>();
		final ArrayList<Runnable> onResume = new ArrayList<>();
		final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
		int nextRequestCode = 1;
	}

	static class Waiter {
		final BA ba;
		final ResumableSub rs;
		final Object senderFilter;
		Waiter(BA ba, ResumableSub rs, Object senderFilter) { this.ba = ba; this.rs = rs; this.senderFilter = senderFilter; }
	}

	/** Process BA (context = application or service, processBA null) or activity BA (context = the activity). */
	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.packageName = packageName;
		this.className = className;
		this.instance = null;
		this.parent = null;
		if (processBA != null) {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		} else
			sharedProcessBA = new SharedProcessBA();
		Context app = context.getApplicationContext();
		applicationContext = app != null ? app : context;
		watch(applicationContext);
		if (activity != null)
			activities.add(activity);
	}

	/** Class module BA: the subs are invoked on instance; the parent's activity and context are used. */
	public BA(BA parentBA, Object instance, HashMap<String, Method> htSubs, String className) {
		this.parent = parentBA;
		this.instance = instance;
		this.htSubs = htSubs;
		this.className = className;
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.vg = parentBA.vg;
		this.packageName = parentBA.packageName;
		this.sharedProcessBA = new SharedProcessBA();
	}

	private static void watch(Context app) {
		if (!(app instanceof Application) || !watched.add((Application) app))
			return;
		((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
			public void onActivityDestroyed(Activity a) { activities.remove(a); }
			public void onActivityStarted(Activity a) { }
			public void onActivityResumed(Activity a) { }
			public void onActivityPaused(Activity a) { }
			public void onActivityStopped(Activity a) { }
			public void onActivitySaveInstanceState(Activity a, Bundle b) { }
		});
	}

	/** Finishes every activity of the application that is still running (Common.ExitApplication). */
	public static void finishAllActivities() {
		for (Activity a : new ArrayList<>(activities))
			if (!a.isFinishing() && !a.isDestroyed())
				a.finish();
	}

	private BA root() {
		BA b = this;
		while (b.parent != null)
			b = b.parent;
		return b;
	}

	/** The activity BA of the module this BA belongs to (null for services or before the first layout). */
	public BA activityBA() {
		WeakReference<BA> w = root().sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	/** The activity to show dialogs on and start activities from, or null. */
	public Activity currentActivity() {
		if (activity != null && !activity.isDestroyed())
			return activity;
		BA a = activityBA();
		return a == null ? null : a.activity;
	}

	public void loadHtSubs(Class<?> cls) {
		if (htSubs == null)
			htSubs = new HashMap<>();
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().toLowerCase(cul), m);
			}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		SharedProcessBA s = root().sharedProcessBA;
		s.paused = value;
		if (!value && !s.onResume.isEmpty()) {
			ArrayList<Runnable> later = new ArrayList<>(s.onResume);
			s.onResume.clear();
			for (Runnable r : later)
				handler.post(r);
		}
	}

	public boolean isActivityPaused() {
		return root().sharedProcessBA.paused;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	/** The exception last caught by a sub or a library (null when none). */
	public static Exception getLastException() {
		return lastException;
	}

	// ---- events

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(final Object sender, final boolean allowDuringPause, String event, final boolean throwErrorIfMissingSub, Object... params) {
		final String ev = event.toLowerCase(cul);
		final Object[] args = params == null ? new Object[0] : params;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			handler.post(() -> raiseEvent2(sender, allowDuringPause, ev, throwErrorIfMissingSub, args));
			return null;
		}
		final Waiter w = takeWaiter(ev, sender);
		if (w != null) {
			if (!allowDuringPause && isActivityPaused())
				root().sharedProcessBA.onResume.add(() -> resumeSub(w.ba, w.rs, args));
			else
				resumeSub(w.ba, w.rs, args);
			return null;
		}
		if (!allowDuringPause && isActivityPaused()) {
			LogInfo("event " + ev + " dropped: " + className + " is paused");
			return null;
		}
		return callSub(sender, ev, throwErrorIfMissingSub, args);
	}

	private Object callSub(Object sender, String ev, boolean throwErrorIfMissingSub, Object[] args) {
		Object prev = senderHolder.get();
		senderHolder.set(sender);
		try {
			if (instance instanceof SubDelegator) {
				Object r = ((SubDelegator) instance).callSub(ev, sender, args);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get("_" + ev);
			if (m == null) {
				if (throwErrorIfMissingSub)
					LogError("Sub " + ev + " not found in " + className);
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, adapt(m.getParameterTypes(), args));
		} catch (InvocationTargetException e) {
			throw failed(ev, e.getCause());
		} catch (Exception e) {
			throw failed(ev, e);
		} finally {
			senderHolder.set(prev);
		}
	}

	private static RuntimeException failed(String what, Throwable t) {
		LogError("Error in " + what + ": " + t);
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	/** Fits the raised values to the sub's parameters (numbers widened or narrowed, missing ones zero). */
	private static Object[] adapt(Class<?>[] types, Object[] args) {
		Object[] r = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object v = i < args.length ? args[i] : null;
			Class<?> t = types[i];
			if (t.isPrimitive()) {
				if (t == boolean.class)
					v = v instanceof Boolean ? v : v instanceof String ? Boolean.valueOf((String) v) : Boolean.valueOf(v != null && ObjectToNumber(v) != 0);
				else {
					double d = v == null ? 0 : ObjectToNumber(v);
					if (t == int.class) v = (int) d;
					else if (t == long.class) v = v instanceof Long ? v : (long) d;
					else if (t == float.class) v = (float) d;
					else if (t == double.class) v = d;
					else if (t == short.class) v = (short) d;
					else if (t == byte.class) v = (byte) d;
					else if (t == char.class) v = (char) d;
				}
			}
			r[i] = v;
		}
		return r;
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(() -> raiseEvent2(sender, false, event, false, params));
		return null;
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
	}

	/** Runs callable on a background thread, then raises fullEventName with its result (errorResult when it throws). */
	public static void runAsync(final BA ba, final Object sender, final String fullEventName, final Object[] errorResult, final Callable<Object[]> callable) {
		background.execute(() -> {
			Object[] r;
			try {
				r = callable.call();
			} catch (Exception e) {
				ba.setLastException(e);
				r = errorResult;
			}
			ba.raiseEventFromDifferentThread(sender, null, 0, fullEventName, false, r);
		});
	}

	// ---- resumable subs

	/** Keeps rs until event is raised on this BA (by sender when senderFilter is not null). */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		String ev = event.toLowerCase(cul);
		ArrayList<Waiter> l = sharedProcessBA.waiting.computeIfAbsent(ev, k -> new ArrayList<>());
		l.removeIf(w -> w.rs == rs);
		l.add(new Waiter(this, rs, senderFilter));
	}

	private Waiter takeWaiter(String ev, Object sender) {
		ArrayList<Waiter> l = sharedProcessBA.waiting.get(ev);
		if (l == null)
			return null;
		for (Iterator<Waiter> it = l.iterator(); it.hasNext();) {
			Waiter w = it.next();
			if (w.senderFilter == null || w.senderFilter == sender || w.senderFilter.equals(sender)) {
				it.remove();
				return w;
			}
		}
		return null;
	}

	/** Resumes rs after ms on the main thread (when its activity is running again, if paused then). */
	public void sleep(final ResumableSub rs, int ms) {
		handler.postDelayed(() -> {
			if (isActivityPaused())
				root().sharedProcessBA.onResume.add(() -> resumeSub(this, rs, null));
			else
				resumeSub(this, rs, null);
		}, Math.max(0, ms));
	}

	private static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw failed(rs.getClass().getSimpleName(), e);
		}
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	// ---- activity results

	/** Starts intent from the module's activity; its result goes to iOnActivityResult.ResultArrived. */
	public void startActivityForResult(IOnActivityResult iOnActivityResult, Intent intent) {
		Activity a = currentActivity();
		if (a == null)
			throw new RuntimeException("No activity to start " + intent + " from");
		SharedProcessBA s = root().sharedProcessBA;
		int code = s.nextRequestCode++;
		s.results.put(code, iOnActivityResult);
		a.startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult r = root().sharedProcessBA.results.remove(requestCode);
		if (r != null)
			r.ResultArrived(resultCode, data);
	}

	// ---- logs

	public static void Log(String s) {
		Log.i("B4A", String.valueOf(s));
	}

	public static void LogInfo(String s) {
		Log.i("B4A", String.valueOf(s));
	}

	public static void LogError(String s) {
		Log.e("B4A", String.valueOf(s));
	}

	// ---- conversions

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return (Boolean) o ? 1 : 0;
		if (o instanceof Character)
			return (Character) o;
		if (o == null)
			throw new NumberFormatException("null is not a number");
		return Double.parseDouble(o.toString().trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte)
			return ((Number) o).longValue();
		if (o instanceof String) {
			String s = ((String) o).trim();
			try {
				return Long.parseLong(s);
			} catch (NumberFormatException e) {
				return (long) Double.parseDouble(s);
			}
		}
		return (long) ObjectToNumber(o);
	}

	/** 18.0 gives "18", 18.5 "18.5"; at most 15 significant digits, never an exponent. */
	public static String NumberToString(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float f) {
		if (f == Math.rint(f) && Math.abs(f) < 1e15)
			return Long.toString((long) f);
		return NumberToString(Double.parseDouble(Float.toString(f)));
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	/** null gives "null"; doubles and floats as NumberToString writes them. */
	public static String ObjectToString(Object o) {
		if (o instanceof Double)
			return NumberToString((double) (Double) o);
		if (o instanceof Float)
			return NumberToString((float) (Float) o);
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	/** The index of the first value equal to test (numbers compared by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v))
				return i;
		}
		return -1;
	}

	/** "[Field1=value, Field2=value]" from the public fields of a type's instance. */
	public static String TypeToString(Object o, boolean includeClassName) {
		StringBuilder sb = new StringBuilder(includeClassName ? o.getClass().getSimpleName() : "").append('[');
		boolean first = true;
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				sb.append(first ? "" : ", ").append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			first = false;
		}
		return sb.append(']').toString();
	}

	// ---- nested types

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Version {
		float value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	/** A class module that answers some subs itself before the runtime looks for "_sub" methods. */
	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}
}
