/*
 * Glide listener that shows a loaded bitmap in a weakly held image view and tells an optional
 * callback of success or failure. The raw-typed onResourceReady casts the resource to Bitmap and
 * delegates to the typed overload, so both paths share one body. Failures leave the view alone and
 * reach only the callback. Each handler returns false, so Glide carries on with its own target
 * handling.
 */
package app.bitmap.io;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lII1I1I1ll_2;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

/** Routes image request callbacks from {@link BitmapLoader#display} to the view and the optional listener. */
class ViewLoadListener implements RequestListener {
    /**
     * May be null, in which case results reach only the view.
     */
    final ResultCallback2 listener;

    final ImageLoader loader;
    /**
     * Weak so a pending load does not keep the view alive; once it is cleared, the image is simply
     * not set.
     */
    final WeakReference viewRef;

    ViewLoadListener(ImageLoader loader, ResultCallback2 listener,
            WeakReference viewRef) {
        this.loader = loader;
        this.listener = listener;
        this.viewRef = viewRef;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A resource that is not a Bitmap makes this cast throw ClassCastException before the view
        // or callback is touched.
        boolean handled = onResourceReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        if (l1II111l1I.lIIllII1l1(172659700L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (listener != null) {
                listener.onFailure(e);
            }
            if (lI1l1lIlIl.l1Il1IIIII(593030843L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged, so the overridden signature
            // needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        try {
            if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 240680733L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (viewRef.get() != null) {
                ((ImageView) viewRef.get()).setImageBitmap(resource);
            }
            // The view is updated before the callback runs, so the callback sees the bitmap
            // already displayed.
            if (listener != null) {
                listener.onBitmap(resource);
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
