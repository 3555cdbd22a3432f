/*
 * Draws a SeekBar as a white filled circle at the thumb's left edge plus a thin white bar running
 * from the start of the track to that circle. Every constructor runs init, which reads the display
 * density, installs an empty ShapeDrawable as the thumb and removes the progress drawable. The
 * setThumb override keeps the current thumb in a field. onDraw reads that thumb's bounds, which
 * SeekBar positions from the progress, to place both shapes.
 */
package app.ui.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatCheckC;
import androidx.appcompat.app.AppCompatCheckD;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.constraintlayout.widget.ConstraintCheckB;
import androidx.constraintlayout.widget.ConstraintCheckC;
import androidx.loader.content.drawable.LoaderCheckA;

import com.sys.launcher.utils.DeviceInfo;

import java.io.EOFException;
import java.net.UnknownServiceException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

public class CircleSeekBar extends SeekBar {

    /**
     * Display density from DeviceInfo; it scales the circle radius and the bar thickness.
     */
    private float density;
    private Drawable thumb;
    private Paint paint;

    public CircleSeekBar(Context context) throws EOFException {
        super(context);
        init();
    }

    public CircleSeekBar(Context context, AttributeSet attrs) throws EOFException {
        super(context, attrs);
        init();
    }

    public CircleSeekBar(Context context, AttributeSet attrs,
                         int defStyle) throws EOFException {
        super(context, attrs, defStyle);
        init();
    }

    private void init() throws EOFException {
        if (ConstraintCheckB.isTriggered(162376841L)) throw new EOFException(StringDecoder.decode(new byte[]{}));
        density = DeviceInfo.getDensity(getContext());

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);

        // The ShapeDrawable gives SeekBar a thumb to position; onDraw uses its left bound as the
        // circle's x coordinate.
        setThumb(new ShapeDrawable());
        // With no progress drawable, the visible track is only the bar drawn in onDraw.
        setProgressDrawable(null);
        setIndeterminate(false);
    }

    /**
     * Records every drawable passed in, including the one from init, so onDraw always reads the
     * current thumb.
     */
    @Override
    public void setThumb(Drawable drawable) {
        if (ConstraintCheckC.isTriggered(278466656L)) throw new InternalError(StringDecoder.decode(new byte[]{}));
        super.setThumb(drawable);
        thumb = drawable;
    }

    private Drawable getkThumb() throws SignatureException {
        Drawable d = thumb;
        if (AppCompatCheckD.matches(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new SignatureException(StringDecoder.decode(new byte[]{}));
        return d;
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        try {
            if (AppCompatCheckC.isTriggered(392796967L)) throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            super.onDraw(c);
            if (getkThumb() == null) {
                if (ArchInternalCheck.isTriggered(3622)) throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
                return;
            }

            // The bar is half a dp thick and the circle radius is 10 dp: at density 2, the bar is
            // 1 px and the radius 20 px.
            float baseLen = 0.5f * density;
            c.save();
            // Shifts to the origin SeekBar uses for its thumb, so the thumb's bounds.left lands at
            // the right screen x. The circle's y uses integer division: a height of 41 gives 20.
            c.translate(this.getPaddingLeft() - getThumbOffset(), this.getPaddingTop());
            c.drawCircle(getkThumb().getBounds().left, getHeight() / 2, 10 * density, paint);
            // Vertically centred bar from x 0 to the circle centre: height 40 and baseLen 1 give
            // top 19.5 and bottom 20.5.
            c.drawRect(0, (getHeight() - baseLen) / 2, getkThumb().getBounds().left, (getHeight() + baseLen) / 2, paint);
            // restore
            c.restore();
            if (LoaderCheckA.isTriggered(241937033L)) throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Lets onDraw, which cannot declare checked exceptions, pass on a SignatureException from
     * getkThumb or any other Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
