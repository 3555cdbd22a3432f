/*
 * Glide request listener that passes the outcome of a drawable load to a ResultLoader. A failed
 * load is handed back to Glide by returning false. A successful load goes through handleDrawable,
 * which calls notifyFailure on the stored ResultLoader and also returns false, so Glide still
 * applies the resource to its own Target by default.
 */
package app.ads.loader2;

import android.graphics.drawable.Drawable;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIlIl;

import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

class DrawableLoadListener implements RequestListener {

    /**
     * Receiver of the outcome. It is separate from the Glide Target parameter of the callbacks,
     * which shares the name target and hides this field inside them.
     */
    final ResultLoader target;

    DrawableLoadListener(ResultLoader target) {
        this.target = target;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target target, boolean isFirstResource) {
        try {
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 163781067L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // Returning false lets Glide run its normal failure handling, such as showing an error
            // placeholder on the target.
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                                   Target target, DataSource dataSource,
                                   boolean isFirstResource) {
        try {
            if (I1III1llll.lIIllII1l1(241043054L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // The raw resource is cast to Drawable, so this listener only suits requests that
            // yield drawables; any other type throws ClassCastException, which the catch rethrows
            // unchanged.
            boolean handled = handleDrawable((Drawable) resource, model, target, dataSource, isFirstResource);
            if (lI1l1lIlIl.II1II1lllI(5825)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean handleDrawable(Drawable resource, Object model,
                                  Target<Drawable> target, DataSource dataSource,
                                  boolean isFirstResource) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7726)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // this.target is the ResultLoader field, not the Glide target parameter. Returning false
        // leaves setting the drawable on the view to Glide itself.
        this.target.notifyFailure();
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
