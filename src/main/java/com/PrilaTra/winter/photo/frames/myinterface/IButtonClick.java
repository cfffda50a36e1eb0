/*
 * Listener interface with a single no-argument callback, onUpButtonClick.
 */
package com.PrilaTra.winter.photo.frames.myinterface;

public interface IButtonClick {
	void onUpButtonClick();
}
