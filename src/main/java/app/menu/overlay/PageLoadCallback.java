/*
 * Receives the result of a data load for the overlay menu and passes it on to the menu's adLoader.
 * On failure the loader's data is cleared. On success the data is handed over only while the
 * activity is still alive and the menu is showing, and adShown then takes the callback's
 * isEnabled() value. Any exception is rethrown unchanged, without being wrapped.
 */
package app.menu.overlay;

import app.log2.AppLog;

import android.app.Activity;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.lI1l1lIIIl;

import java.io.NotSerializableException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;
import app.data.model.SimpleCallback;

class PageLoadCallback extends SimpleCallback
{
    final OverlayMenu overlayMenu;
    final Activity activity;

    PageLoadCallback(OverlayMenu overlayMenu, Activity activity) {
        this.overlayMenu = overlayMenu;
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(int code, String msg)
    {
        try {
            // Clearing the data on failure means the loader never keeps a result from an earlier
            // load.
            this.overlayMenu.adLoader.setData(null);
            if(I11IIlIll1.I1lIIlIl1l(524821693L)) throw new UnrecoverableEntryException(StringDecoder.decode(new byte[] {  }));
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onLoaded(DataSource dataSource)
    {
        try {
            // A load that finishes after the activity is destroyed or the menu is hidden is logged
            // and then dropped, so neither the loader nor adShown changes.
            if(lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[] {  }), 9777)) throw new NotSerializableException(StringDecoder.decode(new byte[] {  })); AppLog.debug(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }) + dataSource + StringDecoder.decode(new byte[] {  }) + this.activity.isDestroyed() + StringDecoder.decode(new byte[] {  }) + this.overlayMenu.showing); if ((!this.activity.isDestroyed()) && (this.overlayMenu.showing)) {
                this.overlayMenu.adLoader.setData(dataSource);
                this.overlayMenu.adShown = isEnabled();
            }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
