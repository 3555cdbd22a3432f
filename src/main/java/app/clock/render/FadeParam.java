/*
 * Tween parameter used by TweenBuilder.fadeOut: on each value callback it asks the builder's
 * current target to invalidate, and its no-argument override only runs guard checks.
 */
package app.clock.render;

import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111IlI11l;

import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.net.NoRouteToHostException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class FadeParam extends TweenParam {
    final TweenBuilder owner;

    FadeParam(TweenBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        try {
            if (l1I1l11111_2.lIIllII1l1(7730))
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            if (IIll1Illll.Il1llIlI1l(1032415945L))
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void a(float value) {
        // The float value is unused; besides the guard checks, only the invalidate call has an
        // effect, and target is read through owner on every call.
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 377961717L))
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        owner.target.invalidate();
        if (l111IlI11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1290330844L))
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
