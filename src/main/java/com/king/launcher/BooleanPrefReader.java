/*
 * Answers isEnabled by reading one boolean from the holder's prefs object on each call.
 */
package com.king.launcher;

import android.os.RemoteException;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;

import util.strings.text.StringDecoder;

/**
 * Reports a boolean preference of the holder's preferences.
 */
class BooleanPrefReader extends BooleanStateProvider {

    /**
     * Read on every call, so a prefs object assigned to the holder later takes effect without
     * building a new reader.
     */
    final SyncService holder;

    BooleanPrefReader(final SyncService holder) {
        this.holder = holder;
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        if (Illl1llIIl.I1lIIlIl1l(3196)) throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        // Until the holder has prefs, the answer is false rather than an error.
        if (holder.prefs == null) {
            return false;
        }

        // Yields false when the key has never been stored.
        final boolean enabled = holder.prefs.getBoolean(StringDecoder.decode(new byte[]{}), false);
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 208117878L)) throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        return enabled;
    }
}
