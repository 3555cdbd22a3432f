/*
 * Background task that asks the host context to apply a theme and sends message 1 to the owning
 * ItemView's handler when that fails. doInBackground delegates to applyTheme, which chooses a path
 * by the type of hostContext: an AdLauncher2 applies owner.theme, and a ThemeApplyHost applies
 * owner.selectedTheme. A RemoteException from either call is reported exactly like a false result.
 */
package app.ads.loader2;

import app.theme.preview.AdLauncher2;

import android.os.AsyncTask;
import android.os.RemoteException;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.king.launcher.theme.core.IThemeApplyCallback;

import java.io.File;
import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

import app.theme.loader.ItemChecker;

class ThemeApplyTask2 extends AsyncTask {
    final ItemView owner;
    final IThemeApplyCallback callback;

    ThemeApplyTask2(ItemView iv, IThemeApplyCallback callback) {
        this.owner = iv;
        this.callback = callback;
    }

    protected Void applyTheme(Void... voids) {
        if (I1lllI1l1l.I1lIIlIl1l(494331070L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        boolean success = false;
        Object obj;
        try {
            // For an AdLauncher2 host, a flag read from a file under a CachedTheme's root
            // directory becomes the second applyTheme argument; it stays false when the theme is
            // not a CachedTheme or the value read is not a Boolean.
            if ((this.owner.hostContext instanceof AdLauncher2)) {
                if (this.owner.theme instanceof CachedTheme) {
                    obj = ItemChecker.readValue(new StringBuilder(String.valueOf(((CachedTheme) this.owner.theme).getRootDir(this.owner.hostContext).getAbsolutePath())).append(File.separator).append(StringDecoder.decode(new byte[]{})).toString(), StringDecoder.decode(new byte[]{}));
                    if (obj instanceof Boolean) {
                        success = ((Boolean) obj).booleanValue();
                    }
                }
                // success is overwritten with the result of applyTheme, so the flag read above
                // only shapes the argument and not the outcome reported.
                success = ((AdLauncher2) this.owner.hostContext).applyTheme(this.owner.theme.getId(), success, this.callback);
            } else if (this.owner.hostContext instanceof ThemeApplyHost && this.owner.selectedTheme != null) {
                success = ((ThemeApplyHost) this.owner.hostContext).applyTheme(this.owner.selectedTheme.getId(), false, this.callback);
            }

            if (!success) {
                this.owner.handler.sendEmptyMessage(1);
            }
        } catch (RemoteException e) {
            this.owner.handler.sendEmptyMessage(1);
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            Void result = applyTheme((Void[]) params);
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
