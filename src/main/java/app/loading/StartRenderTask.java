/*
 * Runnable that marks as started the EffectView reached through a PostingCallback. It calls
 * prepare on the view's listener when one is set, raises the started flag and switches the view to
 * continuous rendering.
 */
package app.loading;

import android.opengl.GLSurfaceView;
import java.io.IOException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class StartRenderTask implements Runnable {
    final PostingCallback eClip;

    StartRenderTask(PostingCallback postingCallback) {
        this.eClip = postingCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (IIIIl1lll1.I1I1l1IlII(190143755L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            if (EffectView.getListener(this.eClip.handler) != null) {
                EffectView.getListener(this.eClip.handler).prepare();
            }
            EffectView.setStarted(this.eClip.handler, true);
            this.eClip.handler.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves run unchanged even though Runnable.run
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
