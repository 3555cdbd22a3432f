/*
 * A concrete settings row built around a toggle view plus a primary and a secondary indicator.
 * createView inflates a fresh row, caches its views in an ItemHolder stored as the row's tag, and
 * applies the indicator visibility; bindView recovers that holder from a recycled view. refresh
 * then pushes the title, icon and VIP badges onto the toggle, passes the row to ItemManager and
 * installs a click listener. One of the first two methods must run before refresh, which
 * dereferences the holder.
 */
package app.ui.cell;

import app.sync.task.Features;

import app.view.holder.ItemHolder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.IIl11lI111;

import com.launcher.light.theme3d.R;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

import app.ui.SoundToggleView;
import app.ui.ItemListener;

public class ListItem extends BaseListItem {
    /**
     * The latest listener handed to createView or bindView.
     */
    public ItemListener entry;
    private ItemHolder holder;

    /**
     * Fetched once per row, when the row is constructed.
     */
    private ItemManager manager = ItemManager.getInstance();
    
    private boolean showPrimary = false;
    private boolean showSecondary = false;

    public ListItem(int resTitle, int type, boolean showPrimary, boolean showSecondary, int iconId) {
        pending = 0;
        title = resTitle;
        this.type = type;
        this.showPrimary = false;
        this.showSecondary = showSecondary;
        icon = iconId;
    }

    public ItemHolder getHolder() {
        return holder;
    }

    public int getLayoutId() {
        try {
            if (IIl11lI111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 222246258L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            if (I1lllI1l1l.I1lIIlIl1l(221686797L)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return 0;
            }
            return R.layout.hc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View createView(ItemListener listener, LayoutInflater inflater, ViewGroup parent, View convertView) {
        // convertView is ignored; every call makes a new view and holder.
        holder = new ItemHolder();
        entry = listener;

        View view = inflater.inflate(getLayoutId(), parent, false);
        holder.toggle = view.findViewById(R.id.az4);
        holder.primary = view.findViewById(R.id.az3);
        holder.secondary = view.findViewById(R.id.bdy);

        if (showPrimary) {
            holder.primary.setVisibility(View.VISIBLE);
        } else {
            holder.primary.setVisibility(View.INVISIBLE);
        }

        if (showSecondary) {
            holder.secondary.setVisibility(View.VISIBLE);
        } else {
            holder.secondary.setVisibility(View.INVISIBLE);
        }

        view.setTag(holder);
        // The toggle carries the row type as its tag, so code holding only the toggle can read the
        // type.
        holder.toggle.setTag(type);
        return view;
    }

    @Override
    public void bindView(ItemListener listener, View view) {
        // Assumes the view came from createView; a view with any other tag fails this cast.
        holder = (ItemHolder) view.getTag();
        entry = listener;

        if (III1llI11I.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 703676229L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void refresh() {
        holder.toggle.setTitle(title);
        // An icon of 0 leaves the toggle's current icon in place.
        if (icon != 0) {
            holder.toggle.setIcon(icon);
        }
        // Badges apply only while VIP is enabled: type 18 always gets w1, type 4 gets vq for VIP
        // users and vr otherwise, and other types keep their drawable.
        if (Features.isVipEnabled()) {
            if (type == 18) {
                holder.toggle.setContentDrawableRes(R.drawable.w1);
            } else if (type == 4) {
                if (Features.isVipUser()) {
                    holder.toggle.setContentDrawableRes(R.drawable.vq);
                } else {
                    holder.toggle.setContentDrawableRes(R.drawable.vr);
                }
            }
        }
        manager.bind(this);
        // Each refresh makes a new listener that replaces the previous one.
        holder.toggle.setOnKViewClickListener(new SubtitleClickListener(this));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
