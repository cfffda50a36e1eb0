/*
 * Adds nothing to RectangleBaseAndClipping: it passes its constructor arguments straight to the
 * base class and loads no resources, so it shows only what the base class sets up.
 */
package com.PrilaTra.winter.photo.frames.components;

import com.PrilaTra.winter.photo.frames.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleOver extends RectangleBaseAndClipping {

	public RectangleOver(MainGame pInstance, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pInstance, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	// ############################################
	// Load Resource
	// ############################################
	@Override
	public void loadResource() {
	}

}
