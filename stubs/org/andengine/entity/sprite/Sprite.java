// Stand-in for AndEngine's Sprite: a textured rectangle entity (no rendering).
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pRegion, VertexBufferObjectManager pVBOM) {
		this(pX, pY, pRegion.getWidth(), pRegion.getHeight(), pRegion, pVBOM);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pRegion, VertexBufferObjectManager pVBOM) {
		super(pX, pY, pWidth, pHeight);
		mTextureRegion = pRegion;
	}

	public ITextureRegion getTextureRegion() { return mTextureRegion; }
}
