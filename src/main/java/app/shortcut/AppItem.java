package app.shortcut;

/** An app on the desktop or in a folder; {@link #name} holds its flattened component. */
public class AppItem extends LauncherItem {
    public int appFlags;
    public int folderId = -1;
    /** Whether {@link #key} is the component's own key rather than a join of its candidate keys. */
    public boolean hasKey;
    public String key;

    public AppItem(int id, int cellX, int cellY) {
        super(ItemTypes.ITEM_TYPE_APPLICATION, id, cellX, cellY);
    }
}
