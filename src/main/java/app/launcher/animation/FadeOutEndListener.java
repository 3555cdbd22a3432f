package app.launcher.animation;

import com.king.launcher.Hotseat;
import com.sys.gl.view.GLView;

/**
 * The end of the fade back from a view to the workspace (LauncherTransitionAnimator.animateTransition, FADE): as
 * TransitionEndListener, but the workspace is made ready to show only now, as the IMMEDIATE way does.
 */
class FadeOutEndListener extends TransitionEndListener {

    FadeOutEndListener(LauncherTransitionAnimator owner, GLView view, boolean customWallpaper, Hotseat workspaceView,
            Runnable launchRunnable) {
        super(owner, view, customWallpaper, workspaceView, launchRunnable);
    }

    @Override
    void showWorkspace() {
        owner.prepareShow(workspaceView, false, true);
        owner.prepareHide(workspaceView, false, true);
        owner.showView(workspaceView, false, true);
    }
}
