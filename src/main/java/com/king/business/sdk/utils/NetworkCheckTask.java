/*
 * Runnable that checks connectivity for its ConnectivityReceiver and hands the result to the main
 * thread. run asks NetworkUtils2 for the active NetworkInfo using the receiver's context and
 * reduces it to a connected flag. It then posts a NetworkResultTask that carries this task and the
 * flag through MainHandler. Checked exceptions leave unwrapped through sneakyThrow, since
 * Runnable.run cannot declare them.
 */
package com.king.business.sdk.utils;

import android.net.NetworkInfo;

import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.MainHandler;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class NetworkCheckTask implements Runnable {

    final ConnectivityReceiver owner;

    NetworkCheckTask(ConnectivityReceiver connectivityReceiver) {
        owner = connectivityReceiver;
    }

    @Override
    public void run() {
        try {
            if (l111I11ll1.IlIIllIlIl(3554)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            NetworkInfo networkInfo = NetworkUtils2.getActiveNetworkInfo(owner.context);
            // The flag is fixed before posting, so the result task sees the state at check time
            // rather than at delivery time.
            final boolean isNetworkConnected = NetworkUtils2.isNetworkConnected(networkInfo);
            // Posted with a delay of 0.
            MainHandler.post(0, new NetworkResultTask(this, isNetworkConnected));
            if (lI1l1lIlIl.II11III1l1(3304)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

}
