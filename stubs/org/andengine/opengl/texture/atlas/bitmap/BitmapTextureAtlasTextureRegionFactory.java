// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	/**
	 * The texture position is ignored; unlike AndEngine's, the region keeps only the source's
	 * size.
	 */
	public static TextureRegion createFromSource(BitmapTextureAtlas pAtlas,
			IBitmapTextureAtlasSource pSource, int pTextureX, int pTextureY) {
		pAtlas.mSources.add(pSource);
		return new TextureRegion(pSource.getTextureWidth(), pSource.getTextureHeight());
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		return createFromSource(pAtlas, AssetBitmapTextureAtlasSource.create(pContext, pAssetPath),
				pTextureX, pTextureY);
	}
}
