/*
 * Prepares the storage folders and the share file, and writes bitmaps to disk as PNG. ini may
 * rewrite Config's paths, so it has to run before anything builds a path from them.
 */
package com.PrilaTra.winter.photo.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {
	public static void ini(Activity mActivity) {
		File mFile = new File(Config.PATH_FILE_ROOT);
		if (!mFile.isDirectory())
			mFile.mkdirs();

		mFile = new File(Config.PATH_FILE_ROOT);
		// If the root still does not exist after mkdirs, both paths switch to one folder from
		// FileUtils, so root and temp then coincide.
		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (!mFile.isDirectory())
				mFile.mkdirs();
		} else {
			// Fall back to the app's external storage folder for both paths
			Config.PATH_FILE_TMP = FileUtils.getAbsolutePathOnExternalStorage(
					mActivity, "");
			Config.PATH_FILE_ROOT = Config.PATH_FILE_TMP;
			mFile = new File(Config.PATH_FILE_ROOT);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		}

		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
		mFile = new File(pathNewFile);
		// Created empty so the share path exists; a creation failure is only printed.
		if (!mFile.exists()) {
			try {
				mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// Returns whether the file could be written.
	public static boolean saveFile(Bitmap mBitmap, String path) {
		FileOutputStream out = null;
		try {
			// PNG is lossless, so the quality value 100 does not change the output. Only a file
			// that cannot be opened returns false.
			out = new FileOutputStream(path);
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			StreamUtils.flushCloseStream(out);
			Log.e("", "saveFile = " + path);
			return true;
		} catch (FileNotFoundException e) {
			StreamUtils.flushCloseStream(out);
			Log.e("", "Error saving file to: " + path);
			return false;
		}
	}

}
