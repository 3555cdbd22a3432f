/*
 * Runnable that swaps newly loaded items into the settings activity's engineList, reached through
 * the callback as owner.owner, and then builds the engine views from the refreshed list.
 */
package app.search.settings;

import androidx.core.widget.III1I1lllI;

import java.security.cert.CertStoreException;
import java.util.List;

import util.strings.text.StringDecoder;

class ResultsPoster implements Runnable {
    final SearchResultsCallback owner;
    final List items;

    ResultsPoster(SearchResultsCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            if (III1I1lllI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 525134646L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            owner.owner.engineList.clear();
            owner.owner.engineList.addAll(items);
            // addEngineViews runs after the list is filled, so the views are built from the new
            // items rather than the old ones.
            owner.owner.addEngineViews();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
