/*
 * Takes a loaded bitmap, starts saving it to PushCache under cacheKey, then posts an IconReadyTask
 * holding this callback and the bitmap to the main thread. owner, pushData and cacheKey have no
 * constructor and must be assigned by the creator before onResult runs.
 */
package app.push;

import android.graphics.Bitmap;

import androidx.appcompat.app.IIIIlIll1l;

import app.net.dispatch.ResultCallback2;

import com.king.business.sdk.utils.MainThreadUtils;
import com.king.launcher.PushCache;
import com.king.launcher.customitem.PushData;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class IconLoadCallback implements ResultCallback2<Bitmap> {

    PushIconLoader owner;
    PushData pushData;
    String cacheKey;

    @Override
    public void onResult(Bitmap b) {
        try {
            PushCache.getInstance().saveBitmapAsync(cacheKey, b);
            // Hand the loaded icon over on the main thread
            MainThreadUtils.postToMain(new IconReadyTask(this, b));
            if (IIIIlIll1l.I1lIIlIl1l(4963)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // The original throwable is rethrown unwrapped, so callers see the same exception
            // type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
