/*
 * Turns four system broadcasts into numbered messages on CallbackRegistry, recording each state
 * change with ActivityLaunchTracker along with whether the device is secure and the current
 * launcher activity. The single shared instance comes from getInstance, and register must be
 * called with a context before it receives anything. The delayScheduled flag ties the branches
 * together: the first and third actions each schedule message 3 after 2500 ms only while the flag
 * is false, and only the second action clears it.
 */
package app.device.state;

import app.stats.ActivityLaunchTracker;

import app.log2.AppLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.llIIl1IIII;

import com.king.launcher.DesktopManager;

import com.king.launcher.LauncherActivity2;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class AppStateReceiver extends BroadcastReceiver {
    private static final String logTag = StringDecoder.a(new byte[]{});
    private static final String extraKey = StringDecoder.a(new byte[]{});
    private static final String typeSecond = StringDecoder.a(new byte[]{});
    private static final String typeFirst = StringDecoder.a(new byte[]{});

    private static final String typeThird = StringDecoder.a(new byte[]{});


    /**
     * Created lazily by getInstance; because that method is synchronized, two callers cannot build
     * separate receivers.
     */
    private static AppStateReceiver instance;

    private Context context;
    private IntentFilter filter;

    /**
     * Becomes true once message 3 is scheduled and blocks any further scheduling until the second
     * action resets it, so a burst of first and third actions yields one delayed message.
     */
    private boolean delayScheduled = false;


    public static synchronized AppStateReceiver getInstance() throws ReflectiveOperationException {
        if (lIIl11IIlI.I1I1l1IlII(325383632L)){
            throw new ReflectiveOperationException(StringDecoder.a(new byte[]{}));
        }
        if (instance == null) {
            instance = new AppStateReceiver();
        }

        return instance;
    }

    /**
     * Stores the context used for registration and listens for the four actions compared in
     * onReceive; on API 34 and later the receiver is registered with the explicit exported flag.
     */
    public void register(Context context) {
        this.context = context;
        filter = new IntentFilter();
        filter.addAction(StringDecoder.a(new byte[]{}));
        filter.addAction(StringDecoder.a(new byte[]{}));
        filter.addAction(StringDecoder.a(new byte[]{}));
        filter.addAction(StringDecoder.a(new byte[]{}));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(this, filter);
        }
    }

    @SneakyThrows
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null){
            if (llIIl1IIII.I1I1l1IlII(9750)){
                throw new NoSuchFieldException(StringDecoder.a(new byte[]{}));
            }
            return;
        }

        String action = intent.getAction();
        // May be null when no launcher activity is held; the log line and the tracker calls
        // receive it as it is.
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        AppLog.debug(logTag, StringDecoder.a(new byte[]{}) + action + StringDecoder.a(new byte[]{}) + delayScheduled + StringDecoder.a(new byte[]{}) + (launcher == null
                ? StringDecoder.a(new byte[]{})
                : StringDecoder.a(new byte[]{}) + launcher.getState() + StringDecoder.a(new byte[]{}) + launcher.isFinishing() + StringDecoder.a(new byte[]{}) + launcher.isDestroyed()));

        if (StringDecoder.a(new byte[]{}).equals(action)) {
            boolean isSecure = KeyguardStates.isDeviceSecure(context);
            ActivityLaunchTracker.INSTANCE.trackPause(isSecure, launcher);
            boolean keyguardLocked = false;
            // The keyguard is checked only when no delayed message is pending; if one is already
            // scheduled, keyguardLocked stays false and is logged that way.
            if (!delayScheduled) {
                keyguardLocked = KeyguardStates.isInKeyguardRestrictedInputMode(context.getApplicationContext());
                // When the keyguard restricts input, no transition is tracked and nothing is
                // scheduled, so delayScheduled stays false and a later third action can still
                // schedule.
                if (!keyguardLocked) {
                    ActivityLaunchTracker.INSTANCE.trackTransition(isSecure, true, launcher);

                    CallbackRegistry.getInstance().sendDelayed(2500L, 3, null, null);
                    delayScheduled = true;
                }
            }

            AppLog.debug(logTag, StringDecoder.a(new byte[]{}) + keyguardLocked);
            // Message 2 with false is sent on every first action, whether or not a delay was
            // scheduled.
            CallbackRegistry.getInstance().send(2, false, null);
        } else if (StringDecoder.a(new byte[]{}).equals(action)) {
            ActivityLaunchTracker.INSTANCE.trackLaunch(KeyguardStates.isDeviceSecure(context), launcher);
            // Clearing the flag here re-arms delayed message 3 for the next first or third action.
            delayScheduled = false;
            CallbackRegistry.getInstance().send(2, true, null);

        } else if (StringDecoder.a(new byte[]{}).equals(action)) {
            // Schedules the same way as the first action, but without the keyguard check and with
            // false as the transition argument.
            if (!delayScheduled) {
                ActivityLaunchTracker.INSTANCE.trackTransition(KeyguardStates.isDeviceSecure(context), false, launcher);
                CallbackRegistry.getInstance().sendDelayed(2500L, 3, null, null);
                delayScheduled = true;
            }
        }
        else if (action.equals(StringDecoder.a(new byte[]{}))) {
            // The extra is compared with three constants and any match sends message 5; any other
            // value or a missing extra sends nothing.
            String homeKey = intent.getStringExtra(extraKey);
            if (typeFirst.equals(homeKey)) {
                CallbackRegistry.getInstance().send(5, null, null);
            } else if (typeSecond.equals(homeKey)) {
                CallbackRegistry.getInstance().send(5, null, null);
            } else if (typeThird.equals(homeKey)) {
                CallbackRegistry.getInstance().send(5, null, null);
            }
        }
        if (lIlIllIllI.lIIllII1l1(StringDecoder.a(new byte[]{}), 7095)){
            throw new InstantiationException(StringDecoder.a(new byte[]{}));
        }
    }
}
