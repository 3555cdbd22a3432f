/*
 * Forwards one broadcast action to the owning NotificationCleanService: onReceive compares the
 * intent's action with a decoded constant and, on a match, calls onBroadCastReceived, rethrowing
 * any failure unchecked through sneakyThrow.
 */
package app.notification.cleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.strings.text.StringDecoder;

class CleanBroadcastReceiver extends BroadcastReceiver {

    final NotificationCleanService service;

    CleanBroadcastReceiver(NotificationCleanService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals(StringDecoder.a(new byte[]{}))) {
                service.onBroadCastReceived();
            }
        } catch (Throwable t) {
            // onReceive cannot declare the checked exceptions of onBroadCastReceived, so they pass
            // through here unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from onBroadCastReceived without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
