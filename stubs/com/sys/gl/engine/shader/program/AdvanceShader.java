/** Stand-in for the 3D engine's custom shader program: keeps its sources; its hooks are for subclasses. */
package com.sys.gl.engine.shader.program;

import com.sys.gl.engine.c3dengine.primitives.Object3d;

public class AdvanceShader extends TextureShaderProgram {
    protected int muLightDirHandle = -1;
    private final String vertexSource;
    private final String fragmentSource;

    public AdvanceShader(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public void onShaderCreated() {
    }

    public void onShaderBind(Object3d object) {
    }
}
