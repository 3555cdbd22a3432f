/*
 * Bound service whose onBind hands out one ShortcutServiceStub, built in the constructor with a
 * reference to the service. Every bind gets that same binder object, and throwables raised inside
 * onBind leave through rethrow unchanged.
 */
package app.ad.splash;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.LauncherManagerStub;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Service that returns the shortcut stub as its binder.
 */
public class CustomShortcutService extends Service {

    /**
     * Created once per service instance, so all clients bound to it share this stub.
     */
    private LauncherManagerStub binder;

    public CustomShortcutService() {
        binder = new ShortcutServiceStub(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            if (lI1l1lIlIl.IIl1lI1IIl(1168)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            LauncherManagerStub binder = this.binder;
            if (IIIIlIll1l.lIIllII1l1(4020)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return binder;
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, is passed on as it is. rethrow never returns,
            // and its return type only lets this line be written as a throw.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
