/*
 * Applies a batch of content-provider updates. For each record in items it builds an update on
 * that record's URI, using the ContentValues at the same index in values, and syncs the record
 * through HostContainer. It then submits all operations in a single applyBatch call.
 */
package com.king.launcher;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class BatchUpdateTask implements Runnable {
    
    /**
     * items and values are parallel lists. values must hold at least as many entries as items, or
     * values.get(i) throws IndexOutOfBoundsException.
     */
    final ArrayList items;
    final ArrayList values;
    final ContentResolver resolver;
    
    BatchUpdateTask(ArrayList items, ArrayList values, ContentResolver resolver) {
        this.items = items;
        this.values = values;
        this.resolver = resolver;
    }
    
    @Override
    public void run() {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        int N = items.size();
        for (int i = 0; i < N; i++) {
            ContentRecord params = (ContentRecord)items.get(i);
            long id = params.seq;
            Uri uri = LauncherUris.buildUri(id, false);
            ContentValues values = (ContentValues)BatchUpdateTask.this.values.get(i);
            ops.add(ContentProviderOperation.newUpdate(uri).withValues(values).build());
            // Each record is synced inside the loop, before the batch is applied, so the sync
            // still happens if applyBatch later fails.
            HostContainer.syncItem(params, id, null);
        }
        try {
            resolver.applyBatch(StringDecoder.decode(new byte[]{}), ops);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
