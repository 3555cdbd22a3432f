/*
 * ActionListener that drives a BitmapSource forward on each completion. If the source is done, it
 * calls complete(). If not, it loads the next item when pendingItems is non-empty. Cancellation
 * does nothing.
 */
package app.theme.preview;

import androidx.core.widget.CoreWidgetCheckA;

import app.event.action.ActionListener;

import util.strings.text.StringDecoder;

class PagerCallback implements ActionListener {
    final BitmapSource source;

    PagerCallback(BitmapSource source) {
        this.source = source;
    }

    @Override
    public void onComplete() {
        if (CoreWidgetCheckA.check(1582)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // When the source is not done and pendingItems is empty, nothing is loaded and the source
        // waits for another caller. complete() runs only once done is true.
        if (!this.source.done) {
            if (this.source.pendingItems.size() > 0) {
                this.source.loadNext();
            }
            return;
        }
        this.source.complete();
    }

    @Override
    public void onCancel() {
    }
}
