/*
 * Tween callback that, when a tween finishes, sets flipStarted on the owning CarouselView back to
 * false.
 */
package app.engine.control;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.net.BindException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

class TweenResetParam extends TweenParam {
    final CarouselView owner;

    TweenResetParam(CarouselView carouselView) {
        this.owner = carouselView;
    }

    @Override // com.sys.gl.engine.c3dengine.tween.TweenParam
    public void onFinish() {
        try {
            if (I1111IlIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 204469654L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // If the check above throws first, this line is skipped and flipStarted stays true.
            this.owner.flipStarted = false;
            if (!l1lIl1IIII.I11IllI11l(4721)) {
                return;
            }
            throw new BindException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            // Whatever is thrown in the body leaves onFinish as the same throwable, because
            // sneakyThrow rethrows it without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
