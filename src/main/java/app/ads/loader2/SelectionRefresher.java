/*
 * Recomputes which album items in a gallery are marked, given a list of selected items, then
 * redraws the adapter. Each row that has no loader and isn't recycled has both items unmarked
 * first, then marked again if its key matches any list entry. Rows that fail that check keep their
 * old marks. When the gallery has no rows, nothing changes and the adapter isn't notified.
 */
package app.ads.loader2;

import androidx.appcompat.app.I11IIlIll1;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.DigestException;
import java.util.List;

import util.strings.text.StringDecoder;

class SelectionRefresher implements Runnable {
    /**
     * Raw list cast to List<AlbumItem> in run, so an entry of another type throws
     * ClassCastException inside the loop.
     */
    final List items;
    final BaseListView gallery;

    SelectionRefresher(BaseListView gallery, List items) {
        this.gallery = gallery;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(499660029L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            if (null != gallery.rows) {
                for (ImageTaskInfo info : gallery.rows) {
                    if (!info.hasLoader() && !info.recycled) {
                        // The first item is used without a null check, so every eligible row must
                        // have one; the second may be null for a single-item row.
                        AlbumItem lIcon = info.first;
                        AlbumItem rIcon = info.second;
                        lIcon.setMarked(false);
                        if (null != rIcon) {
                            rIcon.setMarked(false);
                        }
                        for (AlbumItem item : (List<AlbumItem>) items) {
                            String key = null;
                            // Items that are not CachedTheme give getKey(); a CachedTheme gives a
                            // key only if it is also a CacheDirProvider, through getPath2(). A
                            // null entry gets no key and is skipped.
                            if (item != null && !(item instanceof CachedTheme)) {
                                key = item.getKey();
                            } else if (item instanceof CacheDirProvider) {
                                key = ((CacheDirProvider) item).getPath2();
                            }

                            if (null == key) {
                                continue;
                            }

                            // Matches only ever set the mark to true, so a later non-matching
                            // entry can't clear an earlier match.
                            if (key.equals(lIcon.getKey())) {
                                lIcon.setMarked(true);
                            }
                            if (null != rIcon && key.equals(rIcon.getKey())) {
                                rIcon.setMarked(true);
                            }
                        }
                    }
                }
                // Runs once after all rows are processed, even when no mark changed.
                gallery.adapter.notifyDataSetChanged();
                if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
