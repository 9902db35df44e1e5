// Stand-in for the B4A runtime's ServiceHelper (starting the starter service before any activity), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static WeakReference<Object> createdIn = new WeakReference<>(null);
		private static final ArrayList<Runnable> waiting = new ArrayList<>();

		/**
		 * True when the starter service (<package>.starter) has run its create in this application (or
		 * there is none): the caller posts waitForLayout itself. Otherwise starts the service, keeps
		 * waitForLayout until the starter calls runWaitForLayouts, and returns false.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean dontStart) {
			if (createdIn.get() == activity.getApplication())
				return true;
			Class<?> starter;
			try {
				starter = Class.forName(activity.getPackageName() + ".starter");
			} catch (ClassNotFoundException e) {
				return true;
			}
			waiting.add(waitForLayout);
			activity.startService(new Intent(activity, starter));
			return false;
		}

		/** Called by the starter at the end of its create: posts every kept runnable. */
		public static void runWaitForLayouts() {
			createdIn = new WeakReference<>(BA.applicationContext);
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
