/*
 * Builds one ContentValues with two columns set to null and one set to 0. It applies them in a
 * single synchronous update to LauncherUris.CONTENT_URI through the given resolver.
 */
package com.king.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;

import util.strings.text.StringDecoder;

class ContentResolverUpdater implements Runnable {
    final CellLayoutOwner owner;
    final ContentResolver resolver;

    ContentResolverUpdater(CellLayoutOwner layoutOwner, ContentResolver contentResolver) {
        this.owner = layoutOwner;
        this.resolver = contentResolver;
    }

    @Override // java.lang.Runnable
    public void run() {
        ContentValues contentValues = new ContentValues();
        contentValues.putNull(StringDecoder.decode(new byte[]{}));
        contentValues.putNull(StringDecoder.decode(new byte[]{}));
        contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(0));
        StringDecoder.decode(new byte[]{});
        // Selection arguments are null, so the where clause must not contain any placeholder
        // arguments.
        this.resolver.update(LauncherUris.CONTENT_URI, contentValues, StringDecoder.decode(new byte[]{}), null);
    }
}
