/*
 * Connects AdLauncher2 to a ThemeBinder service. On connection it stores the binder, reads the
 * current theme token and the applied-theme state, hands the token to each queued PendingAction
 * and then clears the queue. It then turns sound effects on or off for the views listed in
 * GalleryScreen.viewIds and ViewIds2.viewIds, based on the service's mute setting. On
 * disconnection it only sets the stored binder to null.
 */
package app.theme.preview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.theme.core.ThemeBinder;

import app.ads.loader2.GalleryScreen;

import util.strings.text.StringDecoder;

class WallpaperServiceConnection implements ServiceConnection {

    final AdLauncher2 host;

    WallpaperServiceConnection(AdLauncher2 owner) {


        this.host = owner;

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        try {
            host.themeBinder = null;
            if (lIIl1Il1I1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 261981496L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        host.themeBinder = ThemeBinder.asInterface(service);

        try {

            // A RemoteException from either read skips the loop and the clear, so the queued
            // actions stay pending and are not delivered on this connection.
            host.themeToken = host.themeBinder.getCurrentTheme();
            host.themeState = host.themeBinder.getAppliedThemes();

            for (PendingAction action : host.pendingActions) {

                action.onTokenReady(host.themeToken);

            }

            // The queue is cleared only after every action has run, so each delivered action runs
            // once for this connection.
            host.pendingActions.clear();

        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        // muted starts as false, so if the binder is null or the call fails, sound effects are
        // enabled.
        boolean muted = false;
        try {
            if (host.themeBinder != null) {

                muted = host.themeBinder.isSoundMuted();

            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        for (int id : GalleryScreen.viewIds) {

            // Ids that are not in the current view hierarchy are skipped. An id listed in both
            // arrays is simply set twice to the same value.
            if (host.findViewById(id) != null) {

                host.findViewById(id).setSoundEffectsEnabled(!muted);

            }

        }

        for (int id : ViewIds2.viewIds) {
            if (host.findViewById(id) != null) {
                host.findViewById(id).setSoundEffectsEnabled(!muted);
            }
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
