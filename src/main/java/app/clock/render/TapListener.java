/*
 * Touch listener for a PhotoRectangle: it accepts the down event and, on a single tap, runs the
 * object returned by the host owner's stop() when that object is not null.
 */
package app.clock.render;

import android.view.MotionEvent;

import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class TapListener extends MouseEventListener {
    final PhotoRectangle host;

    TapListener(PhotoRectangle host, Object3d object3d) {
        super(object3d);
        this.host = host;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        try {
            if (lIIlI1ll1I.IlIIllIlIl(187852133L))
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            var stop = host.owner.stop();
            if (stop != null)
                host.owner.stop().run();
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 189959189L))
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            // Reports the tap as handled once the checks pass, whether or not anything was run.
            return true;
        } catch (Throwable throwable) {
            // Any throwable from the checks, from stop() or from run() is rethrown unchanged, so
            // callers see the original checked or unchecked type.
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
