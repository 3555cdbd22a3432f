package app.theme.preview;

import android.graphics.Bitmap;
import android.util.Pair;

/** On the main thread: a favourite's picture came; its holder shows it and leaves the loading state. */
class PairResultTask implements Runnable {
    final PairEventListener listener;
    final Pair pair;

    PairResultTask(PairEventListener listener, Pair pair) {
        this.listener = listener;
        this.pair = pair;
    }

    @Override
    public void run() {
        FavoriteItemHolder holder = listener.delegate;
        if (holder == null || !(pair.second instanceof Bitmap)) {
            return;
        }
        Bitmap bitmap = (Bitmap) pair.second;
        if (holder.iconView != null) {
            holder.iconView.setImageBitmap(bitmap);
        }
        if (holder.item != null) {
            holder.item.setBitmap(bitmap);
        }
        holder.showContent();
    }
}
