// Stand-in for the ScrollView2D library for B4A (a panel scrolled both ways), written from this project's callers.
package flm.b4a.scrollview2d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A view that shows part of an inner panel (a BALayout, first sized innerWidth x innerHeight; its
 * size can be changed later through the panel's Width/Height) and scrolls it both ways by dragging
 * and flinging. Touches that do not move reach the panel's views.
 */
public class ScrollView2DWrapper extends ViewWrapper<ScrollView2DWrapper.Scroller2D> {
	public void Initialize(BA ba, int innerWidth, int innerHeight, String event) {
		Scroller2D sv = new Scroller2D(ba.context);
		sv.addView(new BALayout(ba.context), new BALayout.LayoutParams(0, 0, innerWidth, innerHeight));
		setObject(sv);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) getObject().getChildAt(0));
		return p;
	}

	/** The scrolling view: a BALayout holding the inner panel, moved by scrollTo. */
	public static class Scroller2D extends BALayout {
		private final OverScroller scroller;
		private final int slop, minFling, maxFling;
		private VelocityTracker tracker;
		private float lastX, lastY;
		private boolean dragging;

		public Scroller2D(Context c) {
			super(c);
			scroller = new OverScroller(c);
			ViewConfiguration vc = ViewConfiguration.get(c);
			slop = vc.getScaledTouchSlop();
			minFling = vc.getScaledMinimumFlingVelocity();
			maxFling = vc.getScaledMaximumFlingVelocity();
		}

		private int maxX() { View c = getChildAt(0); return c == null ? 0 : Math.max(0, c.getWidth() - getWidth()); }

		private int maxY() { View c = getChildAt(0); return c == null ? 0 : Math.max(0, c.getHeight() - getHeight()); }

		@Override
		public void scrollTo(int x, int y) {
			super.scrollTo(Math.max(0, Math.min(x, maxX())), Math.max(0, Math.min(y, maxY())));
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			scrollTo(getScrollX(), getScrollY()); // keep inside a panel that shrank
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					lastX = ev.getX(); lastY = ev.getY();
					dragging = !scroller.isFinished();
					scroller.forceFinished(true);
					break;
				case MotionEvent.ACTION_MOVE:
					if (Math.abs(ev.getX() - lastX) > slop || Math.abs(ev.getY() - lastY) > slop) {
						dragging = true;
						lastX = ev.getX(); lastY = ev.getY();
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					dragging = false;
			}
			return dragging;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			if (tracker == null) tracker = VelocityTracker.obtain();
			tracker.addMovement(ev);
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					lastX = ev.getX(); lastY = ev.getY();
					scroller.forceFinished(true);
					break;
				case MotionEvent.ACTION_MOVE:
					scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
					lastX = ev.getX(); lastY = ev.getY();
					break;
				case MotionEvent.ACTION_UP:
					tracker.computeCurrentVelocity(1000, maxFling);
					int vx = (int) -tracker.getXVelocity(), vy = (int) -tracker.getYVelocity();
					if (Math.abs(vx) > minFling || Math.abs(vy) > minFling) {
						scroller.fling(getScrollX(), getScrollY(), vx, vy, 0, maxX(), 0, maxY());
						postInvalidateOnAnimation();
					}
					// fall through
				case MotionEvent.ACTION_CANCEL:
					dragging = false;
					tracker.recycle();
					tracker = null;
			}
			return true;
		}

		@Override
		public void computeScroll() {
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), scroller.getCurrY());
				postInvalidateOnAnimation();
			}
		}
	}
}
