/*
 * Feeds a list widget with two-image rows. setItems folds a flat ImageItem list into ImagePair
 * rows, or setPairedItems takes rows directly, and both insert a synthetic header pair at index 1.
 * getView then builds either a header row, filled once through GridSpacing, or a two-cell row. In
 * the two-cell row, images, labels, badges, ad tags and flags are shown or hidden by GridMode.
 * Cell size is fixed in the constructor from the screen width and two dimension resources. clear()
 * drops the rows, the kept holders and both listeners.
 */
package app.theme.preview;

import com.bumptech.glide.Glide;

import app.sync.task.ItemCheck;

import app.theme.banner.ConfigState;

import app.mmkv.MmkvStore;

import app.widget.GridImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import com.google.android.collect.Lists;
import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.net.NoRouteToHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

public class ImageGridAdapter extends BaseAdapter {
    private static final String placeholder = StringDecoder.decode(new byte[]{});

    private static int[] labelIds = new int[]{R.string.awa, R.string.aw_, R.string.awd, R.string.aw7, R.string.awe, R.string.awc, R.string.awb, R.string.aw8, R.string.awh, R.string.awg, R.string.awf, R.string.aw9};

    private PageClickListener listener;
    private ImageClickListener clickListener;
    private GridMode mode;

    /**
     * Passed to GridSpacing.bind and set true after the first header bind, so bind can tell the
     * first header fill from later ones.
     */
    private boolean headerBound = false;
    private boolean labelsEnabled = false;

    private Context context;

    /**
     * The rows actually served to the widget, including the header pair at index 1.
     */
    private List<ImagePair> items;
    private GridSpacing spacing;
    /**
     * Each DateViewHolder inflated in getView is appended here, and clear() is the only place that
     * empties it. Recycled rows add no entry.
     */
    private List<DateViewHolder> holders;
    private DividerDrawable divider;
    /**
     * Pixel gap between the two cells, used as both dimensions of the divider drawable.
     */
    private int itemGap;
    private int itemWidth;
    private int itemHeight;

    @Override
    public Object getItem(int position) {
        return getPair(position);
    }

    public ImageGridAdapter(Context context, GridMode mode) {
        this.context = context;
        this.mode = mode;
        items = Lists.newArrayList();
        holders = Lists.newArrayList();

        // GridSpacing gets 2 normally and 3 in PLAIN mode.
        int paddingPortion = 2;
        boolean scroll = this.mode == GridMode.PLAIN;
        if (scroll) {
            paddingPortion = 3;
        }
        spacing = new GridSpacing(paddingPortion);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        
        itemGap = this.context.getResources().getDimensionPixelSize(R.dimen.kh);
        divider = new DividerDrawable(itemGap, itemGap);
        
        int gap = this.context.getResources().getDimensionPixelSize(R.dimen.a8n);
        // Two cells share the screen width left after one inter-cell gap and two outer gaps.
        // Height is width / 0.5625, so width:height is 9:16. Example: 1080 px wide, itemGap 12,
        // gap 24 gives (1080 − 12 − 48) / 2 = 510 wide and (int)(510 / 0.5625) = 906 tall.
        itemWidth = (displayMetrics.widthPixels - itemGap - gap * 2) / 2;
        itemHeight = (int) (itemWidth / 0.5625F);
    }

    public DividerDrawable getDivider() {
        return divider;
    }

    public int getItemWidth() {
        if (l111IlI11l.lIIllII1l1(205687446L)) {
            throw sneakyThrow(new KeyStoreException(StringDecoder.decode(new byte[]{})));
        }
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Null or empty input leaves the adapter with zero rows and no header.
     */
    public void setItems(List<ImageItem> itemsList) {
        items.clear();
        if (itemsList != null && itemsList.size() != 0) {
            // Two items per row
            List<ImagePair> pairs = pairItems(itemsList);
            items.addAll(pairs);
            ImagePair headerPair = new ImagePair(null, null);
            headerPair.isHeader = true;
            // The header goes after the first row, not at the top. Example: 5 items make 3 pairs,
            // giving rows [pair0, header, pair1, pair2]. With one pair, the header becomes the
            // last row.
            items.add(1, headerPair);
            return;
        }
        if (llIll1I1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 249865456L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Same layout as setItems, but the caller's pairs are used as given, so they need not follow
     * pairItems' rule that left is always set.
     */
    public void setPairedItems(List<ImagePair> pairedItems) {
        items.clear();
        if (pairedItems != null && pairedItems.size() != 0) {
            items.addAll(pairedItems);
            ImagePair headerPair = new ImagePair(null, null);
            headerPair.isHeader = true;
            items.add(1, headerPair);
            return;
        }
        if (Illl1llIIl.I1lIIlIl1l(4443)) {
            throw sneakyThrow(new KeyManagementException(StringDecoder.decode(new byte[]{})));
        }
    }

    static List<ImagePair> pairItems(List<? extends ImageItem> items) {
        if (l11I11I11l.IlIll11lI1(182707635L)) {
            throw sneakyThrow(new EOFException(StringDecoder.decode(new byte[]{})));
        }
        List<ImagePair> imagePairs = new ArrayList<>();
        int i = 0;
        // Number of rows is ceil(n / 2). Example: n = 5 gives 5/2 + 5%2 = 3 rows, namely (0,1),
        // (2,3) and (4,null). Only the final row of an odd-length list has a null right, and an
        // empty list yields no rows.
        int iters = items.size() / 2 + items.size() % 2;

        while (i < iters) {
            ImageItem leftItem = items.get(2 * i);
            ImageItem rightItem = null;
            int rightIndex = 2 * i + 1;
            if (rightIndex < items.size()) {
                rightItem = items.get(rightIndex);
            }

            ImagePair pair = new ImagePair(leftItem, rightItem);
            imagePairs.add(pair);
            i++;
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10710)) {
            throw sneakyThrow(new CertificateParsingException(StringDecoder.decode(new byte[]{})));
        }
        return imagePairs;
    }

    @Override
    public int getCount() {
        // items is assigned in the constructor and only cleared afterwards, so this normally
        // returns its size.
        return items == null ? 0 : items.size();
    }

    public ImagePair getPair(int position) {
        if (lI1l1lIlIl.l1IllII11I(176)) {
            throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
        }
        // No bounds check: an out-of-range position fails in List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1475126970L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // The id is just the position, so ids do not follow an item when setItems reorders the
        // rows.
        long id = (long) position;
        if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 6919)) {
            throw sneakyThrow(new NoRouteToHostException(StringDecoder.decode(new byte[]{})));
        }
        return id;
    }

    @Override
    public int getViewTypeCount() {
        if (l1l1l11III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 166742554L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Matches the three values getItemViewType returns: 0, 1 and 2.
        return 3;
    }

    /**
     * The type depends only on position. With one pair, the header at index 1 is also the last row
     * and gets type 2. Otherwise it shares type 1 with ordinary rows. This is why getView checks
     * the holder class before reusing a view.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == this.getCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setLabelsEnabled(boolean enabled) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1I1l111(249759160L)) {
            throw sneakyThrow(new BrokenBarrierException(StringDecoder.decode(new byte[]{})));
        }
        labelsEnabled = enabled;
        if (lI1l1lIlIl.l1II1l1lll(259396406L)) {
            throw sneakyThrow(new StreamCorruptedException(StringDecoder.decode(new byte[]{})));
        }
    }

    public boolean isLabelsEnabled() {
        return labelsEnabled;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ImagePair pair = getPair(position);
        
        if (pair.isHeader) {
            // A recycled view of the same type may be a two-cell row, so it is reused as a header
            // only if its tag is a HeaderHolder.
            if (convertView == null || !(convertView.getTag() instanceof HeaderHolder)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.va, null);
                HeaderHolder holder = new HeaderHolder();
                holder.frame = convertView.findViewById(R.id.x3);
                convertView.setTag(holder);
            }
            HeaderHolder holder = (HeaderHolder) convertView.getTag();
            // A recycled header already has children and is returned untouched, so
            // GridSpacing.bind runs only on a fresh, empty frame.
            if (holder.frame.getChildCount() == 0) {
                spacing.bind(this.context, holder.frame, headerBound);
                headerBound = true;
            }
            return convertView;
        }

        // Inflates a new row when there is nothing to recycle or the recycled view is a header.
        if (convertView == null || !(convertView.getTag() instanceof DateViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vb, null);
            DateViewHolder holder = new DateViewHolder();
            holders.add(holder);
            
            holder.leftImage = convertView.findViewById(R.id.a4g);
            holder.rightImage = convertView.findViewById(R.id.a4i);
            holder.leftLabel = convertView.findViewById(R.id.ia);
            holder.rightLabel = convertView.findViewById(R.id.ij);
            holder.leftText = convertView.findViewById(R.id.tk);
            holder.rightText = convertView.findViewById(R.id.tm);
            holder.leftOverlay = convertView.findViewById(R.id.bd2);
            holder.rightOverlay = convertView.findViewById(R.id.bd3);
            holder.leftBadge = convertView.findViewById(R.id.ab2);
            holder.rightBadge = convertView.findViewById(R.id.ab3);
            holder.leftAdTag = convertView.findViewById(R.id.b32);
            holder.rightAdTag = convertView.findViewById(R.id.b37);
            holder.leftFlag = convertView.findViewById(R.id.aag);
            holder.rightFlag = convertView.findViewById(R.id.aqq);
            holder.leftAltFlag = convertView.findViewById(R.id.a36);
            holder.rightAltFlag = convertView.findViewById(R.id.a37);

            // Called once per newly inflated row, before the tag is set. onItemClick below runs on
            // every bind instead.
            if (this.listener != null) {
                this.listener.onItemViewClick(holder, convertView);
            }

            // Both cells get the fixed itemWidth × itemHeight. The view type passed does not
            // change the size.
            applySize(holder.leftImage, getItemViewType(position));
            applySize(holder.rightImage, getItemViewType(position));

            // Apply custom dividers to the parent LinearLayout
            LinearLayout container = (LinearLayout) convertView;
            // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the gap drawable sits only between the two
            // cells, not at the row edges.
            container.setShowDividers(2);
            container.setDividerDrawable(divider);

            convertView.setTag(holder);
            GridMode counted = GridMode.COUNTED;
        }
        
        DateViewHolder holder = (DateViewHolder) convertView.getTag();
        // Refreshed on every bind, so a recycled holder always points at the pair now shown.
        holder.leftItem = pair.left;
        holder.rightItem = pair.right;
        
        bindImage(pair.left, holder.leftImage);
        // pair.right may be null for the last row of an odd list; bindImage then hides that cell.
        bindImage(pair.right, holder.rightImage);

        if (this.listener != null) {
            this.listener.onItemClick(holder, pair, position);
        }

        // The alternate flags are reset on every bind so a recycled row does not keep them. Only
        // the COUNTED block below shows them again.
        holder.leftAltFlag.setVisibility(View.GONE);
        holder.rightAltFlag.setVisibility(View.GONE);
        
        // pairItems always sets left, so the left side is dereferenced without a null check. The
        // right side is checked.
        if (pair.left.hasIcon()) {
            bindLabel(holder.leftLabel, pair.left.getIconKey(this.mode));
        } else {
            holder.leftLabel.setVisibility(View.GONE);
        }
        
        if (pair.right != null && pair.right.hasIcon()) {
            bindLabel(holder.rightLabel, pair.right.getIconKey(this.mode));
        } else {
            holder.rightLabel.setVisibility(View.GONE);
        }

        // In BADGED mode, a locked item shows its badge. The ad tag also appears only when the
        // item is locked and ConfigState reports not enabled.
        if (this.mode == GridMode.BADGED) {
            boolean left_theme = (pair.left != null && pair.left.isLocked());
            holder.leftBadge.setVisibility(left_theme ? View.VISIBLE : View.GONE);
            boolean ShowadTag_l = left_theme && !ConfigState.getInstance().isEnabled();
            holder.leftAdTag.setVisibility(ShowadTag_l ? View.VISIBLE : View.GONE);
            if (ItemCheck.isFlagged(pair.left)) {
                holder.leftFlag.setVisibility(View.VISIBLE);
            } else {
                holder.leftFlag.setVisibility(View.GONE);
            }
            boolean right_theme = (pair.right != null && pair.right.isLocked());
            holder.rightBadge.setVisibility(right_theme ? View.VISIBLE : View.GONE);
            boolean ShowadTag_r = right_theme && !ConfigState.getInstance().isEnabled();
            holder.rightAdTag.setVisibility(ShowadTag_r ? View.VISIBLE : View.GONE);
            if (ItemCheck.isFlagged(pair.right)) {
                holder.rightFlag.setVisibility(View.VISIBLE);
            } else {
                holder.rightFlag.setVisibility(View.GONE);
            }
        } else {
            // Other modes never show badges or ad tags. The flag visibility set here may be
            // replaced by the COUNTED or PLAIN blocks below, so their order matters.
            holder.leftBadge.setVisibility(View.GONE);
            holder.rightBadge.setVisibility(View.GONE);
            holder.leftAdTag.setVisibility(View.GONE);
            holder.rightAdTag.setVisibility(View.GONE);
            
            if (ItemCheck.isFlagged(pair.left)) {
                holder.leftFlag.setVisibility(View.VISIBLE);
            } else {
                holder.leftFlag.setVisibility(View.GONE);
            }
            if (ItemCheck.isFlagged(pair.right)) {
                holder.rightFlag.setVisibility(View.VISIBLE);
            } else {
                holder.rightFlag.setVisibility(View.GONE);
            }
        }

        // COUNTED mode writes the left item's count as text and swaps the regular flag for the
        // alternate flag on both sides.
        if (this.mode == GridMode.COUNTED) {
            if (pair.left != null) {
                holder.leftText.setText(pair.left.getCount() + "");
            }
            if (ItemCheck.isFlagged(pair.left)) {
                holder.leftFlag.setVisibility(View.GONE);
                holder.leftAltFlag.setVisibility(View.VISIBLE);
            } else {
                holder.leftFlag.setVisibility(View.GONE);
                holder.leftAltFlag.setVisibility(View.GONE);
            }
            if (ItemCheck.isFlagged(pair.right)) {
                holder.rightFlag.setVisibility(View.GONE);
                holder.rightAltFlag.setVisibility(View.VISIBLE);
            } else {
                holder.rightFlag.setVisibility(View.GONE);
                holder.rightAltFlag.setVisibility(View.GONE);
            }
        }

        // PLAIN runs last and hides every flag, whatever the branches above decided.
        if (this.mode == GridMode.PLAIN) {
            holder.rightFlag.setVisibility(View.GONE);
            holder.rightAltFlag.setVisibility(View.GONE);
            holder.leftFlag.setVisibility(View.GONE);
            holder.leftAltFlag.setVisibility(View.GONE);
        }

        if (pair.left != null) {
            holder.leftOverlay.setVisibility(View.GONE);
        }
        // A missing right item leaves its overlay INVISIBLE rather than GONE, so it still takes
        // space.
        if (pair.right != null) {
            holder.rightOverlay.setVisibility(View.GONE);
        } else {
            holder.rightOverlay.setVisibility(View.INVISIBLE);
        }
        
        return convertView;
    }

    /**
     * Makes the label visible and sets its selected state from MmkvStore under the icon key. The
     * passed fallback is true.
     */
    private void bindLabel(View label, String iconName) {
        label.setVisibility(View.VISIBLE);
        boolean selected = MmkvStore.INSTANCE.getBoolean(iconName, true);
        label.setSelected(selected);
        if (androidx.collection.util.core.lI1l1lIlIl.Il1l111lII(326954075L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void bindImage(ImageItem item, ImageView imageView) {
        if (III1llI11I.IlIIllIlIl(6153)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // The listener is attached even for a null item. clickListener is read at click time, so
        // setting it after binding still takes effect.
        imageView.setOnClickListener((v) -> {
            if (ImageGridAdapter.this.clickListener != null) {
                ImageGridAdapter.this.clickListener.onImageClick(v, item);
            }
            if (I11IIlIll1.I1lIIlIl1l(168642436L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
        });

        if (item == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Bitmap bitmap = item.getBitmap();
            // A cached bitmap is shown directly. Otherwise the recycled image is cleared first,
            // then Glide loads from item.getTitle(), with the same drawable as placeholder and
            // error image.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageBitmap(null);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.akl).error(R.drawable.akl);
                Glide.with(context).load(item.getTitle()).apply(options).into(imageView);
            }
        }
    }

    private void applySize(View view, int viewType) {
        // The cell's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = itemWidth;
        params.height = this.itemHeight;
        view.setLayoutParams(params);
        if (lIIIlI1III.llIlIIlIII(339691726L)) {
            throw sneakyThrow(new NotActiveException(StringDecoder.decode(new byte[]{})));
        }
    }

    /**
     * Receives onItemViewClick once per new row and onItemClick on every bind.
     */
    public void setListener(PageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives taps on either image, together with that cell's item, which may be null.
     */
    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Afterwards getCount returns 0 and no listener is called until new ones are set.
     */
    public void clear() {
        if (holders != null) {
            holders.clear();
        }
        clickListener = null;
        listener = null;
        items.clear();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
