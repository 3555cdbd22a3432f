/*
 * Tears down an EffectView's loading effect by dropping its listener, asking its renderer to hide
 * with animation, switching to on-demand rendering and hiding the view; any throwable escapes
 * unchecked through rethrow.
 */
package app.loading;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class ClearRunnable implements Runnable {
    EffectView view;
    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.Illl1IIlll(309597750L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            view.listener = null;
            view.renderer.hideWithAnimation();
            // RENDERMODE_WHEN_DIRTY stops the continuous onDrawFrame loop, so frames are drawn
            // only when a render is requested.
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            view.setVisibility(View.INVISIBLE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
