/*
 * Drawable whose draw paints nothing onto the canvas; each call only asks its view to refresh the
 * frame.
 */
package app.widget.spinner;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.widget.ll11III11I;

import app.onboarding.ui.ProgressView;

import util.strings.text.StringDecoder;

public class SpinnerDrawable extends BaseDrawable {

    public SpinnerDrawable(ProgressView view, Paint paint) {
        super(view, paint);
    }

    /**
     * Declares no checked exceptions, narrowing BaseDrawable.draw.
     */
    @Override
    public void draw(Canvas canvas) {
        view.refreshFrame();
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{22}), 292866911L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }
}
