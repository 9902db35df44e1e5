// Stand-in for the B4A runtime's SpinnerWrapper (a drop-down list of strings), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** A user's choice of another item raises <event>_itemclick(position, value); setting SelectedIndex raises nothing. */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private int known = 0;

	@Override
	protected Spinner newView(Context context) {
		return new Spinner(context, Spinner.MODE_DROPDOWN);
	}

	@Override
	public void bind(final BA ba, String eventName) {
		super.bind(ba, eventName);
		final String ev = eventName.toLowerCase(BA.cul) + "_itemclick";
		adapter();
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == known)
					return;
				known = position;
				if (ev.length() > "_itemclick".length())
					ba.raiseEvent(getObject(), ev, position, adapter().items.get(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	static class Items extends BaseAdapter {
		final ArrayList<String> items = new ArrayList<>();
		float textSize = 16;
		Integer textColor, dropBackground, dropText;

		public int getCount() { return items.size(); }
		public Object getItem(int position) { return items.get(position); }
		public long getItemId(int position) { return position; }

		public View getView(int position, View convert, ViewGroup parent) {
			return row(position, convert, parent, textColor, null, 4);
		}

		@Override
		public View getDropDownView(int position, View convert, ViewGroup parent) {
			return row(position, convert, parent, dropText != null ? dropText : textColor, dropBackground, 12);
		}

		private View row(int position, View convert, ViewGroup parent, Integer color, Integer background, int padDip) {
			TextView tv = convert instanceof TextView ? (TextView) convert : new TextView(parent.getContext());
			float d = parent.getResources().getDisplayMetrics().density;
			tv.setPadding((int) (8 * d), (int) (padDip * d), (int) (8 * d), (int) (padDip * d));
			tv.setSingleLine(true);
			tv.setText(items.get(position));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			if (color != null)
				tv.setTextColor(color);
			if (background != null)
				tv.setBackgroundColor(background);
			return tv;
		}
	}

	private Items adapter() {
		Spinner s = getObject();
		if (!(s.getAdapter() instanceof Items))
			s.setAdapter(new Items());
		return (Items) s.getAdapter();
	}

	public void Add(String item) {
		Items a = adapter();
		a.items.add(item);
		a.notifyDataSetChanged();
	}

	public void AddAll(anywheresoftware.b4a.objects.collections.List list) {
		Items a = adapter();
		for (int i = 0; i < list.getSize(); i++)
			a.items.add(BA.ObjectToString(list.Get(i)));
		a.notifyDataSetChanged();
	}

	public void Clear() {
		Items a = adapter();
		a.items.clear();
		a.notifyDataSetChanged();
		known = 0;
	}

	public int getSize() {
		return adapter().items.size();
	}

	/** -1 when empty; a list just filled shows (and reports) its first item until laid out. */
	public int getSelectedIndex() {
		int n = getSize(), p = getObject().getSelectedItemPosition();
		return n == 0 ? -1 : Math.max(0, Math.min(p, n - 1));
	}

	public void setSelectedIndex(int index) {
		known = index;
		getObject().setSelection(index);
	}

	/** The selected item, "" when none. */
	public String getSelectedItem() {
		int i = getSelectedIndex();
		return i < 0 || i >= getSize() ? "" : adapter().items.get(i);
	}

	public void setTextSize(float size) {
		adapter().textSize = size;
		adapter().notifyDataSetChanged();
	}

	public void setTextColor(int color) {
		adapter().textColor = color;
		adapter().notifyDataSetChanged();
	}

	public void setDropdownBackgroundColor(int color) {
		adapter().dropBackground = color;
		getObject().setPopupBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
	}

	public void setDropdownTextColor(int color) {
		adapter().dropText = color;
		adapter().notifyDataSetChanged();
	}
}
