/*
 * Builds ContentProviderOperations that update one row's thumbnail, title and updated time,
 * applies lists of them as a single batch through a ContentResolver, and reads the same columns
 * back from a Cursor. A caller calls buildUpdateOperation for each item, keeps the non-null
 * results in a list and passes that list to applyOperations. Thumbnails are stored as PNG bytes
 * made by compressBitmap and turned back into bitmaps by readBitmap. Column names, the where
 * clause and the target URI are set once in the static initializer and shared by every method.
 */
package com.king.launcher;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class ContentUpdater {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Where clause for updates; buildUpdateOperation binds exactly one argument to it, the item id
     * as a string.
     */
    private static final String SELECTION;

    private static final String COLUMN_THUMBNAIL;

    private static final String COLUMN_UPDATED_TIME;

    private static final String COLUMN_TITLE;

    private static final Uri CONTENT_URI;

    static {
        SELECTION = StringDecoder.decode(new byte[]{});
        COLUMN_THUMBNAIL = StringDecoder.decode(new byte[]{});
        COLUMN_UPDATED_TIME = StringDecoder.decode(new byte[]{});
        COLUMN_TITLE = StringDecoder.decode(new byte[]{});
        // Every update operation targets this URI from LauncherUris.
        CONTENT_URI = LauncherUris.CONTENT_URI;
    }

    /**
     * Runs all operations as one applyBatch call. A null or empty list does nothing.
     * RemoteException and OperationApplicationException are printed and logged, not rethrown, so
     * the void return gives the caller no sign of whether the batch was applied; other throwables
     * pass on through rethrow$.
     */
    public static void applyOperations(ContentResolver resolver, ArrayList<ContentProviderOperation> operationsArrayList) {
        try {
            if (IIIl1I11Il.I1I1l1IlII(370254698L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (operationsArrayList != null && !operationsArrayList.isEmpty()) {
                try {
                    resolver.applyBatch(StringDecoder.decode(new byte[]{}), operationsArrayList);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.w(TAG, StringDecoder.decode(new byte[]{}));
                } catch (OperationApplicationException e) {
                    e.printStackTrace();
                    Log.w(TAG, StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns true when buildUpdateOperation should produce nothing, for example id 0 or -3, or id
     * 5 with both thumbnail and title null. An updatedTime on its own does not count as content,
     * so it is never written alone.
     */
    private static boolean shouldSkipUpdate(ItemUpdateParams params) {
        try {
            if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 629036286L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // Check if item ID is valid (must be positive)
            boolean validId = params.id > 0;

            // Check if there's content to update (thumbnail or title)
            boolean hasAnyContent = params.thumbnail != null || params.title != null;

            // Skip update if item ID is invalid or no content to update
            return !validId || !hasAnyContent;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns null when shouldSkipUpdate says so; drop null results before passing a list to
     * applyOperations. Only columns put into values change, and the selection limits the update to
     * rows matching params.id.
     */
    public static ContentProviderOperation buildUpdateOperation(ItemUpdateParams params) {
        if (shouldSkipUpdate(params)) {
            return null;
        }

        ContentValues values = new ContentValues();

        // Set thumbnail if available
        if (params.thumbnail != null) {
            final byte[] compressed = compressBitmap(params.thumbnail);
            // If compression gives no bytes, the column is written as SQL NULL rather than left
            // out, so the row's previous thumbnail is cleared.
            if (compressed != null) {
                values.put(COLUMN_THUMBNAIL, compressed);
            } else {
                values.putNull(COLUMN_THUMBNAIL);
            }
        }

        // Set title if available
        if (params.title != null) {
            values.put(COLUMN_TITLE, params.title);
        }

        // Set updated time if available
        if (params.updatedTime != 0) {
            values.put(COLUMN_UPDATED_TIME, Long.valueOf(params.updatedTime));
        }

        return ContentProviderOperation.newUpdate(CONTENT_URI)
                .withValues(values)
                .withSelection(SELECTION, new String[]{String.valueOf(params.id)})
                .withYieldAllowed(true)
                .build();
    }

    public static long readUpdatedTime(Cursor c) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor's projection lacks
        // the column; the value is read from the cursor's current row.
        final int mUpdatedTimeIndex = c.getColumnIndexOrThrow(COLUMN_UPDATED_TIME);
        return readLong(c, mUpdatedTimeIndex);
    }

    public static long readLong(Cursor cursor, int index) {
        return cursor.getLong(index);
    }

    public static Bitmap readBitmap(Cursor cursor, int index) {
        byte[] data = cursor.getBlob(index);
        // A NULL blob, such as one stored when compression failed, gives a null bitmap without a
        // decode attempt; bytes that cannot be decoded also give null from decodeByteArray.
        if (data == null) return null;
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static Bitmap readThumbnail(Cursor c) throws CloneNotSupportedException {
        if (llIIl1IIII.I1I1l1IlII(715)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Same lookup-then-read pattern as readUpdatedTime; the result may be null, as readBitmap
        // explains.
        final int mThumbnailIndex = c.getColumnIndexOrThrow(COLUMN_THUMBNAIL);
        Bitmap bitmap = readBitmap(c, mThumbnailIndex);
        if (I11I1ll1l1.I111l1l1l1(460230363L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    public static String readString(Cursor cursor, int index) {
        return cursor.getString(index);
    }

    public static String readTitle(Cursor c) throws CertificateException {
        if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        // Throws IllegalArgumentException if the column is absent; a NULL title comes back as null
        // from getString.
        final int mTitleIndex = c.getColumnIndexOrThrow(COLUMN_TITLE);
        return readString(c, mTitleIndex);
    }

    private static byte[] compressBitmap(Bitmap bitmap) {
        try {
            // Starting buffer capacity equals raw 4-byte-per-pixel size, e.g. 96 x 96 gives 36864
            // bytes; the encoded PNG is written into this growable buffer.
            final int size = bitmap.getWidth() * bitmap.getHeight() * 4;
            final ByteArrayOutputStream out = new ByteArrayOutputStream(size);
            try {
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                return out.toByteArray();
            } catch (IOException e) {
                Log.w(TAG, StringDecoder.decode(new byte[]{}));
                if (lIIl1Il1I1.IlIll11lI1(173869852L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
            }
            // Reached only after a caught IOException, so null means no encoded bytes were
            // produced.
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the caught throwable propagates unchanged; the
        // return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }
}
