// Stand-in for the B4A runtime's Msgbox (the open dialogs of the app), written from this project's callers.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** The dialogs shown by Common (message boxes, progress dialog), closed when their activity pauses. */
public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<>();
	private static final ArrayList<Dialog> closedByRuntime = new ArrayList<>();

	/** Keeps d until it is dismissed. */
	public static void register(Dialog d) {
		open.add(d);
	}

	/** True (once) when d was closed by dismiss(boolean) rather than by the user; forgets d. */
	public static boolean forget(Dialog d) {
		open.remove(d);
		return closedByRuntime.remove(d);
	}

	/** Closes every open dialog without raising a result. */
	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
		for (Dialog d : new ArrayList<>(open)) {
			open.remove(d);
			if (d.isShowing()) {
				closedByRuntime.add(d);
				try {
					d.dismiss();
				} catch (RuntimeException e) {
					closedByRuntime.remove(d);
				}
			}
		}
	}
}
