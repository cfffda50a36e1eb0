// Stand-in for AndEngine's VertexBufferObjectManager (no GL buffers).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
