// Stand-in for AndEngine's ScreenGrabber: gives a blank bitmap (no renderer to read).
package org.andengine.entity.util;

import android.graphics.Bitmap;

import org.andengine.entity.Entity;

public class ScreenGrabber extends Entity {
	public ScreenGrabber() { super(0, 0); }

	public void grab(int pX, int pY, int pWidth, int pHeight, IScreenGrabberCallback pCallback) {
		// Calls back at once, not after the next frame is drawn.
		pCallback.onScreenGrabbed(Bitmap.createBitmap(pWidth, pHeight, Bitmap.Config.ARGB_8888));
	}

	public interface IScreenGrabberCallback {
		void onScreenGrabbed(Bitmap pBitmap);
		void onScreenGrabFailed(Exception pException);
	}
}
