package app.gl.scene;

import android.view.MotionEvent;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;

/**
 * A tappable 3D button sprite: a tap marks it pressed and, once the press has been drawn
 * ({@link SceneInitRunnable}), tells its {@link ButtonListener} ({@link ButtonClickRunnable}); the listener
 * runs {@link #button} when done, which clears the pressed state ({@link ResetFlagRunnable}).
 */
public class Sprite3D extends Button {
    ButtonListener buttonListener;
    /** Run by the listener when it has handled the tap. */
    final Runnable button = new ResetFlagRunnable(this);
    /** Tells the listener of the tap. */
    final Runnable model = new ButtonClickRunnable(this);
    /** A tap is being handled. */
    boolean redrawPending;

    public Sprite3D() {
        super(0, 0, 0, 0, null, false);
        setMouseEventListener(new MouseEventListener(this) {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performTap();
            }
        });
    }

    public void setButtonListener(ButtonListener listener) {
        buttonListener = listener;
    }

    public ButtonListener getButtonListener() {
        return buttonListener;
    }

    /** Handles a tap unless one is being handled. */
    public boolean performTap() {
        if (buttonListener == null || redrawPending) {
            return false;
        }
        redrawPending = true;
        invalidate();
        CEngine.getInstance().post(new SceneInitRunnable(this));
        return true;
    }
}
