/*
 * Builds the splash screen's layout when run. It sets the content view, looks up the loading view,
 * stores it in the activity's loadingView field and then sizes it.
 */
package app.launcher.internal;

import androidx.core.widget.l11I11I11l;

import com.launcher.light.theme3d.R;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class ActivityLayoutRunnable implements Runnable {
    final SplashActivity activity;

    ActivityLayoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (l11I11I11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5285)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // This must come first, because findViewById only searches the hierarchy set here.
            // Without it the lookup returns null and the sizing call fails.
            this.activity.setContentView(R.layout.ky);
            this.activity.loadingView = this.activity.findViewById(R.id.ace);
            this.activity.loadingView.setWidgetWidthAndHeight();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
