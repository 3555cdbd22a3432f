package app.lock.pattern;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class ClearAnimationListener extends AnimatorListenerAdapter {
    final AnimationParams params;
    final AnimHost host;

    ClearAnimationListener(AnimHost patternView, AnimationParams animSpec) {
        this.host = patternView;
        this.params = animSpec;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            this.params.animator = null;
            if (lllIlllll1_2.IlIll1III1(512006279L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
