/** Stand-in for the 3D engine's per-draw render context; the stand-in draws nothing, so it carries nothing. */
package com.sys.gl.engine.context;

public class RenderContext {
    public RenderContext() {
    }
}
