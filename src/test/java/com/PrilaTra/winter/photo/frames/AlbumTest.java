/*
 * Robolectric tests of the album. Each test writes blank PNGs into the temporary photo folder,
 * starts the app, taps the album button and opens the MyPhoto activity it started. The tests check
 * the cell count and that a tap opens the enlarged view. They also check that long presses toggle
 * the mark and the trash button, that deletion waits for confirmation, and that back finishes the
 * activity.
 */
package com.PrilaTra.winter.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.PrilaTra.winter.photo.frames.dialog.DialogConfirmDelete;
import com.PrilaTra.winter.photo.frames.dialog.DialogShowImage;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AlbumTest extends AppTest {

	/**
	 * Files are written before the app starts, so the album lists them. Numbering from 1000 keeps
	 * names the same length, so the reverse sort follows the number.
	 */
	MyPhoto album(int photos) {
		for (int i = 0; i < photos; i++)
			MyFile.saveFile(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888),
					Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE + (1000 + i) + ".png");
		StartScene a = startApp();
		tap(a, find(a.mainScene, a.btnAlbum));
		return next(a, MyPhoto.class);
	}

	static GridView grid(MyPhoto m) {
		return m.mFragmentMyPhoto.gridView;
	}

	@Test
	public void theAlbumShowsOneCellPerSavedPhoto() {
		assertEquals(2, grid(album(2)).getAdapter().getCount());
	}

	@Test
	public void aTappedPhotoIsShownLarge() {
		MyPhoto m = album(1);
		grid(m).getChildAt(0).performClick();
		DialogShowImage d = (DialogShowImage) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertNotNull(((ImageView) d.findViewById(R.id.image)).getDrawable());
	}

	@Test
	public void markedPhotosAreDeletedThroughTheTrash() throws Exception {
		final MyPhoto m = album(2);
		View cell = grid(m).getChildAt(0);
		// Three long presses on one cell mark, unmark and mark again, leaving exactly one path
		// marked.
		cell.performLongClick();
		assertEquals(View.VISIBLE, m.image_trash.getVisibility());
		cell.performLongClick();
		assertEquals(View.GONE, m.image_trash.getVisibility());
		cell.performLongClick();
		String marked = m.mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete().get(0);

		m.image_trash.performClick();
		DialogConfirmDelete d = (DialogConfirmDelete) ShadowDialog.getLatestDialog();
		assertEquals("Delete", ((TextView) d.findViewById(R.id.txt_title)).getText());
		// Answering no must leave the marked file on disk.
		d.findViewById(R.id.btn_no).performClick();
		assertTrue(new File(marked).exists());

		m.image_trash.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		// Deletion completes asynchronously, so the test idles until the file is gone and the grid
		// has been rebuilt with one cell.
		waitFor(() -> !new File(marked).exists() && grid(m) != null && grid(m).getAdapter().getCount() == 1);
		assertEquals(View.GONE, m.image_trash.getVisibility());

		// Recreating the activity checks that marking and deleting still work after a rotation;
		// deleting the remaining photo leaves an empty grid.
		final MyPhoto r = rotate(m);
		grid(r).getChildAt(0).performLongClick();
		r.image_trash.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		waitFor(() -> grid(r) != null && grid(r).getAdapter().getCount() == 0);
	}

	@Test
	public void backClosesTheAlbum() {
		// The album opens even with no photos, and its back button finishes it.
		MyPhoto m = album(0);
		press(m.findViewById(R.id.btn_back));
		assertTrue(m.isFinishing());
	}
}
