/*
 * Provides a VersionToken whose version is not fixed at construction but is read from the
 * NetworkState singleton on each getVersion call.
 */
package app.badge;

import androidx.loader.content.drawable.I1l11IlI11;

import java.security.cert.CertificateNotYetValidException;

public class BadgeCounter extends VersionToken
{
    /**
     * Keeps the same watcher that the constructor also passes to the superclass.
     */
    final ComponentWatcher owner5;

    public BadgeCounter(final ComponentWatcher watcher5, int i)
    {
        super(watcher5, i);
        owner5 = watcher5;
    }

    @Override // app.badge.VersionToken
    public int getVersion()
            throws CertificateNotYetValidException {
        // The result follows the current network state, so two calls can return different
        // versions.
        int i = NetworkState.getInstance().getState();
        if (I1l11IlI11.I1lIIlIl1l(246094956L)) {
            throw new OutOfMemoryError(util.strings.text.StringDecoder.decode(new byte[]{}));
        }
        return i;
    }
}
