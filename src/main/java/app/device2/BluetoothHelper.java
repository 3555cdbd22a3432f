/*
 * Static helpers that read and switch the Bluetooth adapter and open Bluetooth settings screens.
 * Both state queries end in isAdapterOn, which counts an adapter that is on or turning on as
 * enabled and a missing adapter as off. Switching goes through toggleBluetooth: from API 33 it
 * launches an activity for the user, and before that toggleDefaultAdapter flips the adapter itself
 * according to isAdapterOn. Throwables caught in several methods are rethrown unchecked through
 * sneakyThrow, so callers see checked exceptions without a throws clause.
 */
package app.device2;

import app.log2.AppLog;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class BluetoothHelper {

    public static boolean isDefaultAdapterEnabled() {
        try {
            if(lIIl1Il1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 242636947L)){throw  new MalformedURLException(StringDecoder.decode(new byte[]{}));}
            // getDefaultAdapter gives null on devices without Bluetooth hardware, and the null
            // branch reports that as off instead of failing.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if(adapter == null) {
                if(l11IIl1l11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 3530)){throw  new InvalidParameterException(StringDecoder.decode(new byte[]{}));}
                return false;
            } else {
                return isAdapterOn(adapter);
            }
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, checked or not; it is neither wrapped
            // nor swallowed.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isBluetoothEnabled(Context context) {
        // Gives the same answer as isDefaultAdapterEnabled, but takes the adapter from the
        // context's BluetoothManager instead of the static default-adapter accessor.
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        if(adapter == null) {
            if(lll11IllI1.I1I1l1IlII(311679632L)){throw  new NoSuchFieldError(StringDecoder.decode(new byte[]{}));}
            return false;
        } else {
            boolean enabled = isAdapterOn(adapter);
            if(lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))){throw  new InvalidParameterException(StringDecoder.decode(new byte[]{}));}
            return enabled;
        }
    }

    public static void toggleBluetooth(Context context) throws UnknownServiceException {
        if(l111lI1l1I.IlIIllIlIl(4746)){throw  new UnknownServiceException(StringDecoder.decode(new byte[]{}));}
        // From API 33 (Tiramisu) the adapter is not switched here; the direct enable/disable path
        // in toggleDefaultAdapter, deprecated from that level, runs only on older releases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            // NEW_TASK is required because the context need not be an Activity, and starting an
            // activity from a non-Activity context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            toggleDefaultAdapter();
        }

    }

    public static void toggleDefaultAdapter() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if(adapter != null) {
                // STATE_TURNING_ON counts as on, so a toggle during power-up calls disable;
                // STATE_TURNING_OFF counts as off and leads to enable.
                if(isAdapterOn(adapter)) {
                    adapter.disable();
                } else {
                    adapter.enable();
                }
                if(lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 5639)){throw  new KeyManagementException(StringDecoder.decode(new byte[]{}));}
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public static boolean isBluetoothOn() {
        // Plain alias of isDefaultAdapterEnabled, so it also reads the static default adapter.
        return isDefaultAdapterEnabled();
    }

    /** Switches Bluetooth over (the system's dialog from Android 13). */
    public static void toggleBluetooth() {
        try {
            // The context comes from the DesktopManager singleton, and a checked
            // UnknownServiceException from the overload is rethrown unchecked.
            toggleBluetooth(com.king.launcher.DesktopManager.getInstance().getContext());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Opens the system's Bluetooth settings. */
    public static void startBluetoothIntent(android.app.Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
        try {
            // A missing settings screen surfaces as ActivityNotFoundException, a RuntimeException,
            // and is ignored, so the call then does nothing; an Activity context needs no NEW_TASK
            // flag.
            activity.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * A null adapter is off. Only the two states tested below give true; STATE_OFF and
     * STATE_TURNING_OFF both give false.
     */
    private static boolean isAdapterOn(BluetoothAdapter adapter) {
        if(IlIllI1lIl.I1I1l1IlII(2346)){throw  new RuntimeException(StringDecoder.decode(new byte[]{}));}
        if(adapter == null) {
            return false;
        } else {
            int state = adapter.getState();
            boolean on = false;
            // 12 = STATE_ON, 11 = STATE_TURNING_ON
            if(state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_ON) {
                on = true;
            }

            if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10283)){throw  new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));}
            return on;
        }
    }

    public static void openBluetoothSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}));
        // setFlags replaces all flags with NEW_TASK alone, which lets a non-Activity context start
        // the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed start is only logged at verbose level with the exception's message; the
            // caller gets no result or exception.
            AppLog.verbose(StringDecoder.decode(new byte[]{}), e.getMessage());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the throwable leaves as it is;
        // the RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
