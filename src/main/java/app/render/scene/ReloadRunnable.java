package app.render.scene;

import android.content.Context;

import androidx.core.widget.lIIl1Il1I1;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

/**
 * Reload flow: when {@link AppConfigStore} accepts {@link #key}, clears its flag
 * and starts loading again without a listener.
 */
class ReloadRunnable implements Runnable {
    String key;
    Context context;
    String tag;
    AppConfigStore owner;

    @Override
    public void run() {
        try {
            if (this.owner.matchesTheme(this.key, true)) {
                this.owner.setFlag(false);
                this.owner.request(this.context, null, 1, this.tag);
            }
            if (lIIl1Il1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
