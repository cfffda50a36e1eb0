/*
 * Shows one touchable sprite built from an Android bitmap. reLoad releases the previous texture
 * and sprite, then uploads the new bitmap into a fresh atlas through a canvas-drawing source. It
 * then attaches a sprite scaled to the rectangle's width. loadResource does nothing here; all
 * texture work happens on each reLoad call.
 */
package com.PrilaTra.winter.photo.frames.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.PrilaTra.winter.photo.frames.MainGame;
import com.PrilaTra.winter.photo.frames.base.BaseSpriteItem;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RectangleFrame extends RectangleBaseAndClipping {

	ITextureRegion mITextureRegion;
	BitmapTextureAtlas mBitmapTextureAtlasn;
	BaseSpriteItem mSpriteFrame;

	public RectangleFrame(final MainGame mainGame, final Scene scene,
			final float pX, float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, scene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

	public void reLoad(Bitmap pBitmap) {
		// The previous atlas is unloaded, and the old sprite unregistered and removed, before
		// anything new is made, so repeated calls leave no stale touch areas. Both are null on the
		// first call.
		if (mBitmapTextureAtlasn != null) {
			mBitmapTextureAtlasn.unload();
		}
		if (mSpriteFrame != null) {
			mScene.unregisterTouchArea(mSpriteFrame);
			mMainGame.removeEntity(mSpriteFrame);
		}
		// The atlas is exactly the bitmap's size, and the region is cut from the source at 0,0, so
		// the region covers the whole atlas.
		mBitmapTextureAtlasn = new BitmapTextureAtlas(
				mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR);

		mITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(
						mBitmapTextureAtlasn,
						getAtlasBitmap(pBitmap.getWidth(),
								pBitmap.getHeight(), pBitmap), 0, 0);
		mBitmapTextureAtlasn.load();

		// The height keeps the bitmap's aspect ratio at the rectangle's width. A 500x750 bitmap in
		// a 400-wide rectangle gives 400*750/500 = 600, so the sprite can be taller than the
		// rectangle.
		float pH = getWidth() * mITextureRegion.getHeight()
				/ mITextureRegion.getWidth();
		mSpriteFrame = new BaseSpriteItem(mScene, 0, 0, getWidth(), pH,
				mITextureRegion, mMainGame.mVertexBufferObjectManager);
		attachChild(mSpriteFrame);
		mScene.registerTouchArea(mSpriteFrame);
	}

	/**
	 * Builds a texture source of the given size filled with the bitmap,
	 * repeated as a shader.
	 */
	private IBitmapTextureAtlasSource getAtlasBitmap(final int width,
			final int height, final Bitmap pBitmap) {
		IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(
				width, height);
		IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(
				baseTexture) {
			@Override
			protected void onDecorateBitmap(final Canvas pCanvas)
					throws Exception {
				this.mPaint.setAntiAlias(true);
				this.mPaint.setDither(true);

				// The shader repeats the bitmap, but the drawn rectangle equals the bitmap's size,
				// so exactly one tile fills it. pBitmap is read when this decoration runs, not
				// when the source is built, so it must still be usable at that time.
				BitmapShader bitmapShader = new BitmapShader(pBitmap,
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				mPaint.setShader(bitmapShader);

				pCanvas.drawRect(0, 0, width, height, this.mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				// Copying is refused, so this source cannot be duplicated.
				throw new IModifier.DeepCopyNotSupportedException();
			}
		};
		return decoratedTexture;
	}

}
