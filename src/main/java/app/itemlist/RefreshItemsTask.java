package app.itemlist;

import android.database.sqlite.SQLiteDatabase;

import com.sys.launcher.utils.ThreadUtils;

import java.util.List;

import app.model.TrackedItem;
import util.strings.text.StringDecoder;

/** Deletes the ticked notes on a worker thread, then leaves selection mode and reloads the list (main thread). */
class RefreshItemsTask implements Runnable {
    final ItemListActivity activity;

    RefreshItemsTask(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<TrackedItem> selected = activity.adapter != null ? activity.adapter.getSelected() : null;
        if (selected != null && !selected.isEmpty()) {
            SQLiteDatabase db = activity.loader.getWritableDatabase();
            for (TrackedItem item : selected) {
                // same table and id condition as DeleteNoteTask
                db.delete(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        new String[]{String.valueOf(item.getIndex())});
            }
        }
        ThreadUtils.post(ThreadUtils.MAIN, new Runnable() {
            @Override
            public void run() {
                try {
                    activity.setSelectionMode(false);
                } catch (Exception ignored) {
                }
                activity.reloadItems();
            }
        });
    }
}
