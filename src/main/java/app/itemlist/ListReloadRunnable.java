/*
 * Pushes the activity's current items into its list adapter and reports an event that carries the
 * item count.
 */
package app.itemlist;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ListReloadRunnable implements Runnable {
    final ActivityHolder owner;
    ListReloadRunnable(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // While the adapter is still null nothing is set or reported.
        if (owner.activity.adapter != null) {
            owner.activity.adapter.setItems(owner.activity.items);
            Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), owner.activity.items == null ? StringDecoder.decode(new byte[]{}) : ("" + owner.activity.items.size()), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
