/*
 * Draws the clock, date, city, temperatures and, in some states, a forecast row or a message into
 * a decoded drawable, which becomes the texture's bitmap. The constructor installs a
 * ReverseWidgetTimeCreator as the creator, and onSourceLoaded() calls refresh() once weather data
 * arrives. The creator reads the current time from the shared dateFormat and calendar fields. It
 * reads weather values only when the source is an ExtendWeatherDataParser with items. It picks a
 * background from UsageTracker's state and ScheduleManager.getDisplayCount(), then draws text at
 * fixed pixel positions. The static accessors give the inner class the inherited source and text
 * fields.
 */
package com.king.launcher.customitem.object3d.weather3d;

import app.log2.AppLog;

import app.wallpaper.WallpaperColorCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.format.DateFormat;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.texture.O3DTexture;

import java.net.NoRouteToHostException;
import java.security.KeyException;
import java.security.cert.CertificateExpiredException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.facade.ScheduleManager;
import app.facade.UsageTracker;

import app.engine.control.ImageSet;
import app.engine.control.TextTexture;

import util.strings.text.StringDecoder;

public class ReverseWidgetInfoTexture extends TextTexture {

    /**
     * Kept as fields and reconfigured on every create(): time zone, pattern and time are set each
     * call.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat();
    private Calendar calendar = Calendar.getInstance();
    private Context context3;
    /**
     * Creator built once in the constructor and handed to setCreator, so every bitmap this texture
     * produces comes from it.
     */
    private final O3DTexture.BitmapCreater timeCreator;
    private static final String tag = StringDecoder.decode(new byte[]{});

    /**
     * Returns the inherited source field after a check that throws when it reports true;
     * parserSourceOf returns the same field.
     */
    static ImageSet sourceOf(ReverseWidgetInfoTexture texture) {
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return texture.source;
    }

    static ImageSet parserSourceOf(ReverseWidgetInfoTexture texture) {
        try {
            ImageSet source = texture.source;
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3044)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return source;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the inherited text field; displayTextOf reads the same field, and create() uses both
     * for the city line.
     */
    static String textOf(ReverseWidgetInfoTexture texture) {
        String text = texture.text;
        if (l1II1l11Il.lIIllII1l1(7429)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }

    static String displayTextOf(ReverseWidgetInfoTexture texture) {
        String text = texture.text;
        if (IlIIll1II1.lIIllII1l1(176024545L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }

    public ReverseWidgetInfoTexture(Context context, Typeface typeface) {
        super(context, typeface);
        context3 = context;
        timeCreator = new ReverseWidgetInfoTexture.ReverseWidgetTimeCreator();
        setCreator(timeCreator);
    }

    /**
     * Redraws through refresh() once the source has loaded, so the weather fields in create() see
     * the new data.
     */
    @Override
    protected void onSourceLoaded() throws NoRouteToHostException {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        refresh();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Produces a freshly decoded, mutable bitmap on each call, drawn with the current time and
     * weather.
     */
    class ReverseWidgetTimeCreator extends O3DTexture.BitmapCreater {

        @Override
        public Bitmap create() {
            try {
                if (IIlII1IIll.I111l1l1l1(167138128L)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
                // The default zone is re-read on every call, so a zone change shows up at the next
                // redraw.
                dateFormat.setTimeZone(TimeZone.getDefault());
                calendar.setTimeZone(TimeZone.getDefault());
                calendar.setTimeInMillis(System.currentTimeMillis());
                DateFormatSymbols format = new DateFormatSymbols();
                boolean is24Hours = DateFormat.is24HourFormat(context3);

                // The pattern depends on the system 12/24-hour setting; in 12-hour mode the AM/PM
                // marker is drawn separately below.
                dateFormat.applyPattern(
                        is24Hours ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
                String[] weeks = format.getShortWeekdays();
                Date date = calendar.getTime();
                String sss = dateFormat.format(date);
                // The formatted text is split by a decoded separator: element 0 is used as the
                // day/month text and element 1 as the time. The pattern output must therefore
                // split into at least two parts, or receive[1] throws.
                String[] receive = sss.split(StringDecoder.decode(new byte[]{}));
                String timeStr = receive[1];

                String amPm = "";
                if (!is24Hours) {
                    // Calendar.AM_PM is 0 or 1, indexing the locale's AM and PM strings.
                    amPm = format.getAmPmStrings()[calendar.get(Calendar.AM_PM)];
                }

                // getShortWeekdays() is indexed by Calendar constants (1 = Sunday to 7 =
                // Saturday), so DAY_OF_WEEK indexes it directly.
                String week = weeks[calendar.get(Calendar.DAY_OF_WEEK)];
                String dayM = receive[0];
                String dates = week + "  " + dayM;

                // 天气预报数据
                String cityName = "";
                String bTemp = "";
                String dTempHigh = "";
                boolean showTomorrow = false;
                boolean hasForecast = false;
                List<String> forecastLabels = new ArrayList<>();
                List<String> forecastTemps = new ArrayList<>();
                int type = ScheduleManager.getDisplayCount();
                // All weather strings stay empty and both lists stay empty unless the source is a
                // parser with items.
                if (source instanceof ExtendWeatherDataParser
                        && ((ExtendWeatherDataParser) ReverseWidgetInfoTexture.sourceOf(ReverseWidgetInfoTexture.this)).hasItems()) {
                    ExtendWeatherDataParser data = (ExtendWeatherDataParser) ReverseWidgetInfoTexture.parserSourceOf(ReverseWidgetInfoTexture.this);
                    cityName = data.getLocationName();
                    bTemp = data.formatCurrentTemperature();
                    String highTemp = data.formatHighTemp(1);

                    // 获取天气预报数据
                    dTempHigh = data.formatText(data.formatLowTemp(1), highTemp);
                    int forecastCount = data.getCount();
                    // Only when getCount() is exactly 25 does the first label use a fixed resource
                    // string instead of formatDateLabel(0).
                    showTomorrow = (forecastCount == 25);
                    // At most six forecast columns: a count of 10 gives 6, 3 gives 3, and 0 gives
                    // none and leaves hasForecast false.
                    int items = Math.min(6, forecastCount);
                    hasForecast = items != 0;
                    // 获取天气预报数据.
                    for (int index = 0; index < items; index++) {
                        String label;
                        if (index == 0 && showTomorrow) {
                            label = context3.getString(R.string.azo);
                        } else {
                            label = data.formatDateLabel(index);
                        }
                        String temp = data.formatTemperature(index);

                        forecastLabels.add(label);
                        forecastTemps.add(temp);

                        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}) + index
                                + StringDecoder.decode(new byte[]{}) + label
                                + StringDecoder.decode(new byte[]{}) + temp);
                    }
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // inScaled false keeps the drawable at its pixel size on every screen density, so
                // the fixed coordinates below land in the same place. inMutable is required
                // because a Canvas is created on the result.
                options.inScaled = false;
                options.inMutable = true;
                options.inSampleSize = 1;

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Bitmap bitmap = null;
                // Background choice: when the state matches, type 1, type 2 and all other counts
                // each get their own drawable; otherwise a fourth drawable is used.
                if (StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {

                    if (type == 1) {
                        bitmap = BitmapFactory.decodeResource(context3.getResources(), R.drawable.am0, options);
                    } else if (type == 2) {
                        bitmap = BitmapFactory.decodeResource(context3.getResources(), R.drawable.alx, options);
                    } else {
                        bitmap = BitmapFactory.decodeResource(context3.getResources(), R.drawable.am2, options);

                    }

                } else {
                    bitmap = BitmapFactory.decodeResource(context3.getResources(), R.drawable.alv, options);
                }

                Canvas canvas = new Canvas(bitmap);
                // Replaces the earlier anti-aliased paint; all following text shares this one
                // paint, with size and style changed step by step.
                paint = new Paint();
                paint.setColor(WallpaperColorCache.bodyColor);
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);

                //时间 小时 分钟
                paint.setColor(WallpaperColorCache.bodyColor);
                paint.setTextSize(90);
                // Time at size 90 with its baseline at y 436.
                canvas.drawText(timeStr, 65, 436, paint);
                // 上下西午
                float x36 = 211;
                paint.setTextSize(27);
                // AM/PM sits at x 306 (211 + 10 + 85), 40 pixels above the time baseline; in
                // 24-hour mode it draws an empty string.
                canvas.drawText(amPm, x36 + 10 + 85, 436 - 40, paint);

                //星期
                paint.setTextSize(26);
                canvas.drawText(dates, 70, 485, paint);

                //城市
                int length = 60;
                // A non-null text field overrides the city. Otherwise cityName goes through
                // ellipsize with width 220 (60 + 160).
                canvas.drawText(ReverseWidgetInfoTexture.textOf(ReverseWidgetInfoTexture.this) == null
                        ? ellipsize(cityName, paint, length + 160)
                        : ReverseWidgetInfoTexture.displayTextOf(ReverseWidgetInfoTexture.this), 70, 521, paint);

                //温度
                paint.setTextSize(32);
                canvas.drawText(bTemp, 468, 522, paint);

                //最高最低
                paint.setTextSize(26);

                String lowDegre = "";
                // The label above the high/low line appears only when at least one forecast entry
                // exists.
                if (hasForecast) {
                    lowDegre = context3.getString(R.string.azp);
                }

                canvas.drawText(lowDegre, 594, 482, paint);

                //最高最低温度
                paint.setTextSize(32);
                canvas.drawText(dTempHigh, 594, 523, paint);

                AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}) + UsageTracker.getInstance().getState());

                // When the state matches, counts other than 1 and 2 get a centred message and
                // return early; types 1 and 2 fall through to the final return with nothing more
                // drawn.
                if (StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {
                    if (type != 1 && type != 2) {
                        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        String text = context3.getString(R.string.oa);
                        // Width is the sum of each glyph width rounded up, taken at the current
                        // size of 26 before the size changes. For example, a total of 101 gives
                        // 101 / 2 = 50 in integer division, so the text starts at x 568.
                        int textLen = text.length();
                        float[] floats = new float[textLen];
                        paint.getTextWidths(text, floats);
                        int floatWidth = 0;
                        for (int index = 0; index < textLen; index++) {
                            floatWidth += (int) Math.ceil(floats[index]);
                        }
                        paint.setTextSize(28.5f);
                        paint.setColor(context3.getResources().getColor(R.color.acb));
                        canvas.drawText(text, 618 - floatWidth / 2, 183.5f, paint);
                        return bitmap;
                    }
                } else {
                    if (!StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {
                        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        // The message wraps within 300 pixels. The canvas is translated to (150,
                        // 80) first because StaticLayout always draws from the canvas origin.
                        String string4pad = context3.getString(R.string.b1l);
                        TextPaint textPaint = new TextPaint();
                        textPaint.setTextSize(32);
                        textPaint.setColor(WallpaperColorCache.bodyColor);
                        textPaint.setAntiAlias(true);
                        textPaint.setStrokeCap(Paint.Cap.ROUND);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        StaticLayout layout = new StaticLayout(string4pad, textPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                        canvas.translate(150, 80);
                        layout.draw(canvas);
                        return bitmap;
                    } else {
                        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        // Forecast panel: a bold title, one rounded gradient block and then up to
                        // six label and temperature columns.
                        String forecastTitle = context3.getString(R.string.ayz);
                        paint.setTextSize(26);
                        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
                        canvas.drawText(forecastTitle, 35, 75, paint);
                        //画渐变背景块
                        int startColor = Color.argb(40, 0, 0, 0);
                        int endColor = Color.argb(15, 0, 0, 0);
                        // Vertical gradient from alpha 40 at y 88 to alpha 15 at y 218, clamped
                        // outside that range. It matches the block's 130-pixel height, and the
                        // block is 75 pixels wide with a corner radius of 50.
                        LinearGradient linearGradient = new LinearGradient(0, 88, 0, 218, new int[] {startColor, endColor}, null, Shader.TileMode.CLAMP);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setShader(linearGradient);
                        RectF rect = new RectF(35, 88, 110, 218);
                        float rad = 50;
                        canvas.drawRoundRect(rect, rad, rad, paint);

                        //有预报数据才绘制
                        paint.setTextSize(24);
                        // The shader is cleared so the text that follows is drawn in plain
                        // bodyColor rather than the gradient.
                        paint.setShader(null);
                        paint.setTypeface(Typeface.DEFAULT);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setColor(WallpaperColorCache.bodyColor);
                        // Labels are centred at x 72, then every 127 pixels (72 + 55), so six
                        // columns end at x 707; each is fitted to width 85.
                        float x_ = 35 + 2;
                        length = 85;
                        for (int index = 0; index < forecastLabels.size(); index++) {
                            String text = forecastLabels.get(index);
                            canvas.drawText(ellipsize(text, paint, length), 35 + x_, 89.5f + 35, paint);
                            x_ += (72 + 55);
                        }
                        paint.setTextSize(28);
                        paint.setTypeface(Typeface.DEFAULT);
                        paint.setTextAlign(Paint.Align.CENTER);
                        // Temperatures use the same 127-pixel step but start 3 pixels further
                        // right (x 75), at baseline y 205.5.
                        float x_1 = 35 + 5;
                        for (int index = 0; index < forecastTemps.size(); index++) {
                            String text = forecastTemps.get(index);
                            canvas.drawText(text, 35 + x_1, 170.5f + 35, paint);
                            x_1 += (72 + 55);
                        }

                        return bitmap;
                    }
                }

                // Reached for the matching state with type 1 or 2; the bitmap has the base text
                // only.
                return bitmap;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to the inferred T is erased, so the caught Throwable leaves
            // create() unchanged without a throws clause.
            throw (T) thrown;
        }
    }
}
