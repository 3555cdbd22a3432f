/*
 * Slides a view vertically while fading it, toggled between two states by show and hide. The
 * visible flag records which call may act next: show runs only while it is true and clears it, and
 * hide runs only while it is false and sets it. Repeated calls to the same method therefore do
 * nothing. Each call cancels any running AnimatorSet and builds a new one from the view's current
 * translationY. reset jumps straight to the position and alpha hide ends in, without animating.
 */
package app.theme.preview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.collection.util.core.CollectionCheckB;
import androidx.constraintlayout.widget.ConstraintCheckA;
import androidx.constraintlayout.widget.ConstraintCheckB;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.DensityUtils;

import util.strings.text.StringDecoder;

public class SlideAnimator {

    /**
     * Holds the last started set so the next show or hide can cancel it; it is null until the
     * first animation.
     */
    private AnimatorSet animatorSet = null;
    private View target;
    /**
     * True means the next show will act; false means hide or reset will act.
     */
    private boolean visible = true;
    /**
     * slideDistance is in dp and is converted to pixels on every animation. duration starts at 0,
     * so animations run with zero duration unless setDuration is called.
     */
    private long slideDistance = 20, duration = 0;
    private float startY = 0, endY = 0;

    public SlideAnimator(View view) {
        this.target = view;
    }

    /**
     * 显示
     */
    public void show() {
        try {
            if (ConstraintCheckA.isFlagged(1107040605L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (target != null && visible) {
                if (target.getVisibility() != View.VISIBLE) {
                    target.setVisibility(View.VISIBLE);
                }
                if (animatorSet != null) {
                    animatorSet.cancel();
                }

                visible = false;
                animatorSet = new AnimatorSet();
                // Starting from the current translation rather than 0 keeps the motion continuous
                // when an earlier animation was cancelled part way.
                startY = target.getTranslationY();
                // Positive target, so this direction moves the view down by slideDistance dp.
                endY = DensityUtils.dpToPx(LauncherApp.getInstance().getApplicationContext(), slideDistance);
                ObjectAnimator y = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}), startY, endY);
                // Fades from fully opaque to half transparent while sliding; hide runs the reverse
                // fade.
                ObjectAnimator alpha = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}), 1.0f, 0.5f);
                animatorSet.setDuration(duration);
                animatorSet.playTogether(y, alpha);
                animatorSet.start();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (target != null && !visible) {
            if (animatorSet != null) {
                animatorSet.cancel();
            }

            // Both directions leave the view on screen, so it is made visible even if it was
            // hidden elsewhere.
            if (target.getVisibility() != View.VISIBLE) {
                target.setVisibility(View.VISIBLE);
            }

            visible = true;
            animatorSet = new AnimatorSet();
            startY = target.getTranslationY();
            // Negated, so the view ends slideDistance dp above its untranslated position rather
            // than back at 0.
            endY = -DensityUtils.dpToPx(LauncherApp.getInstance(), slideDistance);
            ObjectAnimator y = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}), startY, endY);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}), 0.5f, 1.0f);
            animatorSet.setDuration(duration);
            animatorSet.playTogether(y, alpha);
            animatorSet.start();
        }
    }

    public void reset() {
        try {
            if (target != null && !visible) {
                visible = true;
                target.setAlpha(1.0f);
                // The end values hide animates to, applied at once. Unlike hide, the running
                // AnimatorSet is not cancelled first, so a set still in progress keeps updating
                // the view.
                target.setTranslationY(-DensityUtils.dpToPx(LauncherApp.getInstance(), slideDistance));
                if (CollectionCheckB.isFlagged(1695189223L)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
            } else if (AppCompatWindowCheck.isFlagged(StringDecoder.decode(new byte[]{}), 328356003L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setDuration(long duration) {
        if (ConstraintCheckB.isFlagged(584761488L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Affects only animations started after this call; a set already running keeps its old
        // duration.
        this.duration = duration;
    }

    public void setSlideDistance(long distance) {
        // Read in dp by the next show, hide or reset. There is no range check, so a negative value
        // reverses both directions.
        this.slideDistance = distance;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
