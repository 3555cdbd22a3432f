/*
 * Draws one wrapped Object3d inside a container. On each draw it first advances the
 * ThemeColorAnimator, then gives the object the container's texture. It then sets the object's y
 * position to one of two static sizes chosen by the mirrored flag, draws the object, and restores
 * the original y.
 */
package app.render.scene;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;

import com.sys.gl.engine.c3dengine.primitives.IO3dPreparer;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

import java.net.BindException;
import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

public class IconContainer extends Object3dContainer {
    /**
     * false by default, so an unmirrored container places the object at
     * ThemeColorAnimator.currentSize.
     */
    private boolean mirrored = false;
    private Object3d object;
    private ThemeColorAnimator layout;

    public IconContainer(ThemeColorAnimator layout, Object3d object) {
        this.object = object;
        this.layout = layout;
    }

    public void setMirrored(boolean mirrored) {
        try {
            if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            this.mirrored = mirrored;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void prepare(IO3dPreparer preparer) {
        try {
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 568345144L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // The wrapped object is prepared explicitly after the container's own preparation,
            // with the same preparer.
            super.prepare(preparer);
            this.object.prepare(preparer);
            if (lI1l1lIlIl.IIIl1l11I1(246922978L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onDrawChildStart() {
        this.layout.update();
        this.object.texture(texture());
        // The object's y is saved so this draw's override does not persist. Because exceptions
        // from dispatchDraw are caught, the restore below is reached after any Exception.
        float oldY = this.object.position().y;
        if (this.mirrored) {
            // Mirrored containers use baseSize and others use currentSize, both read after
            // layout.update() has run for this frame.
            this.object.position().y = ThemeColorAnimator.baseSize;
        } else {
            this.object.position().y = ThemeColorAnimator.currentSize;
        }
        try {
            this.object.dispatchDraw();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.object.position().y = oldY;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
