/*
 * Lays out theme entries three to a row (left, middle, right) in a list and binds each cell's name
 * or category label, label icon, badge, favorite icon and image request. The constructor stores
 * the context, rows and click listener, creates the image callback, derives pixel sizes from
 * screen width and density, and prepares a tinted icon for category labels. getView inflates or
 * reuses a row view through a ViewHolder2 and fills its three slots from a RowItem. appendRows
 * packs a flat pool of ListItem2 into rows, first filling gaps in the last row, and gives each
 * item a cid of (row number × 10) + column. Subclasses can change the layout, spacing, holder
 * binding and image callback through the protected hooks.
 */
package app.ads.loader2;

import app.log2.AppLog;

import app.sync.task.ItemCheck;

import app.ui.dialog2.StackActivity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111I11ll1;

import com.google.android.collect.Lists;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.NoRouteToHostException;
import java.security.InvalidKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * 主题格子适配器
 */
public class ThemeGridAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    protected Context context;

    /**
     * 数据集
     */
    protected List<RowItem> items = new ArrayList();

    /**
     * Cell width in pixels, about 30.556% of the screen width, set in computeDimensions; the image
     * inside a cell uses the same width.
     */
    protected int itemWidth;

    /**
     * Cell height: a 4:3 portrait height of itemWidth plus the spacing from getSpacing.
     */
    protected int itemHeight;

    /**
     * 2.5% of screen width, used on the outer side of the left and right cells.
     */
    protected int marginLarge;

    /**
     * About 0.833% of screen width, used on the inner side of the left and right cells.
     */
    protected int marginSmall;

    /**
     * Top margin of 1dp (rounded down) for rows after the first.
     */
    protected int marginTop;

    /**
     * Top margin of 8dp used only for row 0, so the first row sits lower than the others.
     */
    protected int firstRowMarginTop;

    protected int marginBottom;

    /**
     * Same fraction as marginSmall, applied on both sides of the middle cell.
     */
    protected int marginSide;

    protected int imageWidth;

    /**
     * 4/3 of imageWidth without the spacing, so the cell is taller than its image by roughly
     * getSpacing().
     */
    private int imageHeight;

    /**
     * Passed to every loadImage call in getView; built by createImageCallback so a subclass can
     * supply its own.
     */
    protected BitmapPairApplier imageCallback;

    /**
     * Compared in getView to choose between showing an item's name and showing its category label
     * with the tinted icon.
     */
    private String sectionTitle;

    /**
     * Shared by every cell root and by the three extra clickable views in each row.
     */
    protected View.OnClickListener clickListener = null;

    /**
     * Gets one entry per newly inflated row; holders of recycled views are not added again.
     */
    List<ViewHolder2> holders = Lists.newArrayList();

    /**
     * One more than the highest position rendered so far; it stops growing once it reaches
     * getCount().
     */
    private int loadedCount;

    /**
     * Order matters: createImageCallback runs before computeDimensions, so the callback is built
     * while the size fields are still zero. With a null context, the sizes stay zero and
     * placeholderIcon stays null.
     */
    public ThemeGridAdapter(Context context, List<RowItem> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.imageCallback = createImageCallback();
        computeDimensions();
        initPlaceholder();
    }

    private boolean selectable = false;

    /**
     * Drawn at the right of category labels by bindLabel; null when there is no context or the
     * drawable is missing.
     */
    private Drawable placeholderIcon;

    private void initPlaceholder() {
        Context app = this.context;
        if (app != null) {
            Resources r = app.getResources();
            Drawable placeholder = r.getDrawable(R.drawable.o0);
            placeholderIcon = placeholder;
            if (placeholder != null) {
                // SRC_IN keeps the drawable's shape (its alpha) but paints it all light gray.
                placeholderIcon.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                int size = DensityUtils.dp2px(this.context, 8.0F);
                // Bounds are needed because setCompoundDrawables draws with the drawable's current
                // bounds, which start empty, so without this the icon would not show.
                placeholderIcon.setBounds(0, 0, size, size);
            }
        }
    }

    /**
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 182726590L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // A null list counts as zero rows.
        if (this.items == null) {
            return 0;
        }
        int size = this.items.size();
        if (lI1l1lIlIl.I1lIIllI1I(420358377L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    /**
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        if (l111I11ll1.IlIIllIlIl(1641)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return getItemAt(position);
    }

    public RowItem getItemAt(int position) {
        try {
            // Returns null only when the list itself is null; an out-of-range position throws from
            // List.get, and the catch rethrows that same throwable unchanged.
            if (this.items == null) {
                return null;
            }
            RowItem item = this.items.get(position);
            if (Illl1llIIl.I1lIIlIl1l(2456)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return item;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 首行返回0，其余返回1
     */
    private int columnOffset(int position) {
        try {
            if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 204754894L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // Position 0 gives 0, so applyCellLayout uses firstRowMarginTop; every other position
            // gives 1 and gets marginTop.
            if (position == 0) {
                return 0;
            }
            if (androidx.core.widget.lIIl1Il1I1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9549)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return 1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    /**
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + loadedCount + StringDecoder.decode(new byte[]{}) + position);

        // Example: with 10 rows, loadedCount 3 and position 5, loadedCount becomes 6; a later call
        // for position 2 leaves it at 6.
        if(loadedCount < getCount()){
            if(loadedCount <= position){
                loadedCount = position + 1;
            }
        }

        ViewHolder2 holder = null;
        // No view to reuse: inflate a row, find all three slots' views and keep them in a new
        // holder stored as the view's tag.
        if (convertView == null) {
            // Inflated without a parent; the cell roots get their layout params from
            // applyCellLayout below.
            itemView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
            holder = new ViewHolder2(this);
            holder.leftImage = itemView.findViewById(R.id.b5g);
            holder.leftName = itemView.findViewById(R.id.b51);
            holder.leftLabel = itemView.findViewById(R.id.b0z);
            holder.leftBadge = itemView.findViewById(R.id.b0i);
            holder.leftFavorite = itemView.findViewById(R.id.b54);
            holder.leftRoot = itemView.findViewById(R.id.b5r);
            if (holder.leftRoot != null) {
                holder.leftRoot.setOnClickListener(clickListener);
                // Each cell root carries its holder and, under R.id.b33, its row position, so code
                // receiving the clicked view can read both back.
                holder.leftRoot.setTag(holder);
                holder.leftRoot.setTag(R.id.b33, position);
            }
            // A second clickable view per slot shares the listener but gets no tags here.
            View pvbtn = itemView.findViewById(R.id.b5o);
            if (pvbtn != null) {
                pvbtn.setOnClickListener(clickListener);
            }
            holder.rightImage = itemView.findViewById(R.id.b5k);
            holder.rightName = itemView.findViewById(R.id.b53);
            holder.rightLabel = itemView.findViewById(R.id.b11);
            holder.rightBadge = itemView.findViewById(R.id.b0k);
            holder.rightFavorite = itemView.findViewById(R.id.b56);
            holder.rightRoot = itemView.findViewById(R.id.b5t);
            if (holder.rightRoot != null) {
                holder.rightRoot.setOnClickListener(clickListener);
                holder.rightRoot.setTag(holder);
                holder.rightRoot.setTag(R.id.b33, position);
            }
            View pvbtn1 = itemView.findViewById(R.id.b5q);
            if (pvbtn1 != null) {
                pvbtn1.setOnClickListener(clickListener);
            }
            holder.middleImage = itemView.findViewById(R.id.b5i);
            holder.middleName = itemView.findViewById(R.id.b52);
            holder.middleLabel = itemView.findViewById(R.id.b10);
            holder.middleBadge = itemView.findViewById(R.id.b0j);
            holder.middleFavorite = itemView.findViewById(R.id.b55);
            holder.middleRoot = itemView.findViewById(R.id.b5s);
            if (holder.middleRoot != null) {
                holder.middleRoot.setOnClickListener(clickListener);
                holder.middleRoot.setTag(holder);
                holder.middleRoot.setTag(R.id.b33, position);
            }
            View pvbtn2 = itemView.findViewById(R.id.b5p);
            if (pvbtn2 != null) {
                pvbtn2.setOnClickListener(clickListener);
            }
            // Subclass hook, called after the standard views are found and before sound and layout
            // setup.
            bindHolderView(holder, itemView);

            StackActivity activity = null;
            if (context instanceof StackActivity) {
                activity = (StackActivity) context;
            }

            // Read from the hosting StackActivity's theme controller; if the context is another
            // kind, or a RemoteException occurs (it is printed), muted stays false and click
            // sounds stay on.
            boolean muted = false;
            try {
                if (activity != null && activity.getThemeController() != null) {
                    muted = activity.getThemeController().isSoundMuted();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            if (pvbtn != null) {
                pvbtn.setSoundEffectsEnabled(!muted);
            }
            if (pvbtn2 != null) {
                pvbtn2.setSoundEffectsEnabled(!muted);
            }
            if (pvbtn1 != null) {
                pvbtn1.setSoundEffectsEnabled(!muted);
            }

            if (holder.leftRoot != null) {
                holder.leftRoot.setSoundEffectsEnabled(!muted);
            }
            if (holder.middleRoot != null) {
                holder.middleRoot.setSoundEffectsEnabled(!muted);
            }
            if (holder.rightRoot != null) {
                holder.rightRoot.setSoundEffectsEnabled(!muted);
            }

            // Margins and sizes are applied only when a row is inflated, so a recycled row keeps
            // the top margin computed for the position it was first created at.
            applyCellLayout(holder.leftRoot, SlotPosition.LEFT,  columnOffset(position));
            applyCellLayout(holder.rightRoot, SlotPosition.RIGHT, columnOffset(position));
            applyCellLayout(holder.middleRoot, SlotPosition.MIDDLE, columnOffset(position));

            itemView.setTag(holder);
            itemView.setTag(R.id.b33, position);
            holders.add(holder);
        } else {
            // Reuse: the holder comes from the tag set when the row was inflated; only the
            // position tags are refreshed, so clicks report the new row.
            holder = (ViewHolder2) itemView.getTag();
            if (holder.leftRoot != null) {
                holder.leftRoot.setTag(R.id.b33, position);
            }
            if (holder.middleRoot != null) {
                holder.middleRoot.setTag(R.id.b33, position);
            }
            if (holder.rightRoot != null) {
                holder.rightRoot.setTag(R.id.b33, position);
            }
        }

        // Null only when the list is null; bindHolder then sees a null item.
        RowItem item = getItemAt(position);
        bindHolder(holder, item);

        ListItem2 itemLeft = null;
        if (item != null) {
            itemLeft = item.left;
            holder.leftItem = itemLeft;
        }

        // Clears the previous bitmap so a recycled row does not show an old image while the new
        // one loads.
        if (holder.leftImage != null) {
            holder.leftImage.setImageBitmap(null);
        }

        // Depending on sectionTitle, the slot shows the item's name as text or its category label
        // with the tinted icon.
        if (this.sectionTitle == StringDecoder.decode(new byte[]{})) {
            if (holder.leftName != null && item != null && itemLeft != null) {
                holder.leftName.setText(StringDecoder.decode(new byte[]{}) + itemLeft.getName());
            }
        } else {
            if (holder.leftName != null && item != null && itemLeft != null) {
                bindLabel(holder.leftName, itemLeft.getCategory());
            }
        }
        // Label type 1 and label type 2 each select their own drawable; any other value hides the
        // label.
        if (item.left != null && holder.leftLabel != null) {
            if (itemLeft.getLabelType() == 1) {
                holder.leftLabel.setVisibility(View.VISIBLE);
                holder.leftLabel.setImageResource(R.drawable.ail);
            } else if (itemLeft.getLabelType() == 2) {
                holder.leftLabel.setVisibility(View.VISIBLE);
                holder.leftLabel.setImageResource(R.drawable.aim);
            } else {
                holder.leftLabel.setVisibility(View.GONE);
            }

            // The badge view is shown when ItemCheck.hasBadge reports one for the item, and hidden
            // otherwise.
            if (ItemCheck.hasBadge(itemLeft)) {
                holder.leftBadge.setVisibility(View.VISIBLE);
            } else {
                holder.leftBadge.setVisibility(View.GONE);
            }
        }

        // The favorite view shows one of two drawables by isFavorite and carries the item and
        // position as tags.
        if (holder.leftFavorite != null && item != null && itemLeft != null) {
            ((ImageView) holder.leftFavorite).setImageResource(itemLeft.isFavorite() ? R.drawable.aid : R.drawable.aie);
            holder.leftFavorite.setTag(itemLeft);
            holder.leftFavorite.setTag(R.id.b33, position);
        }

        // 图标
        if (item != null && itemLeft != null && !TextUtils.isEmpty(itemLeft.getIconUrl())) {
            // An image is requested only for a non-empty URL; the result goes to the shared
            // imageCallback.
            ThemeDataManager.getInstance().loadImage(itemLeft.getIconUrl(), imageCallback);
        }

        ListItem2 itemMiddle = null;
        // A missing middle item makes its cell INVISIBLE rather than GONE, so the cell keeps its
        // space and the right cell does not shift left.
        if (item != null && null != item.middle) {
            if (holder != null) {
                if (holder.middleRoot != null) {
                    holder.middleRoot.setVisibility(View.VISIBLE);
                }

                itemMiddle = item.middle;
                holder.middleItem = itemMiddle;

                if (holder.middleImage != null) {
                    holder.middleImage.setImageBitmap(null);
                }
                if (this.sectionTitle == StringDecoder.decode(new byte[]{})) {
                    if (holder.middleName != null) {
                        holder.middleName.setText(StringDecoder.decode(new byte[]{}) + itemMiddle.getName());
                    }
                } else {
                    bindLabel(holder.middleName, itemMiddle.getCategory());
                }
                if (itemMiddle.getLabelType() == 1) {
                    holder.middleLabel.setVisibility(View.VISIBLE);
                    holder.middleLabel.setImageResource(R.drawable.ail);
                } else if (itemMiddle.getLabelType() == 2) {
                    holder.middleLabel.setVisibility(View.VISIBLE);
                    holder.middleLabel.setImageResource(R.drawable.aim);
                } else {
                    holder.middleLabel.setVisibility(View.GONE);
                }
                if (ItemCheck.hasBadge(itemMiddle)) {
                    holder.middleBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.middleBadge.setVisibility(View.GONE);
                }
                ((ImageView) holder.middleFavorite).setImageResource(itemMiddle.isFavorite() ? R.drawable.aid : R.drawable.aie);
                holder.middleFavorite.setTag(itemMiddle);
                holder.middleFavorite.setTag(R.id.b33, position);
                if (!TextUtils.isEmpty(itemMiddle.getIconUrl())) {
                    ThemeDataManager.getInstance().loadImage(itemMiddle.getIconUrl(), imageCallback);
                }
            }
        } else {
            // Reached when item is null or has no middle; middleRoot must exist in the layout
            // here.
            holder.middleRoot.setVisibility(View.INVISIBLE);
        }

        ListItem2 itemRight = null;
        // The right slot is bound like the left one, but without null checks: item and every
        // right-side view must be present.
        if (null != item.right) {
            holder.rightRoot.setVisibility(View.VISIBLE);

            itemRight = item.right;
            holder.rightItem = itemRight;

            holder.rightImage.setImageBitmap(null);
            if (this.sectionTitle == StringDecoder.decode(new byte[]{})) {

                if (holder.rightName != null) {
                    holder.rightName.setText(StringDecoder.decode(new byte[]{}) + itemRight.getName());
                }
            } else {
                bindLabel(holder.rightName, itemRight.getCategory());
            }

            if (itemRight.getLabelType() == 1) {
                holder.rightLabel.setVisibility(View.VISIBLE);
                holder.rightLabel.setImageResource(R.drawable.ail);
            } else if (itemRight.getLabelType() == 2) {
                holder.rightLabel.setVisibility(View.VISIBLE);
                holder.rightLabel.setImageResource(R.drawable.aim);
            } else {
                holder.rightLabel.setVisibility(View.GONE);
            }

            if (ItemCheck.hasBadge(itemRight)) {
                holder.rightBadge.setVisibility(View.VISIBLE);
            } else {
                holder.rightBadge.setVisibility(View.GONE);
            }

            ((ImageView) holder.rightFavorite).setImageResource(itemRight.isFavorite() ? R.drawable.aid : R.drawable.aie);

            holder.rightFavorite.setTag(itemRight);
            holder.rightFavorite.setTag(R.id.b33, position);
            if (!TextUtils.isEmpty(itemRight.getIconUrl())) {
                ThemeDataManager.getInstance().loadImage(itemRight.getIconUrl(), imageCallback);
            }

        } else {
            // INVISIBLE keeps the empty right cell's space, so a row with one or two items still
            // lines up with full rows.
            holder.rightRoot.setVisibility(View.INVISIBLE);
        }

        if (!StringDecoder.decode(new byte[]{}).equals(sectionTitle)
                && !StringDecoder.decode(new byte[]{}).equals(sectionTitle)
                && !StringDecoder.decode(new byte[]{}).equals(sectionTitle)) {
            StringDecoder.decode(new byte[]{}).equals(sectionTitle);
        }

        return itemView;
    }

    /**
     * Subclass hook run before the default binding of each row; it adds nothing beyond this check
     * here.
     */
    protected void bindHolder(ViewHolder2 holder, RowItem item){
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 883743905L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Row layout resource; an override must provide the same view ids that getView looks up.
     */
    protected int getLayoutRes(){
        if (l111lI1l1I.IlIIllIlIl(7700)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return R.layout.th;
    }

    /**
     * Example at 1080 px width and density 3: itemWidth 330, itemHeight 440 + spacing, marginLarge
     * 27, marginSmall and marginSide 8, marginTop and marginBottom 3, firstRowMarginTop 24,
     * imageHeight 440. A full row then takes 3×330 + 2×(27+8) + 2×8 = 1076 px.
     */
    private void computeDimensions() {
        Context app = this.context;
        if (app == null) {
            return;
        }

        DisplayMetrics metrics =
                app.getResources().getDisplayMetrics();

        itemWidth = (int) (metrics.widthPixels * 0.30556f);
        int spacing = getSpacing();
        itemHeight = (int) (itemWidth * 4.0f / 3.0f) + spacing;
        marginLarge = (int) (metrics.widthPixels * 0.025f);
        marginSmall = (int) (metrics.widthPixels * 0.00833f);
        marginSide = (int) (metrics.widthPixels * 0.00833f);
        marginTop = (int) (1.0f * metrics.density);
        marginBottom = (int) (1.0f * metrics.density);
        firstRowMarginTop = (int) (8.0f * metrics.density);

        imageWidth = itemWidth;
        imageHeight = (int)(4.0f * imageWidth / 3.0f);
    }

    /**
     * Spacing comes from a dimension resource; a subclass can override it. It needs a non-null
     * context, which computeDimensions checks first.
     */
    protected int getSpacing() {
        try {
            Context app = this.context;
            int spacing = app.getResources().getDimensionPixelSize(R.dimen.a84);
            if (l1l1l11III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 201383672L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return spacing;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives a cell root LinearLayout params of itemWidth × itemHeight with margins that depend on
     * its slot, and sizes the image inside it to imageWidth × imageHeight. The root's parent must
     * therefore be a LinearLayout.
     */
    private void applyCellLayout(
            final View root, final SlotPosition position, final int row) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(363604790L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            View imgView = null;
            LinearLayout.LayoutParams imgParams
                    = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            int imgTopMargin = marginTop;
            // Row 0 uses the larger first-row top margin.
            if (row == 0) {
                imgTopMargin = firstRowMarginTop;
            }
            switch (position) {
                case LEFT:
                    imgView = root.findViewById(R.id.b5g);
                    imgParams.setMargins(
                            marginLarge,
                            imgTopMargin,
                            marginSmall,
                            marginBottom);
                    break;
                case MIDDLE:
                    imgView = root.findViewById(R.id.b5i);
                    imgParams.setMargins(
                            marginSide, imgTopMargin, marginSide, marginBottom);
                    break;
                case RIGHT:
                    imgView = root.findViewById(R.id.b5k);
                    imgParams.setMargins(
                            marginSmall,
                            imgTopMargin,
                            marginLarge,
                            marginBottom);
                    break;
                default:
                    break;
            }
            if (imgView != null) {
                // The image's existing params are changed in place; setting the root's params
                // afterwards requests a new layout, which picks up both changes.
                ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;

                // The root's size and margins are applied only when its slot's image view is
                // found.
                root.setLayoutParams(imgParams);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 设置分类名称并在右侧显示图标
     */
    private void bindLabel(TextView label, String via) {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        label.setText(ListItem2.categoryName(via));
        label.setCompoundDrawables(null, null, placeholderIcon, null);
    }

    /**
     * Example: two rows whose last has left cid 21 and no middle or right, with a pool of 7 items.
     * The middle gets cid 22 and the right gets cid 23, leaving 5 items. The loop makes one row
     * with cids 31, 32 and 33, then the remaining 2 items form a row with cids 41, 42 and no right
     * item. Both lists are changed in place.
     */
    public void appendRows(List<RowItem> rowItems, List<ListItem2> poolItem) {
        RowItem last = rowItems.size() > 0 ? rowItems.get(rowItems.size() - 1) : null;
        // The gap is filled only when more than one item is left, so a single leftover item
        // becomes a row of its own instead.
        if (last != null && last.getMiddle() == null && 1 < poolItem.size()) {
            ListItem2 p = poolItem.remove(0);
            // Items filling gaps continue the left item's numbering: left cid + 1 and + 2.
            p.setCid(last.getLeft().getCid() + 1);
            last.setMiddle(p);
        }
        if (last != null && last.getRight() == null && 1 < poolItem.size()) {
            ListItem2 p = poolItem.remove(0);
            p.setCid(last.getLeft().getCid() + 2);
            last.setRight(p);
        }
        // The loop reads the pool by index without removing items; base is recomputed each pass,
        // since each added row raises rowItems.size() by one.
        for (int i = 0; i < poolItem.size() / 3; ++i) {
            int base = (rowItems.size() + 1) *  10;
            ListItem2 item1 = poolItem.get(i * 3);
            item1.setCid(base + 1);
            ListItem2 item2 = poolItem.get(i * 3 + 1);
            item2.setCid(base + 2);
            ListItem2 item3 = poolItem.get(i * 3 + 2);
            item3.setCid(base + 3);
            // 现在，我们确信已经设定了：此行中该项目的CID
            RowItem row = new RowItem(item1, item2, item3);
            rowItems.add(row);
        }
        // The one or two items past the last full triple form a final partial row; a missing
        // middle or right stays null, and getView shows that cell as invisible.
        if (0 != poolItem.size() % 3) {
            if (1 == poolItem.size() % 3) {
                ListItem2 item = poolItem.get(poolItem.size() - 1);
                item.setCid((rowItems.size() + 1) *  10 + 1);
                RowItem row = new RowItem(item, null, null);
                rowItems.add(row);
            }
            else if (2 == poolItem.size() % 3) {
                int base = (rowItems.size() + 1) *  10;
                ListItem2 item1 = poolItem.get(poolItem.size() - 2);
                item1.setCid(base + 1);
                ListItem2 item2 = poolItem.get(poolItem.size() - 1);
                item2.setCid(base + 2);
                // 现在，我们确信已经设定了：此行中该项目的CID
                RowItem row = new RowItem(item1, item2, null);
                rowItems.add(row);
            }
        }
    }

    /**
     * Runs inside the constructor before computeDimensions, so an override runs before the
     * subclass's own fields are initialized.
     */
    protected BitmapPairApplier createImageCallback() {
        return new BitmapPairApplier(this);
    }

    public int getLoadedCount() {
        try {
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 6770)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // Example: after positions 0 to 4 are rendered, this is 5.
            int count = loadedCount;
            if (I1l1IIl111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return count;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Subclass hook called once for each newly inflated row, so extra views can be looked up;
     * recycled rows skip it.
     */
    protected void bindHolderView(ViewHolder2 holder, View itemView){
        try {
            if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 3562)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped. The method never returns; callers write "throw sneakyThrow(t)" only so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
