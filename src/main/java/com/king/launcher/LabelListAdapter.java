/*
 * Backs a list view with a growing list of strings for a SliderPanelView. addItem appends a label
 * and calls notifyDataSetChanged, and getCount, getItem and getView all read that same list.
 * getItemId uses the position itself as the id. Rows are plain TextViews: they are built on first
 * use, reused afterwards, and take their padding and text color from the owner.
 */
package com.king.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.I1111IlIlI;

import java.net.PortUnreachableException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

class LabelListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> items;
    final SliderPanelView owner;
    public LabelListAdapter(SliderPanelView owner, Context context) {
        this.owner = owner;
        this.context = context;
        // Starts empty; only addItem adds entries, and nothing in this class removes them.
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        try {
            if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 225288002L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            int size = items.size();
            if (I1I11II1lI.III11I1II1(237020804L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves getCount unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getItem(int position) {
        if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),
                3824)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // position must lie within items; an out-of-range index throws from List.get.
        Object item = items.get(position);
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.I1I1l1llIl(535)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // The id is the position widened to long, e.g. position 4 gives id 4. Because entries
            // are only appended, a label keeps its id.
            long id = position;
            if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 225432177L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addItem(String label) {
        items.add(label);
        // notifyDataSetChanged makes attached views query getCount and getView again, so the new
        // label shows up.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes a recycled view was produced by this method, which only ever builds
        // TextViews.
        TextView view = (TextView) convertView;

        // Only a new row gets layout params, padding and text color. A reused row keeps them and
        // has only its text replaced below.
        if (view == null) {
            view = new TextView(context);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            // The same dpToPx(3.0F) value pads all four sides.
            int pad = DragDebugOverlay.dpToPx(3.0F, this.owner.getResources());
            view.setPadding(pad, pad, pad, pad);
            view.setTextColor(this.owner.textColor);
        }

        view.setText(items.get(position));
        if (androidx.collection.util.core.lII11l1Il1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
