/*
 * Holds a user photo inside a dark grey panel and lets the user move, pinch-scale and twist it by
 * touch. Until a photo exists, a pink placeholder rectangle with a centred add icon fills the
 * panel, and an up event that never left its bounds calls mMainGame.showDialogChooseImage().
 * reLoad then removes the placeholder, uploads the bitmap into a new texture atlas and attaches a
 * BaseSpriteItem, which this class's onAreaTouched moves, scales and rotates. onAreaTouched does
 * nothing until reLoad has set that sprite, and resetPositionRectangle needs loadResource to have
 * created the add icon.
 */
package com.PrilaTra.winter.photo.frames.components;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.util.FloatMath;
import android.util.Log;

import com.PrilaTra.winter.photo.frames.MainGame;
import com.PrilaTra.winter.photo.frames.base.BaseSpriteItem;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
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

/**
 * Suppresses the lint warning for FloatMath, which spacing() uses.
 */
@SuppressLint("FloatMath")
public class RectangleImage extends RectangleBaseAndClipping {

	// ####################################################################################
	// Variable
	// ####################################################################################

	BitmapTextureAtlas mBitmapTextureAtlasn;

	/**
	 * Photo sprite created by reLoad; while it is null, onAreaTouched returns false.
	 */
	BaseSpriteItem mBaseSpriteItem;

	ITextureRegion mITextureRegion;

	/**
	 * Add icon region loaded in loadResource and shown by mSprite inside the placeholder.
	 */
	ITextureRegion mTTRAdd;
	Sprite mSprite;
	/**
	 * Pink placeholder covering the panel; registered as a touch area in the constructor, then
	 * removed and set to null by reLoad.
	 */
	Rectangle mRectangle;

	// ############################################
	// Consttructor
	// ############################################
	public RectangleImage(final MainGame pInstance, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pInstance, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		
		// 63/255 on each channel gives the dark grey backdrop behind the photo.
		float R = 63f / 255f;
		float G = 63f / 255f;
		float B = 63f / 255f;
		
		setColor(R, G, B);
		
		mRectangle = new Rectangle(0, 0, pWidth, pHeight, pVertexBufferObjectManager) {
			
			// Stays true from a down event until the finger comes within 1 unit of the edge or
			// goes outside; only then does an up event open the chooser.
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {

				case TouchEvent.ACTION_DOWN:
					setColor(Color.RED);
					isUp = true;
					break;
				case TouchEvent.ACTION_MOVE:

					// A local coordinate below 1 or above size minus 1 counts as leaving; on a
					// 200-wide rectangle, x = 199.5 cancels the tap.
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1 || pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {

						isUp = false;
						setColor(Color.PINK);
					}
					break;
				case TouchEvent.ACTION_UP:

					if (isUp) {
						setColor(Color.PINK);
						mMainGame.showDialogChooseImage();
					}
					break;
				}

				// Every action is reported as handled.
				return true;
			}
		};
		mRectangle.setColor(Color.PINK);
		attachChild(mRectangle);

		// Without this registration the scene would deliver no touches to the placeholder.
		pScene.registerTouchArea(mRectangle);
	}

	/**
	 * Gesture state: DRAG after pointer 0 goes down, ZOOM once pointer 1 lands more than 10 units
	 * away, and NONE after either pointer lifts.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private int mode = NONE;
	/**
	 * Photo scale at pointer 0's down; zoom results are offsets from these values, not from the
	 * current scale.
	 */
	float mScaleX, mScaleY;
	float pTouchAreaLocalX1;
	float pTouchAreaLocalY1;
	float pTouchAreaLocalX2;
	float pTouchAreaLocalY2;
	/**
	 * Pointer 0's previous position, used to turn drag moves into deltas.
	 */
	float pTouchAreaLocalXOld = 0;
	float pTouchAreaLocalYOld = 0;
	private float oldDist = 1f;
	private float oldRot = 0f;
	private float newRot = 0f;
	/**
	 * Non-null only after pointer 1 goes down; only its null state is read, and it gates rotation
	 * in ZOOM mode.
	 */
	private float[] lastEvent = null;

	/**
	 * Photo rotation when pointer 1 went down; the change in finger angle is added to it.
	 */
	float oldSpriteRot = 0f;

	/**
	 * Resizes the placeholder to pW by pH but recentres the icon against the panel's size. It does
	 * nothing before loadResource or after reLoad has cleared the placeholder.
	 */
	public void resetPositionRectangle(float pW, float pH) {

		if (mSprite != null && mRectangle != null) {
			mRectangle.setWidth(pW);
			mRectangle.setHeight(pH);

			float pXAdd = getWidth() / 2 - mSprite.getWidth() / 2;
			float pYAdd = getHeight() / 2 - mSprite.getHeight() / 2;
			mSprite.setPosition(pXAdd, pYAdd);
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (mBaseSpriteItem == null)
			return false;

		if (pSceneTouchEvent.isActionDown()) {

			if (pSceneTouchEvent.getPointerID() == 0) {

				mode = DRAG;

				lastEvent = null;

				pTouchAreaLocalX1 = pTouchAreaLocalX;
				pTouchAreaLocalY1 = pTouchAreaLocalY;

				pTouchAreaLocalXOld = pTouchAreaLocalX;
				pTouchAreaLocalYOld = pTouchAreaLocalY;

				mScaleX = mBaseSpriteItem.getScaleX();
				mScaleY = mBaseSpriteItem.getScaleY();

			} else if (pSceneTouchEvent.getPointerID() == 1) {

				pTouchAreaLocalX2 = pTouchAreaLocalX;
				pTouchAreaLocalY2 = pTouchAreaLocalY;

				// Pointer 0's position was stored at its down or last move, so this measures the
				// current two-finger gap.
				oldDist = spacing();

				// A gap of 10 or less leaves the mode at DRAG, so the later scale never divides by
				// such a small oldDist.
				if (oldDist > 10f) {
					mode = ZOOM;
				}

				lastEvent = new float[4];
				lastEvent[0] = pTouchAreaLocalX1;
				lastEvent[1] = pTouchAreaLocalX2;
				lastEvent[2] = pTouchAreaLocalY1;
				lastEvent[3] = pTouchAreaLocalY2;
				oldRot = rotation();

				oldSpriteRot = mBaseSpriteItem.getRotation();

			}

		} else if (pSceneTouchEvent.isActionUp()) {

			if (pSceneTouchEvent.getPointerID() == 0) {

				mode = NONE;
				lastEvent = null;

			} else if (pSceneTouchEvent.getPointerID() == 1) {

				mode = NONE;
				lastEvent = null;

			}

			// Up events are reported as not handled.
			return false;

		} else if (pSceneTouchEvent.isActionMove()) {

			// Any move clears MainGame.isSave.
			MainGame.isSave = false;

			if (pSceneTouchEvent.getPointerID() == 0) {

				pTouchAreaLocalX1 = pTouchAreaLocalX;
				pTouchAreaLocalY1 = pTouchAreaLocalY;

			} else if (pSceneTouchEvent.getPointerID() == 1) {

				pTouchAreaLocalX2 = pTouchAreaLocalX;
				pTouchAreaLocalY2 = pTouchAreaLocalY;

			}

			if (mode == DRAG && pSceneTouchEvent.getPointerID() == 0) {

				// Moves by pointer 0's delta since its last event, so each step adds to the current
				// position; pointer 1 events do not move it while still in DRAG.
				float pXMove = pTouchAreaLocalX - pTouchAreaLocalXOld;
				float pYMove = pTouchAreaLocalY - pTouchAreaLocalYOld;
				pTouchAreaLocalXOld = pTouchAreaLocalX;
				pTouchAreaLocalYOld = pTouchAreaLocalY;
				mBaseSpriteItem.setPosition(mBaseSpriteItem.getX() + pXMove, mBaseSpriteItem.getY() + pYMove);

			} else if (mode == ZOOM) {

				float newDist = spacing();

				if (newDist > 10f) {

					// Ratio of the current gap to the gap when pointer 1 went down; for example,
					// 100 growing to 150 gives 1.5.
					float scale = newDist / oldDist;

					float pZoomX = 0;
					float pZoomY = 0;

					float tmp = 0f;

					// Growth adds scale minus 1 to the starting scale, multiplied by 50, 5 or 3
					// when the start exceeds 15, 8 or 5. A start of 2 with a ratio of 1.5 gives
					// 2.5, and a start of 6 gives 6 + 1.5 = 7.5.
					if (scale > 1) {

						tmp = scale - 1;

						if (mScaleX > 15f || mScaleY > 15f) {
							tmp *= 50f;
						} else if (mScaleX > 8f || mScaleY > 8f) {
							tmp *= 5f;
						} else if (mScaleX > 5f || mScaleY > 5f) {
							tmp *= 3f;
						}

						pZoomX = mScaleX + tmp;
						pZoomY = mScaleY + tmp;

					} else if (scale < 1) {

						// Shrinking subtracts 1 minus scale, multiplied by 5 above 8 and by 3
						// above 5; a start of 1 with a ratio of 0.6 gives 0.6. A ratio of exactly
						// 1 leaves both results at 0, which the checks below skip.
						tmp = 1 - scale;

						if (mScaleX > 8f || mScaleY > 8f) {
							tmp *= 5f;
						} else if (mScaleX > 5f || mScaleY > 5f) {
							tmp *= 3f;
						}

						pZoomX = mScaleX - tmp;
						pZoomY = mScaleY - tmp;

					}

					// A result of 0.01 or less leaves that axis unchanged; a larger one is capped
					// at 10 before it is applied.
					if (pZoomX > 0.01f) {

						if (pZoomX < 0.01f) {
							pZoomX = 0.01f;
						}
						if (pZoomX > 10) {
							pZoomX = 10;
						}
						mBaseSpriteItem.setScaleX(pZoomX);
					}

					if (pZoomY > 0.01f) {

						if (pZoomY < 0.01f) {
							pZoomY = 0.01f;
						}
						if (pZoomY > 10) {
							pZoomY = 10;
						}
						mBaseSpriteItem.setScaleY(pZoomY);
					}

				}

				if (lastEvent != null) {
					newRot = rotation();

					// The change in finger-line angle is added to the starting rotation; fingers
					// turning from 0 to 30 degrees on a sprite at 10 give 40.
					float r = newRot - oldRot;
					r += oldSpriteRot;
					mBaseSpriteItem.setRotation(r);

				}
			}
		}

		return true;
	}

	/**
	 * determine the space between the first two fingers
	 */
	private float spacing() {
		float x = pTouchAreaLocalX1 - pTouchAreaLocalX2;
		float y = pTouchAreaLocalY1 - pTouchAreaLocalY2;
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * calculate the degree to be rotated by.
	 */
	private float rotation() {
		// atan2 of pointer 0 minus pointer 1, returned in degrees between -180 and 180.
		double delta_x = (pTouchAreaLocalX1 - pTouchAreaLocalX2);
		double delta_y = (pTouchAreaLocalY1 - pTouchAreaLocalY2);
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}

	// ############################################
	// Load Resource
	// ############################################
	@Override
	public void loadResource() {

		// The icon is a square one eighth of the panel width, centred; a 400 by 300 panel gives a
		// 50-unit square at (175, 125).
		mTTRAdd = mMainGame.loadTextureRegion("", "icon_add.png", 100, 100, mListBitmapTextureAtlas);
		float pWHAdd = getWidth() / 8;
		float pXAdd = getWidth() / 2 - pWHAdd / 2;
		float pYAdd = getHeight() / 2 - pWHAdd / 2;
		mSprite = new Sprite(pXAdd, pYAdd, pWHAdd, pWHAdd, mTTRAdd, mVertexBufferObjectManager);
		mRectangle.attachChild(mSprite);

	}

	/**
	 * Replaces the placeholder or the previous photo with pBitmap. The placeholder and its touch
	 * area are removed, any old atlas is unloaded and the old sprite removed, then a new atlas
	 * sized to the bitmap is filled, loaded and shown at (0, 0). After the first call mRectangle
	 * stays null, so later calls skip that step.
	 */
	public void reLoad(Bitmap pBitmap) {

		if (mRectangle != null) {
			mScene.unregisterTouchArea(mRectangle);
			mMainGame.removeEntity(mRectangle);
			mRectangle = null;
		}

		if (mBitmapTextureAtlasn != null) {
			mBitmapTextureAtlasn.unload();
		}

		if (mBaseSpriteItem != null) {
			mMainGame.removeEntity(mBaseSpriteItem);
		}

		mBitmapTextureAtlasn = new BitmapTextureAtlas(mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);

		mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlasn,
				getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);

		mBitmapTextureAtlasn.load();

		mBaseSpriteItem = new BaseSpriteItem(mScene, 0, 0, mITextureRegion, mMainGame.mVertexBufferObjectManager);
		attachChild(mBaseSpriteItem);
		Log.e("", "reLoad Image");

	}

	/**
	 * Paints pBitmap onto an empty width by height canvas through a repeating BitmapShader; reLoad
	 * passes the bitmap's own size, so it draws one copy with anti-aliasing and dithering on.
	 */
	private IBitmapTextureAtlasSource getAtlasBitmap(final int width, final int height, final Bitmap pBitmap) {

		IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(width, height);

		IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(baseTexture) {

			@Override
			protected void onDecorateBitmap(final Canvas pCanvas) throws Exception {

				mPaint.setAntiAlias(true);
				mPaint.setDither(true);

				BitmapShader b = new BitmapShader(pBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

				mPaint.setShader(b);

				pCanvas.drawRect(0, 0, width, height, mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				// Copying this source is not supported, so deepCopy throws.
				throw new IModifier.DeepCopyNotSupportedException();
			}
		};

		return decoratedTexture;
	}

}
