/*
 * Connects a ThemeApplyClient to a theme service. On connect it stores the ThemeBinder proxy and
 * reads the current theme id and connection flag. It then passes the id to every queued
 * StringListener and empties the queue. Next it reads the sound-muted flag and applies it to each
 * view in GalleryScreen.viewIds on the client's activity. On disconnect it only drops the proxy.
 */
package app.ads.loader2;

import app.log2.AppLog;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.lI1l1lIlIl;

import com.king.launcher.theme.core.ThemeBinder;

import java.io.IOException;

import util.strings.text.StringDecoder;

import app.support.util.ActivityUtils2;

class ThemeServiceConnection implements ServiceConnection {
    final ThemeApplyClient client;

    ThemeServiceConnection(ThemeApplyClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        this.client.controller = ThemeBinder.asInterface(service);
        AppLog.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.client.controller);
        try {
            // If getCurrentTheme or isConnected throws RemoteException, the rest of the block is
            // skipped, and the pending callbacks stay queued for a later connection.
            this.client.themeId = this.client.controller.getCurrentTheme();
            this.client.connected = this.client.controller.isConnected();
            for (StringListener callback : this.client.pendingCallbacks) {
                callback.accept(this.client.themeId);
            }
            // The queue is cleared after the loop, so each queued callback fires once per
            // successful connection.
            this.client.pendingCallbacks.clear();
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
        // Defaulting to false keeps sound effects enabled when the query fails or the proxy is
        // null.
        boolean muteSound = false;
        try {
            if (this.client.controller != null) {
                muteSound = this.client.controller.isSoundMuted();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Views are touched only while the activity is active. Each id without a view is skipped,
        // and each found view gets sound effects set to the opposite of muteSound.
        if (ActivityUtils2.isContextActive((Context) this.client.activity)) {
            for (int par : GalleryScreen.viewIds) {
                if (this.client.activity.findViewById(par) != null) {
                    this.client.activity.findViewById(par).setSoundEffectsEnabled(!muteSound);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        if (Illl1llIIl.I1lIIlIl1l(8711)) {
            throw sneakyThrow(new IOException(StringDecoder.decode(new byte[]{})));
        }
        this.client.controller = null;
        if (lI1l1lIlIl.l1lllII1I1(300204807L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
