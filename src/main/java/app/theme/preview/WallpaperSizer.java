/*
 * Asks the WallpaperManager to use a set desired width and height when run. It then posts a
 * DimensionSuggester, built from this instance, to the main handler one second later. The manager,
 * sizes and flags are final and fixed at construction.
 */
package app.theme.preview;

import android.app.WallpaperManager;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lI1l1lIIIl;

import com.sys.launcher.utils.MainHandler;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class WallpaperSizer
    implements Runnable
{

    final int desiredFlags;
    final int desiredHeight;
    final int desiredWidth;
    final WallpaperManager wallpaperManager;

    @Override
    public void run()
    {
        try
        {
            if (lI1l1lIIIl.III11I1II1(414423906L))
            {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // Width is passed first, then height.
            wallpaperManager.suggestDesiredDimensions(desiredWidth, desiredHeight);
            // The delay is 1000 ms, and the follow-up task receives this sizer itself.
            MainHandler.postDelayed(6, new DimensionSuggester(this), 1000L);
            if (lI1l1lIlIl.IIl1lI1IIl(420))
            {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t)
        {
            // Any failure, checked or not, reaches the caller of run() without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Arguments come in the order width, height, flags, which differs from the order the fields
     * are declared in.
     */
    WallpaperSizer(WallpaperManager wallpaper, int width, int height, int flags)
    {
        wallpaperManager = wallpaper;
        desiredWidth = width;
        desiredHeight = height;
        desiredFlags = flags;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
