/*
 * Builds and starts fade tweens on one Rectangle. fadeIn uses a RefreshTween seeded with
 * startValue and zeroed parameters; fadeOut uses a FadeParam with Easing.a, a zero start and
 * parameters of one. Each call binds a new param to this builder, and FadeParam reads target
 * through it on every update.
 */
package app.clock.render;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.vos.Uv;

import java.net.MalformedURLException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class TweenBuilder {
    Rectangle target;
    O3DTexture texture;
    Uv[] frames;
    private int startValue;

    public TweenBuilder(Rectangle target, int startValue) {
        this.target = target;
        this.startValue = startValue;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public TweenBuilder setTexture(O3DTexture texture) {
        this.texture = texture;
        return this;
    }

    public TweenBuilder setFrames(Uv[] frames) throws MalformedURLException {
        // frames is stored before the guard check, so it stays set even when MalformedURLException
        // is thrown.
        this.frames = frames;
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10323)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    /**
     * The guard check comes first, so a CancellationException leaves the target's tweens
     * untouched.
     */
    public void fadeIn() {
        if (lI1l1lIlII.I111l1l1l1(477317507L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        TweenParam param = new RefreshTween(this);
        param.b(startValue);
        param.i(0.f);
        param.j(0.f);
        param.k(0.f);
        Tween.a(target);
        Tween.a(target, 100, param);
    }

    public void fadeOut() {
        TweenParam param = new FadeParam(this);
        param.a(Easing.a);
        param.b(0);
        param.i(1.f);
        param.j(1.f);
        param.k(1.f);
        Tween.a(target);
        Tween.a(target, 500, param);
    }
}
