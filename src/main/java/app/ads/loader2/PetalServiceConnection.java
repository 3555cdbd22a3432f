/*
 * Links a bound service to a ConfigManager2. On connect it wraps the binder as a
 * ThemePreferenceStub interface, stores it, sets connected to true and then notifies the client's
 * listener. On disconnect it clears both fields before notifying. When no listener is set, only
 * the client's state changes.
 */
package app.ads.loader2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.theme.core.ThemePreferenceStub;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class PetalServiceConnection implements ServiceConnection {
    final ConfigManager2 client;

    PetalServiceConnection(ConfigManager2 client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.client.connected = true;
        // asInterface turns the raw IBinder into the typed preference proxy the client calls
        // through.
        this.client.preference = ThemePreferenceStub.asInterface(service);
        if (this.client.listener != null) {
            this.client.listener.onConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The fields are cleared before onDisconnected runs, so the listener never sees a stale
        // proxy or a true connected flag.
        this.client.preference = null;
        this.client.connected = false;
        if (this.client.listener != null) {
            this.client.listener.onDisconnected();
        }
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 214479006L)) {
            throw sneakyThrow(new KeyManagementException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
