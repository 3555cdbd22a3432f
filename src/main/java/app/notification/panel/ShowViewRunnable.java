/*
 * Makes a progress view visible and immediately starts its hide animation, with an AnimEndListener
 * to react when it ends, unless the host is disposed.
 */
package app.notification.panel;

import app.ui.animation.CircularProgressView;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;
import android.view.View;

class ShowViewRunnable implements Runnable {

    final ListHeaderHost owner;
    final CircularProgressView view;
    final boolean animate;

    ShowViewRunnable(ListHeaderHost host, CircularProgressView progressView, boolean animated) {
        owner = host;
        view = progressView;
        animate = animated;
    }

    @Override
    public void run() {
        if (owner.isDisposed()) {
            return;
        }
        // The view must be visible for its hide transition to be seen; the animate flag given at
        // construction is passed straight through to hide.
        this.view.setVisibility(View.VISIBLE);
        this.view.hide(new AnimEndListener(this), this.animate);
        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 765450501L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }
}
