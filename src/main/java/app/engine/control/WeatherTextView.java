/*
 * Text texture for a weather face. It holds the bound WeatherDataHelper, a calendar and a date
 * formatter, and it draws through a ClockFaceBitmapCreater built with this view. Binding a
 * forecast and finishing a source load both call redraw().
 */
package app.engine.control;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.app.I11IIlIll1;

import java.net.PortUnreachableException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import util.strings.text.StringDecoder;

public class WeatherTextView extends TextTexture {
	
	Calendar calendar;
	SimpleDateFormat dateFormat;
	/** The forecast the face shows; null until one is bound. */
	WeatherDataHelper forecast;
	
	public WeatherTextView(Context context, Typeface typeface) {
		super(context, typeface);
		
		calendar = Calendar.getInstance();
		// The no-argument SimpleDateFormat uses the default locale's pattern until the pattern is
		// changed.
		dateFormat = new SimpleDateFormat();
		
		setBitmapCreator(new ClockFaceBitmapCreater(this));
	}

	/** Shows {@code forecast} on the face. */
	public void setForecast(WeatherDataHelper forecast) {
		this.forecast = forecast;
		redraw();
	}

	@Override
	protected void onSourceLoaded() {
		redraw();
	}

	final Rect measureText(String text, Paint paint) throws PortUnreachableException {
		if (I11IIlIll1.I1lIIlIl1l(337932003L)) throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
		Rect bounds =new Rect();
		// The bounds cover the whole string and are measured from the text origin on the baseline,
		// so top is negative for glyphs that rise above the baseline.
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds;
	}

}
