/*
 * Produces a Boolean result for an executor or FutureTask: call() delegates to isExpired, which
 * returns false when it completes and otherwise lets a checked exception reach whoever reads the
 * result.
 */
package app.ripple;

import android.content.Context;

import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.l11I11I11l;

import java.security.cert.CertificateExpiredException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ExpirationCheckTask implements Callable {

    final LaunchPromptManager owner;
    final RatingCallback callback;
    final int launchCount;
    final Context context;

    /**
     * Captures the prompt manager, context, launch count and callback in final fields, so they
     * cannot be reassigned after construction.
     */
    ExpirationCheckTask(final LaunchPromptManager owner, final Context context,
                        final int launchCount, final RatingCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.launchCount = launchCount;
        this.callback = callback;
    }

    @Override
    public Object call() throws Exception {
        if (l11I11I11l.ll1lI1I1l1(284908056L)) throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        // The autoboxed Boolean leaves as a raw Object, so a caller reading a Future must cast it
        // back.
        return isExpired();
    }

    public Boolean isExpired() throws Exception {
        if (l1II1l11Il.I1IllIlII1(StringDecoder.decode(new byte[]{}))) throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        return false;
    }
}
