// Stand-in for the B4A runtime's ImageViewWrapper (an ImageView showing its background image), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	private int gravity = Gravity.FILL;

	@Override
	protected ImageView newView(Context context) {
		return new ImageView(context);
	}

	/** How the background image sits in the view (Gravity.FILL: stretched). */
	public void setGravity(int gravity) {
		this.gravity = gravity;
		Drawable d = getObject().getBackground();
		if (d instanceof BitmapDrawable)
			((BitmapDrawable) d).setGravity(gravity);
	}

	@Override
	public void SetBackgroundImageNew(Bitmap bitmap) {
		super.SetBackgroundImageNew(bitmap);
		((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}
}
