package app.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

/**
 * The hint laid over the system's home-app chooser: the screen is dimmed except for the two places to tap,
 * this app's entry in the list and the button row that makes the choice stick, each outlined, with the
 * hint text under them. When the chooser already has this app picked, only the button row is shown.
 */
public class GuideBubbleView extends View {
    private static final int DIM_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xFF4CAF50;

    private final boolean secondaryText;
    private final RectF first = new RectF();
    private final RectF second = new RectF();
    private final String text;
    private final boolean alreadyChosen;
    private final boolean wide;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public GuideBubbleView(Context context, boolean secondaryText, int firstLeft, int firstTop, int firstWidth,
                           int firstHeight, int secondLeft, int secondTop, int secondWidth, int secondHeight,
                           String text, boolean alreadyChosen, boolean wide) {
        super(context);
        this.secondaryText = secondaryText;
        this.first.set(firstLeft, firstTop, firstLeft + firstWidth, firstTop + firstHeight);
        this.second.set(secondLeft, secondTop, secondLeft + secondWidth, secondTop + secondHeight);
        this.text = text;
        this.alreadyChosen = alreadyChosen;
        this.wide = wide;
        this.density = context.getResources().getDisplayMetrics().density;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(FRAME_COLOR);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize((wide ? 14 : 16) * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(DIM_COLOR);
        float radius = 6 * density;
        float bottom = 0;
        if (!alreadyChosen && !first.isEmpty()) {
            canvas.drawRoundRect(first, radius, radius, clearPaint);
            canvas.drawRoundRect(first, radius, radius, framePaint);
            bottom = first.bottom;
        }
        if (!second.isEmpty()) {
            canvas.drawRoundRect(second, radius, radius, clearPaint);
            canvas.drawRoundRect(second, radius, radius, framePaint);
            bottom = Math.max(bottom, second.bottom);
        }
        if (!TextUtils.isEmpty(text)) {
            RectF anchor = secondaryText || alreadyChosen || first.isEmpty() ? second : first;
            float textWidth = textPaint.measureText(text);
            float x = wide ? (getWidth() - textWidth) / 2 : Math.max(anchor.left, 0);
            canvas.drawText(text, x, bottom + textPaint.getTextSize() + 8 * density, textPaint);
        }
    }
}
