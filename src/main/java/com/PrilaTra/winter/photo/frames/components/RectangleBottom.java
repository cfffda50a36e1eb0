/*
 * Bottom toolbar that, once attached, loads its icon textures, covers itself with a background
 * sprite and lays out six buttons in equal slots. Each button is registered with the scene, so
 * touches reach onClick here. onClick matches the touched sprite by identity and forwards the
 * action to MainGame. The overlay button also moves a highlight rectangle behind itself, or parks
 * it at x = -1000, and hideRectangleSelect parks it the same way from outside. loadResource must
 * run before the layout, because the icon sizes come from the frame icon region.
 */
package com.PrilaTra.winter.photo.frames.components;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilLib;

import com.PrilaTra.winter.photo.frames.Config;
import com.PrilaTra.winter.photo.frames.MainGame;
import com.PrilaTra.winter.photo.frames.base.BaseButton;
import com.PrilaTra.winter.photo.frames.myinterface.IButtonSprite;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleBottom extends RectangleBaseNotClip implements
		IButtonSprite {
	// ------------------------Resource----------------------------
	ITextureRegion mbtnFrameTTR;
	ITextureRegion mbtnGalleryTTR;
	ITextureRegion mbtnOverlayTTR;
	ITextureRegion mbtnMoreTTR;

	ITextureRegion mbtnSaveTTR;
	ITextureRegion mbtnShareTTR;
	ITextureRegion mRectangButton;

	// ------------------------Components---------------------------
	BaseButton btnFrame;
	BaseButton btnGallery;
	BaseButton btnOverlay;
	BaseButton btnMore;

	BaseButton btnSave;
	BaseButton btnShare;
	Rectangle mRectangleSelect;

	public RectangleBottom(final MainGame mainGame, final Scene scene,
			final float pX, float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, scene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(0.0627451f, 0.105882354f, 0.11372549f);
	}

	@Override
	public void loadResource() {
		mbtnFrameTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnFrame.png", 100, 100, mListBitmapTextureAtlas);

		mbtnOverlayTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnOverlay.png", 100, 100, mListBitmapTextureAtlas);

		mbtnGalleryTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnGallery.png", 100, 100, mListBitmapTextureAtlas);
		mbtnSaveTTR = mMainGame.loadTextureRegion("icon_tools/", "btnSave.png",
				100, 100, mListBitmapTextureAtlas);
		mbtnShareTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnShare.png", 100, 100, mListBitmapTextureAtlas);
		mbtnMoreTTR = mMainGame.loadTextureRegion("icon_tools/", "btnMore.png",
				100, 100, mListBitmapTextureAtlas);

		mRectangButton = mMainGame.loadTextureRegion("icon_tools/",
				"rectanglebuttom.png",720,100, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Runs on every attach, before the layout, because iniRectangleToolsBottom reads
		// mbtnFrameTTR. A second attach would load the textures and add the buttons again.
		loadResource();
		iniRectangleToolsBottom();
	}

	public void iniRectangleToolsBottom() {
		 // The background is stretched to the bar's full size whatever the texture's size. It is
		 // attached first, so later children draw over it.
		 Sprite mRectangleButton = new Sprite(0,0,getWidth(),
		 getHeight(), mRectangButton, mVertexBufferObjectManager);
		 attachChild(mRectangleButton);

		// six equal slots across the bar
		float pWidthStart = getWidth() / 6;
		float pWidth = pWidthStart;
		// Icon size keeps the frame icon region's aspect ratio. If a slot-wide icon would be
		// taller than the bar, it is shrunk to bar height instead. Example: a 720x100 bar and a
		// square region give a 120 slot and a height of 120 > 100, so the icons become 100x100.
		float pHeight = pWidth * mbtnFrameTTR.getHeight()
				/ mbtnFrameTTR.getWidth();
		if (pHeight > getHeight()) {
			pWidth = getHeight();
			pHeight = mbtnFrameTTR.getHeight() * pWidth
					/ mbtnFrameTTR.getWidth();
		}
		// Slot n centres its icon at n*slot - slot/2 - width/2. With the example, slot 1 gives 120
		// - 60 - 50 = 10 and slot 2 gives 130.
		float pX = 1 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		float pY = getHeight() / 2 - pHeight / 2;

		// The highlight spans the full bar height and one icon width. It sits at x = -1000 until
		// the overlay button selects it, and it is attached before the buttons so it draws beneath
		// them.
		mRectangleSelect = new Rectangle(pX, 0, pWidth, getHeight(),
				mVertexBufferObjectManager);
		mRectangleSelect.setColor(0.08627451f, 0.1882353f, 0.20784314f);
		mRectangleSelect.setPosition(-1000, 0);
		attachChild(mRectangleSelect);

		pX = 1 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnFrame = new BaseButton(pX, pY, pWidth, pHeight, mbtnFrameTTR,
				mVertexBufferObjectManager);
		btnFrame.setmIButtonSprite(this);
		mScene.registerTouchArea(btnFrame);
		attachChild(btnFrame);

		pX = 2 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnGallery = new BaseButton(pX, pY, pWidth, pHeight, mbtnGalleryTTR,
				mVertexBufferObjectManager);
		btnGallery.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGallery);
		attachChild(btnGallery);

		pX = 3 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnOverlay = new BaseButton(pX, pY, pWidth, pHeight, mbtnOverlayTTR,
				mVertexBufferObjectManager);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		attachChild(btnOverlay);

		// Slots four to six hold Save, Share and More, which differs from the order the fields are
		// declared in.
		pX = 4 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnSave = new BaseButton(pX, pY, pWidth, pHeight, mbtnSaveTTR,
				mVertexBufferObjectManager);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		attachChild(btnSave);

		pX = 5 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnShare = new BaseButton(pX, pY, pWidth, pHeight, mbtnShareTTR,
				mVertexBufferObjectManager);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		attachChild(btnShare);

		pX = 6 * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnMore = new BaseButton(pX, pY, pWidth, pHeight, mbtnMoreTTR,
				mVertexBufferObjectManager);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		attachChild(btnMore);
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	/**
	 * Always returns null. Only the identity checks pick an action, so a sprite not created here
	 * does nothing.
	 */
	@Override
	public Sprite onClick(final Sprite mSprite) {
		if (mSprite == btnFrame) {
			mMainGame.nextSelectImage();
		} else if (mSprite == btnGallery) {
			mMainGame.showDialogChooseImage();
		} else if (mSprite == btnOverlay) {
			MyLibUtil.handlerDoWork(new IHandler() {
				
				@Override
				public void doWork() {
					// The highlight follows the result of clickButtonOverlay, keeping its y. It
					// moves to the button's x when that returns true and back to -1000 otherwise.
					if(mMainGame.clickButtonOverlay()) {
						mRectangleSelect.setPosition(mSprite.getX(), mRectangleSelect.getY());
					} else {
						mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
					}
				}
			});
		} else if (mSprite == btnSave) {
			// The file name joins the configured prefix with the current time in milliseconds, so
			// saves a millisecond apart get distinct names. The mode string is the only difference
			// from Share.
			mMainGame.capture(
					Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
							+ ".png", "SAVE", null, null);
		} else if (mSprite == btnShare) {
			mMainGame.capture(
					Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
							+ ".png", "SHARE", null, null);
		} else if (mSprite == btnMore) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	/**
	 * Needs iniRectangleToolsBottom to have run first, because mRectangleSelect is null until
	 * then.
	 */
	public void hideRectangleSelect() {
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
	}

}
