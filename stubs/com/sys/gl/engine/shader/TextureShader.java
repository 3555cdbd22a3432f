/** Stand-in for the 3D engine's shared texture shaders, under the names callers use. */
package com.sys.gl.engine.shader;

import com.sys.gl.engine.shader.program.TextureShaderProgram;

public final class TextureShader {
    public static final TextureShaderProgram instance = new TextureShaderProgram();
    public static final TextureShaderProgram circleShader = new TextureShaderProgram();
    public static final TextureShaderProgram f = instance;
    public static final TextureShaderProgram g = new TextureShaderProgram();

    private TextureShader() {
    }
}
