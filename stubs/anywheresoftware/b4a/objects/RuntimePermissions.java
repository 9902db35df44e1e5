// Stand-in for the B4A RuntimePermissions library, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import anywheresoftware.b4a.BA;

/**
 * CheckAndRequest raises activity_permissionresult(permission, result) on the given BA: posted at once
 * when the permission is already granted (or when no activity is there to ask: false); otherwise the
 * system dialog is shown on the BA's current activity, whose onRequestPermissionsResult raises it.
 */
public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		if (Build.VERSION.SDK_INT < 23 || BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
			return;
		}
		Activity act = ba.currentActivity();
		if (act == null) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, false});
			return;
		}
		act.requestPermissions(new String[] {permission}, 0);
	}
}
