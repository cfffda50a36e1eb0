/*
 * Inflates the loading layout, adds it hidden over the activity's content, and fades it in or out
 * on request. Each show or hide posts a delayed task on the main looper. That task tells the
 * ILoading listener, if one is set, that the change is done.
 */
package com.PrilaTra.winter.photo.frames;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.PrilaTra.winter.photo.frames.myinterface.ILoading;

/**
 * A full-screen loading view laid over the activity's content. The callbacks always run later on
 * the main looper, never from inside showLoading or hideLoading.
 */
public class Loading {
	static final int TIME_ANIMATION = 300;
	View mView;
	ILoading mILoading;
	Handler mHandler = new Handler(Looper.getMainLooper());

	public Loading(Activity mActivity) {
		mView = View.inflate(mActivity, R.layout.loading, null);
		mView.setVisibility(View.GONE);
		mActivity.addContentView(mView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setmILoading(ILoading mILoading) {
		this.mILoading = mILoading;
	}

	public void showLoading(boolean isAnimation) {
		// Cancels any fade still running, so the new fade starts from the alpha set here.
		mView.animate().cancel();
		mView.setVisibility(View.VISIBLE);
		if (isAnimation) {
			mView.setAlpha(0f);
			mView.animate().alpha(1f).setDuration(TIME_ANIMATION);
		} else
			mView.setAlpha(1f);
		// The delay matches the fade, 300 ms, or is 0 without animation, so the listener is told
		// only once the view is fully shown.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mILoading != null)
					mILoading.showLoadingCompleted();
			}
		}, isAnimation ? TIME_ANIMATION : 0);
	}

	public void hideLoading(boolean isAnimation) {
		mView.animate().cancel();
		if (isAnimation)
			mView.animate().alpha(0f).setDuration(TIME_ANIMATION);
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The view goes only after the fade, so the fade-out stays visible; without
				// animation the alpha is left as it is and the view simply disappears.
				mView.setVisibility(View.GONE);
				if (mILoading != null)
					mILoading.closeLoadingCompleted();
			}
		}, isAnimation ? TIME_ANIMATION : 0);
	}
}
