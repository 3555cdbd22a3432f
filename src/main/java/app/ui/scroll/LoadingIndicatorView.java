/*
 * A loading indicator layout holding a spinning icon and a text label, where the icon image
 * follows the current load state. The constructor inflates the layout, looks up both children and
 * starts the spin. setState swaps the image, and the spin restarts each time the view becomes
 * visible.
 */
package app.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.widget.IIl11lI111;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;

import util.strings.text.StringDecoder;

public class LoadingIndicatorView extends GLRelativeLayout {

    private GLImageView icon;
    private GLTextView label;

    /**
     * Stores the state and redraws at once, so the icon always matches the last state passed in.
     */
    public void setState(LoadState state) {
        this.state = state;
        applyState();
    }

    /**
     * Each of the three handled states picks its own icon and hides the label; any other state,
     * including null, leaves both views as they were.
     */
    private void applyState() {
        if (LoadState.PULLING == this.state) {
            this.icon.setImageResource(R.drawable.ad8);
            this.label.setVisibility(View.GONE);
        } else if (LoadState.RELEASING == this.state) {
            this.icon.setImageResource(R.drawable.a58);
            this.label.setVisibility(View.GONE);
        } else if (LoadState.LOADING == this.state) {
            this.icon.setImageResource(R.drawable.adb);
            this.label.setVisibility(View.GONE);
        }
    }

    private LoadState state;

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.kz, this);
        this.icon = findViewById(R.id.acg);
        this.icon.setFreeLayoutEnabled(true);
        this.label = findViewById(R.id.acm);

        // The rotation starts here, so the icon spins as soon as the view exists, before any state
        // is set.
        setLayerType(View.LAYER_TYPE_NONE, null);
        startRotation();
    }

    @Override
    protected void onVisibilityChanged(GLView changedView, int visibility) {
        // Only a change to visible restarts the spin; hiding leaves the current animation in
        // place.
        if (visibility == View.VISIBLE) {
            startRotation();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    private void startRotation() {
        this.icon.clearAnimation();
        // The pivot is at half the icon's own width and height, so it turns about its centre; one
        // full turn takes 800 ms at constant speed and repeats without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800L);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.icon.startAnimation(rotateAnimation);
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

}
