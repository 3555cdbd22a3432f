package app.launcher.animation;

import android.animation.ValueAnimator;

import com.king.launcher.Hotseat;
import com.sys.gl.view.GLView;

/**
 * Each frame of the way back from a view to the workspace (LauncherTransitionAnimator.animateTransition, the value
 * going from 1 to 0): the view fades out and the workspace in, the wallpaper comes back and the custom wallpaper's
 * layer goes, or the desktop's blur clears, towards the state the transition leaves at its end.
 */
class ClickListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherTransitionAnimator owner;
    final Hotseat workspaceView;
    final GLView view;
    final boolean hasBlur;
    final boolean anyWallpaper;
    final boolean customWallpaper;

    ClickListener(LauncherTransitionAnimator owner, Hotseat workspaceView, GLView view, boolean hasBlur,
            boolean anyWallpaper, boolean customWallpaper) {
        this.owner = owner;
        this.workspaceView = workspaceView;
        this.view = view;
        this.hasBlur = hasBlur;
        this.anyWallpaper = anyWallpaper;
        this.customWallpaper = customWallpaper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setAlpha(value);
        if (workspaceView != null) {
            workspaceView.setAlpha(1f - value);
        }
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
