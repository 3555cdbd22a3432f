/*
 * Shows a list row with a title and, for certain types, a fixed subtitle; its view reports value
 * changes back into the cell. createView inflates the layout and stores a ViewHolder as the root
 * tag, bindView recovers it from a recycled view, and refresh fills it, so one of the first two
 * must run before refresh. refresh passes the cell to the shared ItemBinder and installs a
 * ValueChangeListener. That listener writes the new value and flags into this cell and calls
 * ItemBinder.applyItemId, after which getValue and getFlags return them.
 */
package app.ui.cell;

import app.view.holder.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;

import java.security.cert.CertificateEncodingException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.ui.ItemListener;

public class SubtitleCell extends BaseListItem {
    private ViewHolder holder;
    /**
     * Written only by ValueChangeListener and null until the first change event arrives; flags
     * follows the same rule.
     */
    Object value;
    boolean[] flags;
    /**
     * Package-private so ValueChangeListener can call applyItemId on it.
     */
    ItemBinder updater = ItemBinder.getInstance();
    public ItemListener handler;

    public SubtitleCell(int label, int type) {
        pending = 1;
        this.title = label;
        this.type = type;
    }

    public ViewHolder getHolder() {
        if (Il1Ill1lII.I1lIIlIl1l(1800)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return holder;
    }

    @Override
    public View createView(ItemListener handler, LayoutInflater layoutInflater, ViewGroup viewGroup, View view) {
        this.handler = handler;
        holder = new ViewHolder();
        View sliderView = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        holder.ad = sliderView.findViewById(R.id.b1m);
        holder.view = sliderView.findViewById(R.id.b1f);
        // bindView casts this tag back to ViewHolder when the view is recycled.
        sliderView.setTag(holder);
        return sliderView;
    }

    @Override
    public void bindView(ItemListener handler, View view) {
        this.handler = handler;
        holder = (ViewHolder) view.getTag();
        if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 1054671618L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void refresh() {
        try {
            // title is a resource id, set on every refresh before the binder runs.
            holder.ad.setTitle(title);
            updater.bindEntry(this);
            // Each refresh installs a new listener bound to this cell, so changes always land in
            // this cell's fields.
            holder.ad.setOnKViewChangeListener(new ValueChangeListener(this));
            // Only types 7, 15, 20, 21 and 23 get a subtitle, one fixed string each; for example
            // type 15 shows ap6. Type 9 and every other type set no subtitle here.
            if (9 != type) {
                if (7 == type) {
                    holder.ad.setSubTitle(R.string.ao4);
                } else if (15 == type) {
                    holder.ad.setSubTitle(R.string.ap6);
                } else if (20 == type) {
                    holder.ad.setSubTitle(R.string.ah5);
                } else if (21 == type) {
                    holder.ad.setSubTitle(R.string.l2);
                } else if (23 == type) {
                    holder.ad.setSubTitle(R.string.aph);
                }
            }
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4386)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getLayoutRes() {
        return R.layout.hd;
    }

    /**
     * Returns the last value that ValueChangeListener stored, or null if no change has happened
     * yet.
     */
    public Object getValue() {
        try {
            if (IIlII1IIll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (llIll1I1I1.IlIIllIlIl(218496663L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored array itself as received from the listener, not a copy.
     */
    public boolean[] getFlags() {
        return flags;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
