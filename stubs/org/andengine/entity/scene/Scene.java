// Stand-in for AndEngine's Scene: the root entity; hands touches to its touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private final HashMap<Integer, ITouchArea> mBoundAreas = new HashMap<Integer, ITouchArea>();
	private boolean mBindingOnActionDown;
	private boolean mFrontToBack;

	public Scene() { super(0, 0); }
	public void registerTouchArea(ITouchArea pArea) { mTouchAreas.add(pArea); }
	public boolean unregisterTouchArea(ITouchArea pArea) { return mTouchAreas.remove(pArea); }

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mBindingOnActionDown = pEnabled;
		if (!pEnabled) {
			mBoundAreas.clear();
		}
	}

	public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }
	public ArrayList<ITouchArea> getTouchAreas() { return mTouchAreas; }

	/**
	 * Unlike AndEngine's Scene, a touch that no area takes is not offered to child scenes or to a
	 * scene touch listener; this stub just returns false.
	 */
	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		Integer pointer = pEvent.getPointerID();
		if (pEvent.isActionDown()) {
			mBoundAreas.remove(pointer);
		} else if (mBindingOnActionDown) {
			ITouchArea bound = mBoundAreas.get(pointer);
			if (bound != null) {
				if (pEvent.isActionUp() || pEvent.isActionCancel()) {
					mBoundAreas.remove(pointer);
				}
				return touch(bound, pEvent);
			}
		}
		ArrayList<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		if (mFrontToBack) {
			Collections.reverse(areas);
		}
		for (ITouchArea area : areas) {
			if (area.contains(pEvent.getX(), pEvent.getY()) && touch(area, pEvent)) {
				if (mBindingOnActionDown && pEvent.isActionDown()) {
					mBoundAreas.put(pointer, area);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(ITouchArea pArea, TouchEvent pEvent) {
		float[] local = pArea.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
		return pArea.onAreaTouched(pEvent, local[0], local[1]);
	}
}
