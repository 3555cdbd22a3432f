/*
 * Receives a theme list load and hands the UI work to the main thread. A successful CacheResult
 * goes through postList, which posts a ThemeRowBuilder to rebuild the activity's rows. An error
 * result goes through handleList, which posts a ListVisibilityUpdater to show the list or empty
 * view from the rows already held. A null result is ignored on both paths, leaving the views as
 * they were.
 */
package app.theme.loader;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.launcher.utils.MainHandler;

import java.io.InvalidObjectException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

class ThemeListCallback implements ResultCallback {
    final ThemeSelectActivity owner;

    public ThemeListCallback(ThemeSelectActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onError(int cacheId, Object data) {
        // Error data is still cast to CacheResult, so any other type fails here with
        // ClassCastException.
        this.handleList(cacheId, (CacheResult) data);
        if (lI1l1lIlIl.IIlI1I1l11(175848802L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onResult(Object data) {
        try {
            this.postList((CacheResult) data);
            if (I1111IlIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 184680885L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void postList(final CacheResult cacheResult) {
        if (lIIIlll1l1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        if (cacheResult == null) {
            return;
        }
        // Posting moves the row rebuild and view changes onto the main handler instead of running
        // them on the caller's thread.
        MainHandler.post(0, new ThemeRowBuilder(this, cacheResult));
    }

    public void handleList(int cacheId, final CacheResult cacheResult) {
        try {
            if (lI1l1lIlIl.IIl1lI11lI(224084173L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            if (cacheResult == null) {
                if (Il1Ill1lII.I1lIIlIl1l(2375)) {
                    throw new ProviderException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // On an error with data the rows are not rebuilt; only visibility is refreshed
                // from the current rows.
                MainHandler.post(0, new ListVisibilityUpdater(this));
                if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 506703568L)) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Rethrows any throwable without declaring it; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
