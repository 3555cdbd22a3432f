/*
 * Runs the launcher's show and hide transitions between an overlay GLView and the hotseat, holding
 * one AnimatorSet and one fade animator at a time. setLauncher must run first: it stores the
 * launcher and caches the feature-flags, trending, hotseat and blur views, and the four animate
 * methods return early while launcher is null. Each animate method first cancels the previous set
 * with its listeners removed, so a new request replaces the old one without firing its end
 * callbacks. Listener classes in the package read the shared launcher and blurView fields to
 * restore wallpaper and blur when animations finish. release cancels both animators and drops
 * every reference.
 */
package app.launcher.animation;

import app.device.state.WallpaperUtils;

import app.render.scene.AppConfigStore;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Build;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatStateCheck;
import androidx.arch.core.internal.ArchCoreCheck;
import androidx.collection.util.core.CollectionCoreCheck;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.graphics.sqlite.SqliteStateCheck;
import androidx.core.widget.CoreWidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import com.king.launcher.AnimatorHelper;
import com.king.launcher.FeatureFlags;
import com.king.launcher.Hotseat;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherCallback;
import com.king.launcher.TransitionType;
import com.king.launcher.ViewScaleAnimator;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.launcher.utils.DeviceInfo2;
import com.sys.launcher.utils.DensityUtils;

import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalStateCheck;

import app.launcher.search.trending.TrendingSearchView;

import util.strings.text.StringDecoder;

public class LauncherTransitionAnimator {
    AnimatorSet animatorSet;
    private FeatureFlags pageIndicator;
    private TrendingSearchView hotseat;
    private Hotseat workspaceView;
    private GLImageView wallpaperView;
    /**
     * Package-private, like launcher and animatorSet, so listeners such as AlphaAnimatorListener
     * can reach it through their owner field.
     */
    GLView blurView;
    /**
     * Created only by animateTransition; in FADE mode it runs outside animatorSet, which is why
     * isRunning and release check it separately.
     */
    private ValueAnimator fadeAnimator;
    LauncherActivity2 launcher;
    /**
     * Slide distance from DensityUtils, used by animateFade as the start value of its second
     * animator; stays 0 until setLauncher receives a non-null launcher.
     */
    private int startValue;

    public void setLauncher(LauncherActivity2 launcher) {
        if (TemporalGuardA.isEnabled(421666651L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // A null launcher leaves the cached references as they were; only release clears them.
        if (launcher != null) {
            this.launcher = launcher;
            this.pageIndicator = launcher.getFeatureFlags();
            this.hotseat = launcher.getTrendingView();
            this.workspaceView = launcher.getHotseat();
            this.blurView = launcher.getBlurView();
            startValue = DensityUtils.getSlideDistance(launcher);
        }
        if (ArchCoreCheck.isEnabled(StringDecoder.decode(new byte[]{}), 1281)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isRunning() {
        try {
            if (CoreWidgetCheck.isEnabled(7839)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            // True if either the combined set or the standalone fade animator is running.
            boolean running = (this.animatorSet != null && this.animatorSet.isRunning()) ||
                    (this.fadeAnimator != null && this.fadeAnimator.isRunning());
            if (ConstraintCheck.isEnabled(7179)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return running;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void release() {
        // Listeners come off before cancel so no end callback runs against views after release;
        // afterwards every animate call returns early until setLauncher runs again.
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners();
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
        if (this.fadeAnimator != null) {
            this.fadeAnimator.removeAllListeners();
            this.fadeAnimator.cancel();
            this.fadeAnimator = null;
        }
        this.launcher = null;
        this.pageIndicator = null;
        this.hotseat = null;
        this.workspaceView = null;
        this.wallpaperView = null;
        this.blurView = null;
    }

    /**
     * Sets the selected state on a LauncherCallback view, then gives it callback alpha 1; views
     * that don't implement LauncherCallback are left unchanged.
     */
    void showView(GLView view, boolean restoreState, boolean animate) {
        if (TemporalStateCheck.isEnabled(3724)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        if (view instanceof LauncherCallback) {
            ((LauncherCallback) view).setSelectedState(this.launcher, restoreState, animate);
        }
        this.setViewAlpha(view, 1.0F);
    }

    final void prepareShow(GLView view, boolean restoreState, boolean animate) {
        if (view instanceof LauncherCallback) {
            ((LauncherCallback) view).setFolderState(this.launcher, restoreState, animate);
        }
        if (LoaderDrawableCheckB.isEnabled(174076062L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the visible state, then gives the view callback alpha 0, so a later showView is needed
     * to bring it back.
     */
    final void prepareHide(GLView view, boolean restoreState, boolean animate) {
        if (view instanceof LauncherCallback) {
            ((LauncherCallback) view).setVisibleState(this.launcher, restoreState, animate);
        }
        this.setViewAlpha(view, 0.0F);
    }

    /**
     * Goes through the LauncherCallback alpha hook with the launcher instead of GLView.setAlpha,
     * so plain views are ignored.
     */
    private void setViewAlpha(GLView view, float alpha) {
        if (view instanceof LauncherCallback) {
            ((LauncherCallback) view).setAlpha(this.launcher, alpha);
        }
    }

    /**
     * Sends the overlay away and brings back the hotseat according to status. ANIMATED plays the
     * fade together with a hotseat animator for the transition type. FADE runs only the fade.
     * IMMEDIATE applies the end state at once and runs launchRunnable synchronously. Any other
     * mode builds the animators but starts nothing.
     */
    public void animateTransition(final GLView view, TransitionType transformType, TransitionMode status, final boolean launchLauncher, final Runnable launchRunnable) {
        Animator transitionAnimator = null;

        // Visibility is reset before the launcher null check, so it happens even when no animation
        // follows.
        this.resetVisibility();

        // Listeners are removed first, so cancelling the old set with zero duration runs none of
        // its end callbacks.
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners();
            this.animatorSet.setDuration(0L);
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
        if (null == this.launcher) {
            return;
        }

        Resources resources = this.launcher.getResources();
        int animationDuration = resources.getInteger(R.integer.n);

        Hotseat workspaceView =  this.workspaceView;

        // ZOOM builds a cell transition with its own R.integer.p duration and -1 as the last
        // argument. SLIDE and FADE use createTransition. Any other type leaves transitionAnimator
        // null, so only the fade plays. The boolean passed is false only for IMMEDIATE.
        if (transformType == TransitionType.ZOOM) {
            int cellScaleDuration = resources.getInteger(R.integer.p);
            transitionAnimator = this.workspaceView.createCellTransition(transformType, status != TransitionMode.IMMEDIATE, cellScaleDuration, -1);
        } else if (transformType == TransitionType.SLIDE || transformType == TransitionType.FADE) {
            transitionAnimator = this.workspaceView.createTransition(transformType, status != TransitionMode.IMMEDIATE);
        }

        final boolean customWallpaper = WallpaperUtils.hasCustomWallpaper();
        // anyWallpaper is true whenever customWallpaper is, so listeners can test one flag for
        // either kind.
        final boolean anyWallpaper = WallpaperUtils.isWallpaperSet() || customWallpaper;

        StringDecoder.decode(new byte[]{}).equalsIgnoreCase(Build.MODEL);

        // Fade runs from 1 to 0 over R.integer.n with deceleration; the update listener gets the
        // flags captured here, so wallpaper and blur state is sampled once per transition.
        fadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeAnimator.setDuration((long) animationDuration);
        fadeAnimator.setInterpolator(new DecelerateInterpolator());
        // A blur source in AppConfigStore counts as blur whether or not BackgroundBlurrer reports
        // it ready.
        final boolean hasBlur =  AppConfigStore.getInstance().getBlurSource() != null;
        fadeAnimator.addUpdateListener(new ClickListener(this,workspaceView,view,hasBlur,anyWallpaper,customWallpaper) );
        switch(status) {
            default:
                break;
            case ANIMATED:
                this.animatorSet = AnimatorHelper.createAnimatorSet();
                // prepareShow runs before the plays are queued and prepareHide after, so the
                // hotseat enters this animation with callback alpha 0.
                this.prepareShow(workspaceView, true, true);

                this.animatorSet.addListener(new TransitionEndListener(this,view,customWallpaper,workspaceView,launchRunnable));

                this.animatorSet.play(fadeAnimator);
                if (transitionAnimator != null) {
                    this.animatorSet.play(transitionAnimator);
                }

                this.prepareHide(workspaceView, true, true);
                // Started on the hotseat's next pre-draw rather than immediately.
                AnimatorHelper.startOnPreDraw(this.animatorSet, workspaceView);

                // Only a GONE hotseat is changed, to INVISIBLE, after the start was scheduled; a
                // VISIBLE one is left as is.
                if (workspaceView instanceof Hotseat && workspaceView.getVisibility() == GLView.GONE) {
                    workspaceView.setVisibility(GLView.INVISIBLE);
                }

                break;
            case FADE:
                // In FADE mode the fade runs alone, outside animatorSet; its end listener gets the
                // same overlay, hotseat and launchRunnable as the ANIMATED path.
                fadeAnimator.addListener(new FadeOutEndListener(this,view,customWallpaper,workspaceView,launchRunnable) );
                fadeAnimator.start();
                break;
            case IMMEDIATE:
                // IMMEDIATE applies the end state directly: overlay gone at full alpha, wallpaper
                // alpha 1, custom layer 0, blur 0.
                view.setVisibility(GLView.GONE);
                view.setAlpha(1.0F);
                if (this.launcher != null) {
                    this.launcher.setWallpaperAlpha(1.0F);
                    if (customWallpaper) {
                        this.launcher.getWallpaperLayer().setAlpha(0);
                    }
                    blurView.setBlurLevel(0);
                }

                // The three callback steps end with showView, so the hotseat's callback alpha
                // finishes at 1 though prepareHide set it to 0 just before.
                this.onHide(view);
                this.prepareShow(workspaceView, false, true);
                this.prepareHide(workspaceView, false, true);
                this.showView(workspaceView, false, true);
                if (launchRunnable != null) {
                    launchRunnable.run();
                }

                return;
        }
    }

    /**
     * Makes the hotseat, its content view, the trending view and the feature-flags view VISIBLE,
     * each only if non-null.
     */
    private void resetVisibility() {
        if (this.workspaceView != null) {
            this.workspaceView.setVisibility(GLView.VISIBLE);
            if(this.workspaceView.getContentView() != null){
                this.workspaceView.getContentView().setVisibility(GLView.VISIBLE);
            }
        }

        if (this.hotseat != null) {
            this.hotseat.setVisibility(GLView.VISIBLE);
        }

        if (this.pageIndicator != null) {
            this.pageIndicator.setVisibility(GLView.VISIBLE);
        }

    }

    /**
     * Applies the pivot only when both coordinates are nonzero; for example {0, 300} keeps the
     * view's current pivot.
     */
    private void setPivot(GLView view, float scale, int[] pivot) {
        if (pivot[0] != 0 && pivot[1] != 0) {
            view.setPivotX((float) pivot[0]);
            view.setPivotY((float) pivot[1]);
        }

    }

    /**
     * When restoreState is true, grows anim from 0.1 scale while fading it in. Otherwise it sets
     * anim to full size at once and runs only the fade. normalizeScale carries the pivot x and y
     * and is also handed to NewsCallback.
     */
    public void animateScale(final GLView anim, boolean restoreState, boolean animate, int[] normalizeScale) {
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners();
            this.animatorSet.setDuration(0L);
            this.animatorSet.cancel();
            this.animatorSet = null;
        }

        if (this.launcher == null) {
            return;
        }

        Resources res = this.launcher.getResources();
        final int scaleDuration = res.getInteger(R.integer.r);
        int alphaDuration = res.getInteger(R.integer.m);
        // When this single-entry flag is set, scale is never changed here or in
        // AlphaAnimatorListener, and the fade keeps the default interpolator.
        final boolean normalizeScalePivot = DeviceInfo2.isSingleEntry();
        setPivot(anim, 0.1f, normalizeScale);

        final boolean customWallpaper = WallpaperUtils.hasCustomWallpaper();
        final boolean anyWallpaper = WallpaperUtils.isWallpaperSet() || customWallpaper;


        // A 0-to-1 animator over R.integer.m; its update and lifecycle listeners receive the same
        // wallpaper and blur flags captured above.
        final ObjectAnimator animator = AnimatorHelper.createObjectAnimator(anim, StringDecoder.decode(new byte[]{}), 0.0f, 1.0f).setDuration((long) alphaDuration);
        if (!normalizeScalePivot) {
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        final boolean hasBlur =  AppConfigStore.getInstance().getBlurSource() != null;
        animator.addUpdateListener(new AlphaUpdateListener(this,anim,hasBlur,anyWallpaper,customWallpaper) );
        animator.addListener(new AlphaAnimatorListener(this,anim,normalizeScalePivot,hasBlur,anyWallpaper,customWallpaper) );
        if (restoreState) {
            if (!normalizeScalePivot) {
                anim.setScaleX(0.1f);
                anim.setScaleY(0.1f);
            }

            ViewScaleAnimator scale = new ViewScaleAnimator(anim);
            scale.scaleX(1.0F).scaleY(1.0F).setDuration((long) scaleDuration);
            anim.setVisibility(GLView.VISIBLE);
            // Visible but transparent before the set exists, so the fade alone brings the view in.
            anim.setAlpha(0.0f);
            this.animatorSet = AnimatorHelper.createAnimatorSet();
            this.animatorSet.play(scale);
            this.animatorSet.play(animator);
            this.animatorSet.addListener(new ScaleEndListener(this,anim,restoreState,normalizeScalePivot) );
            this.prepareShow(anim, restoreState, false);



            // A zero measured width on anim or the hotseat means layout hasn't happened yet. In
            // that case NewsCallback is deferred to the next global layout; otherwise it runs now.
            // This branch never calls start on the set itself.
            boolean isNotLayedOut = anim.getMeasuredWidth() == 0 || this.workspaceView.getMeasuredWidth() == 0;
            AnimatorSet replayAnimation = this.animatorSet;
            boolean finalRestoreState = restoreState;
            final Runnable runnable = new NewsCallback(this,replayAnimation,anim,normalizeScale,finalRestoreState) ;

            // Sizes are not known yet, so start once the next layout has run.
            if (isNotLayedOut) {
                anim.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this,runnable,anim));
            } else {
                runnable.run();
            }

        } else {
            // Non-restore path: clears translation, restores full scale unless single-entry, runs
            // the callback steps ending at alpha 1, then plays only the fade.
            anim.setTranslationX(0.0f);
            anim.setTranslationY(0.0f);
            if (!normalizeScalePivot) {
                anim.setScaleX(1.0f);
                anim.setScaleY(1.0f);
            }

            anim.setVisibility(GLView.VISIBLE);
            this.prepareShow(anim, restoreState, false);
            this.prepareHide(anim, restoreState, false);
            this.showView(anim, restoreState, false);
            this.animatorSet = AnimatorHelper.createAnimatorSet();
            this.animatorSet.play(animator);
            this.animatorSet.start();
        }

    }

    /**
     * Fades view in from 0 to 1 while a second animator moves from startValue to 0, both over
     * R.integer.m; for example startValue 120 runs 120 to 0. Unlike animateTransition and
     * animateClose, other views' visibility is not reset.
     */
    public void animateFade(final GLView view) {
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners();
            this.animatorSet.setDuration(0L);
            this.animatorSet.cancel();
            this.animatorSet = null;
        }

        if (this.launcher == null) {
            return;
        }

        Resources resources = this.launcher.getResources();
        int alhphaDuration = resources.getInteger(R.integer.m);

        // Here the single-entry flag only decides whether the alpha animator gets the
        // accelerate-decelerate interpolator.
        final boolean normalizeScalePivot = DeviceInfo2.isSingleEntry();

        final boolean customWallpaper = WallpaperUtils.hasCustomWallpaper();
        final boolean anyWallpaper = WallpaperUtils.isWallpaperSet() || customWallpaper;

        final ObjectAnimator alphaAnimator = AnimatorHelper.createObjectAnimator(view, StringDecoder.decode(new byte[]{}), new float[]{0.0F, 1.0F}).setDuration((long) alhphaDuration);

        ObjectAnimator transYAnimator = AnimatorHelper.createObjectAnimator(view, StringDecoder.decode(new byte[]{}), new float[]{ (startValue), 0f})
                .setDuration((long)alhphaDuration);

        if (!normalizeScalePivot) {
            alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        final boolean hasBlur =  AppConfigStore.getInstance().getBlurSource() != null;
        alphaAnimator.addUpdateListener(new FadeUpdateListener(this,view,hasBlur,anyWallpaper,customWallpaper) );
        alphaAnimator.addListener(new FadeAnimatorListener(this,view,normalizeScalePivot,hasBlur,anyWallpaper,customWallpaper) );
        this.animatorSet = AnimatorHelper.createAnimatorSet();
        // The view is made VISIBLE by this listener when the set starts, not before.
        this.animatorSet.addListener(new VisibilityStartListener(this,view) );

        this.animatorSet.play(alphaAnimator);
        this.animatorSet.play(transYAnimator);
        this.animatorSet.start();
    }

    /**
     * Closes view without animation. It cancels any running set, then hides the view, clears its
     * translation and restores alpha 1. It returns the wallpaper to alpha 1, hides a custom layer
     * and zeroes blur. Finally it selects the hotseat and runs launchRunnable on the caller's
     * thread.
     */
    public void animateClose(final GLView view, final Runnable launchRunnable) {
        try {
            resetVisibility();

            if (this.animatorSet != null) {
                this.animatorSet.removeAllListeners();
                this.animatorSet.setDuration(0L);
                this.animatorSet.cancel();
                this.animatorSet = null;
            }

            if (null == this.launcher) {
                if (CollectionCoreCheck.isEnabled(1123)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            Hotseat workspaceView = this.workspaceView;
            final boolean customWallpaper = WallpaperUtils.hasCustomWallpaper();
            this.onHide(view);
            view.setVisibility(GLView.GONE);
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            view.setAlpha(1.0f);

            if (this.launcher != null) {
                this.launcher.setTransitionTag(StringDecoder.decode(new byte[]{}));
                this.launcher.setWallpaperAlpha(1.0F);
                if (customWallpaper) {
                    this.launcher.getWallpaperLayer().setAlpha(0.0F);
                }
                blurView.setBlurLevel(0.0F);

            }
            // Passes restoreState true, whereas IMMEDIATE mode in animateTransition passes false.
            this.showView(workspaceView, true, true);
            if (launchRunnable != null) {
                launchRunnable.run();
            }
            if (SqliteStateCheck.isEnabled(308297147L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Checked exceptions raised in the block leave unchanged, without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called for the closing overlay by animateClose and IMMEDIATE transitions; its only action is
     * the check below.
     */
    final void onHide(GLView view) {
        if (AppCompatStateCheck.isEnabled(196815465L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter lets a checked throwable leave a method that declares
        // only RuntimeException.
        throw (T) thrown;
    }

}
