/*
 * Shows a row of forecast days in a RecyclerView, with each cell a fifth of the screen wide.
 * setData takes the value map and date range from a ForecastResult, and rebuild sorts the map's
 * keys, drops the first, keeps up to five in visibleKeys, and collects their values into items.
 * rebuild also works out maxFirst, the largest first value, and minSecond, the smallest second
 * value, and bindViewHolder hands both to each cell's DayGridView together with the shared items
 * list. setSelectable stores its flag and reruns rebuild so the flag reaches every value.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.NotSerializableException;
import java.net.PortUnreachableException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.LocationValue;
import app.weather.location.DateRange;

public class CalendarAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Set to null by setData(null), which also empties visibleKeys, so bindViewHolder is never
     * called while this is null.
     */
    private HashMap<String, LocationValue> itemsByKey;
    private int itemHeight;
    private int itemWidth;
    private String[] weekdayNames;
    /**
     * Extremes taken across all visible days so that every cell scales against the same range.
     * They keep their old values when a rebuild finds no values.
     */
    private int maxFirst;
    private int minSecond;
    private String todayLabel;
    private boolean selectable = false;
    private LayoutInflater inflater;
    private Typeface typeface;
    private DateRange dataSource;
    /**
     * The field initializer runs before the constructor body, so this divisor is already 5 when
     * itemWidth is computed.
     */
    private int columnCount = 5;
    private List<LocationValue> items = new ArrayList<>();
    /**
     * Its length is the item count, which is 5 except after setData(null) sets it to 0. Slots stay
     * null when fewer than five keys follow the first one.
     */
    private Object[] visibleKeys = new Object[5];
    private List<String> keys = new ArrayList<>();

    @Override
    public int getItemCount() {
        if (Ill11l1I1I.Il1llIlI1l(296216213L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return this.visibleKeys.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            bindViewHolder((CalendarViewHolder) viewHolder, i);
            if (lll11IIIlI.I1lIIlIl1l(4768)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            if (lIIl1Il1I1.ll1lI1I1l1(171449586L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return createCalendarViewHolder(viewGroup, i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * weekdayNames is indexed by DAY_OF_WEEK minus one in bindViewHolder, so the array needs seven
     * entries in Calendar order, starting with Sunday.
     */
    public CalendarAdapter(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
        this.inflater = LayoutInflater.from(this.context);
        this.weekdayNames = this.context.getResources().getStringArray(R.array.d);
        this.todayLabel = this.context.getString(R.string.azp);
        // For example, a screen 1080 px wide gives cells 216 px wide and 432 px tall.
        this.itemWidth = context.getResources().getDisplayMetrics().widthPixels / this.columnCount;
        this.itemHeight = this.itemWidth * 2;
    }

    /**
     * Sends no change notification itself, so the RecyclerView shows the new state only after the
     * caller notifies it.
     */
    public void setData(ForecastResult result) throws InstantiationException, KeyManagementException, NoSuchAlgorithmException, CertStoreException {
        if (result == null) {
            this.itemsByKey = null;
            this.visibleKeys = new Object[0];
        } else {
            this.itemsByKey = result.valuesByKey;
            this.dataSource = result.dateRange;
            rebuild();
        }
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void rebuild() throws KeyManagementException, NoSuchAlgorithmException, CertStoreException {
        if (lI1l1lIlIl.I1lllll111(330326632L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        if (this.itemsByKey != null && this.itemsByKey.keySet() != null) {
            Object[] array = this.itemsByKey.keySet().toArray();
            if (array != null) {
                // Uses natural ordering, so the String keys sort lexicographically and the key
                // that is dropped is the smallest.
                Arrays.sort(array);
            }
            // Skip the first sorted key and keep at most the next five.
            if (array.length > 1) {
                // A fresh array is used so that keys from an earlier, longer map cannot remain.
                // For example, 8 sorted keys k0..k7 are capped at 6, and k1..k5 fill slots 0..4,
                // while 3 keys fill only slots 0 and 1. With one key or none, the previous
                // visibleKeys stay in place.
                this.visibleKeys = new Object[5];
                int length = array.length;
                if (length > 6) {
                    length = 6;
                }
                for (int i = 1; i < length; i++) {
                    this.visibleKeys[i - 1] = array[i];
                }
            }
            // items and keys stay aligned with each other, but a key missing from the map shifts
            // items relative to visibleKeys.
            this.items.clear();
            this.keys.clear();
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            for (Object obj : this.visibleKeys) {
                LocationValue value = this.itemsByKey.get(obj);
                if (value != null) {
                    // The flag is written onto every value on every rebuild, and this is why
                    // setSelectable has to call rebuild again.
                    value.setSelectable(this.selectable);
                    this.items.add(value);
                    this.keys.add(String.valueOf(obj));
                    arrayList.add(Integer.valueOf(value.getFirstValue()));
                    arrayList2.add(Integer.valueOf(value.getSecondValue()));
                }
            }
            try {
                // The descending sort puts the largest first value at index 0 and the ascending
                // sort puts the smallest second value at index 0. For example, first values [18,
                // 25, 21] become [25, 21, 18], which makes maxFirst 25.
                Collections.sort(arrayList, new DescendingIntComparator(this));
                Collections.sort(arrayList2, new AscendingIntComparator(this));
            } catch (Exception e) {
            }
            // If no visible key had a value, maxFirst and minSecond keep the results of the
            // previous rebuild.
            if (arrayList.size() > 0) {
                this.maxFirst = ((Integer) arrayList.get(0)).intValue();
            }
            if (arrayList2.size() > 0) {
                this.minSecond = ((Integer) arrayList2.get(0)).intValue();
            }
        }
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 294581301L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Inflates the cell without attaching it to the parent and overrides only its width, so five
     * cells span the screen. The height comes from the layout.
     */
    public CalendarViewHolder createCalendarViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.bx, viewGroup, false);
        inflate.getLayoutParams().width = this.itemWidth;
        return new CalendarViewHolder(inflate);
    }

    /**
     * The position indexes visibleKeys directly. DayGridView receives the whole items list, the
     * shared extremes and the position rather than a single value.
     */
    public void bindViewHolder(CalendarViewHolder holder, int i) {
        if (this.visibleKeys[i] != null) {
            ((DayGridView) holder.rootView.findViewById(R.id.bft)).setWH(this.itemWidth, this.itemHeight);
            ((DayGridView) holder.rootView.findViewById(R.id.bft)).setDatas(this.items, this.maxFirst, this.minSecond, i);
            TextView textView = holder.rootView.findViewById(R.id.bbr);
            ImageView imageView = holder.rootView.findViewById(R.id.bbq);
            LocationValue value = this.itemsByKey.get(this.visibleKeys[i]);
            if (value != null) {
                // Position 0 is always labelled todayLabel, whatever date its value holds.
                if (i == 0) {
                    textView.setText(this.todayLabel);
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
                    Calendar instance = Calendar.getInstance();
                    try {
                        instance.setTime(simpleDateFormat.parse(value.getDate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        instance.setTime(new Date());
                    }
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index runs from
                    // 0 to 6. For example, Wednesday is 4, which gives weekdayNames[3].
                    int i2 = instance.get(Calendar.DAY_OF_WEEK) - 1;
                    textView.setText(this.weekdayNames[i2]);
                }
                // A bitmap icon is used when there is one, and otherwise the icon falls back to a
                // drawable resource id.
                Bitmap b = value.getIconBitmap(true, true);
                if (b != null) {
                    imageView.setImageBitmap(b);
                } else {
                    imageView.setImageResource(value.getIconResource(true, true));
                }
            }
            // Every bound cell gets a new listener that acts the same way whatever the position.
            holder.itemView.setOnClickListener(new DateClickListener(this));
        }
        if (I11I1ll1l1.IlIIllIlIl(1625)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Before setData has run, itemsByKey is null, so rebuild only stores the flag and the next
     * setData applies it.
     */
    public void setSelectable(boolean selectable) throws PortUnreachableException, KeyManagementException, NoSuchAlgorithmException, CertStoreException {
        this.selectable = selectable;
        rebuild();
        if (IlIllI1lIl.I1I1l1IlII(9434)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
    }
}
