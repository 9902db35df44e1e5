// Stand-in for the B4A runtime's DateTime keyword (ticks and their formatting), written from this project's callers.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Ticks are milliseconds since 1970 (UTC); Date and Time format them in the device's time zone. */
public class DateTime {
	private static SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy");
	private static SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");

	public static synchronized void setDateFormat(String pattern) {
		date = new SimpleDateFormat(pattern);
	}

	public static synchronized void setTimeFormat(String pattern) {
		time = new SimpleDateFormat(pattern);
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static synchronized String Date(long ticks) {
		return date.format(new Date(ticks));
	}

	public static synchronized String Time(long ticks) {
		return time.format(new Date(ticks));
	}
}
