/*
 * Feeds a list view with a header row followed by one row per forecast day. Row 0 uses its own
 * layout and is left as inflated; each later row looks up a ForecastItem in itemsByDate by the key
 * at dates[position - 1] and fills a holder with the weekday, icon and high and low temperatures.
 * Views are recycled with their holder stored as the view's tag, so the two row kinds must stay
 * apart through getItemViewType. The first day row shows todayLabel, and later rows take the
 * weekday from the item's date string. The fahrenheit flag picks Fahrenheit or Celsius values.
 */
package app.weather.forecast;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.net.PortUnreachableException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.weather.location.ForecastItem;

public class DailyForecastAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	/**
	 * Looked up with the entries of dates as keys; a key with no entry leaves its row unfilled.
	 */
	private HashMap<String, ForecastItem> itemsByDate;
	/**
	 * Fixes the order of the day rows: entry i backs list row i + 1.
	 */
	private Object[] dates;
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday and seven entries are
	 * needed.
	 */
	private String[] weekdayNames;
	private String todayLabel;
	private boolean fahrenheit;
	private Typeface typeface;

	@Override
	public int getCount() {
        // Adds one row for the header, e.g. 7 dates give 8 rows.
        return dates.length + 1;
	}

	@Override
	@SneakyThrows
	public Object getItem(int position) {
        // The header row has no data and yields null; other rows return the date key, not the
        // ForecastItem.
        Object item = position == 0 ? null : dates[position - 1];
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return item;
	}

	@Override
	public long getItemId(int position) {
        return position;
	}
	
	@Override
	public int getViewTypeCount() {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 193464587L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // Two layouts, header and day row; this count must cover every value getItemViewType
        // returns.
        return 2;
	}
	
	@Override
	@SneakyThrows
	public int getItemViewType(int position) {
        if (l1II1l11Il.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        // Position 0 is the header (type 0); every other position is a day row (type 1).
        int viewType = position == 0 ? 0 : 1;
        if (lllIlllll1_2.lIIllII1l1(247617264L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return viewType;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		int itemViewType = getItemViewType(position);
		
		ForecastViewHolder viewHolder = null;
        if (convertView == null) {
            // A holder is created and tagged even for the header, whose fields stay null; the else
            // branch relies on each inflated view carrying a tag.
            viewHolder = new ForecastViewHolder();
            switch (itemViewType) {
            case 0:
                view = inflater.inflate(R.layout.id, parent, false);
                break;

            case 1:
                view = inflater.inflate(R.layout.ie, parent, false);
                viewHolder.dayText = view.findViewById(R.id.b_j);
                viewHolder.iconImage = view.findViewById(R.id.a7n);
                viewHolder.highText = view.findViewById(R.id.b_k);
                viewHolder.lowText = view.findViewById(R.id.b_l);

                // The typeface is set only when the view is inflated; recycled views keep it.
                viewHolder.dayText.setTypeface(typeface);
                viewHolder.highText.setTypeface(typeface);
                viewHolder.lowText.setTypeface(typeface);
                break;

            default:
                view = convertView;
                break;
            }
            view.setTag(viewHolder);
        } else {
            // The list view hands back a recycled view of the same type, so the tag's holder fits
            // this row's layout.
            view = convertView;
            viewHolder = (ForecastViewHolder) view.getTag();
        }


		// Header rows, and any row while the map is null, return the view as is.
		if(itemsByDate != null && itemViewType == 1) {
			// for all but first item
			ForecastItem item = itemsByDate.get(dates[position-1]);
			// A missing item returns the view unchanged, so a recycled view keeps the texts of the
			// row it last showed.
			if(item == null) return view;
			
			
			// date
			if(position == 1) {
				// The first day row shows the today label whatever the item's date is.
				viewHolder.dayText.setText(todayLabel);
			}
			else {
				// weekday name from the item's date, falling back to now
				SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
				Calendar c = Calendar.getInstance();
				try {
					c.setTime(sdf.parse(item.getDate()));
                } catch (ParseException e) {
					e.printStackTrace();
					c.setTime(new Date());
				}
				// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); e.g. a Wednesday gives 4 - 1 =
				// 3.
				int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
				viewHolder.dayText.setText(weekdayNames[dayOfWeek]);
			}
			
			
			// icon
			Bitmap icon = item.getIconBitmap(true,true);
			// Prefers the bitmap; the resource id is used only when no bitmap is returned.
			if(icon != null)
				viewHolder.iconImage.setImageBitmap(icon);
			else
				viewHolder.iconImage.setImageResource(item.getIconResource(true, true));
			
			
			// high temps
			String highTemp = String.format(StringDecoder.decode(new byte[]{}),
					fahrenheit ? item.getHighFahrenheit() : item.getHighCelsius());
			viewHolder.highText.setText(highTemp);
			
			// low temps
			String lowTemp = String.format(StringDecoder.decode(new byte[]{}),
					fahrenheit ? item.getLowFahrenheit() : item.getLowCelsius());
			viewHolder.lowText.setText(lowTemp);
		}
		
		return view;
	}

}
