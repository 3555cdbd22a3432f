/*
 * Runnable that goes through the dispatcher to its owner: if the owner already holds items it
 * reloads them, and otherwise it calls refreshItems(false).
 */
package app.theme.preview;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

/**
 * Task to refresh item pagers.
 */
class PagerRefreshRunnable implements Runnable {
    final CallbackDispatcher owner;

    PagerRefreshRunnable(CallbackDispatcher callbackDispatcher) {
		owner = callbackDispatcher;
	}

	/**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        if (I11I1I1lI1.lIIllII1l1(161055377L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if(owner.owner.items.size() > 0){
            owner.owner.reloadItems();
        }else{
            owner.owner.refreshItems(false);
        }
    }
}
