package com.king.launcher;

import android.database.Cursor;

/**
 * Column indexes of a cursor over this launcher's own favorites table (LauncherContract.CONTENT_URI);
 * -1 for a column the cursor lacks. Column names as in app.launcher.model.ItemColumnIndexes.
 */
public class ItemColumnIndices {
    public final int idIndex;
    public final int titleIndex;
    public final int itemTypeIndex;
    public final int screenIndex;
    public final int cellXIndex;
    public final int cellYIndex;
    public final int spanXIndex;
    public final int spanYIndex;
    public final int packageNameIndex;
    public final int classNameIndex;
    /** The container column (-100 desktop, -101 dock, or a folder's id). */
    public final int valueIndex;
    /** The intent column (the item's intent as a URI). */
    public final int extraIndex;

    public ItemColumnIndices(Cursor cursor) {
        idIndex = cursor.getColumnIndex("_id");
        titleIndex = cursor.getColumnIndex("title");
        itemTypeIndex = cursor.getColumnIndex("itemType");
        screenIndex = cursor.getColumnIndex("screen");
        cellXIndex = cursor.getColumnIndex("cellX");
        cellYIndex = cursor.getColumnIndex("cellY");
        spanXIndex = cursor.getColumnIndex("spanX");
        spanYIndex = cursor.getColumnIndex("spanY");
        packageNameIndex = cursor.getColumnIndex("packageName");
        classNameIndex = cursor.getColumnIndex("componentName");
        valueIndex = cursor.getColumnIndex("container");
        extraIndex = cursor.getColumnIndex("intent");
    }
}
