/*
 * Tween listener that forwards each progress value from onUpdate to PageCard.setShade, so the
 * card's shade follows the running animation. onStart and onFinish do no work on the card. Any
 * checked exception raised in onFinish escapes unchanged through rethrow.
 */
package app.menu.overlay;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lIll11Illl;

import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.net.BindException;

import util.strings.text.StringDecoder;

/** TweenParam 适配器 — 把动画进度转交给 PageCard */
class TweenAdapter extends TweenParam {
    /**
     * The card whose shade is driven, fixed at construction.
     */
    final PageCard pageCard;

    TweenAdapter(PageCard view) {
        pageCard = view;
    }

    @Override
    public void onFinish(float progress) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(784194836L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            if (lIll11Illl.I1lIIlIl1l(682)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // rethrow passes any Throwable, checked ones included, out of a method that declares
            // none, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * 动画过程中把进度值交给 PageCard
     */
    @Override
    public void onUpdate(float progress) {
        // The value is passed without scaling or clamping, so setShade sees exactly the range the
        // tween produces.
        pageCard.setShade(progress);
    }

    @Override
    public void onStart() {
        if (I1I11II1lI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /** 在不声明受检异常的方法里原样抛出受检异常 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original object, and the RuntimeException return type only
        // satisfies the throw at the call site.
        throw (T) thrown;
    }
}
