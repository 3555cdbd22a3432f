/*
 * Relays rewarded-ad lifecycle events to the app. An impression adds the held ad item to the list
 * view, and a dismissal asks the shared AdManager to refresh. The failure and reward callbacks
 * cast their untyped argument to a concrete type and pass it to a public helper method. Checked
 * exceptions raised inside the callbacks leave through sneakyThrow, so the interface methods need
 * no throws clause.
 */
package app.feed.ui2;

import app.ads.rewarded.AdEventListener;

import app.cache2.AdManager;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.InterruptedIOException;
import java.security.cert.CertificateParsingException;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

class AdRewardListener implements AdEventListener {

    final ItemListView handler;
    /**
     * The item given to handler.addTabItem on every impression; it is fixed at construction.
     */
    final ListItem2 rewardedAd;

    AdRewardListener(ItemListView handler, ListItem2 rewardedAd) {
        this.handler = handler;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onFailed(Object error) {
        try {
            // The error object is cast to Integer, so any other non-null type throws
            // ClassCastException, which the catch below rethrows unchanged.
            onCountChanged((Integer) error);
            if (lII1ll1lIl.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 202355423L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onImpression() {
        // Every impression callback adds the same item again; nothing here stops a duplicate entry
        // if impressions repeat.
        handler.addTabItem(rewardedAd);
    }

    public void onCountChanged(Integer count) {
        if (l11IIl1l11.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 214400682L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDismissed() {
        // The refresh goes through the singleton instance, not through the handler.
        AdManager.getInstance().refresh();
    }

    @Override
    public void onRewarded(Object item) {
        // The same cast rule as onFailed applies: an argument that is not a RewardItem raises
        // ClassCastException.
        onRewardEarned((RewardItem) item);
    }

    public void onRewardEarned(RewardItem item){
        try {
            if (I11IIlIll1.I1lIIlIl1l(1198979988L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
