/*
 * When an animation finishes, asks the host to refresh the scroll state of the list view captured
 * at construction, unless the host has been disposed by then.
 */
package app.notification.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ListView;

import androidx.loader.content.drawable.lIIIlI1III;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ListAnimationEndListener extends AnimatorListenerAdapter {

    final ListHeaderHost owner;
    /**
     * The list view to refresh, fixed at construction so the listener acts on the view that was
     * animating.
     */
    final ListView listView;

    ListAnimationEndListener(ListHeaderHost host, ListView view) {
        super();
        owner = host;
        listView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            // Runs the adapter's default end handling first; the refresh follows only if the host
            // is still live.
            super.onAnimationEnd(animator);
            if (owner.isDisposed()) {
                return;
            }
            ListHeaderHost.refreshListScroll(owner, listView);
            if (lIIIlI1III.IlIll1III1(173801223L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
