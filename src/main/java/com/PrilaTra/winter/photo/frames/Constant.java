/*
 * Shared constants; the two action codes match MotionEvent's down and up values.
 */
package com.PrilaTra.winter.photo.frames;

public class Constant {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final String EMAIL_FEEDBACK = "feedback@mail.example";
}
