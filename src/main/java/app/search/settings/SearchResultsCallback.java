/*
 * Listener for loaded search entries that ignores a null list and otherwise hands the list to a
 * ResultsPoster posted through MainHandler, so the activity's list and views are updated inside
 * that posted task rather than inside this callback.
 */
package app.search.settings;

import app.search.ui.Listener;

import androidx.collection.util.core.lIlIllIllI;

import com.king.business.sdk.search.model.SearchEntry;
import com.sys.launcher.utils.MainHandler;

import java.net.MalformedURLException;
import java.util.List;

import util.strings.text.StringDecoder;

class SearchResultsCallback implements Listener {
    final SearchEngineSettingsActivity owner;

    SearchResultsCallback(SearchEngineSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemsLoaded(List<SearchEntry> list) {
        try {
            // A null list leaves the current engine list and views unchanged.
            if (list == null) {
                if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            MainHandler.post(0, new ResultsPoster(this, list));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
