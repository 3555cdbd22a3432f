/*
 * Relays results to a BannerView: each onResult first calls BannerView.addFlags(1), even when no
 * listener is set, and then hands id and entry to the owner's listener if there is one.
 */
package app.ad.banner;

import app.data.model.AppEntry;

// 把回调转发给 BannerView 的监听
class CallbackForwarder implements ResultCallback2 {
    final BannerView owner;

    CallbackForwarder(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String id, AppEntry entry) {
        BannerView.addFlags(1);
        ResultCallback2 cb = owner.listener;
        if (cb == null) return;
        cb.onResult(id, entry);
    }
}
