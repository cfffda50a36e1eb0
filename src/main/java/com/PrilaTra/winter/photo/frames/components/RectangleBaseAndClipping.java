package com.PrilaTra.winter.photo.frames.components;

import com.PrilaTra.winter.photo.frames.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base for the components of the photo area. It is a RectangleBaseNotClip whose children are to
 * be clipped to its bounds; the clipping itself is the renderer's part.
 */
public abstract class RectangleBaseAndClipping extends RectangleBaseNotClip {

	/**
	 * Takes the same arguments as RectangleBaseNotClip and passes them on unchanged.
	 */
	public RectangleBaseAndClipping(final MainGame mainGame, final Scene scene,
			final float pX, float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, scene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
	}
}
