// Stand-in for AndEngine's EngineOptions: audio, touch and render settings (not applied).
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * All arguments are dropped here; AndEngine's EngineOptions keeps them for the engine.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pOrientation,
			IResolutionPolicy pPolicy, Camera pCamera) {
	}

	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public TouchOptions getTouchOptions() { return mTouchOptions; }
	public RenderOptions getRenderOptions() { return mRenderOptions; }
}
