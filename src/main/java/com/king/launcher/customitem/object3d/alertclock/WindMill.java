/*
 * A windmill made of two textured rectangles, a base and blades, held in one container. Each is
 * sized from its texture's dimensions through CanvasInfo.a. Both are placed at the same height,
 * half the base's height. spin starts a tween on the blades only, aimed 270 degrees past their
 * current rotation.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.texture.ResourceTexture;

import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

public class WindMill extends Object3dContainer {
    /**
     * Kept as a field because spin tweens it; the base is not kept after the constructor.
     */
    private Rectangle blades;

    public WindMill() {
        Rectangle base = new Rectangle(0, 0);
        base.texture(ResourceTexture.a(CEngine.o(), R.drawable.et, true));
        base.resize(
                CanvasInfo.a(base.texture().g()),
                CanvasInfo.a(base.texture().h()));
        // The base is raised by half its own height, and the blades use the same value, so the
        // blades sit at the base's centre height.
        base.position().b = base.height() / 2f;
        this.addChild(base);

        blades = new Rectangle(0, 0);
        blades.texture(ResourceTexture.a(CEngine.o(), R.drawable.es, true));
        blades.resize(
                CanvasInfo.a(blades.texture().g()),
                CanvasInfo.a(blades.texture().h()));
        blades.position().b = base.height() / 2f;
        this.addChild(blades);

        // Only the blades are registered, because they are the only part that gets tweened.
        AlertWidgetTween.register(blades);
    }

    public void spin(int delay) {
        try {
            if (lI1l1lIlIl.l111l1I1II(230929802L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Folds the angle back into the range from -360 to 360 so it does not keep growing
            // over many spins. For example, 810 becomes 90 and the target below is 360. Java's %
            // keeps the sign, so -90 stays -90.
            blades.rotation().c = blades.rotation().c % 360f;
            TweenParam param = new TweenParam();
            param.a(Easing.o);
            param.e(blades.rotation().c + 270f);
            param.b(delay);

            // As in the wave classes, the single-argument Tween.a call on the blades comes before
            // the new 4000-long tween starts on them.
            Tween.a(blades);
            Tween.a(blades, 4000, param);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
