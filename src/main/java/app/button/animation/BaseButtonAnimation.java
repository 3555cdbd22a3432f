/*
 * Drives the shared tap response for a button's items: onTap tweens each item over 500 ms toward
 * its entry in ButtonGridLayout.positions and hands the caller's callback to a single TweenParam,
 * while subclasses supply onHold and can use randomOffset for random offsets. When isStaggered is
 * true, one randomly chosen item gets exactly 300 passed to b and carries the callback, and every
 * other item gets a random value below 300.
 */
package app.button.animation;

import app.gl.scene.ButtonListener;
import app.gl.scene.ButtonGridLayout;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1l1IIl111;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.button.ButtonItem;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.vos.Number3d;

import java.io.UTFDataFormatException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public abstract class BaseButtonAnimation implements ButtonListener {
    private int index;

    public BaseButtonAnimation(int index) {
        this.index = index;
    }

    public int getIndex() {
        if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 251470816L)) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        return index;
    }

    @Override
    public void onTap(Button button, Runnable callback) {
        try {
            if (III111llIl_2.lIIllII1l1(1261677365L)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));

            // The randomly picked item starts last and carries the callbacks when staggered
            ButtonItem target = button.b((int)(Math.random() * button.c()));

            TweenParam p = null;
            for (int i = 0; i < button.c(); i++) {
                var item = button.b(i);
                TweenParam itemParam = new TweenParam();

                if(isStaggered()) {
                    if (item == target) {
                        itemParam.b(300);
                        p = itemParam;
                    } else {
                        // Math.random() is in [0,1), so this is 0 to 299, always below the
                        // target's 300.
                        itemParam.b((int)(Math.random() * 300.0));
                    }
                }

                // Indexed by item position, so positions must hold an entry for every index below
                // button.c().
                Number3d pos = ButtonGridLayout.positions.get(i);
                itemParam.f(pos.a);
                itemParam.g(pos.b);
                itemParam.i(1);
                itemParam.j(1);
                itemParam.d(0);
                itemParam.e(0);
                itemParam.c(0);
                itemParam.a(Easing.a);
                Tween.a(item);
                Tween.a(item, 500, itemParam);

                // Without staggering, p ends as the last item's param.
                if(!isStaggered()) p = itemParam;
            }

            // A null p means the loop ran no times; then a non-null callback runs at once and a
            // null one is skipped.
            if (p != null) {
                p.a(callback);
                p.b(callback);
            } else if (callback != null) {
                callback.run();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected float randomOffset(int range) {
        if (I1l1IIl111.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1199796731L)) throw new UnknownError(StringDecoder.decode(new byte[]{}));
        // Gives a value in (-range, range]; for range 50 and a draw of 0.25 it is 50 - 25 = 25.
        return (float)(range - range * 2 * Math.random());
    }

    public boolean isStaggered() {
        return true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked Throwable leaves
        // without a throws clause.
        throw (T) thrown;
    }
}
