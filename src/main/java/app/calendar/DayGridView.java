package app.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.weather.location.LocationValue;

/**
 * One column of the forecast calendar's temperature chart: the day's high and low as points on
 * two lines, each drawn half-way towards the neighbouring days so that the columns side by side
 * make the whole curve. Heights are scaled between the highest high and the lowest low shown.
 */
public class DayGridView extends View {
    private final Paint highPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LocationValue> items = new ArrayList<>();
    private int maxValue;
    private int minValue;
    private int index;
    private int chartWidth;
    private int chartHeight;

    public DayGridView(Context context) {
        this(context, null);
    }

    public DayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        highPaint.setColor(0xFFFFB74D);
        highPaint.setStrokeWidth(2 * density);
        lowPaint.setColor(0xFF4FC3F7);
        lowPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The size the column's chart takes. */
    public void setWH(int width, int height) {
        this.chartWidth = width;
        this.chartHeight = height;
        requestLayout();
    }

    /** The days shown, the highest high and lowest low among them, and which day this column is. */
    public void setDatas(List<LocationValue> items, int maxValue, int minValue, int index) {
        this.items = items == null ? new ArrayList<>() : items;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.index = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (chartWidth > 0 && chartHeight > 0) {
            setMeasuredDimension(resolveSize(chartWidth, widthMeasureSpec), resolveSize(chartHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** The y of a temperature: the top margin for the highest, the bottom margin for the lowest. */
    float yOf(int value) {
        float margin = textPaint.getTextSize() * 2;
        float span = Math.max(1, maxValue - minValue);
        return margin + (maxValue - value) / span * (getHeight() - 2 * margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (index < 0 || index >= items.size()) {
            return;
        }
        LocationValue day = items.get(index);
        float cx = getWidth() / 2f;
        drawLine(canvas, day.getFirstValue(), index, true, highPaint);
        drawLine(canvas, day.getSecondValue(), index, false, lowPaint);
        float highY = yOf(day.getFirstValue());
        float lowY = yOf(day.getSecondValue());
        canvas.drawCircle(cx, highY, highPaint.getStrokeWidth() * 2, highPaint);
        canvas.drawCircle(cx, lowY, lowPaint.getStrokeWidth() * 2, lowPaint);
        canvas.drawText(day.getFirstValue() + "\u00b0", cx, highY - textPaint.getTextSize() / 2, textPaint);
        canvas.drawText(day.getSecondValue() + "\u00b0", cx, lowY + textPaint.getTextSize() * 1.5f, textPaint);
    }

    private void drawLine(Canvas canvas, int value, int i, boolean high, Paint paint) {
        float cx = getWidth() / 2f;
        float y = yOf(value);
        if (i > 0) {
            LocationValue prev = items.get(i - 1);
            float py = yOf(high ? prev.getFirstValue() : prev.getSecondValue());
            canvas.drawLine(0, (py + y) / 2f, cx, y, paint);
        }
        if (i + 1 < items.size()) {
            LocationValue next = items.get(i + 1);
            float ny = yOf(high ? next.getFirstValue() : next.getSecondValue());
            canvas.drawLine(cx, y, getWidth(), (ny + y) / 2f, paint);
        }
    }
}
