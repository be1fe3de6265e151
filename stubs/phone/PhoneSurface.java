// Stands in for the phone: the display surface that a SurfaceView draws on. Robolectric's own
// SurfaceView hands out no Canvas; this one hands out a Canvas on a screen-sized Bitmap, and Phone
// sends the holder's callbacks when the activity is shown and before it goes.
package phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class PhoneSurface extends ShadowSurfaceView {

	private final Holder holder = new Holder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Override
	public Holder getFakeSurfaceHolder() {
		return holder;
	}

	public static class Holder extends FakeSurfaceHolder {
		private Bitmap screen;

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return screen == null ? null : new Canvas(screen);
		}

		/**
		 * Posting does nothing here because the canvas from lockCanvas already draws straight into
		 * the bitmap. Android's SurfaceHolder shows a locked canvas's drawing only once it is
		 * posted.
		 */
		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
		}

		/** What the surface shows now; the app draws its frames under the holder's lock. */
		public Bitmap screen() {
			synchronized (this) {
				return screen == null ? null : screen.copy(Bitmap.Config.ARGB_8888, false);
			}
		}

		void create(int width, int height) {
			screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
				callback.surfaceCreated(this);
				callback.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
			}
		}

		void destroy() {
			if (screen == null) {
				return;
			}
			for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
				callback.surfaceDestroyed(this);
			}
			screen = null;
		}
	}
}
