/*
 * Listener for an image request made by ThemeDiyLoader. On error it notifies the result callback,
 * which is held weakly, if that callback is still reachable. It passes code 0 and the loader's
 * cached theme, then logs an analytics event whose value depends on whether the network is
 * connected. Checked exceptions raised inside are rethrown unchecked.
 */
package app.theme.loader;

import androidx.loader.content.drawable.I1111IlIlI;

import com.king.launcher.DesktopManager;

import java.lang.ref.WeakReference;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.util.device.NetworkChecker;

import app.net.dispatch.ImageRequestListener;

import app.net.dispatch.RetryException;

import app.analytics.events.Analytics;

class WallpaperShareListener implements ImageRequestListener {
    final ThemeDiyLoader outer;
    /**
     * A weak reference does not keep the callback target alive. Once the target is collected, the
     * error notification is skipped, but the analytics event is still logged.
     */
    final WeakReference targetRef;

    WallpaperShareListener(ThemeDiyLoader themeDiyLoader, WeakReference weakReference) {
        this.outer = themeDiyLoader;
        this.targetRef = weakReference;
    }

    @Override // app.net.dispatch.ImageRequestListener
    public void onError(RetryException retryException) {
        try {
            ResultCallback launcherWidget = (ResultCallback) this.targetRef.get();
            if (launcherWidget != null) {
                launcherWidget.onError(0, this.outer.cachedTheme);
            }
            // The logged value is one of two fixed strings, chosen by whether the device reports a
            // connection at the moment the error arrives.
            String decode = NetworkChecker.isConnected(DesktopManager.getInstance().getContext()) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), decode);
            if (!I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 1733564569L)) {
                return;
            }
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
