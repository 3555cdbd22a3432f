/*
 * Refreshes a list adapter reached through the owner chain, calling notifyDataSetChanged only
 * while the activity held by that chain is present and neither destroyed nor finishing.
 */
package app.ads.loader2;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.III111I111;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class AdapterRefreshTask implements Runnable {
    final ThemeLoadCallback owner;

    AdapterRefreshTask(ThemeLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if(III111I111.I11IllI11l(9767))
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));

            // All three activity checks must pass, because touching an adapter whose activity is
            // going away would update views that are being torn down; in that case the refresh is
            // simply dropped.
            if(owner.owner.activity != null && !owner.owner.activity.isDestroyed() && !owner.owner.activity.isFinishing()) {
                if (owner.owner.adapter != null) {
                    owner.owner.adapter.notifyDataSetChanged();
                }
            } else if(lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 252806315L))
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
