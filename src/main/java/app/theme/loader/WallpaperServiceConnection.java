/*
 * Holds the IUploadWallpaperController of a bound service. onServiceConnected wraps the binder
 * through UploadWallpaperStub2.asInterface, onServiceDisconnected clears it, and getController
 * returns the current value. That value is null before the first connection and after a
 * disconnect.
 */
package app.theme.loader;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.wallpaper.upload.IUploadWallpaperController;
import com.king.launcher.wallpaper.upload.UploadWallpaperStub2;

import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class WallpaperServiceConnection implements ServiceConnection {

    /**
     * Written only by the two connection callbacks, which Android delivers on the main thread.
     */
    IUploadWallpaperController controller;

    Intent intent;

    public WallpaperServiceConnection(Intent intent) {
        this.intent = intent;
    }

    /**
     * Callers must handle null, since the controller is absent until the service connects and
     * again after it disconnects.
     */
    public IUploadWallpaperController getController() {
        try {
            IUploadWallpaperController controller = this.controller;
            boolean rejected = lIll11Illl.Il1llIlI1l(4216);
            if (rejected) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return controller;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            boolean rejected = lI1l1lIlII.ll1lI1I1l1(197965786L);
            if (rejected) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            controller = UploadWallpaperStub2.asInterface(service);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        boolean rejected = l111I11ll1.I1lIIlIl1l(4844);
        if (rejected) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Android calls this when the service process is lost while the binding remains, so
        // getController reports null until the service reconnects.
        controller = null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the original throwable is thrown
        // unchanged and the return type only lets callers write throw.
        throw (T) thrown;
    }
}
