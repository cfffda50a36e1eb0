/*
 * Holds app-wide settings: ad unit keys, storage paths, file names and asset folder prefixes. The
 * fields are mutable statics, and MyFile.ini may overwrite both storage paths at startup.
 */
package com.PrilaTra.winter.photo.frames;

public class Config {
	public static String keyAdmob="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String keyAdmobFullBanner="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_WinterPhotoFrames/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	public static String NAME_FILE_SHARE = "PhotoShare.png";
	public static String NAME_PHOTO_SAVE = "Photo";
	public static String DEVELOPER = "Example+Apps";
	public static String FOLDER_FRAME="frame/frame";
	public static String FOLDER_FRAME_THUMB="frame/thumb/fframe";
}
