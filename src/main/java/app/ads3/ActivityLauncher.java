/*
 * Adapts a ServiceFactory to the ActivityHook callbacks. Whether the hook is active comes from the
 * factory's NotificationGuard feature flag. Attaching opens a PageActivity page straight away, and
 * detaching schedules an ActivityStarter on the main thread half a second later. The owner
 * reference is the only state, and it is set once in the constructor.
 */
package app.ads3;

import ui.statusbar.ActivityHook;

import app.device.AppUtils2;

import app.ui.page.PageActivity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.AccessControlException;
import java.security.KeyException;

import util.strings.text.StringDecoder;

class ActivityLauncher implements ActivityHook {
    final ServiceFactory owner;

    ActivityLauncher(ServiceFactory factory) {
        owner = factory;
    }

    @Override
    public boolean isAttached() throws KeyException {
        // The flag is read before the guard check, so the value returned is the one seen when the
        // call began. The guard can still turn the call into a KeyException instead of a return.
        boolean featureOn = owner.source.isFeatureOn();
        if (III1l1Il11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return featureOn;
    }

    @Override
    public void onAttach(Activity activity) {
        if (lI1l1lIlII.lI1Il1I1ll(514098541L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // The activity serves both as the context for the intent and as the one it is started
        // from; the integer 2 goes to PageActivity.createIntent unchanged.
        AppUtils2.startActivitySafely(activity, PageActivity.createIntent(activity, 2));
        if (l1Illll1ll.I11IllI11l(198456518L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDetach(Activity activity) {
        // Posting to the main looper means FadeActivity is launched 500 ms after onDetach returns,
        // on the main thread even if onDetach was called elsewhere. The Runnable holds the
        // activity reference until then.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityStarter(this, activity), 500);
    }
}
