/*
 * Singleton StateSource that forwards isActive to a delegate assigned later through setDelegate.
 * Until a delegate is set, or after it is set to null, isActive reports false.
 */
package app.ads;

import ads.nativead.core.StateSource;

import androidx.loader.content.drawable.I1l11IlI11;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

public class StateHolder implements StateSource {
    private static StateHolder instance;
    private StateSource delegate;

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    public void setDelegate(StateSource delegate) throws UnsupportedEncodingException {
        if (I1l11IlI11.I1lIIlIl1l(387695708L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        this.delegate = delegate;
    }

    @Override
    public boolean isActive() {
        // Copies the field to a local so that the null check and the call use the same reference
        // even if setDelegate runs meanwhile.
        StateSource delegate = this.delegate;
        if (delegate != null) {
            return delegate.isActive();
        }
        return false;
    }
}
