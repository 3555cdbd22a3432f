/*
 * Month-grid calendar widget. The constructor reads colours, a weekend bitmask and background
 * resources from XML attributes, then inflates its layout and renders today's month. setMonth does
 * all rendering: it stores the Calendar and month offset, derives weekend day numbers from the
 * mask, rebuilds the header toolbar, then fills the weekday labels and the day cells, which it
 * finds by string-tag lookup. nextMonth and previousMonth shift the offset relative to today and
 * re-render through updateMonth, which also notifies the optional listener. The useDefaultColor
 * field is shared scratch state between the label pass and the cell pass.
 */
package app.calendar.view;

import calendarlib.date.util.CalendarUtils;

import model.calendar.entity.CalendarDay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatGuard;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.collection.util.core.CollectionGuard;
import androidx.collection.util.core.CollectionGuardB;
import androidx.constraintlayout.widget.AnimatorListenerAdapter2;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CoreWidgetGuardA;
import androidx.core.widget.CoreWidgetGuardB;
import androidx.core.widget.PageCallback;
import androidx.loader.content.drawable.LoaderGuard;

import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import time.temporal.internal.TemporalGuardB;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import util.strings.text.StringDecoder;

public final class CalendarView extends LinearLayout {

    private View rootView;
    private Calendar currentMonth;
    private ToolbarView header;

    /**
     * When true, days of neighbouring months shown in the grid stay visible but disabled and drawn
     * in disabledDayColor; when false they are hidden but keep their space.
     */
    private boolean showOutOfMonth;
    /**
     * Bit flags for days of the week, bit 0 for Sunday through bit 6 for Saturday, as paired in
     * DAY_FLAGS and DAY_NUMBERS; days whose bit is set are drawn in weekendColor.
     */
    private int disabledDaysMask;
    private int selectedColor;
    private int weekdayColor;
    private int disabledDayColor;
    private int weekendColor;
    private int primaryBackgroundRes;
    private int secondaryBackgroundRes;

    private int firstDayOfWeek;
    /**
     * Calendar.DAY_OF_WEEK values (1 Sunday to 7 Saturday) selected by disabledDaysMask. It is
     * rebuilt by computeWeekendDays on every setMonth before both rendering passes read it, and
     * unused slots stay 0, which matches no day.
     */
    private int[] weekendDays;
    /**
     * Months relative to today: 0 is the current month and -1 the previous one; month titles and
     * the grid are computed from it.
     */
    private int monthOffset;
    private Typeface typeface;
    /**
     * Reused for each cell by updateWeekdayHeaders and updateDays: reset to true, then cleared
     * once a weekend colour has been applied.
     */
    private boolean useDefaultColor;
    /**
     * Parallel tables: DAY_FLAGS[i] is the mask bit for the day whose Calendar.DAY_OF_WEEK number
     * is DAY_NUMBERS[i].
     */
    private final static int[] DAY_FLAGS = new int[] { 1, 2, 4, 8, 16, 32, 64 };
    private final static int[] DAY_NUMBERS = new int[] { 1, 2, 3, 4, 5, 6, 7 };

    /**
     * Optional; receives the zero-based Calendar.MONTH, the year and a type code after renders.
     */
    private IntTripleListener monthChangeListener;

    public void setMonthChangeListener(IntTripleListener monthChangeListener) {
        try {
            if (CollectionUtilCheck.isFlagged(420057620L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            this.monthChangeListener = monthChangeListener;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CalendarView(Context context) throws NoSuchProviderException {
        this(context, null);
    }

    /**
     * Attributes are read before initView because the first render inside initView already uses
     * the colours, the mask and the background resources.
     */
    public CalendarView(Context context, AttributeSet attrs) throws NoSuchProviderException {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) throws NoSuchProviderException {
        if (TemporalGuardB.isTripped(728)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, PageIndicatorAttrs.MaterialCalendarView, 0, 0);
        int defaultDisabledColor           = ContextCompat.getColor(getContext(), R.color.a8g);
        int defaultSelectedColor           = Color.WHITE;
        int defaultWeekdayColor            = 0x99FFFFFF;
        int defaultWeekendColor            = ContextCompat.getColor(getContext(), R.color.a8m);

        // The TypedArray is recycled in finally, so it is released even when one of the getters
        // throws.
        try {
            weekdayColor           = a.getColor(5, defaultWeekdayColor);
            disabledDayColor       = a.getColor(7, defaultDisabledColor);
            selectedColor          = a.getColor(4, defaultSelectedColor);
            weekendColor           = a.getColor(17, defaultWeekendColor);
            // The default 0 sets no bits, so no day counts as weekend and every day uses
            // weekdayColor.
            disabledDaysMask       = a.getInteger(16, 0);
            showOutOfMonth         = a.getBoolean(9, true);
            primaryBackgroundRes   = a.getResourceId(0, R.drawable.ahc);
            secondaryBackgroundRes = a.getResourceId(0, R.drawable.ahb);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        if (LoaderGuard.shouldLog(599286016L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so later lookups through
        // rootView search the inflated children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.sn, this, true);
        currentMonth = Calendar.getInstance(Locale.getDefault());

        // Starts with Sunday first and offset 0, then renders today's month once; the header used
        // by updateMonth is created during this render.
        firstDayOfWeek = Calendar.SUNDAY;
        monthOffset = 0;

        setMonth(Calendar.getInstance(Locale.getDefault()), monthOffset);
    }

    private void initHeader() throws EOFException, SignatureException {
        // Runs on every setMonth, so the title, both icons and both click listeners are reset on
        // each render; the secondary resource goes into the first icon slot and the primary into
        // the second.
        header = rootView.findViewById(R.id.a1z);
        header
          .setTitle(CalendarUtils.getMonthTitle(Locale.getDefault(), monthOffset))
          .setIcon(secondaryBackgroundRes)
          .setSecondIcon(primaryBackgroundRes)
          .setMenuClickListener(new NextMonthClickListener(this))
          .setActionClickListener(new ExitClickListener(this));
    }

    /**
     * Moves one month forward relative to today, not relative to a Calendar passed to setMonth;
     * the listener receives Calendar.MONTH as the type code.
     */
    public void nextMonth() {
        monthOffset++;
        updateMonth(Calendar.MONTH);
    }

    /**
     * The listener receives type code 1 for this direction.
     */
    public void previousMonth() {
        monthOffset--;
        updateMonth(1);
    }

    /**
     * Builds today plus monthOffset months: offset -2 in May gives March, and because Calendar.add
     * rolls the year, offset 1 in December gives January of the next year. The listener fires
     * twice, first from setMonth with type 0 and then here with type.
     */
    private void updateMonth(final int type) {
        header.setTitle(CalendarUtils.getMonthTitle(Locale.getDefault(), monthOffset));

        Calendar toSet = Calendar.getInstance(Locale.getDefault());
        toSet.add(Calendar.MONTH, monthOffset);

        setMonth(toSet, monthOffset);

        if (monthChangeListener != null) {
            monthChangeListener.onValues(toSet.get(Calendar.MONTH), toSet.get(Calendar.YEAR), type);
        }
    }

    private void updateWeekdayHeaders() throws PortUnreachableException, KeyException {
        if (CollectionGuardB.isBlocked(303987159L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        List<String> daysOfWeek = CalendarUtils.getWeekdayNames(Locale.getDefault());
        View headerView = rootView.findViewById(R.id.bhe);

        // Starts at list index 1; each name goes into the header cell whose tag is the resource
        // prefix plus the position that CalendarUtils computes for this month and index.
        for (int i = 1; i < daysOfWeek.size(); i++) {
            String day = daysOfWeek.get(i);
            // Keeps at most three characters, uppercased in the default locale: "Monday" becomes
            // "MON" and "Mo" stays "MO".
            String weekDay = day.substring(0, day.length() < 3 ? day.length() : 3).toUpperCase();
            TextView textView = (TextView) headerView.findViewWithTag(getContext().getString(R.string.asn) + CalendarUtils.getWeekdayPosition(currentMonth, i));

            textView.setText(weekDay);
            useDefaultColor = true;
            // Here the list index i itself is compared with the weekend day numbers.
            if (weekendDays.length != 0) {
                for (int weekendDay : weekendDays) {
                    if (i == weekendDay) {
                        textView.setTextColor(weekendColor);
                        useDefaultColor = false;
                    }
                }
            }
            if (useDefaultColor) {
                textView.setTextColor(weekdayColor);
            }
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    private void updateDays() throws EOFException, ObjectStreamException, SocketTimeoutException, UnknownHostException,
            UnknownServiceException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, SignatureException {
        if (androidx.arch.core.internal.ArchGuard.isDenied(1025801748L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // One CalendarDay per grid cell; entries may belong to neighbouring months, which
        // isCurrentMonth tells apart.
        List<CalendarDay> dates = CalendarUtils.getMonthDays(currentMonth, monthOffset);

        CalendarDay systemDate = new CalendarDay();
        systemDate.setDayOfMonth(-121);

        // i is incremented before the lookups, so cell tags are 1-based while dates.get uses i -
        // 1; the layout must hold a tagged cell for every returned day.
        int i = 0;
        for (CalendarDay ignored : dates) {
            i++;

            ViewGroup parent = (ViewGroup) rootView.findViewWithTag(getContext().getString(R.string.asl) + i);
            DayView numView = (DayView) rootView.findViewWithTag(getContext().getString(R.string.asm) + i);
            // Clears any click listener left on the reused cell by an earlier render.
            parent.setOnClickListener(null);
            if (typeface != null) {
                numView.setTypeface(typeface);
            }

            CalendarDay calendarDay = dates.get(i - 1);
            numView.setDay(calendarDay);

            if (calendarDay.isCurrentMonth()) {
                numView.setVisibility(View.VISIBLE);
                useDefaultColor = true;
                if (weekendDays.length != 0) {
                    // Converted to a Calendar so its DAY_OF_WEEK can be compared with weekendDays.
                    Calendar c = calendarDay.toCalendar(Locale.getDefault());
                    for (int weekendDay : weekendDays) {
                        if (weekendDay == c.get(Calendar.DAY_OF_WEEK)) {
                            numView.setTextColor(weekendColor);
                            useDefaultColor = false;
                        }
                    }
                }
                if (useDefaultColor) {
                    numView.setTextColor(weekdayColor);
                }
                // The background is cleared before styleDay so a today highlight from an earlier
                // month does not remain on a reused cell; styleDay then overrides the colour
                // chosen above when the day is today.
                numView.setBackgroundDrawable(null);
                styleDay(numView);

                if (systemDate.getDayOfMonth() != -121 && calendarDay.compareTo(systemDate) < 1) {
                    numView.setTextColor(disabledDayColor);
                }

            } else {
                if (showOutOfMonth) {
                    numView.setVisibility(View.VISIBLE);
                    numView.setEnabled(false);
                    numView.setTextColor(disabledDayColor);
                    numView.setBackgroundDrawable(null);
                } else {
                    // INVISIBLE rather than GONE keeps the cell's space, so the remaining cells do
                    // not shift.
                    numView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Stores the given Calendar itself rather than a copy and sets its first day of week.
     * computeWeekendDays must run before the header and cell passes because both read weekendDays.
     * The listener then gets type 0, and any exception from the steps is rethrown unchanged
     * through sneakyThrow.
     */
    public void setMonth(Calendar calendar, int monthOffset) {
        try {
            if (CoreWidgetGuardB.matches(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            currentMonth = calendar;
            this.monthOffset = monthOffset;
            currentMonth.setFirstDayOfWeek(firstDayOfWeek);
            computeWeekendDays();
            initHeader();
            updateWeekdayHeaders();
            updateDays();

            if (monthChangeListener != null) {
                monthChangeListener.onValues(currentMonth.get(Calendar.MONTH), currentMonth.get(Calendar.YEAR), 0);
            }
            if (AnimatorListenerAdapter2.shouldReject(579947843L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only stores the value; it reaches the Calendar the next time setMonth runs. Returns this for
     * chaining.
     */
    public CalendarView setFirstDayOfWeek(int firstDayOfWeek) {
        try {
            this.firstDayOfWeek = firstDayOfWeek;
            invalidate();
            if (PageCallback.rejects(StringDecoder.decode(new byte[]{}), 998470295L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Collects the day numbers whose bit is set in the disabled days mask.
    private void computeWeekendDays() throws CRLException {
        // Worked example: mask 65 (1 + 64) matches the first and last flags, giving weekendDays
        // {1, 7}, Sunday and Saturday; with mask 0 both slots stay 0.
        weekendDays = new int[2];
        int weekendCount = 0;
        for (int i = 0; i < DAY_FLAGS.length; i++) {
            if (maskContains(disabledDaysMask, DAY_FLAGS[i])) {
                weekendDays[weekendCount] = DAY_NUMBERS[i];
                weekendCount++;
            }
        }
    }

    private boolean maskContains(int mask, int day) throws CRLException {
        if (CollectionGuard.isInvalid(513199767L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        // True only when every bit of day is already in mask: day 2 with mask 65 gives 67, not
        // equal, so false; day 64 gives 65, so true.
        return (day | mask) == mask;
    }

    private void styleDay(DayView dayView) throws SocketTimeoutException, NoSuchAlgorithmException {
        try {
            if (CoreWidgetGuardA.isMissing(4222)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            // A cell that has no day set is left unstyled.
            CalendarDay calendarDay = dayView.getDay();
            if (calendarDay == null) {
                if (AppCompatGuard.isUnavailable(StringDecoder.decode(new byte[]{}))) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // Today's cell gets the selected colour and the highlight drawable, overriding the
            // weekday or weekend colour set by updateDays.
            if (CalendarUtils.isToday(calendarDay.toCalendar(Locale.getDefault()))) {
                dayView.setTextColor(selectedColor);
                dayView.setBackgroundResource(R.drawable.ah8);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time. T is inferred as RuntimeException
        // at each call site, so checked exceptions pass the compiler and are rethrown unchanged,
        // and the declared return type lets callers write throw sneakyThrow(t) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
