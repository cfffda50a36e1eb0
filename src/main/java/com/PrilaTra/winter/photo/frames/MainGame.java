package com.PrilaTra.winter.photo.frames;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.PrilaTra.winter.photo.frames.components.RectangleBottom;
import com.PrilaTra.winter.photo.frames.components.RectangleFrame;
import com.PrilaTra.winter.photo.frames.components.RectangleImage;
import com.PrilaTra.winter.photo.frames.components.RectangleOver;
import com.PrilaTra.winter.photo.frames.components.RectangleTop;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.IEntity;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.entity.util.ScreenGrabber.IScreenGrabberCallback;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * The photo editor: the top bar, the photo area (the photo, the frame over it) and the bottom bar.
 */
public class MainGame extends BaseGame {
	/**
	 * Set to true after a save has been written; a failed write leaves it as it was.
	 */
	public static boolean isSave = false;
	/**
	 * The asset path of the frame that SelectImage hands back.
	 */
	public static final String EXTRA_FRAME = "frame";
	/**
	 * Any result that is not REQUEST_FRAME is read as a photo: REQUEST_CAMERA takes mUriCamera,
	 * the others the URI in the returned intent.
	 */
	static final int REQUEST_GALLERY = 1;
	static final int REQUEST_CAMERA = 2;
	static final int REQUEST_FRAME = 3;

	public VertexBufferObjectManager mVertexBufferObjectManager;
	RectangleTop mRectangleTop;
	RectangleImage mRectangleImage;
	RectangleFrame mRectangleFrame;
	RectangleOver mRectangleOver;
	RectangleBottom mRectangleBottom;
	ScreenGrabber mScreenGrabber;
	boolean isOverlay = false;
	Uri mUriCamera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		// The screen size and the policy were set by StartScene.
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);
		mEngineOptions = new EngineOptions(true,
				ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		return mEngineOptions;
	}

	@Override
	public void createResources() {
		// Each component loads its own textures.
		mVertexBufferObjectManager = getVertexBufferObjectManager();
	}

	@Override
	public void createScene() {
		// Moves and releases go on to the component that took the finger down.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		float pW = ConfigScreen.SCREENWIDTH;
		// The bars' art is 720x100, scaled to the screen's width.
		float pHBar = pW * 100 / 720;
		// The photo area is what the two bars leave; on a 1080x1920 screen the bars are 150 high
		// and the area 1620.
		float pHImage = ConfigScreen.SCREENHEIGHT - 2 * pHBar;

		// The photo and the frame lie in RectangleOver, which keeps them in the photo area; the
		// bars are attached after it, so they stay in front.
		mRectangleOver = new RectangleOver(this, mainScene, 0, pHBar, pW,
				pHImage, mVertexBufferObjectManager);
		mRectangleOver.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangleOver);

		mRectangleImage = new RectangleImage(this, mainScene, 0, 0, pW,
				pHImage, mVertexBufferObjectManager);
		mRectangleImage.loadResource();
		mRectangleOver.attachChild(mRectangleImage);
		// Only the photo takes touches; the frame drawn over it is not registered, so a finger on
		// the frame still moves the photo.
		mainScene.registerTouchArea(mRectangleImage);

		mRectangleFrame = new RectangleFrame(this, mainScene, 0, 0, pW,
				pHImage, mVertexBufferObjectManager);
		mRectangleOver.attachChild(mRectangleFrame);

		mRectangleTop = new RectangleTop(this, mainScene, 0, 0, pW, pHBar,
				mVertexBufferObjectManager);
		mainScene.attachChild(mRectangleTop);

		mRectangleBottom = new RectangleBottom(this, mainScene, 0, pHBar
				+ pHImage, pW, pHBar, mVertexBufferObjectManager);
		mainScene.attachChild(mRectangleBottom);

		// Attached last, so it is drawn after everything else and grabs the finished picture.
		mScreenGrabber = new ScreenGrabber();
		mainScene.attachChild(mScreenGrabber);
	}

	/**
	 * Takes an entity off the scene on the update thread.
	 */
	public void removeEntity(final IEntity pEntity) {
		// The scene is changed on the update thread so the engine never walks it while a child is
		// being removed.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				pEntity.detachSelf();
			}
		});
	}

	public void nextSelectImage() {
		startActivityForResult(new Intent(this, SelectImage.class),
				REQUEST_FRAME);
	}

	public void showDialogChooseImage() {
		// Dialogs need the UI thread; this may be called from the engine's threads.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(MainGame.this)
						.setTitle("Choose a photo")
						.setItems(new String[] { "Gallery", "Camera" },
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										if (which == 0) {
											Intent mIntent = new Intent(
													Intent.ACTION_GET_CONTENT);
											mIntent.setType("image/*");
											startActivityForResult(mIntent,
													REQUEST_GALLERY);
										} else {
											// An empty media entry is made first so the camera has
											// a URI to write the picture into; it is kept for
											// onActivityResult.
											mUriCamera = getContentResolver().insert(
													MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
													new ContentValues());
											Intent mIntent = new Intent(
													MediaStore.ACTION_IMAGE_CAPTURE);
											mIntent.putExtra(
													MediaStore.EXTRA_OUTPUT,
													mUriCamera);
											startActivityForResult(mIntent,
													REQUEST_CAMERA);
										}
									}
								}).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		try {
			if (requestCode == REQUEST_FRAME) {
				// The extra is an asset path, so the frame is opened from the assets, not the
				// content resolver.
				mRectangleFrame.reLoad(decodeBitmap(getAssets().open(
						data.getStringExtra(EXTRA_FRAME))));
			} else {
				Uri mUri = requestCode == REQUEST_CAMERA ? mUriCamera : data
						.getData();
				mRectangleImage.reLoad(decodeBitmap(getContentResolver()
						.openInputStream(mUri)));
			}
		} catch (IOException e) {
			// A failed open is logged and the current photo or frame stays.
			Log.e("", "onActivityResult " + e);
		}
	}

	/**
	 * Decodes an image, scaled down to fit the screen when it is larger.
	 */
	Bitmap decodeBitmap(InputStream pInputStream) throws IOException {
		Bitmap mBitmap = BitmapFactory.decodeStream(pInputStream);
		pInputStream.close();
		// The smaller of the two ratios keeps the aspect; a 2160x3840 photo on a 1080x1920 screen
		// gives 0.5 and becomes 1080x1920.
		float ratio = Math.min((float) ConfigScreen.SCREENWIDTH
				/ mBitmap.getWidth(), (float) ConfigScreen.SCREENHEIGHT
				/ mBitmap.getHeight());
		// Images that already fit are never scaled up.
		if (ratio < 1) {
			mBitmap = Bitmap.createScaledBitmap(mBitmap,
					(int) (mBitmap.getWidth() * ratio),
					(int) (mBitmap.getHeight() * ratio), true);
		}
		return mBitmap;
	}

	/**
	 * Flips the overlay and returns it. While it is on, the photo lies over the frame so it can be
	 * seen whole; off, the frame is over the photo again.
	 */
	public boolean clickButtonOverlay() {
		isOverlay = !isOverlay;
		// The later child of RectangleOver is drawn in front.
		IEntity mFront = isOverlay ? mRectangleImage : mRectangleFrame;
		// Detaching and attaching again moves the entity to the end of RectangleOver's children.
		mFront.detachSelf();
		mRectangleOver.attachChild(mFront);
		return isOverlay;
	}

	/**
	 * Captures the photo area. "SAVE" writes it to the photo folder under fileName; "SHARE" writes
	 * it to the share file and offers it to other apps. The last two arguments are not used (null
	 * at every call).
	 */
	public void capture(final String fileName, final String mode,
			String pTitle, String pMessage) {
		// Only the photo area is grabbed, in scene coordinates, so the bars are left out.
		mScreenGrabber.grab((int) mRectangleOver.getX(),
				(int) mRectangleOver.getY(), (int) mRectangleOver.getWidth(),
				(int) mRectangleOver.getHeight(), new IScreenGrabberCallback() {
					@Override
					public void onScreenGrabbed(final Bitmap pBitmap) {
						// The grab is reported on the engine's thread; the toast and the share
						// chooser need the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Any mode other than "SAVE" shares.
								if (mode.equals("SAVE")) {
									if (!MyFile.saveFile(pBitmap,
											Config.PATH_FILE_ROOT + fileName))
										return;
									isSave = true;
									Toast.makeText(MainGame.this, "Saved",
											Toast.LENGTH_SHORT).show();
								} else {
									// Every share writes over the same file.
									String path = Config.PATH_FILE_TMP
											+ Config.NAME_FILE_SHARE;
									if (!MyFile.saveFile(pBitmap, path))
										return;
									Intent mIntent = new Intent(
											Intent.ACTION_SEND);
									mIntent.setType("image/png");
									mIntent.putExtra(Intent.EXTRA_STREAM,
											Uri.fromFile(new File(path)));
									startActivity(Intent.createChooser(
											mIntent, "Share"));
								}
							}
						});
					}

					@Override
					public void onScreenGrabFailed(Exception e) {
						Log.e("", "capture " + e);
					}
				});
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
