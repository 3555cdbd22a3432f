/**
 * Stand-in for the 3D engine's context handed to graphics commands: their parameters and
 * matrix, also under the short names b and t some callers use (the same objects).
 */
package com.sys.gl.engine.command.context;

import android.opengl.Matrix;

import com.sys.gl.engine.command.IGraphicsCommandParams;

public class CommandRenderContext {
    public IGraphicsCommandParams params;
    public IGraphicsCommandParams b;
    public final float[] matrix = new float[16];
    public final float[] t = matrix;

    public CommandRenderContext() {
        Matrix.setIdentityM(matrix, 0);
    }

    public void setParams(IGraphicsCommandParams params) {
        this.params = params;
        this.b = params;
    }
}
