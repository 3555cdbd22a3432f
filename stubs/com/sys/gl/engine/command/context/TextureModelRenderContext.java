/** Stand-in for the 3D engine's render context of a textured model: whether it is multi-textured, its rectangle and vertex buffer. */
package com.sys.gl.engine.command.context;

import android.graphics.RectF;

import com.sys.gl.engine.context.RenderContext;
import com.sys.gl.engine.element.vertex.MultiRectangleVertexBuffer;

public class TextureModelRenderContext extends RenderContext {
    public boolean multiTexture;
    public RectF rectangle = new RectF();
    public MultiRectangleVertexBuffer vertexBuffer;

    public TextureModelRenderContext() {
    }
}
