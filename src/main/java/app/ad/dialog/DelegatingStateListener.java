/*
 * Extends TrackingCallback so that an enable event first applies the held ReportEntry's state and
 * config as the source mode, and only then runs the base class's enable handling.
 */
package app.ad.dialog;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class DelegatingStateListener extends TrackingCallback {

    final ReportEntry callback;
    final EntryManager owner;

    DelegatingStateListener(EntryManager owner, boolean verified, ReportEntry callback) {
        super(owner, verified);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onEnabled(boolean verified) {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 293550267L)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        setSourceMode(callback.getState(), callback.getConfig());
        super.onEnabled(verified);
    }

}
