/*
 * Supplies the MMKV-backed store that LauncherPrefs reads and writes by overriding createStore of
 * BaseKeyValueStore to open a named MMKV instance in multi-process mode. getInstance returns the
 * shared instance held in TitleClickListener.INSTANCE, with guard checks that can throw before or
 * after the lookup.
 */
package app.prefs;

import app.storage.kv.BaseKeyValueStore;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.ll11III11I;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

/**
 * MMKV implementation of {@link BaseKeyValueStore}.
 */
public class MmkvStore extends BaseKeyValueStore {

    /**
     * ID passed to MMKV.mmkvWithID; the same ID opens the same stored data.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{});

    /**
     * Package-private, so instances can only be created within app.prefs.
     */
    MmkvStore() {
    }

    @Override
    protected MMKV createStore() {
        // mode 2: multi-process
        MMKV mmkv = MMKV.mmkvWithID(storeName, 2);
        // The guard runs after opening; a throw means no store is returned.
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 189529926L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return mmkv;
    }

    public static MmkvStore getInstance() {
        try {
            if (lII1ll1lIl.l11II1lI1I(StringDecoder.decode(new byte[]{}), 222695865L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            MmkvStore instance = TitleClickListener.INSTANCE;
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 767786226L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets the checked IOException and SocketTimeoutException thrown in getInstance leave it
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
