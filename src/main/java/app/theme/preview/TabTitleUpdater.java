/*
 * Runnable that writes a holder's loadState into its hint view and makes the hint visible. It does
 * so only while the holder is still in the owner's itemHolders list and the holder's progress bar
 * is VISIBLE, so a holder that was removed or has finished loading is left unchanged.
 */
package app.theme.preview;

import android.view.View;
import androidx.collection.util.core.SparseArrayGuard;

import util.strings.text.StringDecoder;

class TabTitleUpdater implements Runnable {
    final FavoriteItemHolder holder;
    final FavoriteItemCallback callback;

    TabTitleUpdater(FavoriteItemCallback callback, FavoriteItemHolder favoriteItemHolder) {
        this.callback = callback;
        this.holder = favoriteItemHolder;
    }

    @Override
    public void run() {
        if (SparseArrayGuard.check(885076182L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{84}));
        }
        // The null check on itemHolders comes first, so contains() is never called on a null list.
        if (this.callback.owner.itemHolders != null && this.callback.owner.itemHolders.contains(this.holder) && this.holder.progressBar.getVisibility() == View.VISIBLE) {
            this.holder.hintView.setVisibility(View.VISIBLE);
            // The text is loadState followed by a fixed suffix that StringDecoder produces.
            this.holder.hintView.setText(this.holder.loadState + StringDecoder.decode(new byte[]{70}));
        }
    }
}
