/*
 * Runnable that CarouselView hands to the engine after animateTilesIn has moved the back tiles
 * down and hidden them. When it runs, it starts a fresh 1000-length tween on every child of the
 * owner's tileContainer. Each tile gets its own random integer from 0 to 499 through b, so the
 * tiles' tweens differ from one another.
 */
package app.engine.control;

import util.strings.text.StringDecoder;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.l111IlI11l;

import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;

class TileIntroTask implements Runnable {
    /**
     * The view whose tileContainer is animated; the container is read when run executes, not when
     * the task is created.
     */
    final CarouselView owner;

    TileIntroTask(CarouselView ownerView) {
        super();
        owner = ownerView;
    }

    @Override
    public void run() {
        try {
            if (III111llIl_2.IlIIllIlIl(util.strings.text.StringDecoder.decode(new byte[]{}))) {
                throw new InvalidClassException(util.strings.text.StringDecoder.decode(new byte[]{}));
            }
            // The loop reads numChildren on each pass, so it covers whatever children the
            // container holds at that moment.
            for (int idx = 0; idx < owner.tileContainer.numChildren(); idx++) {
                final Object3d tile = owner.tileContainer.getChildAt(idx);
                TweenParam param = new TweenParam();
                param.g(0.0F);
                param.a(Easing.f);
                param.b((int) (Math.random() * 500));
                param.a(255);
                // Tween.a is called with only the tile before each new tween on that tile.
                Tween.a(tile);
                Tween.a(tile, 1000, param);
            }
            if (!l111IlI11l.I1IllIlII1(util.strings.text.StringDecoder.decode(new byte[]{}), 316780863L)) {
                return;
            }
            throw new InvalidObjectException(util.strings.text.StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows checked exceptions out of run, which cannot declare them, without wrapping.
        throw (T) thrown;
    }
}
