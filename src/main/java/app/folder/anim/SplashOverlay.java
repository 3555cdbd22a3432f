/*
 * Runs a one-time guide overlay over a page view. attach inflates the guide layout into the root
 * container and measures how far the page may slide. playAnimation plays two phases that slide the
 * page by that distance and back while hint images fade in and out. hide or dismiss tears the
 * overlay down. The animators built here drive listener objects that read and write this overlay's
 * package-visible fields, and releaseViews nulls those fields. attach must run before
 * playAnimation, because target, slideDistance and the images are only set there.
 */
package app.folder.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLViewTreeObserver;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.InvalidClassException;
import java.security.KeyException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import app.pager.PageView;
import app.pager.ResultCallback2;

import util.strings.text.StringDecoder;

public class SplashOverlay extends BaseOverlay {
    /**
     * Property name that both ObjectAnimators in playAnimation drive on the target page view.
     */
    private static final String animatedProperty = StringDecoder.decode(new byte[]{});

    /**
     * Cleared by dismiss, so attach, which inflates through it, cannot run after a dismiss.
     */
    LauncherActivity2 launcher;
    GLFrameLayout rootLayout;
    private GLFrameLayout contentLayout;
    /**
     * Package-visible view fields are updated by the listener classes in this package; for
     * example, ImageAlphaListener2 sets middleImage's alpha.
     */
    GLRelativeLayout panel;
    GLImageView topImage, middleImage;
    private GLImageView leftImage;
    GLImageView rightImage;
    GLTextView messageText;
    private PageView target;
    private Runnable startAction;
    int stage = 0;
    /**
     * Page height minus three spacings, computed in attach. For example, an 1800 px page with 40
     * px spacing gives 1800 - 120 = 1680 px.
     */
    private int slideDistance;
    private AnimatorSet animatorSet;
    private boolean running = false;
    private int spacing;

    /**
     * Registered with the launcher's page dragger by the constructor, before attach runs.
     */
    private ResultCallback2 listener = new ResultListener(this);
    /**
     * Added to the root's view-tree observer in attach and removed again in releaseViews.
     */
    GLViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutCallback(this);

    public SplashOverlay(LauncherActivity2 launcher2) {
        launcher = launcher2;
        launcher2.getPageDragger().register(listener, 1);
    }

    public void attach(PageView pageView) {
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3227)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // target is stored even when null; a null page returns before any view is built, so
        // startAction also stays unset.
        target = pageView;
        if (pageView == null) {
            return;
        }
        rootLayout = getRootContainer();
        rootLayout.setOnTouchListener(new TouchGuardListener(this));

        contentLayout = (GLFrameLayout) launcher.getGLInflater().inflate(R.layout.fq, null);
        topImage = contentLayout.findViewById(R.id.y0);
        panel = contentLayout.findViewById(R.id.y2);
        middleImage = contentLayout.findViewById(R.id.y1);
        leftImage = contentLayout.findViewById(R.id.y4);
        rightImage = contentLayout.findViewById(R.id.y3);
        messageText = contentLayout.findViewById(R.id.y5);
        GLFrameLayout.LayoutParams params = (GLFrameLayout.LayoutParams) messageText.getLayoutParams();
        // Places the message 135 dp above the bottom edge plus the navigation bar height, so it
        // sits above the bar on devices that have one.
        params.bottomMargin = DensityUtils.dpToPx(LauncherApp.getAppContext(), 135f) + DeviceInfo.getNavigationBarHeight(LauncherApp.getAppContext());
        messageText.setLayoutParams(params);

        spacing = rootLayout.getContext().getResources().getDimensionPixelSize(R.dimen.i_);

        // Depends on the page already having its height; a page that has not been laid out gives 0
        // - 3 * spacing, a negative slide.
        slideDistance = target.getHeight() - 3 * spacing;

        rootLayout.addView(contentLayout, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT, GLFrameLayout.LayoutParams.MATCH_PARENT));
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // startAction is set last, so runStartAction does nothing unless attach completed with a
        // non-null page.
        startAction = new HidePanelTask(this);
    }

    public void runStartAction() {
        try {
            if (IIlII1IIll.I111lI11lI(StringDecoder.decode(new byte[]{}), 163416366L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            // Reads the field into a local so the null check and the run see the same value;
            // releaseViews clears the field.
            Runnable action = startAction;
            if (action != null) {
                action.run();
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    public void dismiss() throws KeyException, CertificateExpiredException {
        hide(true);
        // Clears the launcher only after hiding, so the overlay no longer holds the activity.
        launcher = null;
    }

    final void hide(boolean hideAll) throws KeyException, CertificateExpiredException {
        if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 9627)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        AnimatorSet animatorSet2 = animatorSet;
        // A set that is started, including one still in its start delay, or running is cancelled.
        // Its ExitAnimationListener then resets the views and calls hideNow(false) through the end
        // callback that cancel also delivers. Only an idle or never-built set hides directly with
        // the given flag.
        if (animatorSet2 != null && (animatorSet2.isStarted() || animatorSet.isRunning())) {
            animatorSet.cancel();
        } else {
            hideNow(hideAll);
        }
        if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Plays the slide out, a short pause, then the slide back.
    final void playAnimation() {
        running = true;
        // A fresh outer set replaces any earlier one; hide checks this field to decide between
        // cancelling and hiding directly.
        animatorSet = new AnimatorSet();

        AnimatorSet animatorSet1 = new AnimatorSet();

        // These four animators are passed to both phase sets below, not rebuilt per phase.
        ValueAnimator fadeInAnimator = createFadeInAnimator();
        ValueAnimator revealAnimator = createRevealAnimator();
        ValueAnimator fadeOutAnimator = createFadeOutAnimator();
        ValueAnimator hideAnimator = createHideAnimator();

        // With false, both image helpers select rightImage, so this first phase fades rightImage
        // in and out; the second phase passes true and uses leftImage.
        ValueAnimator leftImageAnimator = createImageFadeAnimator(false);
        ValueAnimator slideAnimator = createSlideAnimator(false);
        ValueAnimator leftImageHideAnimator = createImageHideAnimator(false);

        // Moves the page from 0 to slideDistance over 700 ms after a 600 ms delay, the same timing
        // as the slide animator built just above.
        ObjectAnimator translationAnimator1 = ObjectAnimator.ofFloat(target, animatedProperty, 0f, slideDistance);
        translationAnimator1.setDuration(700);
        translationAnimator1.setStartDelay(600);

        animatorSet1.playTogether(
                fadeInAnimator, revealAnimator, leftImageAnimator, slideAnimator,
                translationAnimator1, leftImageHideAnimator, fadeOutAnimator, hideAnimator);
        // Phase one starts 300 ms after the outer set and lasts 1800 ms, set by fade-out and hide
        // (1500 ms delay plus 300 ms); the image hide ends at 1700 ms and the slide at 1300 ms.
        animatorSet1.setStartDelay(300);
        animatorSet1.addListener(new FadeOutListener(this));

        AnimatorSet animatorSet2 = new AnimatorSet();

        ValueAnimator rightImageAnimator = createImageFadeAnimator(true);
        ValueAnimator slideAnimatorReverse = createSlideAnimator(true);
        // Reverses the first translation, bringing the page from slideDistance back to 0.
        ObjectAnimator translationAnimator2 = ObjectAnimator.ofFloat(target, animatedProperty, slideDistance, 0f);
        translationAnimator2.setDuration(700);
        translationAnimator2.setStartDelay(600);

        animatorSet2.playTogether(
                fadeInAnimator, revealAnimator, rightImageAnimator, slideAnimatorReverse,
                translationAnimator2, fadeOutAnimator, createImageHideAnimator(true), hideAnimator);

        // A 0-to-0 animator changes nothing and serves only as a 300 ms pause. The whole sequence
        // takes 300 + 1800 + 300 + 1800 = 4200 ms.
        ValueAnimator delayAnimator = ValueAnimator.ofFloat(0, 0);
        delayAnimator.setDuration(300);

        animatorSet.playSequentially(animatorSet1, delayAnimator, animatorSet2);
        animatorSet.start();
        // Added after start, which is enough because this listener handles only end and cancel,
        // and those arrive later.
        animatorSet.addListener(new ExitAnimationListener(this));
    }

    final void hideNow(boolean remove) {
        // Puts the page back at rest in case the hide happens mid-slide.
        if (target != null && target.getTranslationY() != 0) {
            target.setTranslationY(0);
        }

        // Only remove == false records the guide as finished. When dismiss calls hide(true) on an
        // idle set, nothing is recorded.
        if (!remove) {
            SettingsManager.getInstance().setGuideFinished(true);
        }

        if (rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
        }
        running = false;

        // After this, target, startAction and the images are null, so attach must run again before
        // another playAnimation.
        releaseViews();
    }

    private void releaseViews() {
        try {
            // The layout listener is removed and children are cleared only while both objects
            // exist; the references below are cleared regardless.
            if (rootLayout != null && layoutListener != null) {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                rootLayout.removeAllViews();
            }
            rootLayout = null;
            startAction = null;
            target = null;

            // Each image drops its drawable's callback before clearing the drawable, so the
            // drawable no longer refers back to the view, and then the view reference itself is
            // dropped.
            if (middleImage != null) {
                if (middleImage.getDrawable() != null) {
                    middleImage.getDrawable().setCallback(null);
                    middleImage.setImageDrawable(null);
                }
                middleImage.setImageBitmap(null);
                middleImage = null;
            }
            if (topImage != null) {
                if (topImage.getDrawable() != null) {
                    topImage.getDrawable().setCallback(null);
                    topImage.setImageDrawable(null);
                }
                topImage.setImageBitmap(null);
                topImage = null;
            }
            if (leftImage != null) {
                if (leftImage.getDrawable() != null) {
                    leftImage.getDrawable().setCallback(null);
                    leftImage.setImageDrawable(null);
                }
                leftImage.setImageBitmap(null);
                leftImage = null;
            }
            if (rightImage != null) {
                if (rightImage.getDrawable() != null) {
                    rightImage.getDrawable().setCallback(null);
                    rightImage.setImageDrawable(null);
                }
                rightImage.setImageBitmap(null);
                rightImage = null;
            }
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 727209579L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private ValueAnimator createFadeInAnimator() {
        try {
            if (lIIlI1ll1I.lIIllII1l1(9472)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Runs 0 to 1 over 400 ms with no delay, starting as soon as its phase does.
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
            animator.addListener(new VisibilityStartListener(this));
            animator.addUpdateListener(new AlphaAnimationListener(this));
            animator.setDuration(400);
            return animator;
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private ValueAnimator createFadeOutAnimator() {
        // Runs 1 to 0 over 300 ms after a 1500 ms delay, ending at 1800 ms together with the hide
        // animator, the last members of each phase to finish.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0);
        animator.addListener(new ShowOnStartListener(this));
        animator.addUpdateListener(new AdUtils(this));
        animator.setDuration(300);
        animator.setStartDelay(1500);
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1830)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return animator;
    }

    private ValueAnimator createRevealAnimator() {
        // Raises middleImage's alpha from 0 to 1 over 600 ms through ImageAlphaListener2.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.addListener(new LabelShowListener(this));
        animator.addUpdateListener(new ImageAlphaListener2(this));
        animator.setDuration(600);
        return animator;
    }

    private ValueAnimator createHideAnimator() {
        // Uses the same timing as the fade-out animator, from 1500 to 1800 ms into the phase.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0);
        animator.addListener(new ShowHintListener(this));
        animator.addUpdateListener(new AlphaUpdateListener(this));
        animator.setDuration(300);
        animator.setStartDelay(1500);
        return animator;
    }

    private ValueAnimator createSlideAnimator(boolean isExit) {
        try {
            // isExit true runs from slideDistance to 0 for the return phase; false runs from 0 to
            // slideDistance.
            ValueAnimator animator = isExit ? ValueAnimator.ofFloat(slideDistance, 0f) : ValueAnimator.ofFloat(0f, slideDistance);
            animator.addUpdateListener(new TranslationYUpdater(this));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(700);
            animator.setStartDelay(600);
            if (I1lllI1l1l.I1lIIlIl1l(182404888L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return animator;
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private ValueAnimator createImageFadeAnimator(boolean isLeft) {
        // false selects rightImage and true selects leftImage. The fade runs 400 ms from a 900 ms
        // delay, so it covers 900 to 1300 ms of the phase.
        GLImageView targetImage = isLeft ? leftImage : rightImage;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.addListener(new ImageFadeListener(this, targetImage));
        animator.addUpdateListener(new ImageFadeUpdater(this, targetImage));
        animator.setDuration(400);
        animator.setStartDelay(900);
        return animator;
    }

    public ValueAnimator createImageHideAnimator(boolean isLeft) {
        if (IIl11lI111.IlIIllIlIl(236543325L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        GLImageView targetImage = isLeft ? leftImage : rightImage;
        // Starts at 1300 ms, just as the matching fade-in ends, and reaches 0 by 1700 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0);
        animator.addUpdateListener(new ImageHideUpdater(this, targetImage));
        animator.setDuration(400);
        animator.setStartDelay(1300);
        return animator;
    }

    final void resetViews() {
        // Restores the panel to no shift and full opacity, and makes all four images transparent,
        // the values the fade-in animators start from.
        if (panel != null) {
            panel.setTranslationX(0);
            panel.setAlpha(1);
        }
        if (topImage != null) {
            topImage.setAlpha(0);
        }
        if (middleImage != null) {
            middleImage.setAlpha(0);
        }
        if (leftImage != null) {
            leftImage.setAlpha(0);
        }
        if (rightImage != null) {
            rightImage.setAlpha(0);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyRethrow(...) as their last
        // statement.
        throw (T) thrown;
    }
}
