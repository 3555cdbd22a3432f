package app.ads.loader2;

import android.os.AsyncTask;
import android.os.RemoteException;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.lI1l1lIlIl;

import com.king.launcher.theme.core.IThemeApplyCallback;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class ThemeApplyTask extends AsyncTask<Void, Void, Void> {
    final IThemeApplyCallback callback;
    final GalleryScreen host;
    ThemeApplyTask(GalleryScreen host, IThemeApplyCallback callback) {
        this.host = host;
        this.callback = callback;
    }
    @Override 
    protected Void doInBackground(Void... params) {
        try {
            if (lI1l1lIlIl.I1I11IIlII(5997)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return applyTheme(params);
        } catch (Throwable throwable) {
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
                applied = ((NotificationUtils2) host.themeClient).applyTheme(StringDecoder.decode(new byte[]{}) + host.currentItem.getThemeKey(), callback);
            }
            if (!applied) {
                host.handler.sendEmptyMessage(1);
            }
            return null;
        } catch (RemoteException e) {
            host.handler.sendEmptyMessage(1);
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
