package app.ads.loader2;

import app.theme.loader.ItemChecker;
import app.theme.preview.AdLauncher2;

import android.os.AsyncTask;
import android.os.RemoteException;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.theme.core.IThemeApplyCallback;

import java.io.File;
import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class ThemeApplyTask extends AsyncTask {
    IThemeApplyCallback callback;
    GalleryScreen screen;

    @Override
    protected Object doInBackground(Object[] params) {
        Void result = applyInBackground((Void[]) params);
        if (lIIl1Il1I1.I1I1l1IlII(408181136L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    protected Void applyInBackground(Void... voidArr) {
        try {
            boolean replaceFile = false;
            try {
                String str;
                boolean applied;
                if (this.screen.target instanceof AdLauncher2) {
                    str = StringDecoder.decode(new byte[]{}) + this.screen.selected.getPath();
                    if (this.screen.override != null) {
                        str = this.screen.override.getPath();
                    } else if (this.screen.selected instanceof CachedTheme) {
                        Object readValue = ItemChecker.readValue(((CachedTheme) this.screen.selected).getRootDir(this.screen.target).getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        if (readValue instanceof Boolean) {
                            replaceFile = ((Boolean) readValue).booleanValue();
                        }
                    }
                    applied = ((AdLauncher2) this.screen.target).applyTheme(str, replaceFile, this.callback);
                } else {
                    applied = false;
                }
                if (!applied) {
                    this.screen.handler.sendEmptyMessage(1);
                }
            } catch (RemoteException e) {
                this.screen.handler.sendEmptyMessage(1);
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1338)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
