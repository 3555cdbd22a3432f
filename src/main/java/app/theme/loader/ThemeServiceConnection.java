/*
 * Keeps host.themeService in step with the bound theme service: set from the binder on connect,
 * cleared on disconnect.
 */
package app.theme.loader;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.theme.core.ThemeBinder;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class ThemeServiceConnection implements ServiceConnection {
    final ThemeSelectActivity host;

    ThemeServiceConnection(ThemeSelectActivity host) {
        this.host = host;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}),
                390705768L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Cleared so the host stops using a proxy whose service process is gone.
        this.host.themeService = null;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The raw IBinder is wrapped by ThemeBinder.fromBinder before the host stores it.
        this.host.themeService = ThemeBinder.fromBinder(iBinder);
    }
}
