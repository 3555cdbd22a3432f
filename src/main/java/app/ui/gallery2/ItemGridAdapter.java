/*
 * Feeds a list to a list widget as rows of two cells, each row built from one ItemPair whose first
 * item fills the left cell and whose optional second item fills the right. The constructor
 * measures the screen once through computeItemSizes. getView inflates a row layout and caches its
 * views in an ItemViewHolder kept as the view tag. On every call, new or recycled, it reloads both
 * cells' images through Glide and resets their titles. All cells share the click listener passed
 * to the constructor.
 */
package app.ui.gallery2;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.security.AccessControlException;
import java.security.SignatureException;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Two-column grid adapter; each row shows one pair of items.
 */
public class ItemGridAdapter extends BaseAdapter {

    /**
     * The context.
     */
    protected Context context;

    /**
     * The width and height of each item.
     */
    protected int itemWidth, itemHeight;

    /**
     * Padding of item view.
     */
    protected int leftPadding, topPadding, innerOffset, rightPadding, bottomPadding;

    /**
     * The spacing between the items.
     */
    protected int itemSpacing;

    /**
     * Item pairs, one per row.
     */
    protected List<ItemPair> items;

    /**
     * On click listener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Bitmap decode options.
     */
    private BitmapFactory.Options bitmapOptions;

    /**
     * Height in pixels given to each cell layout, width * 100 / 158 from computeItemSizes;
     * applyImageHeight reads it, so it must be set before any row is inflated.
     */
    private int imageHeight;

    /**
     * Creates the adapter.
     *
     * @param context       Context for the adapter.
     * @param items         Pairs of items.
     * @param clickListener Listener for click events on all grid cells.
     */
    public ItemGridAdapter(final Context context,
                           final List<ItemPair> items,
                           final View.OnClickListener clickListener) {

        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        // Runs after context is assigned because it reads display metrics from it; the size fields
        // are fixed from here on, so later changes in screen size do not reach them.
        this.computeItemSizes();
        this.bitmapOptions = new BitmapFactory.Options();
        // False makes a decode fill in pixels rather than only bounds; RGB_565 stores two bytes
        // per pixel with no alpha, half the memory of ARGB_8888.
        this.bitmapOptions.inJustDecodeBounds = false;
        this.bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    @Override
    public int getCount() {
        if (Il1llII1ll.lIIllII1l1(1672651094L)) {
            throw sneakyThrow(new InterruptedIOException(StringDecoder.decode(new byte[]{})));
        }
        List<ItemPair> items = this.items;
        // A null list reads as an empty grid rather than throwing.
        if (items == null) {
            return 0;
        }
        int size = items.size();
        if (lIIlI1ll1I.IlIIllIlIl(304670749L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public ItemPair getEntry(int position) {
        // Positions at or past the end, or any position when the list is null, yield null instead
        // of an exception.
        if (this.items != null && position < this.items.size()) {
            return this.items.get(position);
        }
        if (III1llI11I.IlIll1III1(251758376L)) {
            throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow positions when the list is reordered.
        long id = position;
        if (IIllII1Il1.Il1llIlI1l(250505134L)) {
            throw sneakyThrow(new InvalidObjectException(StringDecoder.decode(new byte[]{})));
        }
        return id;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ItemViewHolder holder = null;

        // A passed-in view is reused only when its tag is an ItemViewHolder; anything else is
        // replaced by a fresh inflation.
        if (v == null || !(v.getTag() instanceof ItemViewHolder)) {
            v = LayoutInflater.from(context).inflate(R.layout.t4, null);

            holder = new ItemViewHolder(this);
            holder.firstImage = v.findViewById(R.id.a4g);
            holder.firstTitle = v.findViewById(R.id.b_u);
            holder.firstLayout = v.findViewById(R.id.a6l);
            holder.firstLayout.setOnClickListener(this.clickListener);
            // Tagging each cell with the row holder lets the shared click listener reach the
            // clicked row's items through the clicked view's tag.
            holder.firstLayout.setTag(holder);

            holder.secondImage = v.findViewById(R.id.a4i);
            holder.secondTitle = v.findViewById(R.id.bah);
            holder.secondLayout = v.findViewById(R.id.a6p);
            holder.secondLayout.setOnClickListener(this.clickListener);
            holder.secondLayout.setTag(holder);

            // Heights are set only at inflation; recycled rows keep the layout params set here.
            applyImageHeight(holder.firstLayout);
            applyImageHeight(holder.secondLayout);
            v.setTag(holder);
        } else {
            holder = (ItemViewHolder) v.getTag();
        }

        final ItemPair entry = getEntry(position);
        // The first item is read without a null check, so each pair must carry a first item.
        holder.firstItem = entry.first;
        holder.leftItem = entry.first.item;
        // Clearing the bitmap stops a recycled row from showing the previous row's picture while
        // Glide loads, or when this item has no image.
        holder.firstImage.setImageBitmap(null);
        if (!TextUtils.isEmpty(entry.first.image)) {
            // For resource items the image string holds a resource id in decimal; Integer.valueOf
            // throws NumberFormatException on any other text, which is caught and logged, leaving
            // the cell blank.
            if (entry.first.isResource) {
                try {
                    Glide.with(context).load(Integer.valueOf(entry.first.image)).into(holder.firstImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(context).load(entry.first.image).into(holder.firstImage);
            }
        }
        final String textA = entry.first.title;
        // Setting empty text for a missing title overwrites any title left from a recycled row.
        if (!TextUtils.isEmpty(textA)) {
            holder.firstTitle.setText(textA);
        } else {
            holder.firstTitle.setText("");
        }

        if (entry.second != null) {
            holder.secondLayout.setVisibility(View.VISIBLE);
            holder.secondItem = entry.second;
            holder.rightItem = entry.second.item;
            holder.secondImage.setImageBitmap(null);
            if (!TextUtils.isEmpty(entry.second.image)) {
                if (entry.second.isResource) {
                    try {
                        Glide.with(context).load(Integer.valueOf(entry.second.image)).into(holder.secondImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Glide.with(context).load(entry.second.image).into(holder.secondImage);
                }
            }
            final String textB = entry.second.title;
            if (!TextUtils.isEmpty(textB)) {
                holder.secondTitle.setText(textB);
            } else {
                holder.secondTitle.setText("");
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the hidden cell's space in the layout.
            holder.secondLayout.setVisibility(View.INVISIBLE);
        }

        if (I1l1IIl111.ll1lI1I1l1(166774131L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return v;
    }

    private void computeItemSizes() {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Cell width is the screen width minus two side margins and one middle gap, halved; if
        // dpToPx gives 48 for 16 and 36 for 12 on a 1080-pixel screen, width is (1080 - 96 - 36) /
        // 2 = 474.
        int spaceLR = DensityUtils.dpToPx(16.0f);
        int spaceMid = DensityUtils.dpToPx(12.0f);
        int width = metrics.widthPixels - (spaceLR * 2) - spaceMid;
        width = width / 2;
        // Cell height is width times 1.487, truncated, plus a 35 dp strip; a width of 474 gives
        // 704 before the strip is added.
        int height = (int) (width * 1.487f);
        height += DensityUtils.dpToPx(35.0f);

        leftPadding = 0;
        topPadding = 0;
        innerOffset = 0;
        rightPadding = 0;
        // Spacing comes from density directly, so at density 2.75 it is (int) 33.0 = 33 px.
        itemSpacing = (int) (metrics.density * 12);
        bottomPadding = 0;

        itemWidth = width;
        itemHeight = height;

        // With width 474 the image height is (int) (47400 / 158) = 300.
        imageHeight = (int) (width * 100f / 158f);
    }

    private void applyImageHeight(View image) {
        if (l1I1l11111_2.lIIllII1l1(751)) {
            throw sneakyThrow(new ReflectiveOperationException(StringDecoder.decode(new byte[]{})));
        }
        // Requires the view to hold layout params already, as the cells do after inflation from
        // the row layout; with none, setting the height here would throw.
        final ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height = imageHeight;
        image.setLayoutParams(params);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown unchanged;
        // callers write throw sneakyThrow(...) so the compiler sees that path end there.
        throw (T) thrown;
    }
}
