// Stand-in for the B4A runtime's CanvasWrapper, here only its nested BitmapWrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	/** A bitmap (Common.LoadBitmap). */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
