/*
 * Receives a list of ListItem results and stores each one in the owner StoreFilter's entries map
 * under its key, logging the count first. Errors only print their stack trace.
 */
package app.ads.loader2;

import app.log2.AppLog;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;

import java.util.List;

import app.common.callback.ImageCallback;

import util.strings.text.StringDecoder;

class ListLoadCallback extends ImageCallback<List<ListItem>> {

    /**
     * Must be set before onSuccess runs, since it is dereferenced for every item.
     */
    StoreFilter owner;

    @Override
    public void onError(Throwable throwable) {
        try {
            if (lI1l1lIlIl.l1Ill1lll1(1688688018L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            throwable.printStackTrace();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSuccess(List<ListItem> list) {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4618)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + list.size());
        for (ListItem listItem : list) {
            // A later item with a duplicate key replaces the earlier one. Existing entries that
            // are absent from this list are kept.
            owner.entries.put(listItem.key, listItem);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
