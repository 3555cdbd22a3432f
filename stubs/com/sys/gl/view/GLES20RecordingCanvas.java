/** Stand-in for the GL toolkit's recording canvas: a framework canvas that also takes GL commands and textures, and records nothing. */
package com.sys.gl.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.sys.gl.engine.command.GraphicsCommander;
import com.sys.gl.engine.element.vertex.MultiRectangleVertexBuffer;
import com.sys.gl.engine.texture.O3DTexture;

public class GLES20RecordingCanvas extends Canvas {
    public GLES20RecordingCanvas() {
    }

    public void drawCommander(GraphicsCommander commander) {
    }

    /** Records a command with its parameters; as nothing is drawn, the parameters are released at once. */
    public void drawCommander(GraphicsCommander commander, com.sys.gl.engine.command.IGraphicsCommandParams params) {
        if (params != null) {
            params.release();
        }
    }

    public void drawTexture(O3DTexture texture, MultiRectangleVertexBuffer buffer) {
    }

    public void drawTexture(O3DTexture texture, MultiRectangleVertexBuffer buffer, int tintColor) {
    }

    public void drawTexture(O3DTexture texture, float x, float y, Paint paint) {
    }
}
