/*
 * Writes one SortableItem into the store's database as a row. It first runs a delete whose
 * arguments include the item's row id, then inserts a fresh row built from the item's fields and
 * the current time. The selected flag is stored as 1 or 0, and the time as text. The two steps run
 * in this order each time run() is called, with no transaction around them.
 */
package app.theme.preview;

import android.content.ContentValues;

import androidx.appcompat.app.lII1ll1lIl;

import util.strings.text.StringDecoder;

class RecordInsertTask implements Runnable {
    final SortableItem item;
    final Store store;

    RecordInsertTask(Store store, SortableItem sortableItem) {
        this.store = store;
        this.item = sortableItem;
    }

    @Override
    public void run() {
        // Remove any existing row for this item before inserting the fresh one
        this.store.database.delete(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{}), "" + this.item.getRowId()});
        // The delete's where clause takes two arguments, a decoded value and the row id as text,
        // e.g. "42" for row id 42.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}), Long.valueOf(this.item.getRowId()));
        contentValues.put(StringDecoder.decode(new byte[]{}), this.item.getTitle());
        contentValues.put(StringDecoder.decode(new byte[]{}), this.item.getFilePath());
        contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(this.item.getPageSize()));
        // The time of writing, in epoch milliseconds, is stored as a decimal string and not as a
        // number.
        contentValues.put(StringDecoder.decode(new byte[]{}), "" + System.currentTimeMillis());
        // The boolean becomes an integer column: true gives 1, false gives 0.
        contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(this.item.isSelected() ? 1 : 0));
        contentValues.put(StringDecoder.decode(new byte[]{}), this.item.getEtag());
        contentValues.put(StringDecoder.decode(new byte[]{}), this.item.getPackageName());
        contentValues.put(StringDecoder.decode(new byte[]{}), this.item.getBody());
        contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(this.item.getRefCount()));
        contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(this.item.getStatus()));
        // Passing null as the second argument means a fully empty ContentValues would make the
        // insert fail. Here each put adds a value, so that cannot happen.
        this.store.database.insert(StringDecoder.decode(new byte[]{}), null, contentValues);
        if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }
}
