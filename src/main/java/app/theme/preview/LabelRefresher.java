package app.theme.preview;

import android.view.View;
import util.strings.text.StringDecoder;

class LabelRefresher implements Runnable {
    final EventHost host;
    final BitmapSource item;

    LabelRefresher(EventHost host, BitmapSource item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void run() {
        // Only show the label while the item is still listed and its view is visible.
        if (this.host.owner.activeItems != null && this.host.owner.activeItems.contains(this.item)
                && this.item.contentView.getVisibility() == View.VISIBLE) {
            this.item.labelView.setVisibility(View.VISIBLE);
            this.item.labelView.setText(this.item.progress + StringDecoder.decode(new byte[]{70}));
        }
    }
}
