// Stand-in for the B4A Phone library's Phone (device facts), written from this project's callers.
package anywheresoftware.b4a.phone;

import android.os.Build;

public class Phone {
	public int getSdkVersion() { return Build.VERSION.SDK_INT; }

	public String getManufacturer() { return Build.MANUFACTURER; }

	public String getModel() { return Build.MODEL; }
}
