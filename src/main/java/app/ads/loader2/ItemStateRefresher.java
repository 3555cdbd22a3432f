/*
 * Re-syncs the selection flags of the owner's rows with a list of items, then asks the owner's
 * adapter to redraw. For each row that has no loader and is not recycled, it clears the selection
 * on the row's first item and optional second item. It then sets selection back on any item whose
 * path matches a path taken from the list.
 */
package app.ads.loader2;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.Il1llII1ll;

import java.net.MalformedURLException;
import java.security.cert.CRLException;
import java.util.List;

import util.strings.text.StringDecoder;

class ItemStateRefresher implements Runnable {
    final BaseListView owner;
    final List list;

    ItemStateRefresher(BaseListView galleryPanel, List list) {
        this.owner = galleryPanel;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6299)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // With no rows there is nothing to sync, so the method returns without notifying the
            // adapter.
            if (this.owner.rows == null) {
                if (l1lIl1IIII.I1I1l1IlII(2300)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            for (ImageTaskInfo imageTaskInfo : this.owner.rows) {
                // Rows that are still loading or already recycled keep their current flags.
                if (!imageTaskInfo.hasLoader() && !imageTaskInfo.recycled) {
                    AlbumItem firstItem = imageTaskInfo.first;
                    AlbumItem secondItem = imageTaskInfo.second;
                    // Flags are cleared before matching, so an item ends up selected only if a
                    // matching path appears in the list on this pass. The first item is used
                    // without a null check; the second may be null.
                    firstItem.setSelected(false);
                    if (secondItem != null) {
                        secondItem.setSelected(false);
                    }
                    // The field is a raw List, so each element is cast to AlbumItem here; the list
                    // must hold only AlbumItem elements or nulls.
                    for (AlbumItem item : (List<AlbumItem>) this.list) {
                        String path;
                        // Null entries and CachedTheme entries give a path only through
                        // CacheDirProvider.getPath2(); null never matches that check, so null
                        // entries are skipped.
                        if (item == null || (item instanceof CachedTheme)) {
                            if (item instanceof CacheDirProvider) {
                                path = ((CacheDirProvider) item).getPath2();
                            } else {
                                path = null;
                            }
                        } else {
                            path = item.getPath();
                        }
                        if (path != null) {
                            if (path.equals(firstItem.getPath())) {
                                firstItem.setSelected(true);
                            }
                            if (secondItem != null && path.equals(secondItem.getPath())) {
                                secondItem.setSelected(true);
                            }
                        }
                    }
                }
            }
            // The adapter is notified once, after every row has been processed.
            this.owner.adapter.notifyDataSetChanged();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given throwable unchanged; the unchecked generic cast lets checked exceptions
     * leave run() without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
