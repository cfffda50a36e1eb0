// Stand-in for AndEngine's IBitmapTextureAtlasSource: gives a bitmap.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface IBitmapTextureAtlasSource {
	int getTextureWidth();
	int getTextureHeight();
	Bitmap onLoadBitmap(Bitmap.Config pConfig);
	IBitmapTextureAtlasSource deepCopy();
}
