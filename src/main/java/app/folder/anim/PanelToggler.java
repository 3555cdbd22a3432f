package app.folder.anim;

import android.animation.ObjectAnimator;

import com.king.launcher.LauncherActivity2;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.net.NoRouteToHostException;

/**
 * The folder guide overlay of the home screen: {@link #show(boolean)} fills the launcher's overlay frame with the
 * folder swipe animation ({@link FolderAnimator}, mirrored when {@code reverse}); a touch on it or {@link #hide()}
 * fades it out, and once hidden its pictures are let go ({@link #clearAction}).
 */
public class PanelToggler extends LauncherLayoutProvider {
    private static final long HIDE_DURATION = 300L;

    final LauncherActivity2 activity;
    /** Clears the animation's pictures when the overlay has gone. */
    Runnable clearAction;
    private GLFrameLayout frame;
    private FolderAnimator animator;
    private boolean visible;

    public PanelToggler(LauncherActivity2 activity) {
        this.activity = activity;
    }

    /** Shows the guide and plays its animation; does nothing without the launcher's overlay frame. */
    public void show(boolean reverse) throws NoRouteToHostException {
        frame = getFrameLayout();
        if (frame == null) {
            return;
        }
        animator = new FolderAnimator(this, reverse);
        frame.setAlpha(1f);
        setVisible(true);
        animator.startAnimation();
    }

    /** Fades the guide out. */
    public void hide() {
        if (frame == null || !visible) {
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(frame, "alpha", frame.getAlpha(), 0f);
        fade.setDuration(HIDE_DURATION);
        fade.addListener(new HideEndListener(this));
        fade.start();
    }

    public boolean isVisible() {
        return visible;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
        if (frame == null) {
            return;
        }
        frame.setVisibility(visible ? GLView.VISIBLE : GLView.GONE);
        if (!visible) {
            frame.removeAllViews();
            if (clearAction != null) {
                clearAction.run();
                clearAction = null;
            }
        }
    }

    /** Lets go of the animation's pictures. */
    void clearImages() {
        if (animator != null) {
            animator.clearImages();
            animator = null;
        }
    }
}
