/*
 * Runnable that, when run, sets the owning WebContainer's webView to GONE. It then runs a guard
 * check and rethrows any throwable unchanged, checked ones included, without declaring them.
 */
package app.webview;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintCheckB;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

/**
 * Runnable that hides the container's web view.
 */
class HideViewRunnable implements Runnable {

    final WebContainer owner;

    HideViewRunnable(WebContainer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // If webView is a CustomWebView, its setVisibility override also stops, pauses and
            // resets the page.
            owner.webView.setVisibility(View.GONE);
            if (ConstraintCheckB.checkName(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
