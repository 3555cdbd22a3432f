/*
 * A Runnable that asks the AdScheduler singleton to load an image and reports the result to the
 * stored listener. It builds a fresh ImageKey from the item's title and url and passes the
 * wallpaper flag, with both trailing arguments set to zero.
 */
package app.theme.preview;

import app.cache.loader2.JsonCallback2;

class ApplyThemeTask implements Runnable {
    final ImageKey item;
    final JsonCallback2 listener;
    final PanelOwner owner;
    final boolean flag;

    ApplyThemeTask(PanelOwner owner, ImageKey item, JsonCallback2 listener,boolean isWallpaper) {
        this.owner = owner;
        this.item  = item;
        this.listener = listener;
        flag = isWallpaper;
    }
    @Override
    public void run() {
        AdScheduler.getInstance().load(new ImageKey(item.title,item.url),listener,flag,0,0);
    }
}
