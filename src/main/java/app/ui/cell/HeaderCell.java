/*
 * Shows a section header row with optional top and bottom dividers, an optional icon and, for some
 * types, a content drawable. createView inflates the layout, fills a new ItemHolder and stores it
 * as the root view's tag. bindView reuses a recycled view by reading that tag back, so one of the
 * two must run before refresh, which reads holder. refresh applies title, icon and drawable,
 * passes the cell to the shared ItemRefresher, and installs a HeaderClickListener that forwards
 * clicks through the ItemListener kept in handler.
 */
package app.ui.cell;

import app.sync.task.Features;
import app.view.holder.ItemHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;

import com.launcher.light.theme3d.R;

import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import app.ui.ItemListener;

public class HeaderCell extends BaseListItem {
    /**
     * Set by createView or bindView and null until then, so calling refresh first throws
     * NullPointerException at holder.header.
     */
    private ItemHolder holder;
    /**
     * Shared instance fetched once per cell; refresh hands this cell to it on every call.
     */
    private ItemRefresher updater = ItemRefresher.getInstance();
    /**
     * Public so HeaderClickListener can read it at click time; each createView or bindView
     * replaces it, and a null value makes clicks do nothing.
     */
    public ItemListener handler;
    /**
     * Both constructors overwrite these two defaults with their arguments.
     */
    private boolean showTopDivider = true;
    private boolean showBottomDivider = false;

    public HeaderCell(int label, int type, boolean showTopDivider, boolean showBottomDivider) {
        // Header cells set pending to 0, while SubtitleCell sets it to 1.
        pending = 0;
        this.title = label;
        this.type = type;
        this.showTopDivider = showTopDivider;
        this.showBottomDivider = showBottomDivider;
        this.icon = icon;
    }

    /**
     * Same as the four-argument form but also stores an icon resource id, which refresh applies
     * only when it is non-zero.
     */
    public HeaderCell(int label, int type, boolean showTopDivider, boolean showBottomDivider, int icon) {
        pending = 0;
        this.title = label;
        this.type = type;
        this.showTopDivider = showTopDivider;
        this.showBottomDivider = showBottomDivider;
        this.icon = icon;
    }

    public ItemHolder getHolder() {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 465091524L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return holder;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public View createView(ItemListener handler, LayoutInflater layoutInflater, ViewGroup viewGroup, View view) {
        try {
            holder = new ItemHolder();
            this.handler = handler;
            // attachToRoot is false, so viewGroup only supplies layout parameters and the list
            // adds the view itself.
            View sliderView = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
            holder.header = sliderView.findViewById(R.id.az4);
            holder.topDivider = sliderView.findViewById(R.id.az3);
            holder.bottomDivider = sliderView.findViewById(R.id.bdy);
            // INVISIBLE rather than GONE keeps the divider's space, so the header's height is the
            // same whichever flags are set.
            if (showTopDivider) {
                holder.topDivider.setVisibility(View.VISIBLE);
            } else {
                holder.topDivider.setVisibility(View.INVISIBLE);
            }
            if (showBottomDivider) {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDivider.setVisibility(View.INVISIBLE);
            }
            // bindView casts this tag back to ItemHolder when the view is recycled; the header
            // child carries the cell type as its own tag.
            sliderView.setTag(holder);
            holder.header.setTag(type);
            if (llIIl1IIII.I1I1l1IlII(3765)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return sliderView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void bindView(ItemListener handler, View view) {
        try {
            if (llIll1I1I1.IlIIllIlIl(167918924L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Expects a view built by createView, where the tag is an ItemHolder; any other tag
            // fails the cast with ClassCastException.
            holder = (ItemHolder) view.getTag();
            this.handler = handler;
            if (lIIIllIlll.lIIllII1l1(7332)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void refresh() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1068)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            holder.header.setTitle(title);
            // An icon of 0 means no icon, and the view is left as it is.
            if (icon != 0) {
                holder.header.setIcon(icon);
            }
            // Drawables are set only when Features.isSupported() is true. Type 18 always gets w1,
            // and type 4 gets vq when Features.isEnabled() and vr otherwise. Every other type gets
            // no drawable here.
            if (Features.isSupported()) {
                if (type == 18) {
                    holder.header.setContentDrawableRes(R.drawable.w1);
                } else if (type == 4) {
                    if (Features.isEnabled()) {
                        holder.header.setContentDrawableRes(R.drawable.vq);
                    } else {
                        holder.header.setContentDrawableRes(R.drawable.vr);
                    }
                }
            }
            updater.refresh(this);
            // A fresh listener holding this cell is installed on each refresh, so the click
            // message always carries this cell.
            holder.header.setOnKViewClickListener(new HeaderClickListener(this));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Layout that createView inflates for every header cell.
     */
    public int getLayoutRes() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10833)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return R.layout.hb;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
