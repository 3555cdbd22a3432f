package app.shortcut;

import android.content.Intent;
import android.graphics.Bitmap;

/** A shortcut: its intent (as a URI), its label and its icon. */
public class ShortcutItem extends LauncherItem {
    public String intentUri;
    public CharSequence label;
    public Intent.ShortcutIconResource iconResource;
    public Bitmap icon;
    public int folderId = -1;

    public ShortcutItem(int id, int cellX, int cellY) {
        super(ItemTypes.ITEM_TYPE_SHORTCUT, id, cellX, cellY);
    }
}
