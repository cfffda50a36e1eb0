// Stand-in for AndEngine's TextureManager (no GL textures).
package org.andengine.opengl.texture;

public class TextureManager {
}
