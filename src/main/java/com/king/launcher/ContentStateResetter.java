/*
 * Clears a pending state held by SettingsManager, in some cases first updating a row in the
 * launcher content provider. With z true, or when the first query gives incomplete values or a
 * third-column value of 4, the state is cleared without touching the provider. Otherwise it checks
 * that exactly one row matches the values read, writes 4 and 0 into two columns of the rows
 * matching SELECTION_ARG, and then clears.
 */
package com.king.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.constraintlayout.widget.III111llIl_2;

import java.io.CharConversionException;
import java.io.UTFDataFormatException;
import java.util.concurrent.BrokenBarrierException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class ContentStateResetter {

    private static final String SELECTION_ARG = StringDecoder.decode(new byte[]{});

    public static void resetState(boolean z)
    throws CharConversionException, UTFDataFormatException, BrokenBarrierException {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10162)) {
        throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }

        // Returns before any query when nothing is pending, so z has no effect then.
        if (!SettingsManager.getInstance().isPending()) {
        return;
        }

        if (z) {
        SettingsManager.getInstance().clear();
        return;
        }

        ContentResolver contentResolver = DesktopManager.getInstance().getContext().getContentResolver();
        Uri uri = LauncherUris.CONTENT_URI;
        Cursor query = contentResolver.query(uri, null, StringDecoder.decode(new byte[]{}), new String[]{SELECTION_ARG}, null);

        // -1 marks a value not read. If the cursor is empty or every read fails, the sentinels
        // survive and only the clear happens. When several rows match, the values come from the
        // last row.
        int i = -1;
        int i2 = -1;
        long j = -1;

        // A null cursor makes the first getColumnIndexOrThrow throw NullPointerException, which
        // the catch swallows, leaving the -1 sentinels in place.
        try {
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
            while (query.moveToNext()) {
            try {
                i2 = query.getInt(columnIndexOrThrow);
                j = query.getLong(columnIndexOrThrow2);
                i = query.getInt(columnIndexOrThrow3);
            } catch (Exception unused) {
            }
            }
        } catch (Exception unused2) {
        }
        } finally {
        if (query != null) {
            query.close();
        }
        }

        // Example: a row with i2 = 3, j = 12, i = 2 passes both checks and reaches the second
        // query.
        if (i2 == -1 || j == -1 || i == -1) {
        SettingsManager.getInstance().clear();
        return;
        } else if (i == 4) {
        SettingsManager.getInstance().clear();
        return;
        } else {
        // The selection arguments are j, i2 and -100 as strings; for j = 12 and i2 = 3 they are
        // "12", "3" and "-100".
        Cursor query2 = contentResolver.query(uri, null, StringDecoder.decode(new byte[]{}), new String[]{Long.toString(j), Long.toString(i2), Long.toString(-100L)}, null);

        boolean z2 = true;
        try {
            try {
            // Any count other than exactly one, including zero, skips the update. If getCount
            // throws, for example on a null cursor, z2 stays true and the update still runs.
            if (query2.getCount() != 1) {
                z2 = false;
            }
            } catch (Exception unused3) {
            }
        } finally {
            if (query2 != null) {
            query2.close();
            }
        }

        if (z2) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(4));
            contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(0));
            try {
            // A failing update is ignored; the pending state is cleared on the next step
            // regardless.
            contentResolver.update(uri, contentValues, StringDecoder.decode(new byte[]{}), new String[]{SELECTION_ARG});
            } catch (Exception unused4) {
            }
        }
        SettingsManager.getInstance().clear();
        }

        if (androidx.loader.content.drawable.lll11IIIlI.I1lIIlIl1l(1442)) {
        throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }
}
