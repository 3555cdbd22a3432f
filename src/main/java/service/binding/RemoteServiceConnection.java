/*
 * Keeps RemoteServiceClient's remoteService field in step with an Android service binding.
 * onServiceConnected stores the binder as a SettingStub interface, and onServiceDisconnected sets
 * the field back to null. The field is null before the first connection and after any disconnect,
 * and the system calls these callbacks on the main thread.
 */
package service.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.SettingStub;

import java.io.InvalidObjectException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class RemoteServiceConnection implements ServiceConnection {

    /**
     * The client whose remoteService field this connection writes; set once by the constructor.
     */
    final RemoteServiceClient holder;

    RemoteServiceConnection(RemoteServiceClient holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        try {
            if (l111I11ll1.lIIllII1l1(192302828L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            // Clearing the field stops the client from using a binder whose service process has
            // gone away.
            holder.remoteService = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            if (lI1l1lIlIl.Il1l111lII(867636257L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // The field is assigned before the second check, so it is already set even if that
            // check then throws TimeoutException.
            holder.remoteService = SettingStub.asInterface(service);
            if (l1lIl1IIII.I111l1l1l1(5963)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the checked InstantiationException and TimeoutException leave
        // the callbacks, which declare no exceptions.
        throw (T) thrown;
    }

}
