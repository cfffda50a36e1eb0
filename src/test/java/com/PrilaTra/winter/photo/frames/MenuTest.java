/*
 * Checks the StartScene menu: the start, album, more, gift, rate, setting and app-icon sprites, a
 * press dragged off a button, and the more-apps dialog that back shows. Store links are compared
 * as market URIs, and opened() takes the data of the next started activity, so each tap is checked
 * once.
 */
package com.PrilaTra.winter.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.PrilaTra.winter.photo.frames.dialog.DialogAbout;

import java.util.ArrayList;
import java.util.HashSet;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends AppTest {
	static final String STORE = "market://details?id=";
	/**
	 * Matches the search URI that the UtilLib stub's nextMyListAppOnGooglePlay builds, so it
	 * checks the developer name that the app passes.
	 */
	static final String DEVELOPER_PAGE = "market://search?q=pub:" + Config.DEVELOPER;

	static String opened(StartScene a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		// Null when the tap started nothing; getNextStartedActivity removes the intent, so each
		// result is read only once.
		return i == null ? null : i.getDataString();
	}

	@Test
	public void startOpensTheEditorOnceUntilResumed() {
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnStart));
		next(a, MainGame.class);
		for (Sprite s : new Sprite[] { find(a.mainScene, a.btnStart), find(a.mainScene, a.btnAlbum),
				find(a.mainScene, a.btnMore), find(a.mainScene, a.btnRate) })
			tap(a, s);
		// Once the editor has been opened, none of the four buttons starts anything until the menu
		// is resumed.
		assertNull(shadowOf(a).getNextStartedActivity());

		app.pause().resume();
		tap(a, find(a.mainScene, a.btnStart));
		next(a, MainGame.class);
	}

	@Test
	public void albumOpensMyPhotoAfterTheAd() {
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnAlbum));
		// Entry 0 is the call made at startup (see StartTest), so the album tap's ad call is entry
		// 1.
		assertEquals("showAdmobFullBannerRandom(3)", ShadowLog.getLogsForTag("MyLibUtil").get(1).msg);
		next(a, MyPhoto.class);
	}

	@Test
	public void moreAndGiftOpenTheDeveloperPage() {
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnMore));
		assertEquals(DEVELOPER_PAGE, opened(a));
		tap(a, find(a.mainScene, a.btnGift));
		assertEquals(DEVELOPER_PAGE, opened(a));
	}

	@Test
	public void rateAndAppIconsOpenTheirPages() {
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnRate));
		assertEquals(STORE + a.getPackageName(), opened(a));
		ArrayList<String> pages = new ArrayList<String>();
		for (int i = 0; i < a.TOTAL_APPS; i++) {
			tap(a, find(a.bgApp_SP, a.mArrApp[i]));
			pages.add(opened(a));
		}
		// The icons open fifteen different pages.
		assertEquals(15, new HashSet<String>(pages).size());
		assertEquals(STORE + "com.PrilaTra.waterfallframe.waterfallcollage.photoframe", pages.get(0));
		assertEquals(STORE + "com.PrilaTra.picture.grid.collage", pages.get(14));
	}

	@Test
	public void settingShowsAboutWithFeedback() {
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnSetting));
		idle(10);
		DialogAbout d = (DialogAbout) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.findViewById(R.id.btn_feedback).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, i.getAction());
		assertEquals("mailto:" + Constant.EMAIL_FEEDBACK, i.getDataString());
	}

	@Test
	public void aPressDraggedOffAButtonDoesNothing() {
		StartScene a = startApp();
		Sprite start = find(a.mainScene, a.btnStart);
		float[] c = center(start);
		touch(a, MotionEvent.ACTION_DOWN, c);
		touch(a, MotionEvent.ACTION_MOVE, c[0] + start.getWidth(), c[1]);
		touch(a, MotionEvent.ACTION_UP, c[0] + start.getWidth(), c[1]);
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void backShowsTheMoreAppsDialog() {
		StartScene a = startApp();
		a.onBackPressed();
		idle(100);
		ViewPager pager = (ViewPager) a.mDialogMoreAppViewPage.findViewById(R.id.view_pager);
		assertTrue(a.mDialogMoreAppViewPage.isShowing());
		assertEquals(5, pager.getAdapter().getCount());
		int first = pager.getCurrentItem();
		idle(3000);
		// The pager moves one page per 3000 ms and wraps after the fifth.
		assertEquals((first + 1) % 5, pager.getCurrentItem());
		// first + 1 + (4 - first) = 5 steps, which wraps to 0; starting from page 1, for example,
		// that is three more pages over 9000 ms.
		idle(3000 * (4 - first));
		assertEquals(0, pager.getCurrentItem());
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// Every page must have its icon drawn.
			assertNotNull(page.findViewById(R.id.icon).getBackground());
			if (((TextView) page.findViewById(R.id.txt_name)).getText().equals("Couple Photo Frame")) {
				page.performClick();
				assertEquals(STORE + "com.examplestudio.couple.photo.frame", opened(a));
			}
		}

		press(a.mDialogMoreAppViewPage.findViewById(R.id.btn_rate));
		assertEquals(STORE + a.getPackageName(), opened(a));
		// Rate opens the store page but leaves the dialog up, and only no closes it.
		assertTrue(a.mDialogMoreAppViewPage.isShowing());
		press(a.mDialogMoreAppViewPage.findViewById(R.id.btn_no));
		assertFalse(a.mDialogMoreAppViewPage.isShowing());

		a.onBackPressed();
		press(a.mDialogMoreAppViewPage.findViewById(R.id.btn_yes));
		// Yes finishes the menu.
		assertTrue(a.isFinishing());
		app.pause().stop().destroy();
		idle(3000);
		int last = pager.getCurrentItem();
		idle(6000);
		// After the activity is destroyed the pager stops moving and stays put for two more 3000
		// ms periods.
		assertEquals(last, pager.getCurrentItem());
	}
}
