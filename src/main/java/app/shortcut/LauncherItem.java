package app.shortcut;

/**
 * One item of a launcher's favourites table as {@link ShortcutLoader} reads it: its row id, its
 * cell, the screen and container it sits in and its span.
 */
public abstract class LauncherItem {
    public final int itemType;
    public final int id;
    public int cellX;
    public int cellY;
    public int spanX = 1;
    public int spanY = 1;
    public int screen;
    public int container;
    /** The flattened component of an app, or the title of a folder. */
    public String name;

    protected LauncherItem(int itemType, int id, int cellX, int cellY) {
        this.itemType = itemType;
        this.id = id;
        this.cellX = cellX;
        this.cellY = cellY;
    }
}
