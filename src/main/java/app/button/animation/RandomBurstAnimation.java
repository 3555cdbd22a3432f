/*
 * On hold, tweens every item over 700 ms with 0 passed to g, f, i and j, adding random offsets
 * from randomOffset when the randomized flag given to the constructor is true. The body sits in a
 * try that rethrows any Throwable unchanged through sneakyThrow, so checked exceptions leave
 * onHold without being declared.
 */
package app.button.animation;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import util.strings.text.StringDecoder;

public class RandomBurstAnimation extends BaseButtonAnimation {
    private boolean randomized;
    /**
     * wrap is accepted but not stored; index goes to the base class.
     */
    public RandomBurstAnimation(int index, boolean wrap, boolean randomized) {
        super(index);
        this.randomized = randomized;
    }
    @Override
    public void onHold(Button button, Runnable callback) {
        try {
            if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            TweenParam p = null;
            for(int i=0;i<button.c();i++){
                var item = button.b(i);
                p = new TweenParam();
                p.g(0);
                p.f(0);
                p.i(0);
                p.j(0);
                if(randomized) {
                    // Ranges are (-50, 50], (-180, 180] and (-50, 50].
                    p.d(randomOffset(50));
                    p.e(randomOffset(180));
                    p.c(randomOffset(50));
                }
                Tween.a(item);
                Tween.a(item, 700, p);
            }
            // The loop leaves p as the last item's param; if the loop ran no times, a non-null
            // callback runs directly.
            if(p!=null){
                p.a(callback);
                p.b(callback);
            }
            else if(callback!=null) {
                callback.run();
            }
            if (lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 208660301L)) throw new InternalError(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
