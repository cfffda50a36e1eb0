/*
 * Decodes the numbered frame thumbnails from the assets into memory, in order from 1, and shows
 * them in a grid. A click on a cell gives the matching full frame's asset path to SelectImage as
 * the activity result and closes it. A thumbnail and its frame share a number, so a list position
 * maps to a file by adding one.
 */
package com.PrilaTra.winter.photo.frames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.PrilaTra.winter.photo.frames.Config;
import com.PrilaTra.winter.photo.frames.MainGame;
import com.PrilaTra.winter.photo.frames.R;
import com.PrilaTra.winter.photo.frames.SelectImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The frame thumbnails from the assets: fframe1.png, fframe2.png, ... until one is missing. Built
 * off the UI thread, so the constructor only reads and decodes.
 */
public class AdapterImage extends BaseAdapter {
	SelectImage mSelectImage;
	ArrayList<Bitmap> mListThumb = new ArrayList<Bitmap>();

	public AdapterImage(SelectImage mSelectImage) {
		this.mSelectImage = mSelectImage;
		// There is no upper bound: the loop stops at the first number whose asset can't be opened,
		// so with files 1, 2 and 4, only 1 and 2 are loaded.
		for (int i = 1;; i++) {
			InputStream in = null;
			try {
				in = mSelectImage.getAssets().open(
						Config.FOLDER_FRAME_THUMB + i + ".png");
				mListThumb.add(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
				break;
			} finally {
				// Each stream is closed in finally, whether the decode succeeded or the open
				// failed; a failing close is ignored.
				try {
					if (in != null)
						in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	@Override
	public int getCount() {
		return mListThumb.size();
	}

	@Override
	public Object getItem(int position) {
		return mListThumb.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = mSelectImage.getLayoutInflater().inflate(
					R.layout.item_image, parent, false);
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		image.setImageBitmap(mListThumb.get(position));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Position 0 returns Config.FOLDER_FRAME + "1.png" and position 4 returns "5.png",
				// matching the thumbnail numbering.
				mSelectImage.setResult(Activity.RESULT_OK, new Intent().putExtra(
						MainGame.EXTRA_FRAME, Config.FOLDER_FRAME + (position + 1)
								+ ".png"));
				mSelectImage.finish();
			}
		});
		return convertView;
	}
}
