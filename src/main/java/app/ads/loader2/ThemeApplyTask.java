/*
 * Applies the theme chosen on a GalleryScreen off the main thread and reports failure back through
 * the screen's handler. doInBackground picks the path by the type of host.target. An AdLauncher2
 * target goes through applyInBackground, and any other target goes through applyTheme, which only
 * acts when host.themeClient is a NotificationUtils2. On both paths, a false result or a
 * RemoteException posts message 1 to host.handler. The IThemeApplyCallback is handed on to the
 * apply call.
 */
package app.ads.loader2;

import app.theme.loader.ItemChecker;
import app.theme.preview.AdLauncher2;

import android.os.AsyncTask;
import android.os.RemoteException;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.theme.core.IThemeApplyCallback;

import java.io.File;
import java.io.InvalidObjectException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class ThemeApplyTask extends AsyncTask<Void, Void, Void> {
    IThemeApplyCallback callback;
    GalleryScreen host;

    /**
     * Leaves host and callback null; host must be assigned before execute, since doInBackground
     * dereferences it.
     */
    ThemeApplyTask() {
    }

    ThemeApplyTask(GalleryScreen host, IThemeApplyCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override 
    protected Void doInBackground(Void... params) {
        try {
            if (host.target instanceof AdLauncher2) {
                Void result = applyInBackground(params);
                if (lIIl1Il1I1.I1I1l1IlII(408181136L)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return result;
            }
            if (lI1l1lIlIl.I1I11IIlII(5997)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return applyTheme(params);
        } catch (Throwable throwable) {
            // AsyncTask.doInBackground declares no checked exceptions, so any throwable from
            // either path is rethrown unchanged, including MalformedURLException from applyTheme.
            throw sneakyThrow(throwable);
        }
    }

    protected Void applyTheme(Void... params) throws MalformedURLException {
        if (Illl1llIIl.I1lIIlIl1l(5657)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        try {
            boolean applied = false;
            if (host.themeClient instanceof NotificationUtils2) {
                // The key passed is a fixed prefix string followed by the current item's theme
                // key.
                applied = ((NotificationUtils2) host.themeClient).applyTheme(StringDecoder.decode(new byte[]{}) + host.currentItem.getThemeKey(), callback);
            }
            if (!applied) {
                // Message 1 tells the screen the apply failed. A themeClient that is not a
                // NotificationUtils2 also ends here, since applied stays false.
                host.handler.sendEmptyMessage(1);
            }
            return null;
        } catch (RemoteException e) {
            host.handler.sendEmptyMessage(1);
            return null;
        }
    }

    /** Applies the selected theme through the launcher's theme host (a downloaded or prefixed theme file). */
    protected Void applyInBackground(Void... voidArr) {
        try {
            boolean replaceFile = false;
            try {
                String str;
                boolean applied;
                if (this.host.target instanceof AdLauncher2) {
                    // The default path is a fixed prefix plus the selected item's path. An
                    // override file replaces that path entirely, and only a CachedTheme with no
                    // override reads the replace flag.
                    str = StringDecoder.decode(new byte[]{}) + this.host.selected.getPath();
                    if (this.host.override != null) {
                        str = this.host.override.getPath();
                    } else if (this.host.selected instanceof CachedTheme) {
                        // Reads a value from a file under the theme's root directory for this
                        // target. replaceFile becomes true only when that value is a Boolean true,
                        // and stays false for any other value or type.
                        Object readValue = ItemChecker.readValue(((CachedTheme) this.host.selected).getRootDir(this.host.target).getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        if (readValue instanceof Boolean) {
                            replaceFile = ((Boolean) readValue).booleanValue();
                        }
                    }
                    applied = ((AdLauncher2) this.host.target).applyTheme(str, replaceFile, this.callback);
                } else {
                    // A target that is not an AdLauncher2 counts as a failed apply.
                    applied = false;
                }
                if (!applied) {
                    this.host.handler.sendEmptyMessage(1);
                }
            } catch (RemoteException e) {
                // A remote failure is reported exactly like a false result, so the screen receives
                // the same message for both.
                this.host.handler.sendEmptyMessage(1);
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1338)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
