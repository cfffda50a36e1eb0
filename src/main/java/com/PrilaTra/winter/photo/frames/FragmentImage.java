/*
 * Shows a grid of images inside the SelectImage activity. A loading indicator shows while the
 * grid's adapter is built off the UI thread. Once building completes, the adapter is attached and
 * the indicator hidden.
 */
package com.PrilaTra.winter.photo.frames;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.PrilaTra.winter.photo.frames.adapter.AdapterImage;

public class FragmentImage extends Fragment {
	Context mContext;
	GridView gridView;
	AdapterImage mAdapterImage;
	SelectImage mSelectImage;

	/**
	 * Casts the context to SelectImage, so any other context fails here with a ClassCastException.
	 */
	public FragmentImage(Context mContext) {
		this.mContext = mContext;
		mSelectImage = (SelectImage) mContext;
	}

	// Used when the system restores the fragment; onCreateView then takes the activity.
	public FragmentImage() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		mSelectImage = (SelectImage) getActivity();

		MyLibUtil.showLoading(mSelectImage);
		MyLibUtil.doBackGround(new IDoBackGround() {

			@Override
			public void onDoBackGround(boolean isCancelled) {
				mAdapterImage = new AdapterImage(mSelectImage);
			}

			@Override
			public void onComplelted() {
				// Runs only after onDoBackGround has finished, so the adapter exists before the
				// grid receives it.
				gridView.setAdapter(mAdapterImage);
				MyLibUtil.hideLoading();
			}
		});

		return v;
	}
}
