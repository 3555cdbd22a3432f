/** Stand-in for the 3D engine's texture shader program: its attribute and uniform handles, all unset (-1), and the uniform values set on it; compiles nothing. */
package com.sys.gl.engine.shader.program;

import com.sys.gl.engine.vos.Color4;

public class TextureShaderProgram {
    public int muMVPMatrixHandle = -1;
    public int maPositionHandle = -1;
    public int maTextureHandle = -1;
    public int maColorHandle = -1;
    public int muAlphaHandle = -1;
    /** The GL program's id; 0 as nothing is compiled. */
    protected int id;

    private final float[] values = new float[6];
    private Color4 color;

    public TextureShaderProgram() {
    }

    public void setColor(Color4 color) {
        this.color = color;
    }

    public void setScale(float scale) {
        values[0] = scale;
    }

    public void setOffset(float offset) {
        values[1] = offset;
    }

    public void setOffsetX(float offset) {
        values[2] = offset;
    }

    public void setOffsetY(float offset) {
        values[3] = offset;
    }

    public void setProgress(float progress) {
        values[4] = progress;
    }
}
