/*
 * Animator listener that makes the given GL view visible when the animation starts, so the view
 * can be seen while it animates in.
 */
package app.ui.dialog2;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;
import com.sys.gl.view.GLView;

import java.io.InterruptedIOException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class ViewShowAnimatorListener implements android.animation.Animator.AnimatorListener {
    final SwipeOverlayLayout host;
    final com.sys.gl.view.GLView view;

    ViewShowAnimatorListener(SwipeOverlayLayout host, com.sys.gl.view.GLView view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onAnimationStart(android.animation.Animator animator) {
        // The check skips a redundant setVisibility call; a hidden or gone view becomes visible on
        // the animation's first callback and is not hidden again by this listener.
        if (view.getVisibility() != GLView.VISIBLE) {
            view.setVisibility(GLView.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animator) {
        if (I1l1IIl111.IlIIllIlIl(294236819L)) {
            throw sneakyThrow(new InterruptedIOException(StringDecoder.decode(new byte[]{})));
        }
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animator) {
        if (lI1l1lIlIl.l1IlII1Il1(1551807579L)) {
            throw sneakyThrow(new CertPathValidatorException(StringDecoder.decode(new byte[]{})));
        }
    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animator) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9995)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
