/*
 * Turns a loaded ConfigSet into CacheEntry items handed to a PromoRepository with the default
 * event listener. On success the content is split and the valid entries are delivered. Failure and
 * init both deliver an empty list, so the repository gets a delivery on each path.
 */
package app.promo;

import app.core.checks.PayloadChecks;

import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;

import app.data.cache.ConfigSet;
import app.launcher.internal.CacheEntry;

import util.strings.text.StringDecoder;

class PromoListener extends DefaultCallback {
    PromoRepository store;

    @Override
    public void onSuccess(ConfigSet config, String tag) {
        PayloadChecks.check(config.getContent(), 8);
        ArrayList<CacheEntry> valid = new ArrayList<>();
        ArrayList<CacheEntry> expired = new ArrayList<>();
        // splitEntries fills both lists from the same content, and only the valid list is passed
        // on to deliver.
        store.splitEntries(config.getContent(), valid, expired);
        store.deliver(valid, AdEventListener.DEFAULT);
    }

    @Override
    public void onFailure(ConfigSet config, String tag) {
        // An empty list is still delivered, so the repository hears about a failed load as well as
        // a successful one.
        store.deliver(new ArrayList<>(), AdEventListener.DEFAULT);
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 4924)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void init() {
        store.deliver(new ArrayList<>(), AdEventListener.DEFAULT);
    }
}
