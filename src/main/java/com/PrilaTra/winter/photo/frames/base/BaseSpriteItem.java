package com.PrilaTra.winter.photo.frames.base;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A picture placed in the editor (the photo or the frame), kept with the scene it belongs to.
 */
public class BaseSpriteItem extends Sprite {
	public Scene mScene;

	public BaseSpriteItem(Scene pScene, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		// This form takes its size from the texture region.
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mScene = pScene;
	}

	public BaseSpriteItem(Scene pScene, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		// This form stretches the region to the given size.
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		mScene = pScene;
	}
}
