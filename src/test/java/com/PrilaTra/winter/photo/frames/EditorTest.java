/*
 * Drives the MainGame editor, which is reached by tapping StartScene's start sprite, and checks
 * its bars, photo picking, touch gestures, layer order, saving, sharing and store links. editor()
 * opens it and button() picks a bottom-bar button by the index constants. pickPhoto() feeds a
 * generated PNG back through the gallery or camera result, and photo() asserts that exactly one
 * photo sprite sits in the image area. MainGame.isSave is static and is set or read directly, so a
 * test sees whatever the editor last left in it.
 */
package com.PrilaTra.winter.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.PrilaTra.winter.photo.frames.base.BaseButton;
import com.PrilaTra.winter.photo.frames.base.BaseButtonTop;
import com.PrilaTra.winter.photo.frames.base.BaseSpriteItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class EditorTest extends AppTest {
	/**
	 * Positions in the list that all() returns for the bottom bar's BaseButton children, so they
	 * only hold while the bar keeps its six buttons in this order.
	 */
	static final int FRAME = 0, GALLERY = 1, OVERLAY = 2, SAVE = 3, SHARE = 4, MORE = 5;
	/**
	 * Action of a second finger going down: ACTION_POINTER_DOWN (5) with pointer index 1 shifted
	 * left by ACTION_POINTER_INDEX_SHIFT (8), which gives 5 | 256 = 261.
	 */
	static final int POINTER_1_DOWN = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

	/**
	 * FramesTest reuses this through new EditorTest().editor(), so it keeps no state in the
	 * instance.
	 */
	MainGame editor() {
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnStart));
		return next(a, MainGame.class);
	}

	static BaseButton button(MainGame m, int index) {
		return all(m.mRectangleBottom, BaseButton.class).get(index);
	}

	/** Picks a photo of w x h pixels from the gallery (item 0) or the camera (1) of the choice that the tap at xy shows. */
	static void pickPhoto(MainGame m, float[] xy, int item, int w, int h) throws Exception {
		tap(m, xy);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		Intent pick = shadowOf(m).getNextStartedActivity();
		// Item 0 must start a gallery pick and item 1 a camera capture.
		assertEquals(item == 0 ? Intent.ACTION_GET_CONTENT : MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank image of the requested size; PNG ignores the quality argument, so only w and h
		// reach the editor.
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// A gallery result names its image in the result data, while the camera writes to the
		// EXTRA_OUTPUT uri the editor chose, so the bytes go there and the camera result carries
		// no intent.
		Uri uri = item == 0 ? Uri.parse("content://media/photo/" + w) : (Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		shadowOf(m.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(m).receiveResult(pick, Activity.RESULT_OK, item == 0 ? new Intent().setData(uri) : null);
		idle(10);
	}

	static BaseSpriteItem photo(MainGame m) {
		ArrayList<BaseSpriteItem> photos = all(m.mRectangleImage, BaseSpriteItem.class);
		// Only one photo may be present, so a later pick must replace the earlier sprite rather
		// than add another.
		assertEquals(1, photos.size());
		return photos.get(0);
	}

	@Test
	public void editorOpensWithBarsAndTheAddIcon() {
		MainGame m = editor();
		assertEquals(2, all(m.mRectangleTop, BaseButtonTop.class).size());
		assertEquals(6, all(m.mRectangleBottom, BaseButton.class).size());
		assertTrue(m.mainScene.getTouchAreas().containsAll(all(m.mRectangleBottom, BaseButton.class)));
		Sprite add = all(m.mRectangleImage, Sprite.class).get(0);
		// The add icon is an eighth of the area's width, for example 90 px in a 720 px wide area.
		assertEquals(m.mRectangleImage.getWidth() / 8, add.getWidth(), 0.01);
		assertTrue(m.mainScene.getTouchAreas().contains(m.mRectangleImage));
	}

	@Test
	public void aPickedPhotoReplacesThePlaceholder() throws Exception {
		MainGame m = editor();
		int areas = m.mainScene.getTouchAreas().size();
		// A 4000 x 2000 photo is shrunk to the area's width and keeps its 2:1 ratio.
		pickPhoto(m, center(m.mRectangleImage), 0, 4000, 2000);
		assertEquals(m.mRectangleImage.getWidth(), photo(m).getWidth(), 1);
		assertEquals(photo(m).getWidth() / 2, photo(m).getHeight(), 1);
		assertEquals(1, all(m.mRectangleImage, Sprite.class).size());
		assertEquals(areas - 1, m.mainScene.getTouchAreas().size());

		pickPhoto(m, center(button(m, GALLERY)), 0, 50, 40);
		// A 50 x 40 photo keeps its 50 px width instead of being stretched to the area.
		assertEquals(50, photo(m).getWidth(), 0);

		pickPhoto(m, center(button(m, GALLERY)), 1, 1200, 900);
		assertEquals(m.mRectangleImage.getWidth(), photo(m).getWidth(), 1);
		// Item 1 takes the camera path, and 1200 x 900 is fitted to the width with the height at
		// three quarters of it.
		assertEquals(photo(m).getWidth() * 3 / 4, photo(m).getHeight(), 1);
	}

	@Test
	public void fingersDragZoomAndRotateThePhoto() throws Exception {
		MainGame m = editor();
		pickPhoto(m, center(m.mRectangleImage), 0, 100, 100);
		MainGame.isSave = true;
		float[] c = center(m.mRectangleImage);
		touch(m, MotionEvent.ACTION_DOWN, c);
		touch(m, MotionEvent.ACTION_MOVE, c[0] + 30, c[1] + 20);
		touch(m, MotionEvent.ACTION_UP, c[0] + 30, c[1] + 20);
		// The photo ends at the drag offset of 30, 20, so it starts at 0, 0 in the area.
		assertEquals(30, photo(m).getX(), 0.01);
		assertEquals(20, photo(m).getY(), 0.01);
		assertFalse(MainGame.isSave);

		// Two fingers 50 px apart, then 100 px apart and turned by 90 degrees.
		touch(m, MotionEvent.ACTION_DOWN, c);
		touch(m, POINTER_1_DOWN, c[0], c[1], c[0] - 50, c[1]);
		// The gap grows from 50 to 100 px, giving scale 2, and the line between the fingers turns
		// from pointing left to pointing up, a quarter turn.
		touch(m, MotionEvent.ACTION_MOVE, c[0], c[1], c[0], c[1] - 100);
		assertEquals(2, photo(m).getScaleX(), 0.01);
		assertEquals(90, photo(m).getRotation(), 0.01);
	}

	@Test
	public void zoomRulesAndThePlaceholderCancel() throws Exception {
		MainGame m = editor();
		float[] c = center(m.mRectangleImage);
		// A press dragged off the placeholder shows no choice.
		touch(m, MotionEvent.ACTION_DOWN, c);
		touch(m, MotionEvent.ACTION_MOVE, c[0], c[1] + m.mRectangleImage.getHeight());
		touch(m, MotionEvent.ACTION_UP, c[0], c[1] + m.mRectangleImage.getHeight());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		pickPhoto(m, c, 0, 100, 100);
		// Fingers 10 px apart don't zoom: the photo is dragged.
		touch(m, MotionEvent.ACTION_DOWN, c);
		touch(m, POINTER_1_DOWN, c[0], c[1], c[0] + 10, c[1]);
		// Were this a zoom, the gap going from 10 to 100 px would give scale 10.
		touch(m, MotionEvent.ACTION_MOVE, c[0], c[1], c[0] + 100, c[1]);
		assertEquals(1, photo(m).getScaleX(), 0);
		touch(m, MotionEvent.ACTION_UP, c);
		// The scale stays at most 10.
		touch(m, MotionEvent.ACTION_DOWN, c);
		touch(m, POINTER_1_DOWN, c[0], c[1], c[0] + 20, c[1]);
		// The gap going from 20 to 300 px would give 15, so the assertion expects it held at 10.
		touch(m, MotionEvent.ACTION_MOVE, c[0], c[1], c[0] + 300, c[1]);
		assertEquals(10, photo(m).getScaleX(), 0);
	}

	@Test
	public void overlayPutsThePhotoOverTheFrame() {
		MainGame m = editor();
		BaseButton overlay = button(m, OVERLAY);
		tap(m, overlay);
		// A higher index in mRectangleOver is drawn later, so the photo covers the frame.
		assertTrue(indexOf(m, m.mRectangleImage) > indexOf(m, m.mRectangleFrame));
		// The second child of the bottom bar sits at the overlay button's x while overlay is on,
		// and at -1000, left of the screen, once it is off.
		assertEquals(overlay.getX(), m.mRectangleBottom.getChildByIndex(1).getX(), 0);
		tap(m, overlay);
		assertTrue(indexOf(m, m.mRectangleFrame) > indexOf(m, m.mRectangleImage));
		assertEquals(-1000, m.mRectangleBottom.getChildByIndex(1).getX(), 0);
	}

	static int indexOf(MainGame m, Object child) {
		for (int i = 0; i < m.mRectangleOver.getChildCount(); i++)
			if (m.mRectangleOver.getChildByIndex(i) == child)
				return i;
		return -1;
	}

	@Test
	public void saveWritesAPngToThePhotoFolder() throws Exception {
		MainGame m = editor();
		tap(m, button(m, SAVE));
		File[] saved = new File(Config.PATH_FILE_ROOT).listFiles();
		// Exactly one file is expected, so the photo folder must hold nothing else when the test
		// starts.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Photo\\d+\\.png"));
		// 0x89 is the first byte of the PNG signature.
		assertEquals(0x89, new FileInputStream(saved[0]).read());
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertTrue(MainGame.isSave);
	}

	@Test
	public void shareOffersTheCapture() {
		MainGame m = editor();
		tap(m, button(m, SHARE));
		File share = new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE);
		// The share file already exists from startup (see StartTest), so only a non-empty length
		// shows that the capture was written.
		assertTrue(share.length() > 0);
		Intent chooser = shadowOf(m).getNextStartedActivity();
		// The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(share), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backLeavesAndGiftAndMoreOpenTheDeveloperPage() {
		MainGame m = editor();
		ArrayList<BaseButtonTop> top = all(m.mRectangleTop, BaseButtonTop.class);
		tap(m, top.get(1));
		assertEquals(MenuTest.DEVELOPER_PAGE, shadowOf(m).getNextStartedActivity().getDataString());
		tap(m, button(m, MORE));
		assertEquals(MenuTest.DEVELOPER_PAGE, shadowOf(m).getNextStartedActivity().getDataString());
		tap(m, top.get(0));
		assertTrue(m.isFinishing());
	}
}
