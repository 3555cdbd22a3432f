/*
 * BroadcastReceiver that logs each broadcast's action. On the first broadcast only, it posts an
 * ActivityFinisher to the main handler with a 100 ms delay.
 */
package app.theme.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class ScreenStateReceiver extends BroadcastReceiver {
    final AnimatedPanel owner;
    boolean handled = false;

    ScreenStateReceiver(AnimatedPanel animatedPanel) {
        this.owner = animatedPanel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + intent.getAction());
        // The handled flag makes later broadcasts only log; a burst of broadcasts posts one
        // finisher, not one per broadcast.
        if (!this.handled) {
            this.handled = true;
            MainHandler.postDelayed(0, new ActivityFinisher(this), 100L);
        }
    }
}
