/*
 * Renders a weather-and-clock face onto a bitmap that the 3D engine uses as a texture. create()
 * loads a base image through CarouselView.loadBitmap and reads forecast data and the current time
 * from the WeatherTextView it was given. It then draws the city, temperatures, time, date and a
 * seven-column day strip onto that same bitmap, reusing one Paint. It writes into the widget's
 * shared dateFormat and calendar, setting their time zone, pattern and time, and leaves them in
 * that state. Any throwable raised along the way is rethrown unchecked.
 */
package app.engine.control;

import util.strings.text.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.format.DateFormat;

import androidx.collection.util.core.IIIl1I11Il;

import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.texture.O3DTexture;

import java.security.InvalidAlgorithmParameterException;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Holds the widget whose forecast, formatters, context and text helpers are read on every create()
 * call; nothing is cached between calls.
 */
class ClockFaceBitmapCreater extends O3DTexture.BitmapCreater {

    final WeatherTextView widget;

    ClockFaceBitmapCreater(WeatherTextView widget) {
        this.widget = widget;
    }

    @Override
    public Bitmap create() {
        try {
            // When this check returns true, no bitmap is loaded, and the exception leaves through
            // the catch below as an unchecked rethrow.
            if (IIIl1I11Il.I1I1l1IlII(184603459L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[0]));
            }
            String imgName = StringDecoder.decode(new byte[0]);
            String subPath = StringDecoder.decode(new byte[0]);
            Bitmap base = CarouselView.loadBitmap(imgName, subPath);
            // A null base leaves nothing to draw on, so create returns null and the caller gets no
            // texture.
            if (base == null) {
                return null;
            }

            String city;
            // temp, high and low keep these defaults when there is no forecast; city is assigned
            // in both branches.
            String temp  = StringDecoder.decode(new byte[0]);
            String high  = StringDecoder.decode(new byte[0]);
            String low   = StringDecoder.decode(new byte[0]);

            // Text comes only from a non-null forecast that has items, and item 0 supplies the
            // description, high and low.
            if (widget.forecast != null && widget.forecast.hasItems()) {
                city  = widget.forecast.getLocationName();
                temp  = widget.forecast.formatCurrentTemperature()
                        + " "
                        + widget.forecast.getItemDescription(0);
                high  = widget.forecast.formatHighTemp(0);
                low   = widget.forecast.formatLowTemp(0);
            } else {
                city  = "";
            }

            // The time zone is reset to the device default on each call, so a zone change since
            // the last render shows up; the calendar then takes the current time, which drives the
            // AM/PM index, the weekday and the formatted string below.
            widget.dateFormat.setTimeZone(TimeZone.getDefault());
            widget.calendar.setTimeZone(TimeZone.getDefault());
            widget.calendar.setTimeInMillis(System.currentTimeMillis());

            DateFormatSymbols dfs = new DateFormatSymbols();
            // The 24-hour setting picks one of two patterns and decides whether an AM/PM suffix is
            // drawn.
            boolean is24h = DateFormat.is24HourFormat(widget.context);

            if (is24h) {
                widget.dateFormat.applyPattern(
                    StringDecoder.decode(new byte[]{46, 44, 74, 6, 92, 19, 27, 26, 24, 77, 30, 124, 122, 8, 85, 90})
                );
            } else {
                widget.dateFormat.applyPattern(
                    StringDecoder.decode(new byte[]{46, 44, 74, 6, 92, 19, 27, 26, 24, 77, 30, 92, 90, 8, 85, 90})
                );
            }

            String[] weekDays = dfs.getWeekdays();
            Date todayDate = widget.calendar.getTime();
            // Element 0 of the split result starts dateStr and element 1 becomes the large time
            // text, so the formatted string must yield at least two parts or the indexing throws.
            String[] dtParts = widget.dateFormat.format(todayDate).split(
                StringDecoder.decode(new byte[0])
            );
            // Calendar.AM_PM is 0 or 1, which matches the indexes of the AM and PM strings; in
            // 24-hour mode the suffix is empty.
            String amPm = is24h ? "" : dfs.getAmPmStrings()[widget.calendar.get(Calendar.AM_PM)];
            String hour = dtParts[1];
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, which lines up with getWeekdays(), whose
            // element 0 is empty.
            String dateStr = dtParts[0] + "  "
                    + weekDays[widget.calendar.get(Calendar.DAY_OF_WEEK)];

            // Drawing goes straight onto the loaded base bitmap, which must be mutable for Canvas
            // to accept it.
            Canvas canvas = new Canvas(base);
            Paint paint = new Paint();
            paint.setTextSize(22);
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            float maxCityWidth = 220f;
            // A non-null widget.text replaces the city and is drawn without ellipsizing; otherwise
            // the city is trimmed to 220 pixels at text size 22.
            String displayCity = (widget.text == null)
                    ? widget.ellipsize(city, paint, maxCityWidth)
                    : widget.text;
            canvas.drawText(displayCity, 256f, 395f, paint);

            paint.setTextSize(18);
            float maxTempWidth = 130f;
            String displayTemp = widget.ellipsize(temp, paint, maxTempWidth);
            canvas.drawText(displayTemp, 240f, 424f, paint);

            paint.setTextSize(18);
            canvas.drawText(high, 392f, 422f, paint);
            canvas.drawText(low, 442f, 422f, paint);

            paint.setTextSize(48);
            canvas.drawText(hour, 241f, 470f, paint);
            // The AM/PM suffix starts 4 pixels past the measured width of the hour text; for
            // example, a 100-pixel-wide hour puts the suffix at x = 345.
            int hourWidth = widget.measureText(hour, paint).width();
            paint.setTextSize(25);
            canvas.drawText(amPm, 245f + hourWidth, 470f, paint);

            paint.setTextSize(16);
            canvas.drawText(dateStr, 241f, 488f, paint);

            String[] weekArr = dfs.getShortWeekdays();
            String[] dayNames = {
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0])
            };
            String[] dayTemps = {
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0])
            };

            // currentT falls back to the ellipsized temp string, and icon id 0 means no icon is
            // drawn.
            int currentIconId = 0;
            String currentT = displayTemp;

            if (widget.forecast != null && widget.forecast.hasItems()) {
                currentIconId = widget.forecast.getIconForItem(0);
                currentT = widget.forecast.formatCurrentTemperature();
            }

            if (widget.forecast != null && widget.forecast.hasItems()) {
                // Forecast data fills at most the first six columns.
                int n = Math.min(6, widget.forecast.getCount());
                for (int k = 0; k < n; k++) {
                    // getDate(k) returns a Calendar whose DAY_OF_WEEK, from 1 to 7, indexes the
                    // short weekday names.
                    dayNames[k] = weekArr[widget.forecast.getDate(k)
                            .get(Calendar.DAY_OF_WEEK)];
                    dayTemps[k] = widget.forecast.formatHighTemp(k)
                            + StringDecoder.decode(new byte[0])
                            + widget.forecast.formatLowTemp(k);
                }
            }

            if (currentIconId != 0) {
                Bitmap iconBmp = Utils.decodeBitmap(widget.context, currentIconId);
                if (iconBmp != null) {
                    // The scale makes the icon's longer side 40 pixels before it is moved to (29,
                    // 20); for example, an 80x60 icon gets scale 0.5 and is drawn at 40x30.
                    float scale = 40f
                            / Math.max((float) iconBmp.getWidth(),
                                       (float) iconBmp.getHeight());
                    Matrix m = new Matrix();
                    m.postScale(scale, scale);
                    m.postTranslate(29f, 20f);
                    canvas.drawBitmap(iconBmp, m, paint);
                    // The decoded icon is needed only for this draw, so it is recycled at once;
                    // the base bitmap is returned and not recycled.
                    iconBmp.recycle();
                }
            }

            paint.setTextSize(29);
            canvas.drawText(currentT, 322f, 54f, paint);

            paint.setTextSize(16);
            canvas.drawText(dateStr, 77f, 55f, paint);

            paint.setTextSize(18);
            canvas.drawText(high, 393f, 53f, paint);
            canvas.drawText(low, 454f, 53f, paint);

            paint.setColor(Color.WHITE);
            paint.setTextSize(17);
            canvas.drawText(
                    widget.ellipsize(city, paint, maxCityWidth),
                    77f, 38f, paint
            );

            paint.setTextSize(17);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.WHITE);

            // With CENTER alignment, column k is centred at 62.5 + 77k, so the seven columns have
            // centres from 62.5 to 524.5.
            float colCenterX = 62.5f;
            float colWidth   = 77.0f;
            for (int k = 0; k < 7; k++) {
                canvas.drawText(dayNames[k], colCenterX + k * colWidth, 87f, paint);
            }

            paint.setTextSize(15);
            for (int k = 0; k < 7; k++) {
                canvas.drawText(dayTemps[k], colCenterX + k * colWidth, 145f, paint);
            }

            return base;
        } catch (Throwable error) {
            // sneakyThrow always throws; the throw keyword here only satisfies Java's rule that
            // the method must not fall through.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
