/*
 * List adapter that shows one row per PageItem from the owning ItemAdapter2's items. Each row has
 * a cover image, the source's display name in upper case, and a photo count followed by the
 * owner's countLabel. Row views are inflated once and reused through a holder stored as the view's
 * tag, and each new holder is also added to owner.holders. The count and lookups read owner.items
 * live, so changes to that list appear once the adapter is notified.
 */
package app.theme.preview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.security.KeyStoreException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageScaleType;

class PageListAdapter extends BaseAdapter {
    /**
     * Image target passed to displayImage, the same one for every row.
     */
    private ImageTarget placeholder;

    
    /**
     * Supplies the items, context, holder list, count label and thumbnail size. It must be set
     * before the adapter is used, because every data method dereferences it.
     */
    ItemAdapter2 owner;

    /**
     * A missing items list counts as zero rows rather than an error.
     */
    @Override
    public int getCount() {
        try {
            if (owner.items == null) {
                if (IlIllI1lIl.IlIIllIlIl(7198)) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            }
            int size = owner.items.size();
            if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                    347945792L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object getItem(int position) {
        return  getItemAt(position);
    }

    /**
     * The position is used as the id, so ids follow row order rather than item identity.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null when the owner has no list. A position outside the list fails in List.get.
     */
    public PageItem getItemAt(int position) {
        try {
            if (lllIlllll1_2.III11I1II1(351066693L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (owner.items == null){
                if (Il1Ill1lII.I1lIIlIl1l(3192)) {
                    throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            return owner.items.get(position);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        try {
            if (lI1l1lIlII.IlIIllIlIl(242938152L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Inflates only when the list offers no recycled view, so owner.holders grows with the
            // number of row views created, not with the number of items.
            if (v == null) {
                ItemViewHolder2 holder = new ItemViewHolder2(this);
                v = View.inflate(owner.getContext(), R.layout.v1, null);
                owner.holders.add(holder);
                holder.cover = v.findViewById(R.id.mr);
                holder.titleView = v.findViewById(R.id.mq);
                holder.countView = v.findViewById(R.id.ms);
                v.setTag(holder);
            }

            // Recycled rows reuse the holder from the tag, and holder.item is updated so the
            // holder always refers to the item currently shown.
            final ItemViewHolder2 holder = (ItemViewHolder2) v.getTag();
            PageItem item = getItemAt(position);
            holder.item = item;

            String source = AdScheduler.getInstance().getDisplayName(owner.getContext(), item.getSource());
            holder.titleView.setText(source.toUpperCase());
            
            // The count and label are joined with one space, so a count of 12 shows as 12, a
            // space, then countLabel.
            holder.countView.setText(item.getPhotoCount() + " " + owner.countLabel);

            // The cover is reset before any load, so a recycled row does not keep showing the
            // previous item's image.
            holder.cover.setBackgroundResource(R.color.a46);
            holder.cover.setBitmap(null);

            // A null or empty URL skips loading and leaves the placeholder colour.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                AdScheduler.getInstance().displayImage(item.getImageUrl(), placeholder, ImageScaleType.DEFAULT,
                        owner.thumbWidth, owner.thumbHeight);
            }
            if (I1111IlIlI.IlIIllIlIl(2675)) {
                Log.v(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return null;
            }
            return v;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
