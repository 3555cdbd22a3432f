/*
 * Supplies a list of AppInfo2 entries to an AdapterView, with each row showing the entry's icon
 * and label in a shared font. When the constructor flag is set, two built-in entries are inserted
 * at the front of the caller's list, which is changed in place. Row views are reused through a
 * ThumbnailViewHolder stored in each view's tag.
 */
package app.ads.loader2;

import ui.text.FontLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;

import java.security.InvalidParameterException;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class IconAdapter extends BaseAdapter {
    /**
     * Label resources for the two built-in entries, in display order.
     */
    public static int[] labelIds = new int[]{R.string.ao8, R.string.as7};
    /**
     * Static, so it is loaded on the first inflated row and then shared by every adapter instance.
     */
    private static Typeface typeface = null;
    Context context;
    List<AppInfo2> items;

    public IconAdapter(Context ctx, List<AppInfo2> apps, boolean flag) {
        this.context = ctx;
        this.items = apps;
        if (flag) {
            AppInfo2 first = new AppInfo2(ctx, ctx.getResources().getDrawable(R.drawable.aft), labelIds[0]);
            AppInfo2 second = new AppInfo2(ctx, ctx.getResources().getDrawable(R.drawable.afv), labelIds[1]);
            // Inserting second and then first at index 0 leaves them as items 0 and 1, in that
            // order, ahead of the given apps. The passed list must therefore support add.
            this.items.add(0, second);
            this.items.add(0, first);
        }
    }

    @Override
    public int getCount() {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7905)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        try {
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // indexOf returns the first equal element's position, so duplicate entries share an
            // id; for distinct entries the id equals i.
            long id = this.items.indexOf(getItem(i));
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 380328568L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ThumbnailViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(StringDecoder.decode(new byte[]{}));
        // A new row is inflated only when no recycled view is given. The holder caches the icon
        // and title views so that reused rows skip findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.td, null);
            holder = new ThumbnailViewHolder(this);
            holder.imageView = view.findViewById(com.bytedance.R.id.icon);
            holder.titleView = view.findViewById(R.id.f8);
            // The font is loaded lazily, only once a row is actually created.
            if (typeface == null) {
                typeface = FontLoader.load(this.context.getAssets(), StringDecoder.decode(new byte[]{}));
            }
            holder.titleView.setTypeface(typeface);
            view.setTag(holder);
        } else {
            holder = (ThumbnailViewHolder) view.getTag();
        }
        // New and recycled rows alike are rebound to the current item here.
        AppInfo2 appInfo = (AppInfo2) this.getItem(i);
        holder.imageView.setImageDrawable(appInfo.getIcon());
        holder.titleView.setText(appInfo.getLabel());
        return view;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
