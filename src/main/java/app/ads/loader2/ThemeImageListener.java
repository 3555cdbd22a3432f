/*
 * Glide request listener for an ImageSetLoader. Each successful load makes the loader run
 * reportItems, while failures pass through untouched. Both callbacks return false, so Glide still
 * delivers the image or the error to the target itself. The resource is cast to Drawable, so the
 * listener suits drawable requests only.
 */
package app.ads.loader2;

import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.ll11III11I;

import java.io.NotActiveException;
import java.net.NoRouteToHostException;
import java.security.KeyException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

class ThemeImageListener implements RequestListener {
    ThemeImageListener(ImageSetLoader host$0) {
        this.this$0 = host$0;
    }

    final ImageSetLoader this$0;

    /**
     * Reports before returning. The false result keeps Glide's normal step of placing the drawable
     * on the target.
     */
    public boolean handleResource(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
            throws NotActiveException {
        try {
            this.this$0.reportItems();
            if (Ill11l1I1I.Il1llIlI1l(538624343L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing but return false, leaving Glide to run the target's own failure handling.
     */
    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        try {
            if (lI1l1lIlIl.IIIIIlIllI(9953)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        try {
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 549548081L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // A resource that is not a Drawable fails this cast, and the ClassCastException is
            // rethrown unchanged.
            boolean handled = handleResource((Drawable) resource, model, target, dataSource, isFirstResource);
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 387099253L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                handled = false;
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as elsewhere: callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
