/*
 * Runnable that writes whether the AdLoader singleton has finished loading into the owner's
 * session, keyed by the stored state value. When loading is done it also reports that state
 * together with the owner's joined handler keys. In both cases it then releases the loader.
 */
package app.facade;

import app.log2.AppLog;

import time.temporal.internal.IIIIl1lll1;

import app.engine.control.AdLoader;

import util.strings.text.StringDecoder;

import app.weather.location.EventReporter;

class ItemUpdateTask implements Runnable {
    /**
     * Not assigned in this class; run reads it as the first argument to both setState and
     * reportState.
     */
    int state;

    final UsageTracker owner;

    ItemUpdateTask(UsageTracker appUsageEnforcer) {
        super();
        this.owner = appUsageEnforcer;
    }

    @Override
    public void run() {
        AdLoader loader = AdLoader.getInstance();
        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + loader.isLoaded()
                + StringDecoder.decode(new byte[]{}) + state);
        // The loaded case writes 2 and reports the event. Otherwise only 1 is written and nothing
        // is reported.
        if (loader.isLoaded()) {
            owner.session.setState(state, 2);
            EventReporter.reportState(state, SortableItem.joinKeys(owner.handlers));
        } else {
            owner.session.setState(state, 1);
        }

        if (loader != null) {
            loader.release();
        }
        if (IIIIl1lll1.III11I1II1(1601)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }
}
