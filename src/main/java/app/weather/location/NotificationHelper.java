/*
 * Process-wide holder of the NotificationManager. getInstance creates the single instance lazily.
 * init fetches the manager once and then posts a ContextTask for the context through MainHandler.
 * broadcastUpdate sends an intent when given a context. Both public methods pass every throwable
 * through sneakyThrow, so checked exceptions leave them undeclared.
 */
package app.weather.location;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.MainHandler;

import java.io.EOFException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class NotificationHelper {

    private static NotificationHelper instance;
    private NotificationManager notificationManager;

    public static NotificationHelper getInstance() {
        try {
            if (lI1lII1Il1.Il1llIlI1l(789821346L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Created on the first call; later calls return the same object.
            if (instance == null) {
                instance = new NotificationHelper();
            }
            return instance;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void init(Context context) {
        try {
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 6086)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // Looked up only once; later init calls keep the first manager and only repost the
            // task.
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.post(2, new ContextTask(this, context));
            if (l1l1l11III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 233780409L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    final void broadcastUpdate(Context context) {
        // A null context is ignored rather than causing an exception.
        if (context != null)
            context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{})));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat thrown as T, so the original object is
        // rethrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
