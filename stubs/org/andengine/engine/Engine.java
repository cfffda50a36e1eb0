// Stand-in for AndEngine's Engine: scene and managers; update work runs on the main looper.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final VertexBufferObjectManager mVBOM = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;

	public Engine(EngineOptions pOptions) {
	}

	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVBOM; }
	public TextureManager getTextureManager() { return mTextureManager; }
	/**
	 * Posted to the main looper here; AndEngine runs it on its update thread at the next update.
	 */
	public void runOnUpdateThread(Runnable pRunnable) { mHandler.post(pRunnable); }
}
