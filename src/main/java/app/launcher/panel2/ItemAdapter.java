/*
 * Feeds a list of TrackingEvent objects to an Android list view. Each row shows an icon and a
 * label looked up by the event's path, and a detail line built from the event's token and rendered
 * as HTML. getView inflates the row layout only when it gets no recycled view, and caches the
 * three child views in an ItemViewHolder stored as the row's tag, so recycled rows are only
 * rebound. The adapter keeps the caller's list reference rather than a copy, so the caller's later
 * changes show up the next time rows are bound.
 */
package app.launcher.panel2;

import app.tracking.event.TrackingEvent;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.lI1l1lIlIl;

import com.launcher.light.theme3d.R;

import java.net.MalformedURLException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;

import app.common.assets.ItemAssets;

import util.strings.text.StringDecoder;

public class ItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Positions index straight into this list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<TrackingEvent> items;

    public ItemAdapter(Context context, ArrayList<TrackingEvent> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEvent(position);
    }

    /**
     * Typed form of getItem, for callers that need the TrackingEvent without a cast.
     */
    public TrackingEvent getEvent(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed; whatever either check throws leaves through rethrow$ unchanged.
        try {
            if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            long id = position;
            if (IIIIl1lll1.I1I1l1IlII(364809776L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ItemViewHolder holder;
        // A null convertView means the list has no row to recycle, so one is inflated and its
        // child lookups are done once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.iq, viewGroup, false);
            holder = new ItemViewHolder();
            holder.icon = convertView.findViewById(R.id.a6j);
            holder.title = convertView.findViewById(R.id.a6r);
            holder.detail = convertView.findViewById(R.id.a6s);
            // The holder is stored as the tag so the recycled branch below can cast it back; that
            // cast needs every row this adapter gets back to have been inflated here.
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // The icon and label both come from the event's path, looked up through ItemAssets on each
        // bind.
        holder.icon.setImageDrawable(ItemAssets.getIcon(context, items.get(position).getPath()));
        holder.title.setText(ItemAssets.getLabel(context, items.get(position).getPath()));
        // Html.fromHtml turns any markup in the formatted string into styled spans before it
        // reaches the detail TextView.
        Spanned htmlString = Html.fromHtml(formatItemText(position));
        holder.detail.setText(htmlString);
        return convertView;
    }

    private String formatItemText(int position) {
        try {
            // The token is split on a decoded separator; both branches below read line[1], so a
            // token with fewer than two parts throws ArrayIndexOutOfBoundsException.
            String[] line = items.get(position).getToken().split(StringDecoder.decode(new byte[]{}));
            String text;
            // A two-part token whose first part equals the decoded marker fills string jx with the
            // second part only; any other token fills jw with its first two parts, and parts
            // beyond the second are ignored.
            if (line.length == 2 && line[0].equals(StringDecoder.decode(new byte[]{}))) {
                text = context.getResources().getString(R.string.jx, line[1]);
            } else {
                text = context.getResources().getString(R.string.jw, line[0], line[1]);
            }
            if (lI1l1lIlIl.I1lIIllI1I(423695357L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return text;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the throwable is rethrown as it is,
     * checked or not, without the caller declaring it; the RuntimeException return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
