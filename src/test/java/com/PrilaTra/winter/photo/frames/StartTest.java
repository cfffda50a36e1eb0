/*
 * Starts StartScene and follows its startup. The photo folder and share file exist at once, and a
 * progress bar shows while the banner slot is hidden. After 1000 ms the menu sprites and app icons
 * are in place with loading still shown. After 2000 ms more the loading is gone, one ad call is
 * logged and the banner shows.
 */
package com.PrilaTra.winter.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.io.File;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppTest {

	@Test
	public void startShowsLoadingThenTheMenu() {
		StartScene a = Robolectric.buildActivity(StartScene.class).setup().get();
		assertTrue(new File(Config.PATH_FILE_ROOT).isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).isFile());
		View loading = find(a.getWindow().getDecorView(), ProgressBar.class);
		assertTrue(loading.isShown());
		// The banner slot is the second child of the view that holds the render surface.
		View banner = ((ViewGroup) screen(a).getParent()).getChildAt(1);
		assertEquals(View.GONE, banner.getVisibility());

		idle(1000);
		for (ITextureRegion r : new ITextureRegion[] { a.txtArt, a.btnSetting, a.btnGift, a.btnStart,
				a.btnAlbum, a.btnMore, a.btnRate, a.bgApp })
			assertNotNull(find(a.mainScene, r));
		for (ITextureRegion r : a.mArrApp)
			assertTrue(a.mainScene.getTouchAreas().contains(find(a.bgApp_SP, r)));
		assertTrue(loading.isShown());

		idle(2000);
		assertTrue(!loading.isShown());
		assertEquals(1, ShadowLog.getLogsForTag("MyLibUtil").size());
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
