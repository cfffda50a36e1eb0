// Stand-in for AndEngine's BitmapTextureAtlas: load() keeps its sources' bitmaps.
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class BitmapTextureAtlas {
	ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();
	private ArrayList<Bitmap> mBitmaps;

	public BitmapTextureAtlas(TextureManager pManager, int pWidth, int pHeight, TextureOptions pOptions) {
		this(pManager, pWidth, pHeight, BitmapTextureFormat.RGBA_8888, pOptions);
	}

	/**
	 * Size, format and options are ignored, unlike AndEngine, where they size the texture and
	 * refuse sources that don't fit.
	 */
	public BitmapTextureAtlas(TextureManager pManager, int pWidth, int pHeight,
			BitmapTextureFormat pFormat, TextureOptions pOptions) {
	}

	public void load() {
		mBitmaps = new ArrayList<Bitmap>();
		for (IBitmapTextureAtlasSource source : mSources) {
			mBitmaps.add(source.onLoadBitmap(Bitmap.Config.ARGB_8888));
		}
	}

	public void unload() { mBitmaps = null; }
}
