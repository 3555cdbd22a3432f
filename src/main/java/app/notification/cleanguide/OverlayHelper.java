/*
 * Static entry points for the notification blacklist screen and the clean guide switch. show and
 * start both open NotifyBlacklistActivity through its start method. createIntent builds an
 * explicit intent for the same activity carrying the mode and position extras. setOverlayEnabled
 * forwards its flag to NotificationCleanGuideActivity using the app-wide context.
 */
package app.notification.cleanguide;

import app.notification.extras.NotifyExtras;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.III111llIl_2;

import com.selderex.ui.msgdistrub.NotificationServiceClient;

import java.net.SocketTimeoutException;
import time.temporal.internal.l1l1l11III;

import app.notification.blacklist.NotifyBlacklistActivity;

import app.context.AppContext;

import util.strings.text.StringDecoder;

public class OverlayHelper {

    public static void show(Context context, int viewType, int bannerType, boolean fromSwitch) {
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        NotifyBlacklistActivity.start(context.getApplicationContext(), viewType, bannerType, fromSwitch);
    }

    /**
     * Declares SocketTimeoutException although building the intent does no network work, so
     * callers must still catch or declare it.
     */
    public static Intent createIntent(int viewType, int bannerType) throws SocketTimeoutException {
        Intent intent = new Intent();
        intent.putExtra(NotifyExtras.EXTRA_MODE, viewType);
        intent.putExtra(NotifyExtras.EXTRA_POSITION, bannerType);
        // setClass makes the intent explicit, resolved against the context held by AppContext.
        intent.setClass(AppContext.getContext(), NotifyBlacklistActivity.class);
        if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 162167535L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return intent;
    }

    public static void setOverlayEnabled(boolean enabled) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Uses the context from AppContext, so callers need no Context of their own.
        NotificationCleanGuideActivity.setEnabled(AppContext.getContext(), enabled);
    }

    public static void start(boolean userTriggered) {
        // Enables the service client first, then shows the screen in MODE_DEFAULT with banner type
        // 1, passing userTriggered as fromSwitch.
        NotificationServiceClient.getInstance().setEnabled(true);
        show(AppContext.getContext(), NotifyExtras.MODE_DEFAULT, 1, userTriggered);
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3035)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
