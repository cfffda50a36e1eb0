package com.PrilaTra.winter.photo.frames.base;

import com.PrilaTra.winter.photo.frames.myinterface.IButtonSprite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button of the editor's bars: it tells its IButtonSprite of each touch, and of a click when it
 * is released without having been dragged off.
 */
public class BaseButton extends Sprite {
	IButtonSprite mIButtonSprite;
	/**
	 * True until the finger leaves during this touch; only then does the release count as a click.
	 */
	boolean isUp = true;

	public BaseButton(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
	}

	public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
		this.mIButtonSprite = mIButtonSprite;
	}

	/**
	 * Shows the pressed state: slightly smaller while pressed.
	 */
	protected void setPressed(boolean isPressed) {
		setScale(isPressed ? 0.9f : 1f);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Without a listener the touch is not taken and goes on to the areas below.
		if (mIButtonSprite == null)
			return false;
		if (pSceneTouchEvent.isActionDown()) {
			isUp = true;
			setPressed(true);
			mIButtonSprite.onDown(this);
		} else if (pSceneTouchEvent.isActionMove()) {
			// Leaving the button, or coming within 1 unit of its edge, cancels the click.
			if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
					|| pTouchAreaLocalY < 1
					|| pTouchAreaLocalY > getHeight() - 1) {
				// onMoveOut comes once per touch; coming back in does not restore the click.
				if (isUp) {
					setPressed(false);
					mIButtonSprite.onMoveOut(this);
				}
				isUp = false;
			} else {
				mIButtonSprite.onMove(this);
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			// onUp is told on every release, onClick only when the finger never left.
			setPressed(false);
			mIButtonSprite.onUp(this);
			if (isUp)
				mIButtonSprite.onClick(this);
		}
		// Every touch is consumed while a listener is set.
		return true;
	}
}
