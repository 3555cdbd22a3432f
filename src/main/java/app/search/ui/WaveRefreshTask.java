/*
 * Refreshes the search bar's wave view after trending items load. If the bar is not searching yet,
 * it first enters search on the SearchView. When sandboxed and the callback reports destroyed, it
 * returns early without touching any view. Throwables are rethrown unchanged.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.arch.core.internal.ArchTaskCheck;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class WaveRefreshTask implements Runnable {
    final TrendingDataListener owner;
    
    WaveRefreshTask(TrendingDataListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        try {
            // In sandboxed mode, getCallback() must be non-null here because this line does not
            // check it.
            if (SdkManager.sandboxed && SdkManager.getInstance().getCallback().isDestroyed()) {
                return;
            }
            if (owner.owner.isSearching()) {
                owner.owner.getSearchBarWaveView().refresh();
                if (AppCompatWindowCheck.isTaggedWithSeed(StringDecoder.decode(new byte[]{}),
                        169731290L)) {
                    throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // Search is entered before the refresh so the wave view is refreshed in the search
                // state.
                owner.activity.enterSearch();
                owner.owner.getSearchBarWaveView().refresh();
                if (ArchTaskCheck.isTagged(StringDecoder.decode(new byte[]{}))) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
