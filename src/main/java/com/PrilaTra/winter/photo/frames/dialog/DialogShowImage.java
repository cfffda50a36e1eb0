/*
 * Reads the saved file's dimensions first and picks a power-of-two sample size so the image fits
 * the display. Then it decodes the image into a dialog that fills the window.
 */
package com.PrilaTra.winter.photo.frames.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.PrilaTra.winter.photo.frames.MyPhoto;
import com.PrilaTra.winter.photo.frames.R;

/**
 * One saved photo, scaled down to the screen; a tap on it closes the dialog.
 */
public class DialogShowImage extends Dialog {
	public DialogShowImage(MyPhoto mMyPhoto, int position, String path) {
		super(mMyPhoto);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_show_image);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		DisplayMetrics mMetrics = mMyPhoto.getResources().getDisplayMetrics();
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		mOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, mOptions);
		int sample = 1;
		// Doubles until both sides fit the display, capped at 64. For a 4000x3000 photo on a
		// 1080x1920 screen: 4000 at sample 1, then 2000 at 2, then 1000 at 4, which fits, so
		// sample is 4.
		while (sample < 64 && (mOptions.outWidth / sample > mMetrics.widthPixels
				|| mOptions.outHeight / sample > mMetrics.heightPixels))
			sample *= 2;
		// New Options, so inJustDecodeBounds is false and pixels are actually decoded.
		mOptions = new BitmapFactory.Options();
		mOptions.inSampleSize = sample;

		ImageView image = (ImageView) findViewById(R.id.image);
		image.setImageBitmap(BitmapFactory.decodeFile(path, mOptions));
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
