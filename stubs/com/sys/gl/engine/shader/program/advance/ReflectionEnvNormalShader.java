/** Stand-in for the 3D engine's normal-mapped reflection shader: a reflection intensity for subclasses to give. */
package com.sys.gl.engine.shader.program.advance;

public class ReflectionEnvNormalShader extends ReflectionEnvShader {
    public ReflectionEnvNormalShader() {
    }

    /** The reflection intensity. */
    public float a() {
        return 1f;
    }
}
