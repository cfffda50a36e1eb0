// Stand-in for AndEngine's Camera: the visible area (screen pixels here).
package org.andengine.engine.camera;

public class Camera {
	/**
	 * Bounds are dropped; AndEngine's Camera keeps them.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
