/*
 * Click listener for a ThemePreviewLayout that calls resetTracker on it only when the device
 * reports a network connection and the layout's loaded flag is set; otherwise the click does
 * nothing.
 */
package app.ads.loader2;

import android.view.View;

import androidx.core.widget.lI1l1lIlIl;

import com.sys.launcher.utils.DeviceInfo2;

import java.net.BindException;

import util.strings.text.StringDecoder;

class ClickHandler implements View.OnClickListener {
    final ThemePreviewLayout previewLayout;

    ClickHandler(ThemePreviewLayout themePreviewLayout) {
        this.previewLayout = themePreviewLayout;
    }

    @Override
    public void onClick(View view) {
        try {
            if (lI1l1lIlIl.IllIl11lI1(228000207L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            if (DeviceInfo2.isNetworkConnected() && this.previewLayout.loaded) {
                this.previewLayout.resetTracker();
            }
        } catch (Throwable error) {
            // Any checked exception, such as the BindException above, leaves onClick unwrapped
            // through rethrow.
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
