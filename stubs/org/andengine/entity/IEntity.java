// Stand-in for AndEngine's IEntity: a node of the scene tree.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public interface IEntity {
	float getX();
	float getY();
	void setPosition(float pX, float pY);
	float getWidth();
	float getHeight();
	void setWidth(float pWidth);
	void setHeight(float pHeight);
	void setColor(Color pColor);
	void setColor(float pRed, float pGreen, float pBlue);
	Color getColor();
	void setAlpha(float pAlpha);
	float getAlpha();
	void setScale(float pScale);
	float getScaleX();
	float getScaleY();
	void setScaleX(float pScaleX);
	void setScaleY(float pScaleY);
	float getRotation();
	void setRotation(float pRotation);
	void setRotationCenterY(float pCenterY);
	void setVisible(boolean pVisible);
	boolean isVisible();
	void attachChild(IEntity pEntity);
	boolean detachSelf();
	boolean detachChild(IEntity pEntity);
	IEntity getParent();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void onAttached();
	void onDetached();
	void registerEntityModifier(IEntityModifier pModifier);
	int getEntityModifierCount();
	float[] convertLocalToSceneCoordinates(float pX, float pY);
	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
