/*
 * Notifies the dragger of the item only if the pager still shows page x and an item listener is
 * set when this runs, so a selection for a page that is no longer current is dropped.
 */
package app.pager;

import androidx.constraintlayout.widget.I1lllI1l1l;

import com.king.launcher.FolderItem;

import util.strings.text.StringDecoder;

class ItemSelectRunnable implements Runnable {
    final PageDragger dragger;
    final int x;
    final FolderItem item;

    ItemSelectRunnable(PageDragger dragger, int x, FolderItem data) {
        this.dragger = dragger;
        this.x = x;
        this.item = data;
    }

    @Override
    public void run() {
        if (I1lllI1l1l.I1lIIlIl1l(251650464L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        if (this.x == this.dragger.pager.getCurrentItem()) {
            if (this.dragger.itemListener != null) {
                this.dragger.onItemSelected(this.item);
            }
        }
    }
}
