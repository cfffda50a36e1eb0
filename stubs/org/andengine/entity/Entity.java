// Stand-in for AndEngine's Entity: position, size, colour, scale, rotation, children (no rendering).
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity implements IEntity, ITouchArea {
	private float mX, mY, mWidth, mHeight;
	private Color mColor = Color.WHITE;
	private float mScaleX = 1, mScaleY = 1, mRotation, mRotationCenterY;
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IEntityModifier> mModifiers = new ArrayList<IEntityModifier>();

	public Entity(float pX, float pY) { this(pX, pY, 0, 0); }

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setWidth(float pWidth) { mWidth = pWidth; }
	public void setHeight(float pHeight) { mHeight = pHeight; }
	public void setColor(Color pColor) { mColor = pColor; }
	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue, mColor.getAlpha());
	}
	public void setAlpha(float pAlpha) {
		mColor = new Color(mColor.getRed(), mColor.getGreen(), mColor.getBlue(), pAlpha);
	}
	public float getAlpha() { return mColor.getAlpha(); }

	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }
	public void setScaleX(float pScaleX) { mScaleX = pScaleX; }
	public void setScaleY(float pScaleY) { mScaleY = pScaleY; }
	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public void setRotationCenterY(float pCenterY) { mRotationCenterY = pCenterY; }

	/**
	 * There is no check for an existing parent here; AndEngine throws if the entity already has
	 * one.
	 */
	public void attachChild(IEntity pEntity) {
		mChildren.add(pEntity);
		if (pEntity instanceof Entity) {
			((Entity) pEntity).mParent = this;
		}
		pEntity.onAttached();
	}

	public boolean detachSelf() { return mParent != null && mParent.detachChild(this); }

	/**
	 * The child's onDetached is not called here, unlike AndEngine.
	 */
	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		if (pEntity instanceof Entity) {
			((Entity) pEntity).mParent = null;
		}
		return true;
	}

	public IEntity getParent() { return mParent; }
	public int getChildCount() { return mChildren.size(); }
	public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void onAttached() {
	}

	/**
	 * Modifiers are only stored here; AndEngine runs them on every update.
	 */
	public void registerEntityModifier(IEntityModifier pModifier) { mModifiers.add(pModifier); }

	public float[] convertLocalToSceneCoordinates(float pX, float pY) { return offset(pX, pY, 1); }
	public float[] convertSceneToLocalCoordinates(float pX, float pY) { return offset(pX, pY, -1); }

	// The point moved by the positions of this entity and its parents (scale and rotation ignored).
	private float[] offset(float pX, float pY, int pSign) {
		for (IEntity e = this; e != null; e = e.getParent()) {
			pX += pSign * e.getX();
			pY += pSign * e.getY();
		}
		return new float[] { pX, pY };
	}

	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	public boolean onAreaTouched(TouchEvent pEvent, float pLocalX, float pLocalY) {
		return false;
	}
}
