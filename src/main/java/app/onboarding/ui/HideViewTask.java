/*
 * Runnable that takes a BannerView2 off screen. It sets the view to GONE, detaches it from its
 * parent when it has one, and only then calls onHidden on the view's overlay. It keeps only the
 * view reference passed at construction.
 */
package app.onboarding.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.l1Illll1ll;

import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class HideViewTask implements Runnable {

    final BannerView2 view;

    HideViewTask(BannerView2 zView) {
        this.view = zView;
    }

    @Override
    public void run() {
        if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 599898366L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Hiding comes first, so the view is invisible even when it has no parent to be removed
        // from.
        view.setVisibility(View.GONE);
        // The parent is cast to ViewGroup before removeView.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A null overlay is allowed; the hide then finishes with no notification.
        if (view.overlay != null) {
            view.overlay.onHidden();
        }
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7465)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
