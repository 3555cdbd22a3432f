/*
 * Cycles through the host view's hotSearchData with a shared cursor. It hands out batches of
 * non-null entries that continue where the previous batch stopped and wrap past the end. After
 * each batch, it asks the search request singleton to reload if the host's endTime has passed.
 * advance moves the cursor backwards, and reset returns it to the start.
 */
package app.launcher.search.trending;

import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;

import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class TrendingRotator {
    final TrendingSearchView host;
    /**
     * Cursor into hotSearchData; after a batch it points one past the last scanned entry, modulo
     * the list size.
     */
    private int index;

    public TrendingRotator(TrendingSearchView host) {
        this.host = host;
    }

    public void reset() {
        this.index = 0;
    }

    public int getIndex() throws UnrecoverableKeyException {
        if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return this.index;
    }

    /**
     * Moves the cursor back by steps and wraps a negative result to size + next - 1; with size 5,
     * index 1 and steps 3, next is -2 and becomes 2. Results still below zero, as with an empty
     * list or steps larger than size, clamp to 0.
     */
    public void advance(int steps) {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 167535584L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        int size = this.host.hotSearchData.size();
        int next;
        if ((next = this.index - steps) < 0) {
            next = size + next - 1;
        }

        this.index = next;
        if (next < 0) {
            this.index = 0;
        }

    }

    public List<TrendingSearchData> pickTrending(int count) {
        try {
            if (lI1l1lIIIl.III11I1II1(655734029L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            } else {
                int size = this.host.hotSearchData.size();
                // A count of -1 or an empty list returns the host's list object itself, not a
                // batch, and skips the reload check.
                if (count != -1 && this.host.hotSearchData.size() != 0) {
                    int current = this.index;
                    // A cursor outside the list, for example after the list shrank, restarts at 0.
                    if (current < 0 || current >= size) {
                        this.reset();
                    }

                    List<TrendingSearchData> picked = new ArrayList<>(count);
                    int added = 0;

                    // Walks the list at most once, starting at the current index and wrapping around.
                    for(int scanned = 0; added < count && scanned < size; ++scanned) {
                        // A null entry uses up a scan step without being added, so a batch can
                        // hold fewer than count items. For example, size 4, index 3 and count 2
                        // with no nulls return entries 3 and 0 and leave the cursor at 1.
                        TrendingSearchData data = this.host.hotSearchData.get(this.index);
                        if (data != null) {
                            picked.add(data);
                            ++added;
                        }

                        ++this.index;
                        this.index %= size;
                    }

                    this.refreshIfStale();
                    return picked;
                } else {
                    List<TrendingSearchData> all = this.host.hotSearchData;
                    if (l11IIl1l11.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        all = null;
                    }

                    return all;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void refreshIfStale() {
        // An endTime of 0 or less disables the reload; otherwise the reload is requested on every
        // batch taken after endTime has passed.
        if (this.host.endTime > 0L && this.host.endTime < System.currentTimeMillis()) {
            SearchRequest.getInstance().load(true, new RefreshCallback(this));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
