/*
 * Forwards a click to the owner's operListener with the owner's current posId and ad, and does
 * nothing when no listener is set.
 */
package app.ad.banner;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {
    final RecommendAdView owner;

    RecommendClickListener(RecommendAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.operListener != null) {
            owner.operListener.onBannerClick(owner.posId, owner.ad);
        }
    }
}
