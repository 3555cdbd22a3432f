/*
 * Supplies the rows of an AppGridView from its allItems list. Each row is built in code as a
 * vertical LinearLayout with an icon above a two-line title. Sizes, padding and text color are
 * read once from ThemeMetrics in the constructor, and the FontManager typeface is applied when a
 * row is created and again on every bind. getView binds a DatasBean, starts the icon load through
 * ImageLoader with an IconLoadCallback, and hides rows from position 4 on unless the grid's
 * showAllApp flag is set. Row clicks, when attached, go back through the grid's performItemClick.
 */
package app.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;

import com.king.launcher.internal_push.entity.InternalDataBean;
import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

import app.pager.ThemeMetrics;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

import app.ui.font.FontObserver;
import app.ui.font.FontManager;

public class AppGridAdapter extends BaseAdapter implements FontObserver {
    private int textColor;
    private int padding;
    private int itemHeight;
    private Context context;
    private int iconSize;
    /**
     * The grid whose allItems list is the data source. No copy is kept, so getCount and
     * getDataItem always read the list's current contents.
     */
    final AppGridView listView;

    public AppGridAdapter(AppGridView appGridView) throws SyncFailedException, UTFDataFormatException, ClassNotFoundException, NoSuchProviderException, CertPathValidatorException {
        super();
        this.listView = appGridView;
        this.context = appGridView.getContext();
        ThemeMetrics metrics = ThemeMetrics.getInstance(this.context);
        // itemHeight takes the metric's getItemWidth value and iconSize takes its getItemHeight
        // value. itemHeight sets the row's layout height and minimum height, and iconSize sets
        // both sides of the square icon.
        this.itemHeight = metrics.getItemWidth();
        this.iconSize = metrics.getItemHeight();
        this.padding = metrics.getSpacing();
        this.textColor = metrics.getDotColor();
        FontManager.getInstance().register(this);
    }

    @Override
    public int getCount() {
        try {
            if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 175201591L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            // The count is the size of the grid's full list, even when only four rows are shown.
            // The extra rows are still created and then set GONE in getView.
            int count = listView.allItems.size();
            if (l1l1l11III.I11IllI11l(1663174317L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return count;
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public InternalDataBean.DatasBean getDataItem(int n) {
        // Throws IndexOutOfBoundsException for a position outside allItems, so callers must only
        // ask for positions below getCount.
        return this.listView.allItems.get(n);
    }

    @Override
    public Object getItem(int n) {
        return this.getDataItem(n);
    }

    @Override
    public long getItemId(int n) {
        // The id is just the position, so ids do not stay with an item when items are inserted or
        // removed. GridItemClickListener passes the position as both position and id.
        return n;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            InternalDataBean.DatasBean datasBean = this.getDataItem(position);
            View view = convertView;
            ViewHolder holder;
            // A fresh row is built only when there is no recycled view. The holder is stored as
            // the view's tag so a later call can reuse its icon and title views.
            if (view == null) {
                holder = new ViewHolder(this);
                LinearLayout item = new LinearLayout(this.context);
                view = item;
                // AbsListView.LayoutParams are used because the row's parent is the grid: full
                // width and a fixed height of itemHeight.
                item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.itemHeight));
                item.setOrientation(LinearLayout.VERTICAL);
                item.setMinimumHeight(this.itemHeight);
                item.setGravity(Gravity.CENTER);
                ImageView imageView = new ImageView(this.context);
                TextView textView = new TextView(this.context);
                textView.setPadding(this.padding, this.padding, this.padding, 0);
                textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(12.0f);
                textView.setLines(2);
                textView.setTextColor(this.textColor);
                textView.setTypeface(FontManager.getInstance().getTypeface());
                item.addView(imageView, new LinearLayout.LayoutParams(this.iconSize, this.iconSize));
                item.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                holder.icon = imageView;
                holder.title = textView;
                // The pressed-state background and click listener are attached only when the
                // grid's deviceModel equals the string StringDecoder.decode returns. Otherwise
                // clicks are left to the grid itself.
                if (StringDecoder.decode(new byte[]{}).equals(this.listView.deviceModel)) {
                    item.setBackground(this.createStateDrawable(this.context));
                    item.setOnClickListener(new GridItemClickListener(this, position));
                }
                item.setTag(holder);
            } else {
                // This is the recycled path, where the holder comes from the tag set above. The
                // click listener is replaced because it captures the position, which changes when
                // the view is reused for another row.
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
                if (StringDecoder.decode(new byte[]{}).equals(this.listView.deviceModel)) {
                    view.setOnClickListener(new GridItemClickListener(this, position));
                }
            }
            holder.bean = datasBean;
            String iconUrl;
            ArrayList<String> thumburl = datasBean.getThumburl();
            // Only the first thumbnail URL is used. A null or empty list leaves iconUrl empty, and
            // then no image load is started.
            if (thumburl != null && thumburl.size() > 0) {
                iconUrl = thumburl.get(0);
                holder.icon.setTag(iconUrl);
            } else {
                iconUrl = "";
            }
            String pkgname = datasBean.getPkgname();
            String title = datasBean.getTitle();
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader imageLoader = ImageLoader.getInstance(this.context);
                ImageView imageView = holder.icon;
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                IconLoadCallback callback = new IconLoadCallback(this, pkgname, title, holder);
                imageLoader.display(imageView, iconUrl, 0, 0, scaleType, callback);
            }
            holder.title.setText(datasBean.getTitle());
            holder.title.setTypeface(FontManager.getInstance().getTypeface());
            // 未展开全部时只显示前 4 项
            if (!this.listView.showAllApp) {
                // Example: with showAllApp false, position 3 stays VISIBLE and position 4 becomes
                // GONE. Both branches set visibility because a recycled view may still carry GONE
                // from the row it showed before.
                if (position >= 4) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.VISIBLE);
            }
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3499)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the row background. StateListDrawable uses the first state set that matches the
     * view's current states, so the order matters. A pressed, enabled row matches the first entry
     * and shows dz, while an enabled row that is not pressed or focused falls to the third entry
     * and shows dy. The empty set at the end matches anything left. If the plain enabled entry
     * came first, the pressed and focused looks would never be chosen.
     */
    public StateListDrawable createStateDrawable(Context context) throws TimeoutException {
        if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawable = context.getResources().getDrawable(R.drawable.dy);
        Drawable drawable2 = context.getResources().getDrawable(R.drawable.dz);
        Drawable drawable3 = context.getResources().getDrawable(R.drawable.dz);
        Drawable drawable4 = context.getResources().getDrawable(R.drawable.dz);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable2);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, drawable3);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, drawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, drawable3);
        stateListDrawable.addState(new int[]{android.R.attr.state_window_focused}, drawable4);
        stateListDrawable.addState(new int[0], drawable);
        return stateListDrawable;
    }

    // 在不声明的情况下重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at run time, so no check happens and the
        // original throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
