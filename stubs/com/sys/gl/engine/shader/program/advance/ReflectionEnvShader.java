/** Stand-in for the 3D engine's environment-reflection shader: a light colour, direction and strength for subclasses to give. */
package com.sys.gl.engine.shader.program.advance;

import com.sys.gl.engine.shader.program.AdvanceShader;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;

public class ReflectionEnvShader extends AdvanceShader {
    public ReflectionEnvShader() {
        super(null, null);
    }

    public Color4 getLightColor() {
        return new Color4();
    }

    public Number3d getLightDirection() {
        return new Number3d(0, 0, 1);
    }

    public float getStrength() {
        return 1f;
    }
}
