/*
 * Receiver that marks its ScreenStateNotifier active on every broadcast, whatever the intent's
 * action.
 */
package app.badge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;

import util.strings.text.StringDecoder;

class ObserverReceiver extends BroadcastReceiver
{
    final ScreenStateNotifier target;

    ObserverReceiver(ScreenStateNotifier targ)
    {
        target = targ;
    }

    @Override
    public void onReceive(Context ctx, Intent intent)
    {
        // setActive(true) runs before the check below, so the flag is set even in the case where a
        // warning is logged.
        target.setActive(true);
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 695067719L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
