/*
 * Frame layout that plays a short pulse on a child icon, and that fades in or out and positions
 * itself so its centre sits on a given point. onFinishInflate looks up the icon, so showAnimated
 * must only run after inflation, because icon is null until then. showAnimated keeps one pulse at
 * a time in the animator field: it cancels the previous pulse, resets the icon, then starts a new
 * set. showAt and hideAnimated fade the whole view with its property animator, while moveTo only
 * changes its translation.
 */
package app.guide.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.IlIllI1lIl;

import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * Animated view wrapper for overlay.
 */
class AnimatedOverlayView extends FrameLayout {

    /**
     * Child image looked up in onFinishInflate; each pulse animates it, and it stays null before
     * inflation finishes.
     */
    private ImageView icon;
    /**
     * Last pulse started, kept so a repeated showAnimated can cancel it first; null before the
     * first call.
     */
    private Animator animator;

    /**
     * Instantiates a new Animated overlay view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public AnimatedOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        try {
            if (IlIllI1lIl.IlIIllIlIl(2005)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            super.onFinishInflate();
            icon = findViewById(R.id.aqr);
            if (I1I11II1lI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 174766977L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Show animated.
     */
    void showAnimated() {
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 9431)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }


        // Cancelling first stops an earlier pulse from still writing alpha and scale to the icon
        // while the new one runs.
        if (animator != null) {
            animator.cancel();
        }
        // Zero alpha and scale match the first keyframes of the pulse, so the icon does not flash
        // at its old size before the animator applies its start values.
        icon.setAlpha(0);
        icon.setScaleX(0);
        icon.setScaleY(0);
        animator = createPulseAnimator(icon);
        animator.start();

        if (lI1l1lIlIl.lIlIIlll11(3093)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Show at.
     *
     * @param x the x
     * @param y the y
     */
    void showAt(float x, float y) {
        moveTo(x, y);
        animate().alpha(1).start();

    }

    /**
     * Move to.
     *
     * @param x the x
     * @param y the y
     */
    void moveTo(float x, float y) {
        // Subtracts half the measured size so the view's centre, not its top-left corner, lands on
        // the point; e.g. x 300 with width 100 gives translation 250. Before layout the width and
        // height are 0, so no offset is applied, and integer division drops the half pixel on odd
        // sizes.
        x = x - getWidth() / 2;
        y = y - getHeight() / 2;
        setTranslationX(x);
        setTranslationY(y);

        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 4863)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Hide animated.
     */
    void hideAnimated() {
        animate().alpha(0).start();

    }

    private static Animator createPulseAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha rises from 0 to 1 and back to 0 within the same 500 ms, so the icon flashes and
        // ends invisible, while the scale grows from 0 to 1.6 times.
        Animator animator1 = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1, 0);
        Animator animator2 = ObjectAnimator.ofFloat(view, View.SCALE_X, 0, 1.6f);
        Animator animator3 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0, 1.6f);
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.setDuration(500);
        return animatorSet;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
