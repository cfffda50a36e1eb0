/*
 * Activity where the user picks an image from a grid hosted by FragmentImage. It wires a back
 * button and a gift button through the same press-and-release touch handling as MyPhoto. It adds
 * the fragment on first creation only, and sets up the banner and full-screen ads.
 */
package com.PrilaTra.winter.photo.frames;

import admob.libs.MyLibActionBarActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.PrilaTra.winter.photo.frames.myinterface.IButtonClick;
import com.baselib.myconfig.ConfigScreen;

public class SelectImage extends MyLibActionBarActivity implements
		View.OnClickListener {
	FragmentImage mFragmentImage;
	int pH = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_selectimage);

		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		setButtonClick(btn_back, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				onBackPressed();

			}
		});

		ImageView btn_gift = (ImageView) findViewById(R.id.btn_gift);
		setButtonClick(btn_gift, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				// Passes Config.DEVELOPER to the library call behind the gift button.
				UtilLib.nextMyListAppOnGooglePlay(SelectImage.this,
						Config.DEVELOPER);

			}
		});

		// One eighth of the screen height; for example, 1920 pixels gives 240.
		pH = ConfigScreen.SCREENHEIGHT / 8;

		// Constructed even on restore, but only added when there is no saved state.
		mFragmentImage = new FragmentImage(this);
		// After a restore the fragment manager already holds the fragment; adding another would
		// stack a second grid.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentImage).commit();
		}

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
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());
				} else if (!rect.contains(v.getLeft() + (int) event.getX(),
						v.getTop() + (int) event.getY())) {
					view.setAlpha(1f);
					view.setRotation(0f);
					// Returning false once the finger leaves the view means a release there does
					// not fire the click.
					return false;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setAlpha(1f);
					if (mIButtonClick != null) {
						mIButtonClick.onUpButtonClick();
					}
					return true;
				}
				return true;
			}
		});
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onBackPressed() {
		// If finish throws, it is called a second time; an exception from that call is not caught.
		try {
			finish();
		} catch (Exception e) {
			finish();
		}
	}
}
