// Stand-in for the B4A runtime's IOnActivityResult (receiver of an activity result), written from this project's callers.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
	void ResultArrived(int resultCode, Intent intent);
}
