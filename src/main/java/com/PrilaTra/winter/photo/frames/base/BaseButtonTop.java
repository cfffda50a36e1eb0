package com.PrilaTra.winter.photo.frames.base;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button of the editor's top bar. Its scale is set by the bar, so it shows the pressed state by
 * fading instead of shrinking.
 */
public class BaseButtonTop extends BaseButton {

	public BaseButtonTop(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
	}

	@Override
	protected void setPressed(boolean isPressed) {
		// Fading leaves alone the scale the bar has set.
		setAlpha(isPressed ? 0.6f : 1f);
	}
}
