/*
 * A ScrollView that hides the soft keyboard once a finger drags more than 50 pixels from its
 * touch-down point on either axis. Every event is still passed on to ScrollView, so scrolling
 * behaves as usual.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import util.strings.text.StringDecoder;

public class HideKeyboardScrollView extends ScrollView {
    /**
     * Kept only for looking up the system service during a move.
     */
    private Context context;
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;

    public HideKeyboardScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public HideKeyboardScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public HideKeyboardScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The touch-down point stays the origin for the whole gesture; each move is measured
        // against it, not against the previous move.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            this.moveX = motionEvent.getX();
            this.moveY = motionEvent.getY();
            // For example, a down at y 100 and a move to y 160 differ by 60, over the limit; after
            // that, every further move past the limit asks again to hide while the input method is
            // active.
            if (Math.abs(this.downY - this.moveY) > 50.0f || Math.abs(this.downX - this.moveX) > 50.0f) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(StringDecoder.decode(new byte[] {}));
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
