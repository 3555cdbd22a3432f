/*
 * On hold, tweens each item over 700 ms, passing 0 to i and j, and only when randomized is true
 * adds random offsets of up to 50, 180 and 50 in magnitude through randomOffset.
 */
package app.button.animation;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

public class RandomScatterAnimation extends BaseButtonAnimation {
    private boolean randomized;
    public RandomScatterAnimation(int index, boolean wrap, boolean randomized) {
        super(index);
        this.randomized = randomized;
    }
    @Override
    public void onHold(Button button, Runnable callback) {
        TweenParam p = null;
        for(int i=0;i<button.c();i++){
            var item = button.b(i);
            // f and g are not called here, so this param carries only the values set below.
            p = new TweenParam();
            p.i(0);
            p.j(0);
            if(randomized) {
                p.d(randomOffset(50));
                p.e(randomOffset(180));
                p.c(randomOffset(50));
            }

            Tween.a(item);
            Tween.a(item, 700, p);
        }
        if(p!=null){
            p.a(callback);
            p.b(callback);
        }
        else if(callback!=null) {
            callback.run();
        }
    }
}
