package app.launcher.animation;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

/**
 * Each frame of a view's scale-in (LauncherTransitionAnimator.animateScale): the wallpaper fades out and the custom
 * wallpaper's layer in as the view comes in, or the desktop blurs, towards the state AlphaAnimatorListener sets at
 * the end.
 */
class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherTransitionAnimator owner;
    final GLView view;
    final boolean hasBlur;
    final boolean anyWallpaper;
    final boolean customWallpaper;

    AlphaUpdateListener(LauncherTransitionAnimator owner, GLView view, boolean hasBlur, boolean anyWallpaper,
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
            owner.launcher.setWallpaperAlpha(1f - value);
            if (customWallpaper) {
                owner.launcher.getWallpaperLayer().setAlpha(value);
            }
        } else if (owner.blurView != null) {
            owner.blurView.setBlurLevel(value);
        }
    }
}
