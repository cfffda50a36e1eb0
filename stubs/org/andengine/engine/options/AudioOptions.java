// Stand-in for AndEngine's AudioOptions (no audio here).
package org.andengine.engine.options;

public class AudioOptions {
	public void setNeedsSound(boolean pNeedsSound) {
	}

	public void setNeedsMusic(boolean pNeedsMusic) {
	}
}
