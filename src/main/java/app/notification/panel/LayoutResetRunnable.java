/*
 * Restores two heights on the host: the content view gets the host's target height and the header
 * view gets the host's original height. Each change is followed by requestLayout so it takes
 * effect on the next layout pass. Any throwable is rethrown unchanged.
 */
package app.notification.panel;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class LayoutResetRunnable implements Runnable {
    final ListHeaderHost owner;

    LayoutResetRunnable(ListHeaderHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (IIll1Illll.I1lIIlIl1l(9121)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            ViewGroup.LayoutParams params = owner.getContentView().getLayoutParams();
            // A view with no layout params, such as one not yet added to a parent, is skipped; its
            // height stays and no layout is requested.
            if (params != null) {
                params.height = ListHeaderHost.getTargetHeight(owner);
                owner.getContentView().requestLayout();
            }
            View view = owner.getHeaderView();
            // The params variable is reused for the header view, since the content view's params
            // are no longer needed.
            params = view.getLayoutParams();
            if (params != null) {
                params.height = ListHeaderHost.getOriginalHeight(owner);
                view.requestLayout();
            }
            if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
