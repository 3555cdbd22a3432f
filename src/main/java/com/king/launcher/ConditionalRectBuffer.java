package com.king.launcher;

import com.sys.gl.engine.command.context.TextureModelRenderContext;
import com.sys.gl.engine.context.RenderContext;
import com.sys.gl.engine.element.vertex.MultiRectangleVertexBuffer;

/**
 * Vertex buffer with one rectangle, or two when the second one is enabled.
 */
class ConditionalRectBuffer extends MultiRectangleVertexBuffer {
    private boolean doubled;

    public ConditionalRectBuffer(boolean b) {
        super(b ? 2 : 1);
        this.doubled = b;
    }

    @Override
    public void update(RenderContext renderContext) {
        TextureModelRenderContext renderContext2 = (TextureModelRenderContext) renderContext;
        // The second rectangle only exists when the buffer was created doubled.
        if (renderContext2.multiTexture && this.doubled) {
            renderContext2.vertexBuffer.setRectangle(1, renderContext2.rectangle);
        }
    }

}
