/*
 * Feeds the host activity's rows list to an AdapterView, where each row shows up to three theme
 * cells: left, middle and right. getView inflates a row layout only when no recycled view is
 * offered, caches the cell views in a holder stored as the view's tag and in the host's holders
 * list, then binds each cell from the ThemeRow at that position. Binding asks ThemeDiyLoader for
 * the cell's thumbnail with the host's bitmapCallback, which later finds cells by thumbnail URL in
 * that same holders list. Item size, divider, selected theme and click handling are all read from
 * the host.
 */
package app.theme.loader;

import app.sync.task.Features;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.net.BindException;
import java.security.KeyStoreException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class ThemeAdapter extends BaseAdapter {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    final ThemeSelectActivity host;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public ThemeAdapter(ThemeSelectActivity host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public int getCount() {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 2629)) throw new InvalidClassException(StringDecoder.decode(new byte[] {}));

            // A null rows list counts as zero rows, so the widget draws nothing instead of failing
            // on size().
            if (this.host.rows == null) {
                if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[] {}), 7979)) throw new NoSuchMethodError(StringDecoder.decode(new byte[] {}));

                return 0;
            }
            if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[] {}))) throw new BindException(StringDecoder.decode(new byte[] {}));

            return this.host.rows.size();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns null for any index at or past getCount(), so while rows is null every index gives
     * null; with 4 rows, index 3 returns the last row and index 4 returns null.
     */
    public ThemeRow getItemAt(int index) {
        if (index >= getCount()) {
            return null;
        } else {
            return this.host.rows.get(index);
        }
    }

    @Override
    public long getItemId(int position) {
        try {
            if (l1I1l11111_2.l1l11Il1I1(StringDecoder.decode(new byte[] {}), 194511496L)) throw new CertificateEncodingException(StringDecoder.decode(new byte[] {}));

            if (IIlII1IIll.IlIIllIlIl(255817226L)) throw new KeyStoreException(StringDecoder.decode(new byte[] {}));

            // The position itself is the id, so an id follows the slot, not the theme shown in it.
            return position;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (IIIl1I11Il.I1lIIlIl1l(200421211L)) throw new CertStoreException(StringDecoder.decode(new byte[] {}));

            ThemeRowHolder holder;
            // A fresh row is inflated against the parent for its layout params but not attached,
            // because the AdapterView attaches the returned view itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.ta, parent, false);
                holder = new ThemeRowHolder(this.host);
                // The holder rides on the view's tag, so a recycled view skips all the
                // findViewById lookups below.
                convertView.setTag(holder);

                // The three cells reuse the same child ids, so each child is looked up inside its
                // own cell view; looking them up on the row would return the left cell's children
                // every time.
                holder.leftItem.view = convertView.findViewById(R.id.aad);
                holder.leftItem.image = holder.leftItem.view.findViewById(R.id.b5e);
                holder.leftItem.overlay = holder.leftItem.view.findViewById(R.id.b5d);
                holder.leftItem.diyIcon = holder.leftItem.view.findViewById(R.id.b11);

                holder.middleItem.view = convertView.findViewById(R.id.n3);
                holder.middleItem.image = holder.middleItem.view.findViewById(R.id.b5e);
                holder.middleItem.overlay = holder.middleItem.view.findViewById(R.id.b5d);
                holder.middleItem.diyIcon = holder.middleItem.view.findViewById(R.id.b11);

                holder.rightItem.view = convertView.findViewById(R.id.aqm);
                holder.rightItem.image = holder.rightItem.view.findViewById(R.id.b5e);
                holder.rightItem.overlay = holder.rightItem.view.findViewById(R.id.b5d);
                holder.rightItem.diyIcon = holder.rightItem.view.findViewById(R.id.b11);
                // Sizing happens only here, for newly inflated rows; recycled rows keep the size
                // they were given.
                setItemSize(holder.leftItem.view);
                setItemSize(holder.middleItem.view);
                setItemSize(holder.rightItem.view);

                // The cast needs the row layout's root to be a LinearLayout; dividers appear only
                // between cells, not at the edges.
                LinearLayout layout = (LinearLayout) convertView;
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                layout.setDividerDrawable(this.host.dividerDrawable);
                // The host is the shared click listener; bindItem later puts each cell's
                // ThemeItemHolder on the cell view's tag.
                holder.leftItem.view.setOnClickListener(this.host);
                holder.middleItem.view.setOnClickListener(this.host);
                holder.rightItem.view.setOnClickListener(this.host);

                // Holders are added only on inflation, so the list grows once per created row view
                // and recycled rows are not added again.
                this.host.holders.add(holder);
            } else {
                holder = (ThemeRowHolder) convertView.getTag();
            }

            // A null slot in the row leaves that cell hidden by bindItem.
            ThemeRow item = getItemAt(position);
            holder.leftItem.object = item.left;
            holder.middleItem.object = item.middle;
            holder.rightItem.object = item.right;
            bindItem(holder.leftItem);
            bindItem(holder.middleItem);
            bindItem(holder.rightItem);
            if (lI1l1lIIIl.I111l1l1l1(583985942L)) throw new InternalError(StringDecoder.decode(new byte[] {}));

            return convertView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Makes the cell a square of host.itemSize by changing its LayoutParams object in place,
     * without setLayoutParams; it runs only on just-inflated rows, before their first layout.
     */
    private void setItemSize(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = this.host.itemSize;
        params.height = this.host.itemSize;
    }

    /**
     * An empty slot becomes INVISIBLE rather than GONE, so it still takes up its square and the
     * other cells in the row keep their places.
     */
    private void bindItem(ThemeItemHolder parent) {
        if (parent.object == null) {
            parent.view.setVisibility(View.INVISIBLE);
            return;
        } else {
            // The tag is set only on cells that hold a theme.
            parent.view.setTag(parent);
            parent.view.setVisibility(View.VISIBLE);
            // No thumbnail load starts when the URL is empty or null.
            if (!TextUtils.isEmpty(parent.object.getThumbUrl())) {
                ThemeDiyLoader.getInstance().loadBitmap(parent.object.getThumbUrl(), this.host.bitmapCallback);
            }

            // The overlay shows only when a theme is selected and its id equals this cell's; with
            // selected id 7 it appears on the cell whose theme id is 7 and is hidden on every
            // other cell.
            if (this.host.selectedTheme == null || this.host.selectedTheme.getId() != parent.object.getId()) {
                parent.overlay.setVisibility(View.GONE);
            } else {
                parent.overlay.setVisibility(View.VISIBLE);
            }

            // Recycled cells need both branches, since a view that last showed a DIY theme may now
            // hold one that isn't.
            if (Features.isDiyTheme(parent.object)) {
                parent.diyIcon.setVisibility(View.VISIBLE);
                return;
            } else {
                parent.diyIcon.setVisibility(View.GONE);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
