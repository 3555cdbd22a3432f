/*
 * Reveals the SplashOverlay's top image when the animation starts, after checking the image for
 * null. The end callback does nothing. Cancel either logs and returns early or may throw
 * IllegalMonitorStateException, depending on two static checks. Repeat passes a possible
 * DigestException through rethrow unchecked.
 */
package app.folder.anim;

import android.animation.Animator;
import android.util.Log;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;
import com.sys.gl.view.GLView;

import java.security.DigestException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

/**
 * 开始时显示顶部图片
 */
class ShowOnStartListener implements Animator.AnimatorListener {
    final SplashOverlay panel;

    ShowOnStartListener(SplashOverlay splashOverlay) {
        this.panel = splashOverlay;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        if (this.panel.topImage != null) {
            this.panel.topImage.setVisibility(GLView.VISIBLE);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        if (lI1l1lIlIl.lllI1l1l1l(4153)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        if (I1l11IlI11.I1lIIlIl1l(534375486L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        try {
            if (lIIIlll1l1.IlIll11lI1(176961881L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 绕过受检异常声明直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T becomes RuntimeException by inference at the call site, so the checked exception is
        // thrown unwrapped, with no throws clause and no cause chain.
        throw (T) thrown;
    }
}
