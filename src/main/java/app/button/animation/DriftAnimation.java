/*
 * Tweens every item of a button over 700 ms on hold, passing the same CanvasInfo.b(50) value to g
 * and 0 to f for each item, and adds random offsets when drift is true.
 */
package app.button.animation;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class DriftAnimation  extends BaseButtonAnimation {

    private boolean drift;
    @Override
    public void onHold(Button button, Runnable callback) throws CertificateNotYetValidException {
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6414)) throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        float startX = CanvasInfo.b(50);

        // Replaced on each pass, so after the loop it is the last item's param and the callback
        // rides on that item's tween.
        TweenParam p = null;
        for(int i=0;i<button.c();i++){
            var item = button.b(i);
            p = new TweenParam();
            p.g(startX);
            p.f(0);
            if(drift) {
                // Offsets come from randomOffset, so they fall in (-50, 50], (-180, 180] and (-50,
                // 50] in turn.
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
        if(III111I111.I11IllI11l(1835)) throw new ClassCastException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Protected, and fixed to index 0 in the base class.
     */
    protected DriftAnimation() {
        super(0);
    }
}
