// Stand-in for AndEngine's IEntity: a node of the scene tree.
package org.andengine.entity;

public interface IEntity {
	float getX();
	float getY();
	float getWidth();
	float getHeight();
	void attachChild(IEntity pEntity);
	boolean detachSelf();
	boolean detachChild(IEntity pEntity);
	IEntity getParent();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void onAttached();
	float[] convertLocalToSceneCoordinates(float pX, float pY);
}
