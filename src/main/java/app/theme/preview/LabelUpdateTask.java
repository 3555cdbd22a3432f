/*
 * Runnable that shows a source's progress in its label, but only while the owner still lists that
 * source as active and its content view is visible.
 */
package app.theme.preview;

import android.view.View;
import util.strings.text.StringDecoder;

class LabelUpdateTask implements Runnable {
    final BitmapSource source;
    final EventHost host;

    LabelUpdateTask(EventHost eventHost, BitmapSource bitmapSource) {
        this.host = eventHost;
        this.source = bitmapSource;
    }

    @Override
    public void run() {
        // The null check comes first so that contains() is never called on a missing list; a
        // source removed from the list or hidden in the meantime leaves its label untouched.
        if (this.host.owner.activeItems != null && this.host.owner.activeItems.contains(this.source) && this.source.contentView.getVisibility() == View.VISIBLE) {
            this.source.labelView.setVisibility(View.VISIBLE);
            // The label text is the progress value with a decoded suffix appended.
            this.source.labelView.setText(this.source.progress + StringDecoder.decode(new byte[]{70}));
        }
    }
}
