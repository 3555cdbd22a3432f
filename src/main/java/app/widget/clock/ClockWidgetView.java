package app.widget.clock;

import android.content.Context;
import android.view.Gravity;

import com.king.launcher.customitem.AlertClockAppWidget;
import com.king.launcher.customitem.view.ClockBaseView;
import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;

import app.ui.widget3.ShadowTextView;

/**
 * The clock widget's plain form (AlertClockAppWidget shows it instead of the 3D alarm clock): the time with its AM/PM
 * mark, the date and the weekday in a column, made in code and kept current by ClockBaseView. Mode 1 is the form used
 * while logging is on, mode 2 the simple mode of the settings; both show the same clock.
 */
public class ClockWidgetView extends ClockBaseView {
    private final AlertClockAppWidget widget;
    private final int mode;

    public ClockWidgetView(Context context, AlertClockAppWidget widget, int mode) {
        super(context, null);
        this.widget = widget;
        this.mode = mode;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        ShadowTextView time = new ShadowTextView(context, null);
        time.setId(R.id.time);
        GLTextView amPm = new GLTextView(context);
        amPm.setId(R.id.eg);
        GLTextView date = new GLTextView(context);
        date.setId(R.id.afw);
        GLTextView weekday = new GLTextView(context);
        weekday.setId(R.id.bhd);

        addView(time, wrap());
        addView(amPm, wrap());
        addView(date, wrap());
        addView(weekday, wrap());
        initViews();
    }

    private static GLLinearLayout.LayoutParams wrap() {
        return new GLLinearLayout.LayoutParams(GLLinearLayout.LayoutParams.WRAP_CONTENT,
                GLLinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
