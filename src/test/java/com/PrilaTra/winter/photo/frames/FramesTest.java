/*
 * Checks the SelectImage frame picker that the editor's Frame button starts: its grid of three
 * frames, placing a chosen frame, surviving recreation, and cancelling. picker() opens it and
 * waits until the grid has an adapter. back() hands the picker's result to the editor by hand, so
 * each test calls picker() and then back() in that order.
 */
package com.PrilaTra.winter.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.GridView;

import com.PrilaTra.winter.photo.frames.base.BaseSpriteItem;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FramesTest extends AppTest {

	/** Opens the frame picker from the editor's Frame button and waits for its grid. */
	SelectImage picker(MainGame m) throws Exception {
		tap(m, EditorTest.button(m, EditorTest.FRAME));
		final SelectImage s = next(m, SelectImage.class);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		waitFor(() -> s.mFragmentImage.gridView.getAdapter() != null);
		// The loading dialog must be gone once the grid has its adapter.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return s;
	}

	/** Hands the picker's result back to the editor, as Android does when it finishes. */
	static void back(MainGame m, SelectImage s) {
		assertTrue(s.isFinishing());
		// The picker's own start intent lets Robolectric find the request code the editor used for
		// it.
		shadowOf(m).receiveResult(s.getIntent(), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
		idle(10);
	}

	@Test
	public void frameOpensTheGridOfFrames() throws Exception {
		MainGame m = new EditorTest().editor();
		GridView grid = picker(m).mFragmentImage.gridView;
		assertEquals(3, grid.getAdapter().getCount());
	}

	@Test
	public void aTappedFrameGoesOverThePhotoArea() throws Exception {
		MainGame m = new EditorTest().editor();
		SelectImage s = picker(m);
		s.mFragmentImage.gridView.getChildAt(1).performClick();
		back(m, s);
		ArrayList<BaseSpriteItem> frames = all(m.mRectangleFrame, BaseSpriteItem.class);
		assertEquals(1, frames.size());
		assertEquals(m.mRectangleFrame.getWidth(), frames.get(0).getWidth(), 0);
		// The frame fills the area's width and is square.
		assertEquals(frames.get(0).getWidth(), frames.get(0).getHeight(), 0.01);
		assertTrue(m.mainScene.getTouchAreas().contains(frames.get(0)));

		s = rotate(picker(m));
		ViewGroup container = (ViewGroup) s.findViewById(R.id.container);
		// After recreation the container holds one view, so the grid is looked up there rather
		// than through mFragmentImage.
		assertEquals(1, container.getChildCount());
		final GridView grid = (GridView) find(container, GridView.class);
		waitFor(() -> grid.getAdapter() != null);
		grid.getChildAt(2).performClick();
		back(m, s);
		// A second pick replaces the first frame instead of adding one.
		assertEquals(1, all(m.mRectangleFrame, BaseSpriteItem.class).size());
	}

	@Test
	public void backChangesNothingAndGiftOpensTheDeveloperPage() throws Exception {
		MainGame m = new EditorTest().editor();
		SelectImage s = picker(m);
		press(s.findViewById(R.id.btn_gift));
		assertEquals(MenuTest.DEVELOPER_PAGE, shadowOf(s).getNextStartedActivity().getDataString());
		press(s.findViewById(R.id.btn_back));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(s).getResultCode());
		back(m, s);
		// A cancelled result leaves the frame area empty.
		assertEquals(0, m.mRectangleFrame.getChildCount());
	}
}
