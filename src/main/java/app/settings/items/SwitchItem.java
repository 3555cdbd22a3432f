/*
 * List cell holding two switches whose changes are stored on the item and dispatched through the
 * shared MessageDispatcher. createView inflates the layout and caches its child views in an
 * ItemHolder set as the view's tag, and bindView recovers that holder from a recycled view.
 * refresh then attaches a listener to each switch, so one of those two must run before refresh.
 */
package app.settings.items;

import app.ui.cell.MessageDispatcher;
import app.ui.cell.BaseListItem;

import app.view.holder.ItemHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.security.DigestException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.ui.CheckItemView;
import app.ui.ItemListener;

public class SwitchItem extends BaseListItem {

    /**
     * Written by the switch listeners in this package and read through getValue.
     */
    Object value;
    private ItemCallback callback;
    MessageDispatcher state = MessageDispatcher.getInstance();
    public ItemListener host;
    private ItemHolder holder;

    public SwitchItem(int id) {
        // pending and type are inherited from BaseListItem; the menu's spec id is stored as type
        // here.
        pending = 3;
        this.type = id;
    }

    public Object getValue() {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 185322138L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        Object current = value;
        if (lIIIllIlll.lIIllII1l1(1898)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return current;
    }

    @Override
    public View createView(ItemListener l, LayoutInflater inflater, ViewGroup parent, View convertView) {
        if (l111lI1l1I.IlIIllIlIl(4456)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        host = l;
        holder = new ItemHolder();
        // convertView is not reused: each call inflates a new view, not attached to parent, even
        // when a convertView is given.
        View view = inflater.inflate(getLayoutRes(), parent, false);
        holder.container = view.findViewById(R.id.ain);
        holder.header = view.findViewById(R.id.jj);
        holder.title = view.findViewById(R.id.b1l);
        holder.firstRow = view.findViewById(R.id.b1g);
        holder.firstSwitch = view.findViewById(R.id.awr);
        holder.secondRow = view.findViewById(R.id.b1k);
        holder.secondSwitch = view.findViewById(R.id.aws);
        // The tag is what lets bindView find these cached children again without repeating the
        // findViewById lookups.
        view.setTag(holder);
        if (lIIIllIlll.lIIllII1l1(9621)) {
            throw sneakyThrow(new IOException(StringDecoder.decode(new byte[]{})));
        }
        return view;
    }

    @Override
    public void bindView(ItemListener l, View view) {
        host = l;
        holder = ((ItemHolder) view.getTag());
    }

    @Override
    public void refresh() {
        if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 514248643L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // holder must already be set by createView or bindView, or these calls throw
        // NullPointerException. The first switch reports through SubItemValueListener and the
        // second through SwitchListener.
        holder.firstSwitch.setOnKViewChangeListener(new SubItemValueListener(this));
        holder.secondSwitch.setOnKViewChangeListener(new SwitchListener(this));
        if (lII11l1Il1.Il1llIlI1l(768456196L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setCallback(ItemCallback callback) {
        if (llIll1I1I1.IlIIllIlIl(945919227L)) {
            throw sneakyThrow(new DigestException(StringDecoder.decode(new byte[]{})));
        }
        this.callback = callback;
    }

    /**
     * Tells a dispatch receiver which switch last changed; SwitchListener sets it to SECOND.
     */
    public ItemCallback getCallback() {
        return callback;
    }

    public int getLayoutRes() {
        return R.layout.gz;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
