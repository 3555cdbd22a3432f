/*
 * Reruns the host's theme load with a saved list as a fresh load (append false), so the host
 * rebuilds its rows from scratch.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;

import java.util.List;

import util.strings.text.StringDecoder;

class RetryLoadRunnable implements Runnable {
    final ThemeLoadListener owner;
    final List pendingList;

    RetryLoadRunnable(ThemeLoadListener owner, List pendingList) {
        this.owner = owner;
        this.pendingList = pendingList;
    }

    @Override
    public void run() {
        // The reload happens only while the host activity exists and is neither destroyed nor
        // finishing; otherwise no views are touched and nothing is loaded.
        if (this.owner.host.activity != null && !this.owner.host.activity.isDestroyed() && !this.owner.host.activity.isFinishing()) {
            this.owner.host.loadThemes(this.pendingList, false);
        } else if (Illl1llIIl.I1lIIlIl1l(2881)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
