package com.PrilaTra.winter.photo.frames;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
