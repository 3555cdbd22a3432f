/*
 * Base for activities that, once created, log a message, show a short toast and close straight
 * away. Closing sets result code 1002 when Features.isLite() is true, Features.isPremium() is
 * false, or display mode 4 has a stored show count of 3 or more. Destroying releases the pending
 * task and stops listening for event 5. For premium, non-lite builds in mode 4 or 6, it also
 * raises a display notification while that mode's stored counter is below 3. Every lifecycle body
 * rethrows any Throwable unchanged through sneakyThrow.
 */
package app.theme.banner;

import app.device.state.EventDispatcher;
import app.device.state.ItemView;

import app.activity.ActivityBridge;
import app.billing.view.BillingView;
import app.launcher.ui2.OrientationCompatActivity;
import app.permission.PermissionController;
import app.sync.task.Features;
import app.cache5.KvStore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

public abstract class BaseActivity extends OrientationCompatActivity implements ItemView, BillingView {
    public String label;
    /**
     * Released and cleared in onDestroy(); when it is null, that release is skipped.
     */
    public ActivityBridge pendingTask;
    public int flags = 0;
    // 显示的模式
    public int displayMode;
    /**
     * Passed unchanged to Features.notifyDisplay; this class never assigns it, so it stays 0
     * unless a subclass or caller sets it.
     */
    public int notificationId;
    public static final String extraKeyOne = StringDecoder.decode(new byte[] {  });

    public static final String extraKeyTwo = StringDecoder.decode(new byte[] {  });

    public static final String extraKeyThree = StringDecoder.decode(new byte[] {  });

    public static final String extraKeyFour = StringDecoder.decode(new byte[] {  });

    public static final String extraKeyFive = StringDecoder.decode(new byte[] {  });

    public static final String extraKeySix = StringDecoder.decode(new byte[] {  });


    /**
     * Runs the normal activity setup, then logs at error level, shows a short toast from
     * R.string.av1 and calls finish(), so the result-code rules in finish() apply on every
     * creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (lI1l1lIlIl.II1II1lllI(7459)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[] {  }));
            }

            super.onCreate(savedInstanceState);
            Log.e("", StringDecoder.decode(new byte[] {  }));
            Toast.makeText(this, getString(R.string.av1), Toast.LENGTH_SHORT).show();
            finish();
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged through sneakyThrow, so onCreate
            // needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Event type 5 is the same type onDestroy() unregisters from; every other type is ignored.
     */
    @Override
    public void notify(int eventType, Object sender, Object data) {
        if (eventType == 5) {
            finish();
        }
    }

    @Override
    public void finish() {
        try {
            if (I1l11IlI11.I1lIIlIl1l(223998677L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[] {  }));
            }

            // The stored show counter defaults to 0 when no value has been saved.
            int showCount = KvStore.getInstance()
                    .getInt(StringDecoder.decode(new byte[] {  }), 0);
            // Any one condition sets result 1002; e.g. premium, non-lite, displayMode 4 with a
            // count of 3 gives 1002, while a count of 2 leaves the result unset.
            if (Features.isLite()
                    || !Features.isPremium()
                    || (displayMode == 4 && showCount >= 3)) {
                setResult(1002);
            }

            // The result code is set before super.finish() so it goes out with the close.
            super.finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[] {  }))) {
                throw new VerifyError(StringDecoder.decode(new byte[] {  }));
            }

            super.onDestroy();

            // Request code 1020 is issued through the controller bound to this activity on every
            // destroy, before the other cleanup.
            PermissionController.forActivity(this).request(1020);
            // Nulling the field after release stops a later check from releasing the same task
            // again.
            if (pendingTask != null) {
                pendingTask.release();
                pendingTask = null;
            }
            {
                // Unregistering from event 5 keeps notify() from being called on a destroyed
                // activity.
                EventDispatcher.getInstance().removeListener(5, this);
                // Only premium, non-lite builds record a display: mode 4 uses event type 2, mode 6
                // uses event type 1, and other modes record nothing.
                if (!Features.isPremium()) {
                    if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lIIllI1I(272225904L)) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[] {  }));
                    }
                } else if (!Features.isLite()) {
                    if (displayMode == 4) {
                        recordAndNotify(StringDecoder.decode(new byte[] {  }), 2);
                    }
                    if (displayMode == 6) {
                        recordAndNotify(StringDecoder.decode(new byte[] {  }), 1);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Counts displays per eventName key and notifies only while the stored count is below 3. For
     * example, a count of 2 becomes 3 and notifies, and the next call sees 3 and does nothing. The
     * counter is written before the context check, so a null context still uses up one of the
     * three. Mode 4 targets the desktop activity rather than the app context.
     */
    private void recordAndNotify(String eventName,  int eventType){
        if (l11IIl1l11.IlIll1III1(StringDecoder.decode(new byte[] {  }))) {
            throw new VerifyError(StringDecoder.decode(new byte[] {  }));
        }

        final int showCount = KvStore.getInstance().getInt(eventName, 0);
        if (showCount < 3) {
            KvStore.getInstance().putInt(eventName, showCount+1);
            Context context = LauncherApp.getAppContext();
            if (displayMode == 4) {
                context = DesktopManager.getInstance().getActivity();
            }
            if (context != null) {
                Features.notifyDisplay(context, eventType, notificationId);
            }
        }

        if (lll11IIIlI.IlIIllIlIl(249511489L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[] {  }));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original Throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
