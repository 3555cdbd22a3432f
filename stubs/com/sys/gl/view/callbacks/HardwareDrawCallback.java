/** Stand-in for the GL view toolkit's hardware-draw hook; the stand-in never draws, so never calls it. */
package com.sys.gl.view.callbacks;

import com.sys.gl.engine.view.RenderProperties;

public interface HardwareDrawCallback {
    void onHardwareDraw(RenderProperties properties, int textureId, int width, int height);
}
