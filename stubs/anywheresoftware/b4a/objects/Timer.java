// Stand-in for the B4A runtime's Timer (raises <event>_tick on the main thread), written from this project's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Ticks every interval ms while enabled; enabling (again) restarts the count. Initialize leaves it disabled. */
public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean value) {
		if (tick != null)
			BA.handler.removeCallbacks(tick);
		tick = null;
		if (!value || ba == null)
			return;
		final Runnable r = new Runnable() {
			public void run() {
				if (tick != this)
					return;
				BA.handler.postDelayed(this, interval);
				ba.raiseEvent2(Timer.this, false, event, false);
			}
		};
		tick = r;
		BA.handler.postDelayed(r, interval);
	}
}
