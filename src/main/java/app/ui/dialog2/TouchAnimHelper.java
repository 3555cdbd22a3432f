package app.ui.dialog2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for buttons: a view that fades while pressed, or one that shrinks while
 * pressed and springs back when let go. The feedback leaves the view's own click handling as
 * it is.
 */
public final class TouchAnimHelper {

    private static final float PRESSED_ALPHA = 0.6f;
    private static final long PRESS_MILLIS = 100;

    private TouchAnimHelper() {
    }

    /** Makes the view fade while pressed; false takes the feedback away again. */
    @SuppressLint("ClickableViewAccessibility")
    public static void createFadeAnimator(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        if (!enabled) {
            view.setOnTouchListener(null);
            view.setAlpha(1f);
            return;
        }
        view.setOnTouchListener(new FadeTouchListener());
    }

    /** Makes the view scale from {@code from} to {@code to} while pressed and back when let go. */
    @SuppressLint("ClickableViewAccessibility")
    public static void attachTouchBounce(View view, float from, float to) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new BounceTouchListener(from, to));
    }

    private static final class FadeTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().alpha(PRESSED_ALPHA).setDuration(PRESS_MILLIS).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().alpha(1f).setDuration(PRESS_MILLIS).start();
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    private static final class BounceTouchListener implements View.OnTouchListener {
        private final float from;
        private final float to;

        BounceTouchListener(float from, float to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(to).scaleY(to).setDuration(PRESS_MILLIS).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(from).scaleY(from).setDuration(PRESS_MILLIS).start();
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
