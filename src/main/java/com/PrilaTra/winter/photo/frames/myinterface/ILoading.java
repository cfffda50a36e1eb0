/*
 * Loading calls these on the main looper after a show or hide finishes.
 */
package com.PrilaTra.winter.photo.frames.myinterface;

public interface ILoading {
	void showLoadingCompleted();

	void closeLoadingCompleted();
}
