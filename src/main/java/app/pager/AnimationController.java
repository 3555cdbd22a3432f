package app.pager;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

/**
 * The player's pop-up controls: hidden and made active again on a reset, made inactive while the player prepares
 * (PlayerControlsAdapter, which also reads the label of the current setting); they follow the scrolled content's
 * height and offset until it has finished (PlayerStateListener).
 */
public class AnimationController {

    /** The settings the player reads its current label from. */
    public interface Settings {
        Setting current();
    }

    /** One setting of the player. */
    public static class Setting {
        public String defaultLabel;
    }

    final GLView popup;
    final Settings settings;
    boolean active;
    boolean finished;
    /** The height of the scrolled content, kept while no animation runs. */
    int height;
    int offset;
    ValueAnimator animator;

    public AnimationController(GLView popup, Settings settings) {
        this.popup = popup;
        this.settings = settings;
    }

    /** Moves the pop-up with the content's offset. */
    void updateLayout() {
        popup.setTranslationY(offset);
    }
}
