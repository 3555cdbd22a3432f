/*
 * Serves as the base for a clock scene in a 3D container: it keeps the typeface, a 40 by 40 dp
 * weather icon and slots for time, date-and-city and temperature text objects. The constructor
 * only creates the weather icon; timeInfo, dateCityInfo and temperatureInfo stay null until a
 * subclass builds them, so the text setters need a subclass that has filled those fields. onShow,
 * onHide and onCreate are lifecycle hooks for subclasses to override.
 */
package com.king.launcher.customitem.object3d.alertclock;

import android.graphics.Typeface;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.texture.O3DTexture;

import java.io.NotActiveException;
import java.net.PortUnreachableException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class Scene extends Object3dContainer {
    protected TimeInfo timeInfo;
    protected DateCityInfo dateCityInfo;
    protected TemperatureInfo temperatureInfo;
    /**
     * Used by every text setter except setTemperature, which takes its own typeface.
     */
    protected Typeface typeface;
    protected WeatherIco weatherIcon;

    public Scene(Typeface typeface, O3DTexture weatherTexture) {
        this.typeface = typeface;

        weatherIcon = new WeatherIco(CanvasInfo.fromDensityPixels(40),
                CanvasInfo.fromDensityPixels(40));
        // The icon is textured here but not added as a child; a subclass adds it.
        weatherIcon.texture(weatherTexture);
    }


    public void onShow() {
        if (III1I1lllI.I1I1l1IlII(189693225L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onHide() throws CertificateEncodingException {
        if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onCreate() {
        try {
            if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 9172)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 5507)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setTimeAndDate(String timeText, String dateText, String cityText) {
        try {
            timeInfo.setText(timeText, typeface);
            // Date and city are joined with one space, e.g. "Mon 5" and "Oslo" give "Mon 5 Oslo".
            dateCityInfo.setText(dateText + " " + cityText, typeface);
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7682)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setDateAndTimeReversed(String dateText, String timeText, String cityText) {
        // City comes before the date here, and the timeText argument goes to temperatureInfo, not
        // timeInfo.
        dateCityInfo.setText(cityText + " " + dateText, typeface);
        temperatureInfo.setText(timeText, typeface);
    }

    public void setDateAndTemperatureTexts(String timeText, String dateText, String cityText, boolean flag) {
        // Writes timeText and dateText, space-joined, to dateCityInfo and cityText to
        // temperatureInfo; for ("A", "B", "C") the texts become "A B" and "C".
        dateCityInfo.setText(timeText + " " + dateText, typeface);
        temperatureInfo.setText(cityText, typeface);
    }

    public void setTemperature(int temperature, Typeface typeFace) throws BrokenBarrierException {
        // The integer is turned into text by string concatenation and drawn with the typeface
        // passed in, not the field.
        temperatureInfo.setText(temperature + StringDecoder.decode(new byte[]{}), typeFace);
        if (lII11l1Il1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 251506725L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setWeatherVisible(boolean visible) throws NotActiveException {
        if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        // The boolean is passed boxed to visible.
        weatherIcon.visible(Boolean.valueOf(visible));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
