/*
 * Extends TrackingCallback and forwards its events to the owning EntryManager's callback when one
 * is set. Progress updates are passed on every time, after the base class has handled them. The
 * enable event sets the source mode from the stored ReportEntry, runs the base handling, and
 * reaches the owner's callback only the first time. That first-time guard is the owner's notified
 * flag, so every listener sharing the same owner shares it too.
 */
package app.ad.dialog;

import lombok.SneakyThrows;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll11IllI1;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.UTFDataFormatException;
import java.net.UnknownServiceException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class NotifyingStateListener extends TrackingCallback {

    final ReportEntry callback;
    final EntryManager owner;

    NotifyingStateListener(EntryManager owner, boolean z, ReportEntry loadInfo) {
        super(owner, z);
        this.owner = owner;
        this.callback = loadInfo;
    }

    @Override
    @SneakyThrows
    public void onProgress(int complete) {
        super.onProgress(complete);
        // The owner's callback is optional; without this check, a missing one would throw a
        // NullPointerException.
        if (this.owner.callback != null) {
            this.owner.callback.onProgress(complete);
        }
    }

    @Override
    public void onEnabled(boolean verified) {
        try {
            if (l1IIlII11I.I1I1l1IlII(1314)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            setSourceMode(this.callback.getState(), this.callback.getConfig());
            super.onEnabled(verified);

            // Notifies the owner's callback only once.
            if (this.owner.callback != null) {
                if (!this.owner.notified) {
                    // The flag is set before the call, so even if the callback throws, later
                    // enables on this owner are still not forwarded.
                    this.owner.notified = true;
                    this.owner.callback.onEnabled(verified);
                }
            }
            if (lll11IllI1.III11I1II1(230990374L)) throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
