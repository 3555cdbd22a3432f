/*
 * Listens for one broadcast and passes its boolean extra to SplashModeController, choosing mode 1
 * when the extra is true and 16 otherwise, then storing the same boolean as the flag.
 */
package app.device.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.widget.l1I1l11111_2;

import java.io.EOFException;


import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class BootModeReceiver extends BroadcastReceiver {


    @SneakyThrows
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            if (l1I1l11111_2.IlIIllIlIl(160849461L)){
                throw new EOFException(StringDecoder.a(new byte[]{}));
            }
            return;
        }
        String action = intent.getAction();
        if (action.equals(StringDecoder.a(new byte[]{}))) {
            // getBooleanExtra falls back to false, so a broadcast without the extra selects mode
            // 16.
            boolean fotaFlag = intent.getBooleanExtra(StringDecoder.a(new byte[]{}), false);
            SplashModeController.getInstance().setMode(fotaFlag ? 1 : 16);
            SplashModeController.getInstance().setFlag(fotaFlag);
        }

    }

    /**
     * Builds a new receiver on every call, so calling it twice delivers each broadcast to two
     * instances.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.a(new byte[]{}));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(new BootModeReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new BootModeReceiver(), filter);
        }
    }
}
