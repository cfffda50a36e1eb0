/*
 * Abstract rectangle base that keeps the game, scene and vertex buffer manager passed to its
 * constructor, so subclasses can build children and register touch areas. It also starts an empty
 * atlas list, which subclasses pass along when they load textures in loadResource.
 */
package com.PrilaTra.winter.photo.frames.components;

import com.PrilaTra.winter.photo.frames.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangleBaseNotClip extends Rectangle {
	public MainGame mMainGame;
	public Scene mScene;
	public VertexBufferObjectManager mVertexBufferObjectManager;

	/**
	 * Created empty for each instance, so each subclass object keeps its own list of atlases.
	 */
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;

	public RectangleBaseNotClip(final MainGame mainGame, final Scene scene,
			final float pX, float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		mMainGame = mainGame;
		mScene = scene;
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}

	public abstract void loadResource();
}
