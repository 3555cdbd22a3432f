/*
 * Tells each ResourceListener in the queue that is still reachable that the item was released. It
 * then clears the item's pending flag and removes the item from the queue's pending collection.
 * Listeners whose soft reference has been cleared are skipped, not removed.
 */
package app.theme.preview;

import java.lang.ref.SoftReference;

import app.ads.loader2.ListItem2;

class ObserverNotifier implements Runnable {
	private final RequestQueue owner;
	private final ListItem2 item;

	ObserverNotifier(RequestQueue scrollContainer, ListItem2 listItem2) {
		this.owner = scrollContainer;
		this.item = listItem2;
	}

    @Override
    public void run() {
        for (SoftReference<ResourceListener> reference : this.owner.listeners) {
            ResourceListener listener = reference.get();
            if (listener != null) {
                listener.onItemReleased(this.item);
            }
        }
        this.item.setPending(false);
        this.owner.pending.remove(this.item);
    }
}
