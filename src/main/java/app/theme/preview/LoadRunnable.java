/*
 * Runnable that asks the ListSource singleton to load its SortableItem. The ItemLoadCallback it
 * passes wraps this runnable, so the callback can reach the host, the item and the weak reference.
 */
package app.theme.preview;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class LoadRunnable implements Runnable {
    final ItemHost outer;
    final SortableItem item;
    /**
     * Held weakly so the referent can be collected while a load is pending; whoever reads it must
     * handle a cleared reference.
     */
    final WeakReference ref;

    LoadRunnable(ItemHost itemHost, SortableItem sortableItem, WeakReference weakReference) {
        this.outer = itemHost;
        this.item = sortableItem;
        this.ref = weakReference;
    }

    @Override
    public void run() {
        if (lI1l1lIlIl.l1Il1IIIII(243)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        ListSource.getInstance().load(this.item, new ItemLoadCallback(this));
    }
}
