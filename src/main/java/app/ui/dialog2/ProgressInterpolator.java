package app.ui.dialog2;

import android.view.animation.Interpolator;

/** Eases the star field's scene progress: slow start, fast finish. */
class ProgressInterpolator implements Interpolator {
    final StarField field;

    ProgressInterpolator(StarField field) {
        this.field = field;
    }

    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
