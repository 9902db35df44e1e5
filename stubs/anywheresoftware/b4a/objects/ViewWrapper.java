// Stand-in for the B4A runtime's ViewWrapper (common members of the views), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A view with its position and size read from / written to its BALayout.LayoutParams (in pixels).
 * Initialize makes the view (code-made views); a view gets a click / long-click listener raising
 * <event>_click / <event>_longclick (sender: the view) when the module has that sub.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Makes the view of a code-made wrapper; the view classes' wrappers override it. */
	protected T newView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot make its view");
	}

	public void Initialize(BA ba, String eventName) {
		if (getObject() == null)
			setObject(newView(ba.context));
		bind(ba, eventName);
	}

	/** Hooks the view's events to <eventName>_... subs of ba's module. */
	public void bind(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul);
		final View v = getObject();
		if (ev.length() == 0)
			return;
		if (ba.subExists(ev + "_click"))
			v.setOnClickListener(view -> ba.raiseEvent(view, ev + "_click"));
		if (ba.subExists(ev + "_longclick"))
			v.setOnLongClickListener(view -> {
				ba.raiseEvent(view, ev + "_longclick");
				return true;
			});
	}

	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			View v = getObject();
			lp = new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
			v.setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).left;
		return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : getObject().getLeft();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams)
			return ((BALayout.LayoutParams) lp).top;
		return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = lp();
		return lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = lp();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = lp();
		return lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = lp();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	/** Background colour (replaces a background image). */
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	/** Shows bitmap stretched over the view as its background. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
