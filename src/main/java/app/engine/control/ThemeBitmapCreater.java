/*
 * Supplies the bitmap for a cubemap texture face by loading it from a theme file path fixed at
 * construction. createBitmap returns the result of ThemeFileUtils.loadBitmap, and any throwable,
 * checked or not, is rethrown unchanged through sneakyThrow rather than being wrapped.
 */
package app.engine.control;

import android.graphics.Bitmap;

import androidx.arch.core.internal.IIllII1Il1;

import com.sys.gl.engine.texture.CubemapResourceTexture;
import com.lorledex.parser.lib.theme.ThemeFileUtils;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class ThemeBitmapCreater extends CubemapResourceTexture.BitmapCreater {
    /**
     * Path read by ThemeFileUtils.loadBitmap on every createBitmap call; it is not checked for
     * null here.
     */
    final String path;

    ThemeBitmapCreater(String str) {
        this.path = str;
    }

    @Override // com.sys.gl.engine.texture.CubemapResourceTexture.BitmapCreater
    public Bitmap createBitmap() {
        try {
            Bitmap bitmap = ThemeFileUtils.loadBitmap(this.path);
            if (!IIllII1Il1.I1I1l1IlII(3933)) {
                return bitmap;
            }
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
