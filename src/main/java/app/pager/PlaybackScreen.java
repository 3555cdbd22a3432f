package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.sys.gl.widget.GLFrameLayout;

/**
 * The playback view of {@link PagerContainer} (R.id.qq): it plays its animation over the folder pages;
 * the container stops it when the panel starts to open.
 */
public class PlaybackScreen extends GLFrameLayout {

    public PlaybackScreen(Context context) {
        super(context);
    }

    public PlaybackScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether its animation has started and not yet ended. */
    public boolean isPlaying() {
        Animation animation = getAnimation();
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    /** Stops the running animation. */
    public void stop() {
        clearAnimation();
    }
}
