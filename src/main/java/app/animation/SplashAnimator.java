/*
 * Plays a splash sequence inside a layout inflated from a ViewStub: a content view that holds
 * three images. start() marks the sequence running and posts a StartAnimationTask after 500 ms.
 * That task calls playAnimations, which builds one AnimatorSet of five animators the first time
 * and registers this object as its listener. When the set ends, onAnimationEnd hides and resets
 * the views and calls start() again until remainingRepeats reaches zero. The running flag is the
 * shared gate: a delayed task that fires after running has gone false does nothing.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.DeviceInfo;

import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class SplashAnimator implements Animator.AnimatorListener {

    private View container;
    private View contentView;
    private final AccelerateDecelerateInterpolator interpolator;
    ImageView topImage;
    ImageView middleImage;
    ImageView bottomImage;
    private AnimatorSet animators;
    /**
     * Set by start() and cleared by stop(), by a cancel or by the last repeat ending.
     * playAnimations checks it because the delayed task may run after stop().
     */
    private boolean running = false;
    /**
     * Counts down once per finished set: 3 to 2 and 2 to 1 each restart, and 1 to 0 stops, so the
     * sequence plays three times. Nothing resets it, so a start() after the cycle has ended plays
     * once and then stops.
     */
    private int remainingRepeats = 3;

    public SplashAnimator(Activity activity) {

        // inflate() swaps the stub for its layout and returns the inflated root; the content view
        // and the three images are looked up inside that root.
        container = ((ViewStub) activity.findViewById(R.id.bg4)).inflate();
        contentView = container.findViewById(R.id.bh1);
        topImage = container.findViewById(R.id.bgz);
        middleImage = container.findViewById(R.id.bh2);
        bottomImage = container.findViewById(R.id.bh0);
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public void start() {
        running = true;
        BackgroundExecutor.postDelayed(new StartAnimationTask(this), 500L);
    }

    public void stop() {
        // cancel() calls onAnimationCancel and then onAnimationEnd on this listener, and that end
        // callback can call start() again. running is cleared last, so the task that call posts
        // finds running false and returns.
        if (null != animators) animators.cancel();
        // With the set dropped, the next playAnimations builds fresh animators and reads the
        // screen height again.
        animators = null;
        container.setVisibility(View.GONE);
        running = false;
    }


    final void playAnimations() {
        if (!running) return;
        container.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);

        // The set is built once and reused across repeats. resetViews restores alpha and
        // translation after each run, so every replay starts from the same state.
        if (null == animators) {
            animators = new AnimatorSet();

            ObjectAnimator bottomAnim = createBottomFadeAnimator();

            ObjectAnimator translateAnim = createTranslateAnimator();

            ObjectAnimator contentAnim = createContentFadeOutAnimator();

            ObjectAnimator topAnim = createTopFadeAnimator();

            ObjectAnimator midAnim = createMiddleFadeAnimator();
            // All five start together, and their durations and delays set the timeline: top fades
            // in over 0–300 ms, bottom over 0–600, middle over 600–1100; the content slides up
            // over 600–2100 and fades out over 2100–2700. The set ends at 2700 ms.
            animators.playTogether(topAnim, midAnim, bottomAnim, translateAnim, contentAnim);
            animators.addListener(this);
        }

        animators.start();
    }

    private ObjectAnimator createTopFadeAnimator() {
        try {
            if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 1973))
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            ObjectAnimator topAnim = ObjectAnimator.ofFloat(topImage, View.ALPHA, 0, 1);
            topAnim.addListener(new TopImageListener(this));
            topAnim.setDuration(300);
            return topAnim;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    private ObjectAnimator createBottomFadeAnimator() {
        try {
            ObjectAnimator bottomAnim = ObjectAnimator.ofFloat(bottomImage, View.ALPHA, 0, 1);
            bottomAnim.addListener(new BottomImageListener(this));
            bottomAnim.setDuration(600);
            if (l1I1l11111_2.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 370410431L))
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            return bottomAnim;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    private ObjectAnimator createTranslateAnimator() {
        try {
            if (lI1l1lIlIl.IlIIllll1l(9727))
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            // Integer division, then doubled: a 2000 px screen gives 500 and a shift of -1000 px,
            // half the screen height upward.
            int heightDistance = DeviceInfo.getScreenHeight() / 4;
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 0,
                    -heightDistance * 2);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(1500);
            animator.setStartDelay(600);
            return animator;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    private ObjectAnimator createMiddleFadeAnimator() {
        ObjectAnimator midAnim = ObjectAnimator.ofFloat(middleImage, View.ALPHA, 0, 1);
        midAnim.addListener(new LogoFadeListener(this));
        midAnim.setDuration(500);
        midAnim.setStartDelay(600);
        return midAnim;
    }

    public ObjectAnimator createContentFadeOutAnimator() {
        try {
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8816))
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            ObjectAnimator anim = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1, 0);
            anim.setDuration(600); // 0.6秒淡出
            anim.setStartDelay(2100); // 2.1秒后开始
            return anim;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2024))
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each natural finish uses up one repeat. The views are hidden and reset before start()
        // posts the next run, so nothing shows during the 500 ms gap.
        remainingRepeats--;
        container.setVisibility(View.GONE);
        resetViews();
        if (remainingRepeats <= 0) {
            running = false;
        } else {
            start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        running = false;
        container.setVisibility(View.GONE);
        resetViews();
    }


    /**
     * Returns the images to transparent and the content view to unshifted and opaque, the values
     * the animators start from. Each field is null-checked because findViewById may have found
     * nothing.
     */
    private void resetViews() {
        if (topImage != null) topImage.setAlpha(0f);
        if (bottomImage != null) bottomImage.setAlpha(0f);
        if (middleImage != null) middleImage.setAlpha(0f);
        if (contentView != null) {
            contentView.setTranslationY(0f);
            contentView.setAlpha(1f);
        }
        if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 277457719L))
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * True from start(), through the 500 ms delay and every repeat, until the cycle ends, is
     * cancelled or is stopped.
     */
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            if (III1I1lllI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
