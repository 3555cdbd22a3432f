/*
 * A wallpaper element that turns each sprite about Y by 70 degrees per unit of progress: progress
 * 1 gives 70 degrees, and -0.5 gives -35. It is drawn with extras both above and below. isReversed
 * reports false unless a guard throws. Checked exceptions from isReversed are rethrown through
 * sneakyThrow, so its signature declares none.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.gl.view.GLView;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.BaseWallpaperElement;

public class RotateYEffect extends BaseWallpaperElement {

    public RotateYEffect(ModelLoader loader) {
        super(loader);
        hasExtrasBelow(true);
        hasExtrasAbove(true);
    }

    @Override
    public boolean isReversed() {
        try {
            if (lI1l1lIIIl.III11I1II1(678206239L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void applyTransform(GLView sprite, int index, int offset, float progress, float centerOffset) {
        // Only progress sets the angle; index, offset and centerOffset do not affect it.
        sprite.setRotationY(progress * 70f);
        if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails at runtime, and the return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
