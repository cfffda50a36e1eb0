// Stand-in for AndEngine's TouchOptions (the render view passes every pointer).
package org.andengine.engine.options;

public class TouchOptions {
	public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
	}
}
