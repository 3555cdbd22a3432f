package app.shortcut;

/** A folder; {@link #name} holds its title and its children name it by {@link #id}. */
public class FolderItem extends LauncherItem {

    public FolderItem(int id, int cellX, int cellY) {
        super(ItemTypes.ITEM_TYPE_FOLDER, id, cellX, cellY);
    }
}
