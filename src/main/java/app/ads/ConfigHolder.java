/*
 * Keeps one process-wide ConfigHolder that stores an AdConfig for later retrieval. getInstance
 * creates the shared object on first use, setConfig stores a value, and getConfig hands that value
 * back, so callers must call setConfig before they can expect a non-null result. Only instance
 * creation is synchronized; the config field itself has no lock.
 */
package app.ads;

import ads.nativead.core.AdConfig;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.l1II111l1I;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

public class ConfigHolder {
    private static ConfigHolder instance;
    private AdConfig config;

    /**
     * Synchronized so that two threads calling at once cannot both see null and each build an
     * instance. Any throwable from the guard is rethrown unchecked through sneakyThrow, so the
     * checked InterruptedException needs no throws clause.
     */
    public static synchronized ConfigHolder getInstance() {
        try {
            if (l1II111l1I.I11IllI11l(7545)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (instance == null) {
                instance = new ConfigHolder();
            }
            return instance;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    public AdConfig getConfig() throws SyncFailedException {
        // Returns whatever setConfig last stored, or null if it was never called.
        AdConfig config = this.config;
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
