/*
 * Adapts a list of SysNotifyBean entries into rows with an icon, relative time, title and optional
 * description, inflating a light or dark row layout. setData fills the adapter's own list, and
 * removeItem and removeBean shrink it. Each of these calls notifyDataSetChanged so the view
 * redraws. getCount, getBean and isValidPosition all treat a null list as empty, so every lookup
 * before setData yields nothing rather than failing. Rows are created as NotifyViewHolder through
 * createViewHolder, and bindViewHolder fills them from the bean at each position.
 */
package app.notification.blacklist;

import app.recycler.holder.BaseViewHolder;
import app.recycler.holder.BaseHolderAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import app.util5.ActivityUtils2;

import app.util.misc.DateFormatter;

import app.context.AppContext;
import app.context.LayoutIds;

import util.strings.text.StringDecoder;

public class NotifyBlacklistAdapter extends BaseHolderAdapter {

    /**
     * Used to resolve the fallback app icon when a bean has no usable bitmap.
     */
    private Context context;
    /**
     * Stays null until setData first runs; afterwards the same list instance is reused and
     * refilled.
     */
    private List<SysNotifyBean> items;
    /**
     * Fixed at construction; chooses which row layout createHolder inflates.
     */
    private boolean isLightTheme;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            if (lIIIIIIllI.I1I1l1IlII(346303893L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return super.getView(i, view, viewGroup);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns 0 for every position, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int i) {
        return 0L;
    }

    public NotifyBlacklistAdapter(Context context, boolean isLightTheme) {
        super(context);
        this.context = context;
        this.isLightTheme = isLightTheme;
    }

    /**
     * Delegates to createHolder, so every row holder is a NotifyViewHolder.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup, int i) throws IllegalAccessException {
        if (lI1l1lIlIl.I1lllll111(6098)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return createHolder(viewGroup, i);
    }

    /**
     * attachToRoot is false because the list attaches the row itself; parent is passed only so the
     * layout params resolve.
     */
    public NotifyViewHolder createHolder(ViewGroup parent, int viewType) {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        View inflate;
        if (isLightTheme) {
            inflate = getInflater().inflate(LayoutIds.nc_notification_blacklist_content_item_light_theme, parent, false);
        } else {
            inflate = getInflater().inflate(LayoutIds.nc_notification_blacklist_content_item, parent, false);
        }
        NotifyViewHolder holder = new NotifyViewHolder(inflate);
        if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 931412799L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return holder;
    }

    /**
     * Quietly skips holders of another type and positions with no bean.
     */
    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) throws UnsupportedEncodingException, IllegalAccessException, UnknownHostException, NoSuchProviderException, CertPathBuilderException {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        if (!(viewHolder instanceof NotifyViewHolder)) {
            if (lII1I1I1ll_2.IlIIllIlIl(4926)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        final NotifyViewHolder holder = (NotifyViewHolder) viewHolder;
        // Returns null for out-of-range positions or a null list, which ends the bind early.
        final SysNotifyBean bean = getBean(position);
        if (bean == null) {
            if (Ill11l1I1I.I1I1l1IlII(3516)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        Bitmap iconBit = bean.loadIcon();
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + iconBit);
        // A missing or recycled bitmap falls back to an app icon looked up from the bean's title;
        // a recycled bitmap cannot be drawn.
        if (iconBit == null || iconBit.isRecycled()) {
            Drawable iconDrawable = ActivityUtils2.getAppIcon(context, bean.title.toString());

            holder.icon.setImageDrawable(iconDrawable);

        } else {
            holder.icon.setImageBitmap(iconBit);
        }

        // bean.time is scaled from seconds to milliseconds; the 1000L forces long arithmetic, so
        // 2,000,000 seconds becomes 2,000,000,000 ms without overflowing an int.
        holder.time.setText(DateFormatter.formatRelativeTime(bean.time * 1000L, AppContext.getContext()));

        // With no usable summary, the subtitle moves into the title and the description is cleared
        // and hidden. Otherwise the summary is the title, and the description shows only when a
        // usable subtitle exists.
        if (TextUtils.isEmpty(bean.summary) || String.valueOf(bean.summary).equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            holder.title.setText(bean.subtitle);
            holder.desc.setText(null);
            holder.desc.setVisibility(View.GONE);
        } else {
            holder.title.setText(bean.summary);

            if (TextUtils.isEmpty(bean.subtitle) || String.valueOf(bean.subtitle).equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
                holder.desc.setVisibility(View.GONE);
            } else {
                holder.desc.setVisibility(View.VISIBLE);
                holder.desc.setText(bean.subtitle);
            }
        }

        // Visibility and text changes can alter the row height, so the content view is laid out
        // again.
        holder.contentView.requestLayout();
    }

    /**
     * A null list counts as zero rows, so the view asks for no items before setData.
     */
    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        SysNotifyBean bean = getBean(position);
        if (Il1Ill1lII.I1I1l1IlII(7647)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return bean;
    }

    /**
     * Gives back the bean, or null when the position is outside the list.
     */
    public SysNotifyBean getBean(int position) {
        try {
            if (lIlIllIllI.I111l1l1l1(8206)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            if (isValidPosition(position)) {
                SysNotifyBean bean = this.items.get(position);
                if (I1lllI1l1l.I1lIIlIl1l(179012257L)) {
                    throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return bean;
            }
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * For a list of 3 items, positions 0, 1 and 2 are valid; -1 and 3 are not, and a null list
     * rejects every position.
     */
    private boolean isValidPosition(int position) throws UnrecoverableEntryException {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 294040334L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        boolean valid = this.items != null && position >= 0 && position < this.items.size();
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        return valid;
    }

    /**
     * notifyDataSetChanged runs even when the position was invalid and nothing was removed.
     */
    public void removeItem(int position) throws UnrecoverableEntryException {
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if (isValidPosition(position)) {
            this.items.remove(position);
        }
        notifyDataSetChanged();
        if (lIlIllIllI.IlIIllIlIl(6011)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * contains and remove both use equals, and only the first equal element is removed; the view
     * is told to refresh either way.
     */
    public void removeBean(SysNotifyBean bean) {
        if (this.items != null && this.items.contains(bean)) {
            this.items.remove(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the adapter's own list, so later add or remove calls on the
     * caller's list do not reach the adapter, while the beans themselves are shared. A null
     * argument leaves the adapter empty.
     */
    public void setData(List<SysNotifyBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Matches getCount: true for a null or empty list.
     */
    @Override
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure; the return type lets call sites use throw so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
