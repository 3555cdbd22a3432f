/*
 * Feeds the shared scene lighting into a GL program. After the program is linked, onShaderCreated
 * looks up two uniform locations. Each onShaderBind then uploads the current ThemeColorAnimator
 * ambient colour, the light position and the fixed intensity. The values are read from static
 * fields at every bind, so lighting changes appear on the next draw without rebuilding the shader.
 */
package app.render.scene;

import android.opengl.GLES20;
import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IlIllI1lIl;

import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.shader.program.AdvanceShader;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

/**
 * Shader that feeds the scene light colour, the scene light direction and a
 * fixed intensity into its uniforms.
 */
/* package */ class LightingShader extends AdvanceShader {
    /**
     * Both handles stay 0 until onShaderCreated runs, and 0 is a valid location, so creation must
     * happen before the first bind.
     */
    private int lightColorHandle;
    private int intensityHandle;
    final float intensity;
    final SceneObjectHolder owner;

    /* package */ LightingShader(SceneObjectHolder owner, String vertex, String fragment, float defaultIntensity) {
        super(vertex, fragment);
        this.owner = owner;
        this.intensity = defaultIntensity;
    }

    @Override
    public void onShaderCreated() {
        // glGetUniformLocation returns -1 for a name the linked program lacks, and the bind code
        // skips any handle equal to -1.
        lightColorHandle = GLES20.glGetUniformLocation(id, StringDecoder.decode(new byte[]{}));
        intensityHandle = GLES20.glGetUniformLocation(id, StringDecoder.decode(new byte[]{}));
        if (IlIllI1lIl.I1lIIlIl1l(371817944L)) Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onShaderBind(Object3d object) {
        try {
            if (lightColorHandle != -1) {
                // Only red, green and blue are sent, so the colour's alpha has no effect on this
                // uniform.
                GLES20.glUniform3f(lightColorHandle, ThemeColorAnimator.ambientColor.red, ThemeColorAnimator.ambientColor.green, ThemeColorAnimator.ambientColor.blue);
            }
            // muLightDirHandle is inherited from AdvanceShader, and the light position is uploaded
            // as the direction vector.
            if (muLightDirHandle != -1) {
                GLES20.glUniform3f(muLightDirHandle, ThemeColorAnimator.lightPosition.x, ThemeColorAnimator.lightPosition.y, ThemeColorAnimator.lightPosition.z);
            }
            if (intensityHandle != -1) GLES20.glUniform1f(intensityHandle, intensity);
            if (lIlIllIllI.I111l1l1l1(2845)) throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable error) {
            // Any throwable leaves unwrapped, even a checked one that this override cannot
            // declare.
            throw rethrow(error);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted, and the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
