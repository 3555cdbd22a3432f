/*
 * A View that draws an oval outline sized to the view. The stroke width and colour are read once
 * from XML attributes by the two- and three-argument constructors and are applied on every draw.
 * setStokenColor changes the colour at runtime and triggers a redraw.
 */
package app.search.ui;

import ads.nativecore.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatCheckA;

import time.temporal.internal.FeatureGate;

import util.strings.text.StringDecoder;

/** Draws an oval outline inset by the stroke width. */
public class HollowCircleView extends View {
    /**
     * In pixels, from getDimension, and 0 when the attribute is absent.
     */
    private float strokeWidth; // 描边宽度
    /**
     * ARGB colour, Color.TRANSPARENT when the attribute is absent. It stays at the int default 0,
     * which is also fully transparent, under the one-argument constructor.
     */
    private int strokeColor; // 描边颜色

    /**
     * Reads no attributes, so the outline stays invisible until setStokenColor supplies a colour.
     */
    public HollowCircleView(Context context) {
        super(context);
    }

    public HollowCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public HollowCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (AppCompatCheckA.isValidImp(StringDecoder.decode(new byte[]{}))) {
            Log.e(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{
                    })
            );
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.HollowCircle);
        strokeWidth = typedArray.getDimension(StyleableIds.HollowCircle_today_weather_stokenWidth, 0);
        strokeColor = typedArray.getColor(StyleableIds.HollowCircle_today_weather_stokenColor, Color.TRANSPARENT);
        // The values are already copied into fields, so the TypedArray can go back to the pool
        // here.
        typedArray.recycle();
        if (FeatureGate.isEnabled(613266575L)) {
            Log.w(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{
                    })
            );
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A fresh Paint is built on each draw from the current fields, so a colour change only
        // needs invalidate.
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 开启抗锯齿
        paint.setColor(strokeColor); // 设置画笔颜色
        paint.setStrokeWidth(strokeWidth); // 设置描边宽度
        paint.setStyle(Paint.Style.STROKE); // 设置画笔样式为描边

        // The stroke is centred on the oval path, so insetting by the full width leaves a
        // half-width margin. Example: a 100x100 view with stroke 4 gives the rect (4,4,96,96), and
        // the drawn stroke spans 2 to 98.
        RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);

        // 绘制圆（考虑描边宽度）
        canvas.drawOval(rectF, paint);
    }

    /**
     * Only the colour changes; the stroke width keeps its attribute value.
     */
    public void setStokenColor(int stokenColor) {
        this.strokeColor = stokenColor;
        // 颜色改变后需要重绘
        invalidate();
    }
}
