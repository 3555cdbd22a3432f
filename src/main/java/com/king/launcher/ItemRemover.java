/*
 * Deletes one stored item through the ContentResolver, then drops it from HostContainer's shared
 * in-memory collections, choosing the lists by the item's kind. The row is deleted before any
 * collection changes, so a failing delete leaves memory untouched, and any throwable is rethrown
 * unchanged.
 */
package com.king.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.I1l1IIl111;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ItemRemover implements Runnable {
    final ContentResolver resolver;
    final Uri uri;

    private final ContentRecord item;

    public ItemRemover(Context context, ContentRecord contentRecord) {
        resolver = context.getContentResolver();
        // The Uri is fixed here from the item's seq, so a later change to seq does not change
        // which row run deletes.
        uri = LauncherUris.buildUri(contentRecord.seq, false);
        item = contentRecord;
    }

    @Override
    public void run() {
        try {
            if (I1l1IIl111.IlIIllIlIl(246853763L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            resolver.delete(uri, null, null);
            switch (item.kind) {
                case 0:
                case 1:
                    HostContainer.workspaceItems.remove(item);
                    break;
                case 2:
                    // Folders are keyed by seq, unlike the lists here that remove the record
                    // itself.
                    HostContainer.folders.remove(item.seq);
                    // Report any items still placed in the removed folder.
                    for (ContentRecord itemInDb : HostContainer.itemsById.values()) {
                        // A record whose startMs equals the folder's seq counts as still inside
                        // it; such records are only logged and reported, never removed here.
                        if (itemInDb.startMs == item.seq) {
                            String desc = StringDecoder.decode(new byte[]{}) + item + StringDecoder.decode(new byte[]{}) + itemInDb +
                                    StringDecoder.decode(new byte[]{});
                            Log.e(StringDecoder.decode(new byte[]{}), desc);
                            LauncherUtils.reportEvent(13, item.toString(), itemInDb.toString());
                        }
                    }
                    // falls through
                case 101:
                    HostContainer.workspaceItems.remove(item);
                    break;
                case 4:
                case 102:
                    HostContainer.appWidgets.remove(item);
                    break;
            }

            // Runs for every kind, including kinds no case names, so the item leaves the id map
            // and the full list even when no kind-specific list held it.
            HostContainer.itemsById.remove(item.seq);
            HostContainer.allItems.remove(item);
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 988939698L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
