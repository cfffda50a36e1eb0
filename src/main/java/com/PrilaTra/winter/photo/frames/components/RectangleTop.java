/*
 * Builds a dark top bar with a full-size background image, a back button on the left, a gift
 * button on the right and a centred title image. Textures are loaded and children created in
 * onAttached, so the buttons exist only after the bar is attached to a parent. Each button reports
 * back through the IButtonSprite callbacks, and only onClick acts on them. The animation and
 * colour helpers work on any Rectangle passed in, and mRectangleImage is only stored and returned.
 */
package com.PrilaTra.winter.photo.frames.components;

import admob.libs.util.UtilLib;

import com.PrilaTra.winter.photo.frames.Config;
import com.PrilaTra.winter.photo.frames.MainGame;
import com.PrilaTra.winter.photo.frames.base.BaseButtonTop;
import com.PrilaTra.winter.photo.frames.myinterface.IButtonSprite;
import com.baselib.myconfig.ConfigScreen;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleTop extends RectangleBaseAndClipping implements IButtonSprite {

	// ####################################################################################
	// Variable
	// ####################################################################################

	ITextureRegion mBackTTR;

	ITextureRegion mGiftTTR;
	
	ITextureRegion mTextTTR;

	BaseButtonTop btnGift;
	BaseButtonTop btnBack;

	ITextureRegion mRectangButton;

	RectangleImage mRectangleImage;

	Rectangle mRectangleFrame;
	Rectangle mRectangleSticker;

	/**
	 * Scene kept so that onAttached can register the buttons as touch areas.
	 */
	Scene mScene;

	// ############################################
	// Consttructor
	// ############################################
	public RectangleTop(MainGame pInstance, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pInstance, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		float R = 16f / 255f;
		float G = 27f / 255f;
		float B = 29f / 255f;
		
		setColor(R, G, B);
		mScene = pScene;
	}

	// ############################################
	// Load Resource
	// ############################################
	@Override
	public void loadResource() {

		mBackTTR = mMainGame.loadTextureRegion("icon_tools/", "btnBack.png", 100, 100, mListBitmapTextureAtlas);
		mGiftTTR = mMainGame.loadTextureRegion("icon_tools/", "btnGift.png", 100, 100, mListBitmapTextureAtlas);
		mTextTTR = mMainGame.loadTextureRegion("icon_tools/", "txtTop.png", 510, 64, mListBitmapTextureAtlas);	
		mRectangButton = mMainGame.loadTextureRegion("icon_tools/", "rectangletop.png", 720, 100, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		// Loads textures and builds all children at attach time, not in the constructor.
		super.onAttached();
		
		loadResource();

		
		float pWidth = getWidth();
		float pHeight = getHeight();
		Sprite mRectangleButton = new Sprite(0, 0, pWidth, pHeight, mRectangButton, mVertexBufferObjectManager);
		
		attachChild(mRectangleButton);
		
		pHeight = getHeight();
		
		// Each button takes the bar's full height and keeps the icon's aspect ratio; a 100 by 100
		// region on an 80-tall bar gives an 80-wide button.
		pWidth = mBackTTR.getWidth() * pHeight / mBackTTR.getHeight();

		float pX = 0, pY = 0;

		btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR, mVertexBufferObjectManager);

		attachChild(btnBack);

		btnBack.setmIButtonSprite(this);

		mScene.registerTouchArea(btnBack);

		// A scale of 0.9 draws each button slightly smaller than its box.
		btnBack.setScale(0.9f);

		// The gift button uses the back button's width and sits at the right edge with a 5-unit
		// margin.
		pX = getWidth() - pWidth - 5f;

		btnGift = new BaseButtonTop(pX, pY, pWidth, pHeight, mGiftTTR, mVertexBufferObjectManager);

		attachChild(btnGift);

		btnGift.setmIButtonSprite(this);

		mScene.registerTouchArea(btnGift);

		btnGift.setScale(0.9f);

		// The title width scales with screen width relative to 720, keeping its aspect ratio; a
		// 510 by 64 region on a 1080 screen gives 765 by 96.
		pWidth = ConfigScreen.SCREENWIDTH * mTextTTR.getWidth() / 720f;
		pHeight = pWidth * mTextTTR.getHeight() / mTextTTR.getWidth(); 
		pX = getWidth() / 2 - pWidth / 2;
		pY = getHeight() / 2 - pHeight / 2;
		
		
		Sprite txtText = new Sprite(pX, pY, pWidth, pHeight, mTextTTR, mVertexBufferObjectManager);
		attachChild(txtText);

	}

	/**
	 * Fades the rectangle from opaque to clear over 1 second while it scales from 0.8 to 1.2 and
	 * back to 1.0 over two half-second steps, so both effects end together.
	 */
	public void animation(Rectangle mRectangle) {
		AlphaModifier mAlphaModifier = new AlphaModifier(1f, 0f, 1f);

		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.8f, 1.2f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.2f, 1.0f);

		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);

		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);

		mRectangle.registerEntityModifier(mParallelEntityModifier);
	}

	public void setColorActive(Rectangle mRectangle) {

		// Blue tint for the active state; setColorNotActive sets a dark grey instead.
		float R = 10f / 255f;
		float G = 113f / 255f;
		float B = 161f / 255f;

		mRectangle.setColor(R, G, B);
	}

	public void setColorNotActive(Rectangle mRectangle) {
		float R = 49f / 255f;
		float G = 48f / 255f;
		float B = 48f / 255f;

		mRectangle.setColor(R, G, B);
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

	@Override
	public Sprite onClick(Sprite mSprite) {

		// Identifies the pressed button by reference; any other sprite is ignored, and every
		// callback returns null.
		if (mSprite == btnBack) {
			mMainGame.onBackPressed();
		} else if (mSprite == btnGift) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	public RectangleImage getmRectangleImage() {
		return mRectangleImage;
	}

	public void setmRectangleImage(RectangleImage mRectangleImage) {
		this.mRectangleImage = mRectangleImage;
	}

}
