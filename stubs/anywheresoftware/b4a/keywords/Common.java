// Stand-in for the B4A runtime's Common keywords (dialogs, activities, waits, conversions, constants), written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** Pixels per dip (set by BALayout.setDeviceScale). */
	public static float Density = 1;

	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Bit Bit = new Bit();

	private static ProgressDialog progress;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static String NumberToString(double d) {
		return BA.NumberToString(d);
	}

	public static String NumberToString(int i) {
		return BA.NumberToString(i);
	}

	/** number with at least minInts integer digits and minFracs..maxFracs decimals ("." decimal point, "," grouping). */
	public static String NumberFormat2(double number, int minInts, int maxFracs, int minFracs, boolean grouping) {
		NumberFormat nf = NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minInts);
		nf.setMaximumFractionDigits(maxFracs);
		nf.setMinimumFractionDigits(minFracs);
		nf.setGroupingUsed(grouping);
		return nf.format(number);
	}

	public static void LogImpl(String logId, String message, int color) {
		BA.Log(message);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/** The exception last caught (an empty one when none); its message is never null. */
	public static Exception LastException(BA ba) {
		Exception e = BA.getLastException();
		if (e == null)
			return new Exception("");
		return e.getMessage() == null ? new Exception(e.toString(), e) : e;
	}

	// ---- sizes

	/** percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (activitySize(ba, true) * percent / 100);
	}

	/** percent of the activity's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (activitySize(ba, false) * percent / 100);
	}

	private static int activitySize(BA ba, boolean width) {
		BA a = ba.vg != null ? ba : ba.activityBA();
		if (a != null && a.vg != null) {
			View v = a.vg;
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			int s = lp == null ? -1 : width ? lp.width : lp.height;
			if (s < 0)
				s = width ? v.getWidth() : v.getHeight();
			if (s > 0)
				return s;
		}
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("Not an image: " + fileName);
			CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
			w.setObject(b);
			return w;
		}
	}

	// ---- dialogs

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows message with an OK button; closing it raises msgbox_result(DialogResponse) on ba. Returns the dialog. */
	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/**
	 * Shows message with up to three buttons (an empty text leaves that button out). The button
	 * pressed raises msgbox_result(POSITIVE, CANCEL or NEGATIVE) on ba, and so does a cancel (CANCEL)
	 * when cancelable; a box closed because its activity paused raises nothing. Returns the dialog
	 * (also the event's sender).
	 */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing()) {
			BA.LogError("No activity to show: " + message);
			return null;
		}
		final boolean[] answered = {false};
		DialogInterface.OnClickListener click = (d, which) -> {
			answered[0] = true;
			ba.raiseEvent(d, "msgbox_result", which);
		};
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
		final AlertDialog d = b.create();
		d.setOnDismissListener(x -> {
			if (!Msgbox.forget(d) && !answered[0])
				ba.raiseEvent(d, "msgbox_result", DialogResponse.CANCEL);
		});
		Msgbox.register(d);
		d.show();
		return d;
	}

	/** Shows a spinning progress dialog with text (one at a time). */
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing())
			return;
		final ProgressDialog p = new ProgressDialog(a);
		p.setMessage(text);
		p.setIndeterminate(true);
		p.setCancelable(cancelable);
		p.setOnDismissListener(x -> Msgbox.forget(p));
		Msgbox.register(p);
		p.show();
		progress = p;
	}

	public static void ProgressDialogHide() {
		ProgressDialog p = progress;
		progress = null;
		if (p != null && p.isShowing()) {
			try {
				p.dismiss();
			} catch (RuntimeException e) {
				BA.LogError("ProgressDialogHide: " + e);
			}
		}
	}

	// ---- activities and subs

	/** Starts an activity module: a Class, or a module name (lower-cased into <package>.<name>). */
	public static void StartActivity(BA ba, Object activity) {
		Activity a = ba.currentActivity();
		Context c = a != null ? a : BA.applicationContext;
		Intent i;
		if (activity instanceof Class)
			i = new Intent(c, (Class<?>) activity);
		else
			i = new Intent().setClassName(c.getPackageName(), c.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
		if (a == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** Finishes every running activity of the application (the process is left alone). */
	public static void ExitApplication() {
		BA.finishAllActivities();
	}

	/** rs gets the next event (raised by senderFilter, when not null) on ba's module instead of its sub. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
		ba.sleep(rs, ms);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(ba, component, sub, argument);
	}

	/**
	 * Runs sub of component now: an activity or service Class (through its static processBA; nothing
	 * when it has none, is a paused activity or lacks the sub) or a class module instance. Returns
	 * the sub's result, "" when it did not run.
	 */
	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		BA target = null;
		if (component instanceof Class) {
			try {
				Field f = ((Class<?>) component).getField("processBA");
				target = (BA) f.get(null);
			} catch (NoSuchFieldException e) {
				// not a module with a process BA
			}
		} else if (component instanceof B4AClass)
			target = ((B4AClass) component).getBA();
		if (target == null || !target.subExists(sub))
			return "";
		Object r = target.raiseEvent2(null, false, sub, false, args);
		return r == null ? "" : r;
	}

	// ---- conversions

	public static String BytesToString(byte[] data, int start, int length, String charset) throws UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<>(Arrays.asList(array)));
		return l;
	}
}
