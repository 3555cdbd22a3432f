/*
 * Drives a card that shows a month grid. The constructor finds the calendar and hint views and
 * wires their listeners, and the hint view starts invisible. Both bind and onRefresh lead to
 * refreshEvents, which points the calendar at the current month.
 */
package app.calendar.ui;

import app.calendar.view.CalendarView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lII1I1I1ll_2;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.util.Calendar;
import java.util.Locale;

import util.strings.text.StringDecoder;

public class ActionController extends BaseCardViewHolder {
    CalendarView calendarView;
    TextView hintView;

    public ActionController(View view) {
        super(view);
        this.calendarView = view.findViewById(R.id.vo);
        CalendarView calendarView = this.calendarView;
        calendarView.setMonthChangeListener(new DateChangeListener(this));
        this.hintView = view.findViewById(R.id.vn);
        this.hintView.setVisibility(View.INVISIBLE);
        this.hintView.setOnClickListener(new ActionClickListener(this));
    }

    public void onRecycle() {
    }

    @Override
    public void bind() {
        try {
            if (lII1I1I1ll_2.IlIIllIlIl(9039)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            refreshEvents();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    final void refreshEvents() {
        if (l1II111l1I.IlIIllIlIl(253972833L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // findViewById returns null when the layout lacks R.id.vo, so the refresh is skipped
        // rather than failing.
        if (this.calendarView != null) {
            Calendar instance = Calendar.getInstance(Locale.getDefault());
            // Adding 0 months leaves the date unchanged, so setMonth receives the current month as
            // seen in the default locale.
            instance.add(Calendar.MONTH, 0);
            this.calendarView.setFirstDayOfWeek(1);
            this.calendarView.setMonth(instance, 0);
        }
    }

    public void onRefresh() {
        if (I1lllI1l1l.I1lIIlIl1l(335294422L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        refreshEvents();
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
