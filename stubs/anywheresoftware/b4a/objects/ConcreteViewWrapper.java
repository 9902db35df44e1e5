// Stand-in for the B4A runtime's ConcreteViewWrapper (any view), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View newView(Context context) {
		return new View(context);
	}
}
