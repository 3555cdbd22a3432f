/*
 * Forwards the outcome of loading one theme to the owning ThemeSelectActivity: a loaded theme is
 * posted to the activity's handler as a ThemeLoadedTask, and an error posts a ThemeApplyRunnable
 * through MainHandler. Both tasks receive this callback and reach the activity through its owner
 * field.
 */
package app.theme.loader;

import androidx.loader.content.drawable.lllIlllll1_2;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.sys.launcher.utils.MainHandler;

import java.net.NoRouteToHostException;

import app.ads.loader2.CachedTheme;

import util.strings.text.StringDecoder;

class ThemeLoadCallback implements ResultCallback<CachedTheme> {
    final ThemeSelectActivity owner;

    ThemeLoadCallback(ThemeSelectActivity themeSelectActivity) {
        this.owner = themeSelectActivity;
    }

    @Override
    public void onResult(CachedTheme cachedTheme) {
        try {
            // A null theme on the success path is dropped without reporting an error.
            if (cachedTheme != null) {
                this.owner.handler.post(new ThemeLoadedTask(this, cachedTheme));
                if (lllIlllll1_2.lIIllII1l1(534862314L)) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onError(int errorCode, CachedTheme cachedTheme) {
        // The error code and theme arguments are not passed to the posted task.
        MainHandler.post(0, new ThemeApplyRunnable(this));
        if (IIlII1IIll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 192239860L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Rethrows any throwable without declaring it; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
