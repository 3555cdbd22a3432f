/*
 * Backs an Android list view with a list of BaseListItem entries, each of which builds and fills
 * its own row. getView reuses recycled rows: an item creates a view only when none is handed back,
 * otherwise it rebinds the existing one, and in both cases it is then refreshed. View types come
 * from each item's getPending value and the type count from BaseListItem.getCount, so ListView's
 * recycling depends on those two agreeing. The ItemListener given to the constructor is passed to
 * every item whenever it creates or binds a row.
 */
package app.ui;

import app.ui.cell.BaseListItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class ItemAdapter extends BaseAdapter {

    private List<BaseListItem> items;
    private ItemListener listener;
    private LayoutInflater inflater;

    public ItemAdapter(Context context, ItemListener accept, List<BaseListItem> sample) {
        super();
        items = new ArrayList<>();
        // items refers to the caller's own list, so changes the caller makes to it are seen by
        // this adapter.
        items = sample;
        inflater = LayoutInflater.from(context);
        listener = accept;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows rather than an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        if (lI1l1lIlII.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 245033611L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        if (I1l11IlI11.I1lIIlIl1l(187572055L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // The position doubles as the id, so ids stay tied to a row only while the list order does
        // not change.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListItem pref = items.get(position);
        // With no recycled view, the item builds a new row; the convertView it receives is null on
        // this path.
        if (convertView == null) {
            convertView = pref.createView(listener, inflater, parent, convertView);
        } else {
            // ListView only hands back a row of the same view type, so the item can rebind a view
            // built with its own layout.
            pref.bindView(listener, convertView);
        }
        // refresh runs after both the create and bind paths so the row always shows the item's
        // current state.
        pref.refresh();
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        try {
            if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3197)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            // This must be greater than every value getItemViewType returns, because ListView uses
            // the type as an index into its recycle bins.
            return BaseListItem.getCount();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            if (lI1l1lIlIl.l1lI1lIlll(2479)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // The item's getPending value is used as the view type and must lie between 0 and
            // getViewTypeCount minus one; for example, with a count of 3 only 0, 1 and 2 are
            // valid.
            int pending = items.get(position).getPending();
            if (lIIIIIIllI.I1I1l1IlII(287888460L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return pending;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
