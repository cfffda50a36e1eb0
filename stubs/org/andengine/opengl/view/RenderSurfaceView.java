// Stand-in for AndEngine's RenderSurfaceView: a plain View turning MotionEvents into TouchEvents.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(Context pContext, Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		int index = pEvent.getActionIndex();
		switch (pEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			dispatch(pEvent, index, TouchEvent.ACTION_DOWN);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			dispatch(pEvent, index, TouchEvent.ACTION_UP);
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_CANCEL:
			int action = pEvent.getActionMasked() == MotionEvent.ACTION_MOVE ? TouchEvent.ACTION_MOVE
					: TouchEvent.ACTION_CANCEL;
			for (int i = 0; i < pEvent.getPointerCount(); i++) {
				dispatch(pEvent, i, action);
			}
		}
		return true;
	}

	/**
	 * Each event goes straight to the current scene, not through AndEngine's touch controller;
	 * with no scene it is dropped.
	 */
	private void dispatch(MotionEvent pEvent, int pIndex, int pAction) {
		if (mEngine.getScene() != null) {
			mEngine.getScene().onSceneTouchEvent(
					new TouchEvent(pEvent.getX(pIndex), pEvent.getY(pIndex), pAction, pEvent.getPointerId(pIndex)));
		}
	}
}
