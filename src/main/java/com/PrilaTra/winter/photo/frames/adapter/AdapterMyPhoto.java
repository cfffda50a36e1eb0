/*
 * Lists the saved photo files for the album grid and keeps a second list of paths marked for
 * deletion. Long presses toggle the marks, and whether the list is empty decides if MyPhoto shows
 * its trash button. Each cell decodes a downsampled thumbnail from disk when it is bound. A tap
 * hands the position and path to MyPhoto.
 */
package com.PrilaTra.winter.photo.frames.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.PrilaTra.winter.photo.frames.Config;
import com.PrilaTra.winter.photo.frames.MyPhoto;
import com.PrilaTra.winter.photo.frames.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The saved photos (*.png in Config.PATH_FILE_ROOT), newest name first. A long press marks a photo
 * for the trash.
 */
public class AdapterMyPhoto extends BaseAdapter {
	/**
	 * Smallest side a thumbnail is allowed after halving; see getThumb.
	 */
	static final int SIZE_THUMB = 256;
	MyPhoto mMyPhoto;
	ArrayList<String> listFile = new ArrayList<String>();
	/**
	 * Marks are kept as paths, not positions, so they follow the file when cells are recycled. The
	 * getter returns this same list object.
	 */
	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		// list() returns null when the folder is missing or unreadable, which leaves the album
		// empty.
		String[] names = new File(Config.PATH_FILE_ROOT).list();
		if (names != null) {
			// Descending string order: for names with the same prefix and number length, the
			// higher number comes first.
			Arrays.sort(names, Collections.reverseOrder());
			for (String name : names)
				// The empty share file lives here too when MyFile.ini fell back to one folder.
				if (name.toLowerCase().endsWith(".png")
						&& !name.equals(Config.NAME_FILE_SHARE))
					listFile.add(new File(Config.PATH_FILE_ROOT, name).getPath());
		}
	}

	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		return listFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = mMyPhoto.getLayoutInflater().inflate(
					R.layout.item_myphoto, parent, false);
		final String path = listFile.get(position);
		final View image_check = convertView.findViewById(R.id.image_check);
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		image.setImageBitmap(getThumb(path));
		// Set on every bind, because a recycled cell may still show another photo's check mark.
		image_check.setVisibility(listFileDelete.contains(path) ? View.VISIBLE
				: View.GONE);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		convertView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// remove returns false when the path was not marked, so one long press toggles the
				// mark: an unmarked path is added and a marked one is removed.
				if (!listFileDelete.remove(path))
					listFileDelete.add(path);
				image_check.setVisibility(listFileDelete.contains(path) ? View.VISIBLE
						: View.GONE);
				mMyPhoto.setVisiableTrash(listFileDelete.isEmpty() ? View.GONE
						: View.VISIBLE);
				return true;
			}
		});
		return convertView;
	}

	private Bitmap getThumb(String path) {
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		mOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, mOptions);
		int sample = 1;
		// Doubles the sample while halving again still leaves both sides at least 256. For a
		// 2000x1200 image, sample 2 gives 1000x600, sample 4 gives 500x300, and 8 would give
		// 250x150, which fails, so sample stays 4.
		while (mOptions.outWidth / (sample * 2) >= SIZE_THUMB
				&& mOptions.outHeight / (sample * 2) >= SIZE_THUMB)
			sample *= 2;
		// A fresh Options object clears inJustDecodeBounds, so this second call returns pixels.
		mOptions = new BitmapFactory.Options();
		mOptions.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, mOptions);
	}
}
