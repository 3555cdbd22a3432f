/*
 * Checked text view that, after each setChecked, redraws itself only when called on the main
 * thread, printing and swallowing any error from invalidate.
 */
package app.ui.widget4;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class MainThreadCheckedTextView extends CheckedTextView {
    public MainThreadCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Calls from other threads still change the checked state but request no redraw here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                invalidate();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
