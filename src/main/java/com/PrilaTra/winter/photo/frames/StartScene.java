/*
 * Builds and runs the start menu: on creation it sets up ads and shows a loading overlay, and once
 * the overlay reports it is shown, attach() lays out the whole menu. createScene schedules the
 * overlay to hide after 2.5 s, and its close callback shows a full-screen ad and makes the banner
 * visible. Every sprite is sized by scaling its texture from a 720-unit design width to the real
 * screen width while keeping its aspect ratio. attach reads the texture regions loaded in
 * createResources, so it must run after them. The shared isClickButton flag blocks Start, Album,
 * More and Rate after a navigation until onResume clears it.
 */
package com.PrilaTra.winter.photo.frames;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilLib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.PrilaTra.winter.photo.frames.dialog.DialogAbout;
import com.PrilaTra.winter.photo.frames.myinterface.ILoading;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;

import java.util.ArrayList;

import libs.dialogmoreappoffline.prilatra.DialogMoreAppViewPage;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class StartScene extends BaseGame {
	/**
	 * Texture regions filled in createResources; attach sizes each button from its region's width
	 * and height.
	 */
	ITextureRegion btnStart, btnAlbum, btnMore, btnRate, btnGift,
			btnSetting;
	ITextureRegion bg, bgApp, txtArt;
	/**
	 * attach and addButtonTop each declare a local float PW that shadows this static field, so
	 * nothing in this class writes it.
	 */
	public static int PW;
	/**
	 * Shown from onBackPressed.
	 */
	DialogMoreAppViewPage mDialogMoreAppViewPage;
	ProgressDialog mProgressDialog;
	/**
	 * Collects the atlases that loadTextureRegion creates for every region below.
	 */
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	Loading mLoading;
	/**
	 * Full-screen transparent container that parents the background, title and all menu buttons.
	 */
	Rectangle mRectangle;
	/**
	 * One region per promoted app; index i holds "a(i+1).png" and lines up with the package-name
	 * array in addButtonTop.
	 */
	ITextureRegion[] mArrApp;
	/**
	 * Kept as a field because addButtonTop attaches the icon grid to it and reads its size.
	 */
	Sprite bgApp_SP;
	/**
	 * Pixel height reserved at the bottom for the banner ad; set in attach from 50 dp.
	 */
	float PH_ADMOB = 0;
	/**
	 * Shared by the Start, Album, More and Rate handlers: once Start or Album fires, those four
	 * ignore touches and return false until onResume or attach resets it.
	 */
	boolean isClickButton = false;
	/**
	 * Sizes mArrApp and the icon sprite array; the grid wraps after indices 4 and 9, so the layout
	 * fits exactly fifteen icons in three rows of five.
	 */
	int TOTAL_APPS = 15;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// Set before super.onCreate, so the flag is already in place for any setup the base class
		// runs.
		MyLibUtil.setAdmob(true);
		super.onCreate(pSavedInstanceState);
		MyFile.ini(StartScene.this);
		mDialogMoreAppViewPage = new DialogMoreAppViewPage(StartScene.this);
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// Banner sits at the bottom; attach keeps the app panel above it using the 50 dp PH_ADMOB
		// reserve.
		addAdmob(Config.keyAdmob, Gravity.BOTTOM);
		MyLibUtil.iniAdmobFullBanner(StartScene.this, Config.keyAdmobFullBanner);
		mLoading = new Loading(StartScene.this);
		// The callback must be set before showLoading, or showLoadingCompleted would never reach
		// attach.
		mLoading.setmILoading(mILoading_StartScene);
		mLoading.showLoading(true);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		mHud = new HUD();
		final WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
		final Display mDisplay = manager.getDefaultDisplay();
		// Display sizes are in pixels and the camera spans exactly that area, so scene coordinates
		// throughout this class are screen pixels.
		ConfigScreen.SCREENHEIGHT = mDisplay.getHeight();
		ConfigScreen.SCREENWIDTH = mDisplay.getWidth();
		Log.e("", "ConfigScreen.SCREENWIDTH = " + ConfigScreen.SCREENWIDTH
				+ " ConfigScreen.SCREENHEIGHT = " + ConfigScreen.SCREENHEIGHT);
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(
				ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		mEngineOptions = new EngineOptions(true,
				ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
        mEngineOptions.getRenderOptions().setMultiSampling(true);
		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}

	@Override
	public void createScene() {
		// The Handler is created inside doWork, so it binds to the looper of the thread running
		// that callback; 2500 ms later it hides the overlay, which triggers closeLoadingCompleted.
		MyLibUtil.handlerDoWork(new IHandler() {
			public void doWork() {
				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mLoading.hideLoading(true);
					}
				}, 2500);
			}
		});
	}

	/**
	 * Builds the menu on mainScene; called from showLoadingCompleted, so it runs each time the
	 * overlay finishes showing.
	 */
	public void attach() {
		isClickButton = false;
		// With binding on action down, the area that got the down keeps receiving move and up
		// events after the finger leaves it, which is why the move handlers below can see local
		// coordinates outside the sprite.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Touch areas are checked topmost first, so buttons are hit before anything drawn under
		// them.
		mainScene.setOnAreaTouchTraversalFrontToBack();
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT, getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);

		Sprite bg_SP = new Sprite(0, 0, bg, getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);

		// Design width of the menu art; for a 1080-px screen and a 469 by 190 region, PW =
		// 1080*469/720 = 703.5 and PH = 703.5*190/469 = 285.
		final float WIDTH_MENU = 720;
		float PW = (ConfigScreen.SCREENWIDTH * txtArt.getWidth() / WIDTH_MENU);
		float PH = (PW * txtArt.getHeight()) / txtArt.getWidth();
		float PX = ConfigScreen.SCREENWIDTH / 2 - PW / 2;
		float PY = 5;

		Sprite txtArt_SP = new Sprite(PX, PY, PW, PH, txtArt,
				getVertexBufferObjectManager());
		mRectangle.attachChild(txtArt_SP);

		PW = (ConfigScreen.SCREENWIDTH * btnSetting.getWidth() / WIDTH_MENU);
		PH = (PW * btnSetting.getHeight()) / btnSetting.getWidth();
		PX = 5;
		PY = 5;

		// Press pattern shared by every button: down shrinks to 0.8, a move past a 1-px inset of
		// the bounds restores the scale and cancels, and up fires only if not cancelled. This one
		// ignores isClickButton.
		Sprite btnSetting_SP = new Sprite(PX, PY, PW, PH, btnSetting,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1.0f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1.0f);
						MyLibUtil.handlerDoWork(new IHandler() {
							@Override
							public void doWork() {
								DialogAbout mDialogAbout = new DialogAbout(
										StartScene.this);
								mDialogAbout.show();
							}
						});
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp == true)
							animation(this, 0.8f, 1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				// Always consumes the event, so nothing behind the button receives it.
				return true;
			}
		};
		mainScene.registerTouchArea(btnSetting_SP);
		mRectangle.attachChild(btnSetting_SP);

		PW = (ConfigScreen.SCREENWIDTH * btnGift.getWidth() / WIDTH_MENU);
		PH = (PW * btnGift.getHeight()) / btnGift.getWidth();
		// Right-aligned with the same 5-px margin the settings button has on the left, on the same
		// top row.
		PX = ConfigScreen.SCREENWIDTH - PW - 5;

		Sprite btnGift_SP = new Sprite(PX, PY, PW, PH, btnGift,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1.0f, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1.0f);
						// Opens the developer's app listing named by Config.DEVELOPER; the More
						// button below opens the same target.
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this,
								Config.DEVELOPER);
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp == true)
							animation(this, 0.8f, 1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnGift_SP);
		mRectangle.attachChild(btnGift_SP);

		// Converts 50 dp to pixels for the current density; at density 3.0 this gives 150 px.
		PH_ADMOB = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				50,
				getResources().getDisplayMetrics());

		PW = (ConfigScreen.SCREENWIDTH * bgApp.getWidth() / WIDTH_MENU);
		PH = (PW * bgApp.getHeight()) / bgApp.getWidth();
		PX = ConfigScreen.SCREENWIDTH / 2 - PW / 2;
		// Bottom of the panel sits directly on top of the banner's reserved strip.
		PY = ConfigScreen.SCREENHEIGHT - PH_ADMOB - PH;

		bgApp_SP = new Sprite(PX, PY, PW, PH, bgApp,
				getVertexBufferObjectManager());
		mRectangle.attachChild(bgApp_SP);

		// Free vertical space between the title and the app panel
		float DISTANCE = ConfigScreen.SCREENHEIGHT - PH_ADMOB
				- bgApp_SP.getHeight() - txtArt_SP.getY()
				- txtArt_SP.getHeight();

		// Top of the free band, just under the title. Example at 1080 by 1920 with 150 px
		// reserved: panel height 1080*440/720 = 660, title bottom 5+285 = 290, so DISTANCE =
		// 1920-150-660-290 = 820.
		float DISTANCE_Y = txtArt_SP.getY() + txtArt_SP.getHeight();

		PW = (ConfigScreen.SCREENWIDTH * btnStart.getWidth() / WIDTH_MENU);
		PH = (PW * btnStart.getHeight()) / btnStart.getWidth();
		// Centred on the left quarter of the width; a 200-wide region gives PW = 300, so PX =
		// 270-150 = 120.
		PX = ConfigScreen.SCREENWIDTH / 4 - PW / 2;
		// Upper row centre at a quarter of the band: with the numbers above, PY = 290 + 205 - 150
		// = 345.
		PY = DISTANCE_Y + DISTANCE / 4 - PH / 2;

		Sprite btnStart_SP = new Sprite(PX, PY, PW, PH, btnStart,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// When the guard is set the handler returns false, so the event passes on to other
				// touch areas.
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1.0f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							// Set before launching, so a second tap while the activity starts is
							// ignored until onResume clears it.
							isClickButton = true;
							animation(this, 0.8f, 1.0f);
							nextMainGame();
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > getHeight() - 1) {
							if (isUp == true)
								animation(this, 0.8f, 1.0f);
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
				return false;
			}
		};
		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);

		// Centred on the right quarter; reuses PW and PH computed from btnStart, so Album is drawn
		// at Start's size whatever its own region measures.
		PX = ConfigScreen.SCREENWIDTH / 2 + ConfigScreen.SCREENWIDTH / 4 - PW
				/ 2;
		Sprite btnAlbum_SP = new Sprite(PX, PY, PW, PH, btnAlbum,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1.0f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							isClickButton = true;
							animation(this, 0.8f, 1.0f);
							nextMyPhoto();
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > getHeight() - 1) {
							if (isUp == true)
								animation(this, 0.8f, 1.0f);
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
				return false;
			}
		};
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);

		// Lower row reuses the upper row's x positions and the Start size for both More and Rate.
		PX = btnStart_SP.getX();
		// The lower row is centred at three quarters of the free band. The upper row, Start and
		// Album above, is centred at one quarter, so the two rows split the band evenly.
		PY = DISTANCE / 2 + DISTANCE_Y + DISTANCE / 4 - PH / 2;
		Sprite btnMore_SP = new Sprite(PX, PY, PW, PH, btnMore,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1.0f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						// Scale is reset to 1 on every up, even a cancelled one, before the
						// release animation runs.
						setScale(1);
						if (isUp) {
							animation(this, 0.8f, 1.0f);
							UtilLib.nextMyListAppOnGooglePlay(StartScene.this,
									Config.DEVELOPER);
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > getHeight() - 1) {
							if (isUp == true)
								animation(this, 0.8f, 1.0f);
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
				return false;
			}
		};
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);

		PX = btnAlbum_SP.getX();
		Sprite btnRate_SP = new Sprite(PX, PY, PW, PH, btnRate,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1.0f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						setScale(1);
						if (isUp) {
							animation(this, 0.8f, 1.0f);
							// Opens the detail page for this app's own package.
							UtilLib.showDetailApp(StartScene.this,
									getPackageName());
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > getHeight() - 1) {
							if (isUp == true)
								animation(this, 0.8f, 1.0f);
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
				return false;
			}
		};
		mainScene.registerTouchArea(btnRate_SP);
		mRectangle.attachChild(btnRate_SP);
		// Needs bgApp_SP, which was created above, as the parent of the icon grid.
		addButtonTop();
	}

	/**
	 * Each call registers a fresh 0.05 s scale modifier; it is not cleared, so it runs alongside
	 * any modifier still active on the sprite.
	 */
	public void animation(Sprite mSprite, float v1, float v2) {
		float TIME_CURRENT = 0.05f;
		ScaleModifier mScaleModifier = new ScaleModifier(TIME_CURRENT, v1, v2);
		mSprite.registerEntityModifier(mScaleModifier);
	}

	/**
	 * Swings the sprite from one angle to the other and back, 4 s each way, repeating without end;
	 * the pivot's y is set to the sprite's full height.
	 */
	public void rotateButton(Sprite mSprite, float from, float to) {
		mSprite.setRotationCenterY(mSprite.getHeight());
		float TIME = 4;
		RotationModifier mRotationModifierTo = new RotationModifier(TIME, from,
				to);
		RotationModifier mRotationModifierFrom = new RotationModifier(TIME, to,
				from);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
				mRotationModifierTo, mRotationModifierFrom);
		LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(
				mSequenceEntityModifier);
		mSprite.registerEntityModifier(mLoopEntityModifier);
	}

	/**
	 * Lays out the promoted-app icons as a grid on the app panel, each opening the detail page of
	 * the package at its index.
	 */
	public void addButtonTop() {
		// Order must match mArrApp, since icon i opens entry i.
		String[] mArrApp_Str = { "com.PrilaTra.waterfallframe.waterfallcollage.photoframe",
				"com.PrilaTra.forestframe.forestcollage.photoframe",
				"com.PrilaTra.love.photo.frame",
				"com.PrilaTra.oceanframe.oceancollage.photoframe",
				"com.PrilaTra.lovely.photo.frame",
				"com.PrilaTra.loveframe.lovecollage",
				"com.PrilaTra.calendar2016.photo.frames",
				"com.PrilaTra.wedding.photo.frame", "com.PrilaTra.frame",
				"com.PrilaTra.couple.photo.frame",
				"com.PrilaTra.green.hill.frame.collage",
				"com.PrilaTra.grid.picture.collage",
				"com.PrilaTra.love.frame.collage.photocollage",
				"com.PrilaTra.picture.grid.frame",
				"com.PrilaTra.picture.grid.collage"
		};
		Sprite[] mArrApp_SP = new Sprite[TOTAL_APPS];
		// For 120-px icons on a 1080-px screen: PW = 180, gap 36, and on a 1080-wide panel
		// PX_Start = (1080 - 900 - 144)/2 = 18.
		float PW = (ConfigScreen.SCREENWIDTH * mArrApp[0].getWidth() / 720);
		float PH = (PW * mArrApp[0].getHeight()) / mArrApp[0].getWidth();
		float DISTANCE_APP = PW / 5;
		// Middle row centred in the panel; with panel height 660, PY_CenterApp = 330 - 90 = 240
		// and PY_Start = 240 - 180 - 18 = 42, giving rows at 42, 240 and 438.
		float PY_CenterApp = bgApp_SP.getHeight() / 2 - PH / 2;
		float PX_Start = (bgApp_SP.getWidth() - 5 * PW - 4 * DISTANCE_APP) / 2;
		float PY_Start = PY_CenterApp - PH - DISTANCE_APP / 2;
		float PX = PX_Start;
		float PY = PY_Start;
		// App icons are laid out in three rows of five on the panel
		for (int i = 0; i < TOTAL_APPS; i++) {
			// Final copy of the loop index for use in the anonymous handler.
			final int index = i;
			mArrApp_SP[i] = new Sprite(PX, PY, PW, PH, mArrApp[i],
					getVertexBufferObjectManager()) {
				boolean isUp = true;

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1.0f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							animation(this, 0.8f, 1.0f);
							UtilLib.showDetailApp(StartScene.this,
									mArrApp_Str[index]);
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > getHeight() - 1) {
							if (isUp == true)
								animation(this, 0.8f, 1.0f);
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
			};

			// Next x follows this icon plus the gap; after index 4 and index 9 it returns to the
			// left edge and moves down a row.
			PX = mArrApp_SP[i].getX() + PW + DISTANCE_APP;
			if (i == 4) {
				PX = PX_Start;
				PY = PY_CenterApp;
			}
			if (i == 9) {
				PX = PX_Start;
				PY = PY_CenterApp + PH + DISTANCE_APP / 2;
			}
			// Icons are children of the panel, so their coordinates are relative to it, while
			// touch registration is on mainScene.
			bgApp_SP.attachChild(mArrApp_SP[i]);
			mainScene.registerTouchArea(mArrApp_SP[i]);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables the guarded buttons when returning from MainGame or MyPhoto.
		isClickButton = false;
	}

	@Override
	public void createResources() {
		// Each region is loaded with its own atlas dimensions and the atlas is added to this list.
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		bg = loadTextureRegion("menu/", "bg.png", 720, 1280,
				mListBitmapTextureAtlas);
		btnStart = loadTextureRegion("menu/", "btnStart.png", 200, 200,
				mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion("menu/", "btnAlbum.png", 200, 200,
				mListBitmapTextureAtlas);
		btnMore = loadTextureRegion("menu/", "btnMore.png", 200, 200,
				mListBitmapTextureAtlas);
		btnRate = loadTextureRegion("menu/", "btnRate.png", 200, 200,
				mListBitmapTextureAtlas);
		btnSetting = loadTextureRegion("menu/", "btnMenu.png", 100, 100,
				mListBitmapTextureAtlas);
		btnGift = loadTextureRegion("menu/", "btnGift.png", 100, 100,
				mListBitmapTextureAtlas);
		bgApp = loadTextureRegion("menu/", "bgApp.png", 720, 440,
				mListBitmapTextureAtlas);
		txtArt = loadTextureRegion("menu/", "txtArt.png", 469, 190,
				mListBitmapTextureAtlas);
		mArrApp = new ITextureRegion[TOTAL_APPS];
		for (int i = 0; i < TOTAL_APPS; i++)
			mArrApp[i] = loadTextureRegion("menu/", "a" + (i + 1) + ".png",
					120, 120, mListBitmapTextureAtlas);
	}

	/**
	 * Launches MainGame with no ad, unlike nextMyPhoto.
	 */
	public void nextMainGame() {
		Intent mIntent = new Intent(StartScene.this, MainGame.class);
		startActivity(mIntent);
	}

	public void nextMyPhoto() {
		// Shows the full-screen ad via MyLibUtil with argument 3 before opening MyPhoto.
		MyLibUtil.showAdmobFullBannerRandom(3);
		Intent mIntent = new Intent(StartScene.this, MyPhoto.class);
		startActivity(mIntent);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back opens the dialog instead of closing the
		// activity.
		mDialogMoreAppViewPage.show();
	}

	/**
	 * Overlay callbacks: a finished show builds the menu, and a finished close shows the
	 * full-screen ad and the banner.
	 */
	ILoading mILoading_StartScene = new ILoading() {
		@Override
		public void showLoadingCompleted() {
			attach();
		}

		@Override
		public void closeLoadingCompleted() {
			MyLibUtil.showAdMobFullBanner();
			setVisiableAdmob(true);
		}
	};
}
