package app.theme.preview;

import util.strings.text.StringDecoder;

class LabelRefresher implements Runnable {
    final EventHost host;
    final ListItem item;

    LabelRefresher(EventHost host, ListItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void run() {
        // Only show the label while the item is still listed and its view is visible.
        if (this.host.adapter.shownItems != null && this.host.adapter.shownItems.contains(this.item)
                && this.item.contentView.getVisibility() == 0) {
            this.item.badgeLabel.setVisibility(0);
            this.item.badgeLabel.setText(this.item.badgeCount + StringDecoder.decode(new byte[]{70}));
        }
    }
}
