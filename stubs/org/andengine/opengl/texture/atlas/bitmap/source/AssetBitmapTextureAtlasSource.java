// Stand-in for AndEngine's AssetBitmapTextureAtlasSource: an image in the assets.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final Context mContext;
	private final String mAssetPath;
	private final int mWidth, mHeight;

	private AssetBitmapTextureAtlasSource(Context pContext, String pAssetPath, int pWidth, int pHeight) {
		mContext = pContext;
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public static AssetBitmapTextureAtlasSource create(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(pContext, pAssetPath, options);
		return new AssetBitmapTextureAtlasSource(pContext, pAssetPath, options.outWidth, options.outHeight);
	}

	public int getTextureWidth() { return mWidth; }
	public int getTextureHeight() { return mHeight; }

	public Bitmap onLoadBitmap(Bitmap.Config pConfig) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = pConfig;
		return decode(mContext, mAssetPath, options);
	}

	public AssetBitmapTextureAtlasSource deepCopy() {
		return new AssetBitmapTextureAtlasSource(mContext, mAssetPath, mWidth, mHeight);
	}

	/**
	 * An unreadable asset throws IllegalArgumentException here, while AndEngine's version logs the
	 * failure and carries on.
	 */
	private static Bitmap decode(Context pContext, String pAssetPath, BitmapFactory.Options pOptions) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			return BitmapFactory.decodeStream(in, null, pOptions);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset " + pAssetPath, e);
		}
	}
}
