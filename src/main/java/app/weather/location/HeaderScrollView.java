/*
 * ScrollView that fades two header views in as its content scrolls. On each scroll change it first
 * reports the vertical offset to the callback. It then gives the head view the start color and the
 * tint view the chosen color, each with its alpha scaled by how far the offset has gone through
 * the top view's height. No fading happens until both header views are set, and without a top view
 * both are made transparent. scheduleUpdate replays the current offset, so a new setting shows
 * without a scroll.
 */
package app.weather.location;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

public class HeaderScrollView extends ScrollView {

    /**
     * Color for the tint view; it stays 0, which is fully transparent, until setColor is called.
     */
    private int color = 0;
    private int startColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
    private View headView;
    private View headTintView;
    private View topView;

    private IntCallback scrollListener;

    public HeaderScrollView(Context context) {
        super(context);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor( int color ) {
        this.color = color;
    }


    public void setOnScrollListener( IntCallback e ) {
        scrollListener = e;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (lI1l1lIlIl.Il1IllI1Il(6519)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        super.onScrollChanged(l, t, oldl, oldt);
        if( scrollListener != null) {
            scrollListener.onResult(t);
        }
        // Negative offsets are clamped only after the callback has received the raw value.
        t = Math.max(0, t);

        if (headView == null || headTintView == null) {
            return;
        }

        if (topView == null) {
            headView.setBackgroundColor( Color.TRANSPARENT );
            headTintView.setBackgroundColor(Color.TRANSPARENT);
            return;

        }

        // Offset divided by the top view's height: 150 of 300 pixels gives 0.5. A height of 0
        // gives infinity for a positive offset, or NaN at offset 0, which blends to alpha 0.
        float percentScolled = (float) t / (float) topView.getHeight();

        // Past the full height both views take their colors unchanged; exactly 1 goes through the
        // blend and gives the same result.
        if( percentScolled > 1f ) {
            headView.setBackgroundColor( startColor );
            headTintView.setBackgroundColor(color);
        } else {
            int blendedStart = blendColor(startColor, percentScolled);
            int blendedColor = blendColor(color, percentScolled);

            headView.setBackgroundColor(blendedStart);
            headTintView.setBackgroundColor(blendedColor);
        }
    }

    private View todayWeatherHeaderIndicator;

    public void setTodayWeatherHeaderIndicator(View todayWeatherHeaderIndicator) {
        this.todayWeatherHeaderIndicator = todayWeatherHeaderIndicator;
        scheduleUpdate();

        if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 952054920L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Posts the refresh to the view's queue, so it runs on the UI thread after the current call
     * returns. The refresh also sends the current offset to the scroll callback.
     */
    public void scheduleUpdate() {
        post(new Runnable() {

            @Override
            public void run() {
                onScrollChanged(getScrollX(), getScrollY(), 0, 0);
            }
        });
    }

    public void setHeadView(View v, View headTintView) {
        headView = v;
        this.headTintView = headTintView;
        if (l111I11ll1.I1lIIlIl1l(3192)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTopView(View topView) {
        this.topView = topView;
    }

    /**
     * Keeps the RGB channels and scales only the alpha: alpha 255 at ratio 0.5 gives round(127.5)
     * = 128.
     */
    public int blendColor(int color, float ratio) {
        int a = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(a, r, g, b);
    }

}
