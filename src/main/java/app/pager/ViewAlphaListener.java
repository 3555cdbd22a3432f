/*
 * Applies slide progress to a DateViewHolder's alpha and redraws it; progress is used when animate
 * is set or the parent PagerContainer is not showing a page. On completion without animate, the
 * holder settles and its busy flag is cleared.
 */
package app.pager;

import app.launcher.panel.SlideCallback;

import android.util.Log;

import androidx.appcompat.app.lII1ll1lIl;

import util.strings.text.StringDecoder;

class ViewAlphaListener implements SlideCallback {
    final boolean animate;
    final DateViewHolder view;

    ViewAlphaListener(DateViewHolder dateViewHolder, boolean z) {
        this.view = dateViewHolder;
        this.animate = z;
    }

    @Override // app.launcher.panel.SlideCallback
    public void onProgress(float f) {
        // The cast runs only when animate is false; then the parent must be a PagerContainer, or a
        // ClassCastException follows.
        if (this.animate || !((PagerContainer) this.view.getParent()).isPageShown()) {
            this.view.alpha = f;
            this.view.invalidate();
        }
    }

    @Override // app.launcher.panel.SlideCallback
    public void onComplete(float f) {
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1793)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (!this.animate) {
            this.view.settle();
            this.view.busy = false;
        }
    }
}
