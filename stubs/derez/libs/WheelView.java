// Stand-in for the WheelView library for B4A (a number wheel), written from this project's callers.
package derez.libs;

import android.os.Build;
import android.widget.NumberPicker;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Locale;

/**
 * A wheel of the whole numbers min..max over android.widget.NumberPicker (three rows shown, filling
 * the height the view is given). A change made by the user raises <event>_tick; SetToValue raises
 * nothing.
 */
public class WheelView extends ViewWrapper<NumberPicker> {
	private int min;

	public void Initialize(final BA ba, int rowHeight, int min, int max, boolean cyclic, String event) {
		final String ev = event.toLowerCase(Locale.ROOT) + "_tick";
		this.min = min;
		NumberPicker np = new NumberPicker(ba.context);
		np.setMinValue(min);
		np.setMaxValue(max);
		np.setWrapSelectorWheel(cyclic);
		np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // no typing, only turning
		if (Build.VERSION.SDK_INT >= 29) np.setTextSize(rowHeight * 0.5f);
		np.setOnValueChangedListener((picker, oldVal, newVal) -> ba.raiseEvent(this, ev));
		setObject(np);
	}

	/** Shows the value min + index. */
	public void SetToValue(int index) { getObject().setValue(min + index); }

	/** The value shown, as text. */
	public String ReadWheel() { return String.valueOf(getObject().getValue()); }
}
