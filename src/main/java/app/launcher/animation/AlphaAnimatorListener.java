/*
 * Listens to the 0-to-1 animator that LauncherTransitionAnimator.animateScale builds. At start it
 * makes the view transparent and, when background blur is off or not ready, refreshes the pager
 * for a PagerContainer. At end it makes the view opaque, resets the scale unless the single-entry
 * flag was set, and moves the backdrop from the wallpaper to the wallpaper layer or the blur view.
 * The owner works out all flags once, when it creates the animator. So they show the wallpaper and
 * blur state at that moment, not at animation end.
 */
package app.launcher.animation;

import app.launcher.panel.BackgroundBlurrer;

import android.animation.Animator;
import android.util.Log;

import androidx.arch.core.internal.ArchCoreCheckB;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import com.sys.gl.view.GLView;

import java.io.UnsupportedEncodingException;

import app.pager.PagerContainer;

import util.strings.text.StringDecoder;

class AlphaAnimatorListener implements Animator.AnimatorListener {
    final LauncherTransitionAnimator owner;
    final GLView view;
    /**
     * Holds the owner's DeviceInfo2.isSingleEntry() result; when true the end handler leaves scale
     * alone, matching animateScale, which then also skips the 0.1 start scale.
     */
    final boolean singleCore;
    final boolean hasBlur;
    /**
     * True for any set wallpaper, custom ones included, so customWallpaper true always implies
     * this is true.
     */
    final boolean anyWallpaper;
    final boolean customWallpaper;

    AlphaAnimatorListener(LauncherTransitionAnimator owner, GLView view, boolean singleCore, boolean hasBlur, boolean anyWallpaper, boolean customWallpaper) {
        this.owner = owner;
        this.view = view;
        this.singleCore = singleCore;
        this.hasBlur = hasBlur;
        this.anyWallpaper = anyWallpaper;
        this.customWallpaper = customWallpaper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Forces alpha 0 at start so the view matches the animator's start value even if it was
        // visible before the animation began.
        this.view.setAlpha(0.0f);
        // The pager is refreshed only when blur can't be used: either blur is disabled or it is
        // not yet ready, and one failing is enough.
        if (!BackgroundBlurrer.getInstance().isBlurEnabled() || !BackgroundBlurrer.getInstance().isBlurReady()) {
            if (owner.launcher != null && this.view instanceof PagerContainer) {
                owner.launcher.getPagerController().refresh();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // When this check reports enabled, the handler logs and returns before anything is
            // restored, leaving alpha and scale at the last frame's values.
            if (LoaderDrawableCheckE.isEnabled(6735)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            this.view.setAlpha(1.0f);
            if (!this.singleCore) {
                this.view.setScaleX(1.0f);
                this.view.setScaleY(1.0f);
            }

            // With a blur source or any wallpaper, the launcher's wallpaper alpha goes to 0 and a
            // custom wallpaper's layer to 1; otherwise the blur view is set to full blur. Example:
            // no blur source, no wallpaper, a non-null blurView gives setBlurLevel(1).
            if ((hasBlur || anyWallpaper)
                    && owner.launcher != null) {
                owner.launcher.setWallpaperAlpha(0F);
                if (customWallpaper) {
                    owner.launcher.getWallpaperLayer().setAlpha(1F);
                }
            }else if (owner.blurView != null) {
                owner.blurView.setBlurLevel(1f);
            }

            if (SqliteGraphicsCheck.isEnabled(1447248646L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow; the
            // RuntimeException return type only lets the catch end in a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (ConstraintCheck.isActive(1714)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        if (ArchCoreCheckB.isEnabled(StringDecoder.decode(new byte[]{}), 188717625L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
