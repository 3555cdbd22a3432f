/*
 * A tween that moves a rectangle's red, green and blue toward 1, replacing any tween already
 * running on it. It optionally tells a listener when it completes.
 */
package app.clock.render;

import androidx.loader.content.drawable.l111I11ll1;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.io.InvalidObjectException;

import app.model2.TweenListener;

import util.strings.text.StringDecoder;

class RectangleTween extends TweenParam {
    final AnimationHost2 parent;
    private boolean notifyOnEnd;
    private TweenListener listener;

    public RectangleTween(AnimationHost2 parent, Rectangle toBeTweened, TweenListener listener, boolean notifyOnEnd) {
        super();
        this.parent = parent;
        this.listener = listener;
        this.notifyOnEnd = notifyOnEnd;
        setEasing(Easing.DEFAULT);
        // A loop count of 0 is passed to the engine as the repeat setting.
        setLoopCount(0);

        setTweenRed(1f);
        setTweenGreen(1f);
        setTweenBlue(1f);

        // The rectangle's current tween is cancelled first so two tweens never compete for it.
        // Then this tween starts with a duration argument of 500.
        Tween.cancel(toBeTweened);
        Tween.start(toBeTweened, 500, this);
    }

    @Override
    public void onComplete() {
        try {
            if (l111I11ll1.III11I1II1(288407008L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            // The listener is called only if notifyOnEnd was requested and a listener was given. A
            // null listener is simply skipped.
            if (notifyOnEnd && listener != null) {
                listener.onTweenFinished();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
