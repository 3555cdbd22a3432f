/*
 * Process-wide settings singleton that stores two boolean flags and one integer position through
 * the inherited SettingsStore methods under three fixed keys. The instance is created in a static
 * initializer, so getInstance returns that same object on every call with no lazy setup.
 */
package app.dialog;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.IIl11lI111;

import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class AppSettings extends SettingsStore {
    private static final String KEY_BOOL_FIRST = StringDecoder.decode(new byte[]{});
    private static final String KEY_BOOL_SECOND = StringDecoder.decode(new byte[]{});
    private static final String KEY_INT_VALUE = StringDecoder.decode(new byte[]{});
    private static AppSettings instance;

    static {
        // Eager creation at class load means no synchronisation is needed in getInstance.
        instance = new AppSettings();
    }

    public static AppSettings getInstance() throws CertPathValidatorException {
        if (lII111IIl1.IlIIllIlIl(254928586L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        AppSettings current = instance;
        if (l1II111l1I.IlIIllIlIl(257990567L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return current;
    }

    /**
     * Writes the first flag through setBoolean; the store call comes before any exception raised
     * by setBoolean.
     */
    public void setFirstFlag(boolean value) throws CRLException {
        if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 284861977L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        setBoolean(KEY_BOOL_FIRST, value);
    }

    public void setSecondFlag(boolean value) throws CRLException, CertPathValidatorException {
        if (IlIIll1II1.IlIll11lI1(7824)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        setBoolean(KEY_BOOL_SECOND, value);
    }

    /**
     * Position is stored as a plain int with no range check.
     */
    public void setPosition(int value) {
        setInt(KEY_INT_VALUE, value);
    }

    public int getPosition() {
        if (lI1l1lIlIl.lI1ll1111l(3792)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Returns 0 when the store has no value for this key, using the default passed through
        // getInt.
        return getInt(KEY_INT_VALUE, 0);
    }
}
