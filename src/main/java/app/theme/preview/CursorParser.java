package app.theme.preview;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Reads wallpaper records from a cursor of the records table. */
class CursorParser {
    private static final CursorParser INSTANCE = new CursorParser();

    static CursorParser getInstance() {
        return INSTANCE;
    }

    /** The cursor's rows as records (each marked when marked); null for no cursor. The cursor stays open. */
    List<SortableItem> parse(Cursor cursor, boolean marked) {
        if (cursor == null) {
            return null;
        }
        List<SortableItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            SortableItem item = new SortableItem(marked);
            CachedPage.readFromCursor(cursor, item);
            items.add(item);
        }
        return items;
    }
}
