package app.launcher.model;

import android.database.Cursor;

/** Column indexes of a launcher favorites cursor (-1 for a column the cursor lacks). */
public class ItemColumnIndexes {
    public final int id;
    public final int itemType;
    public final int container;
    public final int screen;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;
    public final int intent;
    public final int title;
    public final int icon;
    public final int iconPackage;
    public final int iconResource;
    public final int appWidgetId;
    public final int appWidgetProvider;
    public final int componentName;
    public final int packageName;

    public ItemColumnIndexes(Cursor c) {
        this(c, null);
    }

    /** The screen column is the one the loader names (launchers differ there). */
    public ItemColumnIndexes(Cursor c, AbstractItemLoader loader) {
        id = c.getColumnIndex("_id");
        itemType = c.getColumnIndex("itemType");
        container = c.getColumnIndex(loader != null ? loader.getDescription() : "container");
        screen = c.getColumnIndex(loader != null ? loader.getIdColumnName() : "screen");
        cellX = c.getColumnIndex("cellX");
        cellY = c.getColumnIndex("cellY");
        spanX = c.getColumnIndex("spanX");
        spanY = c.getColumnIndex("spanY");
        intent = c.getColumnIndex("intent");
        title = c.getColumnIndex("title");
        icon = c.getColumnIndex("icon");
        iconPackage = c.getColumnIndex("iconPackage");
        iconResource = c.getColumnIndex("iconResource");
        appWidgetId = c.getColumnIndex("appWidgetId");
        appWidgetProvider = c.getColumnIndex("appWidgetProvider");
        componentName = c.getColumnIndex("componentName");
        packageName = c.getColumnIndex("packageName");
    }
}
