package app.render.scene;

import android.util.Log;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;

import com.sys.gl.engine.shader.program.advance.ReflectionEnvShader;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;

import java.security.DigestException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

/** Environment-mapped reflection shader lit by the current scene light. */
class EnvReflectionShader extends ReflectionEnvShader {
    final float strength;
    final SceneObjectHolder owner;

    EnvReflectionShader(SceneObjectHolder owner, float strength) {
        this.owner = owner;
        this.strength = strength;
    }

    /** Light tint colour for reflection: the current scene light colour. */
    @Override
    public Color4 getLightColor() {
        try {
            Color4 color = ThemeColorAnimator.ambientColor;
            if (l1l1l11III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 213284282L)) throw new DigestException(StringDecoder.decode(new byte[]{}));
            return color;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Light direction, taken from the scene light. */
    @Override
    public Number3d getLightDirection() {
        if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return ThemeColorAnimator.lightPosition;
    }

    /** Reflection strength passed in at construction. */
    @Override
    public float getStrength() {
        try {
            if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 160147445L)) throw new CertificateException(StringDecoder.decode(new byte[]{}));
            return strength;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
