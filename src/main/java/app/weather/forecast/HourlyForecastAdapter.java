/*
 * Builds one view per hourly forecast item on top of ForecastAdapterBase, showing a time label, a
 * temperature and an icon. createView inflates a fresh view on each call. formatDate parses the
 * item's date into a Calendar that createView then passes to formatTime, whose result is checked
 * against the highlight range to pick the icon variant. applyState loads the items and the range
 * together, and filterByCurrentHour drops the items before the day of the coming hour. A setting
 * read through HomePageManager chooses between two time patterns and decides whether an AM/PM
 * suffix is added.
 */
package app.weather.forecast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;

import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.facade.HomePageManager;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.DateRange;
import app.weather.location.ForecastItem;

public class HourlyForecastAdapter extends ForecastAdapterBase<ForecastItem> {
	/**
	 * Times whose icons use the highlighted variant; null means no row is highlighted.
	 */
	private DateRange highlighter;
	private Context context;
	private Typeface typeface;
	private boolean fahrenheit;
	private String todayLabel;
	/**
	 * Recomputed by setItems; when true, row 0 shows todayLabel instead of a time.
	 */
	private boolean firstIsToday = true;

	public HourlyForecastAdapter(Context context, Typeface typeface) {
		this.context = context;
		this.typeface = typeface;

		todayLabel = context.getString(R.string.azo);
	}
	
	public void setFahrenheit(boolean fahrenheit) {
		this.fahrenheit = fahrenheit;
	}
	
	@Override
	public View createView(Context context, int position) throws InterruptedIOException {
        if (l111I11ll1.I111l1l1l1(8567)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // With no items this returns an empty placeholder View rather than the row layout.
        if (items != null && items.size() > 0) {
            View view = View.inflate(context, R.layout.jx, null);

            // position must lie within items; it is not range-checked here.
            ForecastItem item = items.get(position);

            if (item != null) {
                TextView timeTextView = view.findViewById(R.id.bbu);
                TextView tempTextView = view.findViewById(R.id.bbv);
                ImageView iconImageView = view.findViewById(R.id.bbt);

                timeTextView.setTypeface(typeface);
                tempTextView.setTypeface(typeface);

                // Shared with formatDate and formatTime: formatDate moves it to the item's time,
                // and formatTime reads whatever time it holds.
                Calendar cal = Calendar.getInstance();

                // When row 0 gets todayLabel, formatDate is skipped, so cal keeps the current time
                // and the highlight test below uses now rather than the item's time.
                if(firstIsToday && position == 0) {
                    timeTextView.setText(todayLabel);
                } else {
                    String time = formatDate(cal, position);
                    timeTextView.setText(time);
                }
                String temperature = String.format(StringDecoder.decode(new byte[]{}),
                        fahrenheit ? item.getTempFahrenheit() : item.getTempCelsius());
                tempTextView.setText(temperature);

                boolean highlighted = false;
                if(highlighter != null) {
                    // This reads cal, so it has to run after formatDate has set it to the item's
                    // time.
                    highlighted = highlighter.contains(formatTime(cal, position));
                }
                Bitmap icon = item.getIconBitmap(true, highlighted);
                if(icon != null) {
                    iconImageView.setImageBitmap(icon);
                } else {
                    iconImageView.setImageResource(item.getIconResource(true, highlighted));
                }
            }
            return view;
        }
        return new View(context);
	}
	
	private String formatDate(Calendar cal, int position) {
        // Stays empty if the item's date fails to parse.
        String time = "";
        boolean SL = HomePageManager.isSettingOn(context);
        // With the setting on, the first pattern is used and formatAmPm adds nothing; with it off,
        // the second pattern is used and an AM/PM suffix follows.
        SimpleDateFormat sdf = new SimpleDateFormat(SL ? StringDecoder.decode(new byte[]{})
                : StringDecoder.decode(new byte[]{}));
        SimpleDateFormat sdfFread = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        ForecastItem item = items.get(position);
        try {
            // Parses with a fixed pattern and writes the result into the caller's Calendar, which
            // createView reuses afterwards.
            cal.setTime(sdfFread.parse(item.getDate()));
            String tempTime = sdf.format(cal.getTime());
            // With the setting off, one leading prefix is removed before the suffix is appended.
            if(!SL && tempTime.startsWith(StringDecoder.decode(new byte[]{}))) {
                tempTime = tempTime.substring(1);
            }
            time = tempTime + formatAmPm(cal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            time = null;
        }
        return time;
	}
	
	/**
	 * position is unused; the result depends only on the time already in cal.
	 */
	private String formatTime(Calendar cal, int position) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        return sdf.format(cal.getTime());
	}
	
	private String formatAmPm(Calendar cal) {
        if (!HomePageManager.isSettingOn(context)) {
            // A space followed by the PM or AM resource string, chosen by Calendar.AM_PM.
            String tempAmPm = " " + ((cal.get(Calendar.AM_PM) == Calendar.PM) ?
                    context.getResources().getString(R.string.ayv) :
                    context.getResources().getString(R.string.ayw));
            if (l1lIl1IIII.IlIIllIlIl(8652)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                tempAmPm = null;
            }
            return tempAmPm;
        }
        // With the setting on, no suffix is added.
        return "";
	}
	
	/**
	 * Drops the items before the first one whose day matches the day one hour from now.
	 */
	public void filterByCurrentHour() throws UnsupportedEncodingException, CertStoreException, CertificateNotYetValidException {
        if (lI1l1lIlIl.Il1l111lII(7366)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        List<ForecastItem> filteredItems = new ArrayList<ForecastItem>();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Looks one hour ahead, so within the last hour before midnight the target is the next
        // day.
        cal.add(Calendar.HOUR_OF_DAY, 1);
        // Compared with each item's day field as plain strings.
        String todaysDay = sdf.format(cal.getTime());
        if (todaysDay.startsWith(StringDecoder.decode(new byte[]{83}))) {
            todaysDay = todaysDay.substring(1);
        }

        // Once the first match is found, every later item is kept whatever its day; with no match
        // the result is empty.
        boolean add = false;
        // items must already be set; a null list throws a NullPointerException here.
        for (int i = 0; i < items.size(); i++) {
            ForecastItem item = items.get(i);

            String itemDate = item.day;

            if (!TextUtils.isEmpty(todaysDay) && todaysDay.equals(itemDate)) {
                add = true;
            }
            if (add) {
                filteredItems.add(item);
            }
        }
        // Goes through the overriding setItems, so firstIsToday is recomputed for the filtered
        // list.
        setItems(filteredItems);
	}

    @Override
    public void setItems(List<ForecastItem> items) throws CertStoreException, CertificateNotYetValidException {
        if (lll11IllI1.IlIll1III1(316951881L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        super.setItems(items);
        // with 25 items the first one is taken to be from today
        firstIsToday = getSize() == 25;
    }

    public void applyState(ForecastResult state) throws CertStoreException, CertificateNotYetValidException {
		// A null state clears both the items and the highlight range.
		setItems(state != null ? state.forecastItems : null);
		highlighter = state != null ? state.dateRange : null;
	}
}
