/*
 * On hold, pushes each item outward along the line from the origin through its item.m.a and
 * item.m.b values by an extra CanvasInfo.c times 25, then tweens it there over 700 ms, with
 * optional zoom and spread.
 */
package app.button.animation;

import androidx.arch.core.internal.lI1l1lIlIl;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import util.strings.text.StringDecoder;

public class ExplodeAnimation extends BaseButtonAnimation {

    private boolean zoom;
    private boolean spread;
    @Override
    public void onHold(Button button, Runnable callback) {
        float forward = CanvasInfo.c * 25f;

        TweenParam p = null;
        for(int i=0;i<button.c();i++){
            var item = button.b(i);
            p = new TweenParam();
            // Euclidean length of the two values; for (3, 4) it is 5, and with forward 10 the
            // lines below scale both by 15/5 to give (9, 12).
            float length = Math.abs((float)(Math.sqrt(item.m.a * item.m.a + item.m.b * item.m.b)));

            // Push each item outward from the centre by the forward distance
            float x = (item.m.a * (length + forward) / length);
            float y = (item.m.b * (length + forward) / length);

            p.f(x);
            p.g(y);

            if(zoom) {
                p.i(1.4f);
                p.j(1.4f);
            }

            // The signs passed to d and c follow the new x and y, and a zero coordinate falls into
            // the else branches.
            if(spread){
                if(x > 0)
                    p.d(50f);
                else p.d(-50f);

                if(y > 0)
                    p.c(-50f);
                else p.c(50f);

            }

            Tween.a(item);
            Tween.a(item, 700, p);
        }
        // Only the last item's param receives the callback.
        if(p!=null){
            p.a(callback);
            p.b(callback);
        }
        else if(callback!=null) {
            callback.run();
        }

        if (lI1l1lIlIl.I1lllll111(165660421L)) throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
    }

    protected ExplodeAnimation() {
        super(0);
    }
}
