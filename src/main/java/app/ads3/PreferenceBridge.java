package app.ads3;

import app.cache5.KvStore;
import ui.statusbar.SettingsStore;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class PreferenceBridge implements SettingsStore {
    final NotificationGuard settings;

    PreferenceBridge(NotificationGuard settings) {
        this.settings = settings;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return KvStore.getInstance().getLong(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return KvStore.getInstance().getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            int value = KvStore.getInstance().getInt(key, defaultValue);
            if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 526232925L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void putLong(String key, long value) {
        try {
            if (IlIllI1lIl.I1I1l1IlII(5681)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            KvStore.getInstance().putLong(key, value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        KvStore.getInstance().putBoolean(key, value);
    }

    @Override
    public void putInt(String key, int value) throws CertPathBuilderException {
        if (lI1l1lIlII.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        KvStore.getInstance().putInt(key, value);
        if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
