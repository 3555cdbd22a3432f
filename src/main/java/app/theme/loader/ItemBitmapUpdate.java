package app.theme.loader;

import android.graphics.Bitmap;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

import java.util.List;

/** On the main thread: the picture of the listed theme at index came; the shown cell of that theme takes it. */
class ItemBitmapUpdate implements Runnable {
    final BitmapResultHandler2 handler;
    final int index;
    final Bitmap bitmap;

    ItemBitmapUpdate(BitmapResultHandler2 handler, int index, Bitmap bitmap) {
        this.handler = handler;
        this.index = index;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        List<ThemeDIYInfo> themes = handler.host.themeList.getThemes();
        if (index < 0 || index >= themes.size()) {
            return;
        }
        ThemeDIYInfo theme = themes.get(index);
        for (ThemeRowHolder row : handler.host.holders) {
            for (ThemeItemHolder item : new ThemeItemHolder[]{row.leftItem, row.middleItem, row.rightItem}) {
                if (item != null && item.object == theme && item.image != null) {
                    item.image.setImageBitmap(bitmap);
                }
            }
        }
    }
}
