package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.launcher.light.theme3d.R;

/**
 * The turning wheel of LoadingDialog: a RotationThread advances the angle while the dialog shows.
 */
class LoadingIndicator extends View {
    final LoadingDialog dialog;
    volatile boolean stopped = true;
    volatile int angle;
    volatile int tick;
    private final Drawable wheel;
    private RotationThread thread;

    LoadingIndicator(LoadingDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
        this.wheel = context.getResources().getDrawable(R.drawable.ad8);
    }

    void start() {
        stopped = false;
        if (thread == null || !thread.isAlive()) {
            thread = new RotationThread(this);
            thread.start();
        }
    }

    void stop() {
        stopped = true;
        thread = null;
    }

    void updateRotation(int degrees) {
        angle = degrees;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.save();
        canvas.rotate(angle, w / 2f, h / 2f);
        wheel.setBounds(0, 0, w, h);
        wheel.draw(canvas);
        canvas.restore();
    }
}
