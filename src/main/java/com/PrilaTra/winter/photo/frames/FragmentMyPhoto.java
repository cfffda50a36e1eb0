/*
 * Shows the saved photos in a grid owned by the MyPhoto activity. Unlike the image picker, the
 * adapter is built on the UI thread. MyPhoto reaches the adapter through the getter to read which
 * files to delete.
 */
package com.PrilaTra.winter.photo.frames;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.PrilaTra.winter.photo.frames.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {

	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;
	MyPhoto mMyPhoto;

	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
	}

	/**
	 * Used when the system restores the fragment; onCreateView then takes the activity.
	 */
	public FragmentMyPhoto() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);

		gridView = (GridView) v.findViewById(R.id.gridView);
		mMyPhoto = (MyPhoto) getActivity();
		// A fresh adapter is built each time the view is created, so replacing the fragment
		// rebuilds the grid.
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}

	@Override
	public void onClick(View v) {
	}

	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
}
