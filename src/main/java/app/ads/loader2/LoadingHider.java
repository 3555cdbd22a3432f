/*
 * Runnable that swaps an ItemView's loading indicator for a status message. When the loading view
 * is present and visible, it is hidden and released, and the status view is shown with string auh;
 * otherwise the views are left as they are.
 */
package app.ads.loader2;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lII1I1I1ll_2;

import com.launcher.light.theme3d.R;

import java.security.NoSuchProviderException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class LoadingHider implements Runnable {
    final ItemView host;

    LoadingHider(ItemView host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // The null and visibility test makes repeat runs harmless: after the first run
            // loadingView is null, so later runs fall to the else branch.
            if (host.loadingView != null && host.loadingView.getVisibility() == View.VISIBLE) {
                host.loadingView.setVisibility(View.GONE);
                // Clearing the field is what lets later runs and other readers of loadingView see
                // that the indicator is gone.
                host.loadingView = null;
                host.statusView.setVisibility(View.VISIBLE);
                host.statusView.setText(R.string.auh);
                if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                if (lII1I1I1ll_2.lIIllII1l1(4739)) {
                    Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
