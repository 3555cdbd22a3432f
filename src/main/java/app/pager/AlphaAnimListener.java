/*
 * Forwards slide progress from a SlideCallback to a PagerContainer: each applied value becomes the
 * panel's drawOffset and triggers a redraw. On completion the panel is dismissed unless the
 * listener was built as instant.
 */
package app.pager;

import app.launcher.panel.SlideCallback;

import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class AlphaAnimListener implements SlideCallback {
    final boolean instant;
    final PagerContainer panel;

    AlphaAnimListener(PagerContainer pagerContainer, boolean z) {
        this.panel = pagerContainer;
        this.instant = z;
    }

    @Override // app.launcher.panel.SlideCallback
    public void onProgress(float f) {
        // Progress is applied only when instant is set or the pager is not animating; otherwise
        // drawOffset keeps its previous value.
        if (this.instant || !this.panel.pager.isAnimating()) {
            this.panel.drawOffset = f;
            this.panel.invalidate();
        }
    }

    @Override // app.launcher.panel.SlideCallback
    public void onComplete(float f) {
        if (!this.instant) {
            this.panel.dismiss();
        }
        if (lI1l1lIlIl.IIIIIlIllI(3115)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
