package app.itemlist;

import android.database.Cursor;

import com.sys.launcher.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.TrackedItem;
import util.strings.text.StringDecoder;

/** Reads the saved notes (newest first) on a worker thread, then shows them (ListReloadRunnable, main thread). */
class ActivityHolder implements Runnable {
    final ItemListActivity activity;

    ActivityHolder(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<TrackedItem> notes = new ArrayList<>();
        Cursor cursor = null;
        try {
            // the notes table and its columns, named as NoteEditActivity's tasks write them
            cursor = activity.loader.getReadableDatabase().query(false, StringDecoder.decode(new byte[]{}), null, null,
                    null, null, null, StringDecoder.decode(new byte[]{}), null);
            while (cursor.moveToNext()) {
                notes.add(new TrackedItem(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))),
                        cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))),
                        cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))),
                        cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))),
                        cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})))));
            }
        } catch (Exception e) {
            // no notes table yet: an empty list
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        activity.items = notes;
        ThreadUtils.post(ThreadUtils.MAIN, new ListReloadRunnable(this));
    }
}
