/*
 * Runnable that replaces the owner activity's engineList with the given items and then refreshes
 * the selection display, so the selection is redrawn against the new list.
 */
package app.search.settings;

import androidx.constraintlayout.widget.lII111IIl1;

import java.security.NoSuchProviderException;
import java.util.List;

import util.strings.text.StringDecoder;

class ListUpdater implements Runnable {
    final SearchEngineSettingsActivity owner;
    final List items;

    ListUpdater(SearchEngineSettingsActivity owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            if (lII111IIl1.IlIIllIlIl(486278742L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // Clearing before addAll leaves engineList holding exactly the new items in their
            // order, with no leftovers from earlier loads.
            owner.engineList.clear();
            owner.engineList.addAll(items);
            owner.refreshSelection();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
