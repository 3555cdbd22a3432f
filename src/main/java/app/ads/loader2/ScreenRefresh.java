/*
 * Runnable that shows the ad loader's pending items when there are any, otherwise its empty state.
 */
package app.ads.loader2;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class ScreenRefresh implements Runnable {
    final CallbackDispatcher dispatcher;

    ScreenRefresh(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (lIIIlll1l1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // The size is read at run time, so items added after posting count, and zero pending items
        // takes the empty branch.
        if (dispatcher.adLoader.pendingItems.size() > 0) dispatcher.adLoader.showItems();
        else dispatcher.adLoader.showEmpty();
    }
}
