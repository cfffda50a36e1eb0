// Stand-in for AndEngine's BaseBitmapTextureAtlasSourceDecorator: draws on a source's bitmap.
package org.andengine.opengl.texture.atlas.bitmap.source.decorator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public abstract class BaseBitmapTextureAtlasSourceDecorator implements IBitmapTextureAtlasSource {
	protected Paint mPaint = new Paint();
	private final IBitmapTextureAtlasSource mSource;

	public BaseBitmapTextureAtlasSourceDecorator(IBitmapTextureAtlasSource pSource) { mSource = pSource; }

	protected abstract void onDecorateBitmap(Canvas pCanvas) throws Exception;

	public abstract BaseBitmapTextureAtlasSourceDecorator deepCopy();

	public int getTextureWidth() { return mSource.getTextureWidth(); }
	public int getTextureHeight() { return mSource.getTextureHeight(); }

	public Bitmap onLoadBitmap(Bitmap.Config pConfig) {
		Bitmap bitmap = mSource.onLoadBitmap(pConfig);
		if (!bitmap.isMutable()) {
			bitmap = bitmap.copy(pConfig, true);
		}
		try {
			onDecorateBitmap(new Canvas(bitmap));
		} catch (Exception e) {
			Log.e("AndEngine", "onDecorateBitmap failed", e);
		}
		return bitmap;
	}
}
