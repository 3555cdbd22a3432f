package app.theme.preview;

import java.lang.ref.SoftReference;

import app.ads.loader2.ListItem2;

/**
 * Notifies all listeners that an item was updated, then marks it as no longer loading.
 */
class ListenerDispatchTask implements Runnable {
    final RequestQueue registry;
    final ListItem2 item;
    ListenerDispatchTask(RequestQueue requestQueue, ListItem2 listItem) {
		registry = requestQueue;
		item = listItem;
	}

	/**
     * {@inheritDoc}
     */
    @Override
    public void run() {
		for(SoftReference<ResourceListener> listenerRef : registry.listeners){
        	ResourceListener listener = listenerRef.get();
        	if(listener != null){
        		listener.onItemUpdated(item);
        	}
        }
        item.setLoading(false);
        registry.pending.remove(item);
    }
}
