package app.launcher.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.king.launcher.Hotseat;
import com.sys.gl.view.GLView;

/**
 * The end of the way back from a view to the workspace (LauncherTransitionAnimator.animateTransition, ANIMATED):
 * the view is gone, the wallpaper is back and the blur cleared, the workspace shows, then the launch waiting for
 * it runs; as the IMMEDIATE way does at once.
 */
class TransitionEndListener extends AnimatorListenerAdapter {
    final LauncherTransitionAnimator owner;
    final GLView view;
    final boolean customWallpaper;
    final Hotseat workspaceView;
    final Runnable launchRunnable;

    TransitionEndListener(LauncherTransitionAnimator owner, GLView view, boolean customWallpaper, Hotseat workspaceView,
            Runnable launchRunnable) {
        this.owner = owner;
        this.view = view;
        this.customWallpaper = customWallpaper;
        this.workspaceView = workspaceView;
        this.launchRunnable = launchRunnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(GLView.GONE);
        view.setAlpha(1.0f);
        if (owner.launcher != null) {
            owner.launcher.setWallpaperAlpha(1.0f);
            if (customWallpaper) {
                owner.launcher.getLiveWallpaperView().setAlpha(0f);
            }
            if (owner.blurView != null) {
                owner.blurView.setBlurLevel(0f);
            }
        }
        owner.onHide(view);
        showWorkspace();
        if (launchRunnable != null) {
            launchRunnable.run();
        }
    }

    /** The workspace was made ready to show before the animation started. */
    void showWorkspace() {
        owner.showView(workspaceView, true, true);
    }
}
