/*
 * Reads rows from the database behind the holder's eventLogger and passes them to an ImageCallback
 * as TrackedItem objects, running synchronously on the calling thread. The callback sees onStart,
 * then either onNext with the full list followed by onFinish, or onError. A partly built list is
 * never delivered.
 */
package app.calendar.ui;

import app.model.TrackedItem;

import android.database.Cursor;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import async.task.callback.ImageCallback;
import async.task.callback.SubscribeAction;

import util.strings.text.StringDecoder;

class EventsLoader implements SubscribeAction {
    final ThemeCardViewHolder holder;

    EventsLoader(ThemeCardViewHolder themeCardViewHolder) {
        this.holder = themeCardViewHolder;
    }

    @Override
    public void onNext(Object obj) {
        // The raw cast throws ClassCastException for any argument that is not an ImageCallback.
        loadEvents((ImageCallback) obj);
    }

    public void loadEvents(ImageCallback<? super List<TrackedItem>> callback) {
        try {
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            callback.onStart();
            List arrayList = new ArrayList();
            Cursor cursor = null;
            try {
                try {
                    // The query reads all columns with no filter or grouping; only the table, the
                    // ordering and the row limit come from decoded strings.
                    cursor = this.holder.eventLogger.getWritableDatabase().query(false, StringDecoder.decode(new byte[]{}), null, null, null, null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    while (cursor.moveToNext()) {
                        // getColumnIndex returns -1 for an absent column, so the getter throws and
                        // the inner catch passes the exception to onError.
                        arrayList.add(new TrackedItem(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})))));
                    }
                    ((ImageCallback) callback).onNext((Object) arrayList);
                    callback.onFinish();
                } catch (Exception e) {
                    callback.onError(e);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (I1111IlIlI.I11IllI11l(229754970L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
