// Stand-in for the B4A runtime's Map (a java.util.Map keeping insertion order), written from this project's callers.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<>());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	/** The value of key, null when absent. */
	public Object Get(Object key) {
		return getObject().get(key);
	}

	public int getSize() {
		return getObject().size();
	}

	/** The values, in the map's order. */
	public BA.IterableList Values() {
		List l = new List();
		l.setObject(new ArrayList<>(getObject().values()));
		return l;
	}
}
