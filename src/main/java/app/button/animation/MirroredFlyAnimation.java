/*
 * On hold, tweens each item over 700 ms, passing its grid value
 * ButtonGridLayout.positions.get(i).b plus a shared CanvasInfo.b(0) offset to g and 0 to f, with
 * random offsets when mirrored is true.
 */
package app.button.animation;

import app.gl.scene.ButtonGridLayout;

import androidx.appcompat.app.l1IIlII11I;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import util.strings.text.StringDecoder;

public class MirroredFlyAnimation extends BaseButtonAnimation {
    private boolean mirrored;

    @Override
    public void onHold(Button button, Runnable callback) {
        float x = CanvasInfo.b(0);

        TweenParam p = null;
        for(int i=0;i<button.c();i++){
            var item = button.b(i);
            p = new TweenParam();
            // Requires positions to hold an entry for every index below button.c().
            p.g(ButtonGridLayout.positions.get(i).b + x);
            p.f(0);
            if(mirrored) {
                p.d(randomOffset(50));
                p.e(randomOffset(180));
                p.c(randomOffset(50));
            }
            Tween.a(item);
            Tween.a(item, 700, p);
        }
        // p is the last item's param, so the callback is attached to that item's tween; with no
        // items a non-null callback runs at once.
        if(p!=null){
            p.a(callback);
            p.b(callback);
        }
        else if(callback!=null) {
            callback.run();
        }
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3881)) throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
    }

    protected MirroredFlyAnimation() {
        super(0);
    }
}
