package app.launcher.animation;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

/**
 * Each frame of a view's fade-in (LauncherTransitionAnimator.animateFade): the background fades out and the custom
 * wallpaper's level rises as the view comes in, or the desktop blurs, towards the state FadeAnimatorListener sets at
 * the end.
 */
class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherTransitionAnimator owner;
    final GLView view;
    final boolean hasBlur;
    final boolean anyWallpaper;
    final boolean customWallpaper;

    FadeUpdateListener(LauncherTransitionAnimator owner, GLView view, boolean hasBlur, boolean anyWallpaper,
            boolean customWallpaper) {
        this.owner = owner;
        this.view = view;
        this.hasBlur = hasBlur;
        this.anyWallpaper = anyWallpaper;
        this.customWallpaper = customWallpaper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if ((hasBlur || anyWallpaper) && owner.launcher != null) {
            owner.launcher.setBackgroundAlpha(1f - value);
            if (customWallpaper) {
                owner.launcher.getOverlay().setLevel(value);
            }
        } else if (owner.blurView != null) {
            owner.blurView.setBlurLevel(value);
        }
    }
}
