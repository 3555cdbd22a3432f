/*
 * A horizontal slider that draws one thumb drawable and reports to a SliderListener how far the
 * thumb is dragged from the centre, as an offset from -1 to 1. Track bounds come from padding,
 * width and thumb width, and are computed on first need and then cached. The thumb starts at the
 * centre on first draw. A drag begins only when ACTION_DOWN lands on the thumb. Each MOVE places
 * the thumb at centre plus the distance from the down point, and UP snaps it back to centre with
 * flag true.
 */
package app.theme.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lI1l1lIlIl;

import com.king.launcher.PageIndicatorAttrs;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.security.cert.CertStoreException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class HorizontalSliderView extends LinearLayout {
    private Drawable thumb;
    /**
     * -1 means the thumb has not been placed yet; onDraw replaces it with the centre.
     */
    private int thumbPosition = -1;
    /**
     * These stay -1 until getCenter fills all three; a negative centre is what triggers that
     * computation.
     */
    private int minPosition = -1, maxPosition = -1, centerPosition = -1;
     
    /**
     * X of the touch that grabbed the thumb, or -1 while no drag is active.
     */
    private int touchStartX = -1;

    private SliderListener sliderListener;
    /**
     * @param defStyle style res id.
     */
    public HorizontalSliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The thumb is attribute index 0; construction fails if that drawable is missing.
        TypedArray a = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.HorzontalSliderView);
        thumb = a.getDrawable(0);
        if( thumb == null){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The bounds sit at the origin; onDraw translates the canvas to the thumb position instead
        // of moving the bounds.
        thumb.setBounds(0, 0, thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight());
        a.recycle();
    }

    public HorizontalSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalSliderView(Context context) {
        this(context, null);
    }

    private int getCenter(){
        try {
            if (lI1l1lIlIl.I1lllll111(231933316L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // Example: width 300, padding 10 on each side and thumb width 40 give min 10, max 250
            // and centre 130.
            if(centerPosition < 0){
                minPosition = getPaddingLeft();
                if(thumb != null){
                    maxPosition = getWidth() - thumb.getIntrinsicWidth() - getPaddingRight();
                }else{
                    maxPosition = getWidth() - getPaddingRight();
                }
                centerPosition = (maxPosition + minPosition) / 2;
            }
            return centerPosition;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    private int getHalf() throws EOFException, CertStoreException {
        if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        // This is half the travel range, e.g. (250 - 10) / 2 = 120. It depends on getCenter having
        // filled the bounds first, which moveThumb does.
        int half = (maxPosition - minPosition) / 2;
        if (lII1ll1lIl.I1I1l1IlII(366098857L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return half;
    }
    
    private boolean isThumbHit(int x) {
        // Both ends are inclusive, so a 40-wide thumb at 130 is hit for x from 130 to 170.
        boolean hit = thumbPosition <= x &&  x <= thumbPosition + (thumb == null ? 0 : thumb.getIntrinsicWidth());
        if (androidx.arch.core.internal.lI1l1lIlIl.lI1ll1111l(160746701L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return hit;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(thumbPosition < 0){
            thumbPosition = getCenter();
        }
        int save = canvas.getSaveCount();
        // The translation draws the origin-based thumb bounds at thumbPosition horizontally, below
        // the top padding.
        canvas.translate(thumbPosition, getPaddingTop());
        //draw thumb
        if(thumb != null) thumb.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // getAction is not masked, so secondary-pointer actions carry index bits and match none of
        // the cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isThumbHit(x)) {
                    touchStartX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing a grabbed thumb sends it back to centre with flag true and ends the
                // drag.
                if (touchStartX >= 0) { 
                    moveThumb(0, true); 
                    touchStartX = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE: 
                if(touchStartX >= 0) {
                    // dx is measured from the down point, not from the previous move, so the thumb
                    // follows the total drag distance from the centre.
                    int dx = x - touchStartX;
                    moveThumb(dx, false);
                }
                break;
        }
        // return true to indicate we are using this event.
        return true;
    }

    public void setSliderChangeListener(SliderListener listener){
        this.sliderListener = listener;
    }
    
    private void moveThumb(int dx, boolean flag) {
        try {
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
                    223373697L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // Example: centre 130 and dx 200 give 330, which is clamped to 250.
            int xPosition = getCenter() + dx;
            if (xPosition < minPosition) xPosition = minPosition;
            if (xPosition > maxPosition) xPosition = maxPosition;
            // The listener is called only when the position actually changes, so further moves
            // past a clamped edge send nothing.
            if(thumbPosition != xPosition){
                this.thumbPosition = xPosition;
                invalidate();
                if(sliderListener != null){
                    // The offset uses the unclamped dx, e.g. 60 / 120 = 0.5, while 200 / 120 is
                    // about 1.67 and becomes 1.
                    float offset = dx * 1.0f / getHalf(); // -1 - 1
                    offset = offset > 1 ? 1 : offset;
                    offset = offset < -1 ? -1 : offset;
                    // After the clamps, only a NaN offset can fail this check, because every
                    // comparison with NaN is false.
                    if(offset >= -1 && offset <= 1) {
                        sliderListener.onSliderChanged(offset, flag);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
