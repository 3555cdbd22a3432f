/*
 * Runnable that takes the Bitmap held in the second slot of a Pair and sets it on the preview and
 * on both effect views of the holder's item. It then hides that item's loading view, label,
 * progress bar and placeholder, and asks the activity to refresh its button state for the item. It
 * touches views, so it has to run on the UI thread.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;

import androidx.core.widget.ScrollWidgetGuard;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

class BitmapApplyTask implements Runnable {
    final PairEventHandler holder;
    final Pair bitmapPair;

    BitmapApplyTask(PairEventHandler holder, Pair bitmapPair) {
        this.holder = holder;
        this.bitmapPair = bitmapPair;
    }

    @Override
    public void run() {
        try {
            // The three views share one Bitmap instance. If second is not a Bitmap, the cast
            // throws, and catch rethrows it unchanged.
            this.holder.item.preview.setBitmap((Bitmap) this.bitmapPair.second);
            this.holder.item.effectView.setBitmap((Bitmap) this.bitmapPair.second);
            this.holder.item.secondEffectView.setBitmap((Bitmap) this.bitmapPair.second);
            int position = this.holder.item.position;
            this.holder.host.activity.dragView.getCurrentItem();
            // All four loading indicators are set to GONE, not INVISIBLE, so they stop taking
            // layout space once the bitmap is shown.
            this.holder.item.loadingView.setVisibility(View.GONE);
            this.holder.item.loadingLabel.setVisibility(View.GONE);
            this.holder.item.progressBar.setVisibility(View.GONE);
            this.holder.item.placeholderView.setVisibility(View.GONE);
            // This call comes after the indicators are hidden, so the button state is computed for
            // an item whose image is already in place.
            this.holder.host.activity.setButtonEnableStatus(this.holder.item);
            if (ScrollWidgetGuard.check(StringDecoder.decode(new byte[]{}), 327989125L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
