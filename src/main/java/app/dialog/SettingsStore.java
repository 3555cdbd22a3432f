/*
 * Base class that reads and writes int and boolean values through the MmkvStore singleton,
 * fetching that singleton again on each call.
 */
package app.dialog;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.widget.lIIIllIlll;

import java.security.ProviderException;
import java.security.cert.CRLException;

import app.prefs.MmkvStore;

import util.strings.text.StringDecoder;

public class SettingsStore {

    /**
     * defValue is passed straight to the store, which chooses when to return it.
     */
    public int getInt(String key, int defValue) {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 774879720L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return MmkvStore.getInstance().getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        MmkvStore.getInstance().putInt(key, value);
    }

    /**
     * The value is written before any later exception is raised, so a throw here does not undo the
     * write.
     */
    public void setBoolean(String key, boolean value) throws CRLException {
        MmkvStore.getInstance().putBoolean(key, value);
        if (l1IIlII11I.I1I1l1IlII(5057)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }
}
