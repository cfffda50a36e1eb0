/*
 * Activity that lists saved photos through FragmentMyPhoto and deletes the ones its adapter has
 * marked. The trash icon opens a confirmation dialog, and Yes sends the adapter's file list to
 * deleteListFile. That method deletes the files in the background, then swaps in a fresh fragment
 * so the grid reloads. mFragmentMyPhoto is kept pointing at the fragment currently in the
 * container, which the delete handler relies on.
 */
package com.PrilaTra.winter.photo.frames;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrilaTra.winter.photo.frames.dialog.DialogConfirmDelete;
import com.PrilaTra.winter.photo.frames.dialog.DialogShowImage;
import com.PrilaTra.winter.photo.frames.myinterface.IButtonClick;
import com.PrilaTra.winter.photo.frames.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener {
	FragmentMyPhoto mFragmentMyPhoto;
	LinearLayout layoutListMenuLeft;
	TextView txtTitleTopLayerMain;
	ImageView image_trash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);
		// This instance is discarded on restore; the else branch replaces it with the fragment the
		// manager restored.
		mFragmentMyPhoto = new FragmentMyPhoto(this);
		// After a restore the fragment manager already holds a fragment, so adding another would
		// stack a duplicate; the one it holds is used instead.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager()
					.findFragmentById(R.id.container);
		}

		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		setButtonClick(btn_back, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				onBackPressed();

			}
		});

		image_trash = (ImageView) findViewById(R.id.image_trash);
		// Starts hidden; deleteListFile hides it again once deletion finishes.
		setVisiableTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(
						MyPhoto.this, new IDialogDelete() {

							@Override
							public void OnYesClick() {

								// The list is read at the moment Yes is pressed, from whichever
								// fragment is current then.
								deleteListFile(mFragmentMyPhoto
										.getmAdapterMyPhoto()
										.getListFileDelete());
							}

							@Override
							public void OnNoClieck() {

							}
						});
				mDialogConfirmDelete.setTitleAndMessage("Delete",
						"Do you want delete all image?");
				mDialogConfirmDelete.show();
			}
		});

		MyLibUtil
				.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
		MyLibUtil.iniAdmobFullBanner(this,
				Config.keyAdmobFullBanner);
	}

	// Dims the view while pressed and fires the click only when released inside it
	public void setButtonClick(final View view, final IButtonClick mIButtonClick) {
		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The saved bounds are in the parent's coordinates, while event x and y are
				// relative to the view, so the check adds left and top. Example: for a view
				// spanning left 100 to 140, a touch at x 10 tests 110, which lies inside.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());
				} else if (!rect.contains(v.getLeft() + (int) event.getX(),
						v.getTop() + (int) event.getY())) {
					// Moving outside undoes the dimming and returns false, so a release outside
					// fires nothing.
					view.setAlpha(1f);
					view.setRotation(0f);
					return false;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setAlpha(1f);
					if (mIButtonClick != null) {
						mIButtonClick.onUpButtonClick();
					}
					return true;
				}
				// Down events and moves inside return true, so the view keeps receiving the
				// gesture.
				return true;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		getMenuInflater().inflate(R.menu.list_item_myphoto, mMenu);
		return true;
	}

	public void setVisiableTrash(int visiable) {
		image_trash.setVisibility(visiable);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:

			break;
		}
	}

	/**
	 * Opens DialogShowImage for the given grid position and image path.
	 */
	public void showDialogShowImage(int position, String pathImageSave) {
		DialogShowImage mDialogShowImage = new DialogShowImage(this, position,
				pathImageSave);
		mDialogShowImage.show();
	}

	/**
	 * Paths with no file behind them are skipped, and the result of each delete is ignored.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete) {
		MyLibUtil.showLoading(MyPhoto.this);

		MyLibUtil.doBackGround(new IDoBackGround() {
			public void onDoBackGround(boolean isCancelled) {
				for (String linkFile : listFileDelete) {
					File mFile = new File(linkFile);
					if (mFile.exists())
						mFile.delete();
				}
			}

			@Override
			public void onComplelted() {
				// Runs after the deletes finish. A new fragment takes the old one's place in the
				// container.
				setVisiableTrash(View.GONE);
				// The new fragment creates a new AdapterMyPhoto in onCreateView, so the list is
				// rebuilt rather than reused.
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getFragmentManager().beginTransaction()
						.replace(R.id.container, mFragmentMyPhoto).commit();
				MyLibUtil.hideLoading();

			}
		});

	}

	/**
	 * Puts a new photo fragment in place of the one in the container.
	 */
	public void refresh() {
		// Same swap as after deletion, without touching files or the trash icon.
		mFragmentMyPhoto = new FragmentMyPhoto(this);
		getFragmentManager().beginTransaction()
				.replace(R.id.container, mFragmentMyPhoto).commit();
	}

}
