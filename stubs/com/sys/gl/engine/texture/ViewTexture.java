/** Stand-in for the 3D engine's texture of a rendered view; holds nothing to release. */
package com.sys.gl.engine.texture;

public class ViewTexture extends O3DTexture {
    public ViewTexture() {
    }

    public void release() {
        a(null);
    }
}
