/*
 * Click handler for a preview view: it writes a click source into OverlayView2's static field,
 * starts the LorvozaAccessHelper flow with the application context and code 5, then logs two
 * analytics events.
 */
package app.launcher.news;

import android.view.View;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lIIIllIlll;

import com.king.launcher.LauncherApp;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import app.lorvoza.access.LorvozaAccessHelper;

class PreviewClickListener implements android.view.View.OnClickListener {
    final OverlayView2 host;

    PreviewClickListener(OverlayView2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        try {
            if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[0]), 6604)) {
                throw new NotActiveException(StringDecoder.decode(new byte[0]));
            }
            // clickSource is static on OverlayView2, so this value is shared by every overlay
            // instance rather than stored on host.
            OverlayView2.clickSource = StringDecoder.decode(new byte[0]);
            // The application context is passed, so nothing from the clicked view is handed to the
            // helper.
            LorvozaAccessHelper.launch(LauncherApp.getAppContext(), 5);
            // Both events are logged only after launch returns; if launch throws, neither is
            // recorded and the exception propagates through rethrow.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[0]))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
