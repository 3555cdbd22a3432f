/*
 * SeekBar that shows its pressed state only while a touch gesture is in progress. onTouchEvent
 * records whether a gesture is active before the base class handles the event, and setPressed
 * consults that record, so press requests arriving outside a gesture leave the bar unpressed.
 */
package app.ui.widget3;

import app.log2.AppLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.app.I11IIlIll1;

import java.security.NoSuchAlgorithmException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class TouchSeekBar extends SeekBar {

    private final String logTag = StringDecoder.decode(new byte[]{});
    /**
     * Set by every action other than ACTION_UP or ACTION_CANCEL, which clear it.
     */
    private boolean touchActive;

    public TouchSeekBar(Context context) {
        super(context);
    }

    public TouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(l111lI1l1I.lIIllII1l1(1874)){
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }

        int action = event.getAction();
        // Updated before super.onTouchEvent, so the setPressed calls it makes see the new state;
        // at ACTION_UP a request to press is refused.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchActive = false;
        } else {
            touchActive = true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setPressed(boolean pressed) {
        try {
            if(I11IIlIll1.I1lIIlIl1l(387951894L)){
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }

            // A request to press follows touchActive; a request to release always releases.
            if (pressed) {
                super.setPressed(touchActive);
            } else {
                super.setPressed(false);
            }

            AppLog.info(logTag, StringDecoder.decode(new byte[]{}) + pressed);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
