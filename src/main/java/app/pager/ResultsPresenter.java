package app.pager;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

/**
 * A results panel of the pager with its playback controls: a control panel, a loading indicator and two
 * control buttons. The controls are hidden while a result is being prepared and shown once it is ready
 * ({@link ViewVisibilityListener}); a dialog over the panel can open the feature page ({@link DialogClickListener2}).
 */
public class ResultsPresenter extends GLFrameLayout {
    /** Whether the controls are hidden. */
    boolean hidden;
    GLView controlPanel;
    GLView indicatorView;
    GLView firstControl;
    GLView secondControl;

    public ResultsPresenter(Context context) {
        super(context);
    }

    public ResultsPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the views the panel shows and hides. */
    public void bindControls(GLView controlPanel, GLView indicatorView, GLView firstControl, GLView secondControl) {
        this.controlPanel = controlPanel;
        this.indicatorView = indicatorView;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
    }

    public boolean isHidden() {
        return hidden;
    }
}
