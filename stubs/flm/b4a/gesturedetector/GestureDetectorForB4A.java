// Stand-in for the GestureDetector library for B4A, written from this project's callers.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.util.Locale;

/**
 * Watches the touches a view receives and raises, on the BA given, those of these subs that exist:
 * <prefix>_onscroll(float dx, float dy, Object downEvent, Object moveEvent) (dx/dy: distance scrolled
 * since the last call, as android.view.GestureDetector gives it), <prefix>_onpointerdown(int count,
 * int index, Object ev) and _onpointerup when a further finger touches or leaves, and
 * <prefix>_onpinchopen / _onpinchclose(float distance, float pressure, Object ev) while the distance
 * of the first two fingers grows / shrinks. The view's own touch handling still runs (its clicks,
 * long clicks), and the children of a view group get their touches first as usual: the listener sees
 * what they leave.
 */
public class GestureDetectorForB4A {
	private float lastDistance = -1;

	public void SetOnGestureListener(final BA ba, Object view, String prefix) {
		final View v = (View) view;
		final String p = prefix.toLowerCase(Locale.ROOT);
		final GestureDetector gd = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) { return true; }

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				raise(ba, p + "_onscroll", dx, dy, e1, e2);
				return true;
			}
		});
		v.setOnTouchListener((target, ev) -> {
			gd.onTouchEvent(ev);
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_POINTER_DOWN:
					raise(ba, p + "_onpointerdown", ev.getPointerCount(), ev.getActionIndex(), ev);
					lastDistance = distance(ev);
					break;
				case MotionEvent.ACTION_POINTER_UP:
					raise(ba, p + "_onpointerup", ev.getPointerCount(), ev.getActionIndex(), ev);
					lastDistance = -1;
					break;
				case MotionEvent.ACTION_MOVE:
					if (ev.getPointerCount() < 2) break;
					float d = distance(ev);
					if (lastDistance >= 0 && d != lastDistance)
						raise(ba, p + (d > lastDistance ? "_onpinchopen" : "_onpinchclose"), d, ev.getPressure(), ev);
					lastDistance = d;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					lastDistance = -1;
					break;
			}
			target.onTouchEvent(ev); // the view's own handling (clicks); the listener keeps the whole gesture
			return true;
		});
	}

	private static float distance(MotionEvent ev) {
		if (ev.getPointerCount() < 2) return -1;
		return (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
	}

	private void raise(BA ba, String sub, Object... args) {
		if (ba.subExists(sub)) ba.raiseEvent(this, sub, args);
	}
}
