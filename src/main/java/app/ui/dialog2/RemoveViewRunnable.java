/*
 * Runnable that hides a SplashView and detaches it from its parent.
 */
package app.ui.dialog2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.llIIl1IIII;

import util.strings.text.StringDecoder;

class RemoveViewRunnable implements Runnable {
    final SplashView target;

    RemoveViewRunnable(SplashView view) {
        this.target = view;
    }

    @Override
    public void run() {
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10618)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        target.setVisibility(View.GONE);
        // A view that is already detached has no parent, so running this twice does no harm. The
        // parent is cast to ViewGroup.
        if (target.getParent() != null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            parent.removeView(target);
        }
    }
}
