/*
 * Passes the Theme3D SDK's resource requests to the process-wide AppConfigStore singleton. Bitmap
 * and path lookups forward the directory and texture path unchanged and return the store's answer
 * as-is. Each call fetches the singleton afresh, so the store must be ready before the SDK asks
 * for resources.
 */
package app.render.scene;

import android.graphics.Bitmap;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.lorledex.parser.lib.Theme3DSdk;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

/** Resource callback for the Theme3D loader that resolves bitmaps and paths through {@link AppConfigStore}. */
class ResourceCallbackAdapter implements Theme3DSdk.IResourceCallBack {
    final ThemeReader owner;

    ResourceCallbackAdapter(ThemeReader owner) {
        this.owner = owner;
    }

    @Override
    public Bitmap loadBitmap(String dirPath, String texPath) {
        try {
            if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9238)) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            // Whatever the store returns, including null, goes back to the SDK unchanged.
            Bitmap bitmap = AppConfigStore.getInstance().loadBitmap(dirPath, texPath);
            if (lI1l1lIlIl.IlI1I1l111(1086552501L)) throw new IOException(StringDecoder.decode(new byte[]{}));
            return bitmap;
        } catch (Throwable error) {
            // Checked exceptions are rethrown without wrapping, so the SDK sees the original
            // exception type even though loadBitmap declares none.
            throw rethrow(error);
        }
    }

    @Override
    public String resolvePath(String dirPath, String texPath) {
        // No try block wraps this call, so an exception from the store propagates directly.
        return AppConfigStore.getInstance().resolvePath(dirPath, texPath);
    }

    @Override
    public void onRelease() throws NoSuchAlgorithmException {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        if (l1I11lII11.IlIll1III1(6071)) throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
