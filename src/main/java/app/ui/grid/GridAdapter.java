/*
 * Wraps a ListAdapter so that each grid row is one horizontal LinearLayout holding up to columns
 * items from the wrapped adapter. getCount turns the item count into a row count, and getView
 * builds each row from consecutive items, sizing every cell from maxItems or from the first item's
 * layout width. updateLayout reconciles maxItems, columns and the spacings against containerWidth
 * through computeSpanCount, computeRowSpan and computeSpacing. getView reads whatever those fields
 * hold when it runs, so the setters and updateLayout must be called before rows are built for
 * their values to take effect.
 */
package app.ui.grid;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.DensityUtils;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import app.cache6.UrlImageView;

import util.strings.text.StringDecoder;

public class GridAdapter extends BaseAdapter {
    /**
     * Fixed width that every sizing formula divides among the columns and the gaps between them.
     */
    final int containerWidth;
    final Context context;
    final ListAdapter adapter;
    final ColumnGridView owner;

    /**
     * A value of -1 marks maxItems and both spacings as unset, and updateLayout replaces that
     * marker.
     */
    private int maxItems = -1;
    private int columns = 1;
    private int horizontalSpacing = -1;
    private int verticalSpacing = -1;
    /**
     * updateLayout acts on mode only when columns is -1, and only the values 3 and 4 change
     * anything.
     */
    private int mode = 4;
    /**
     * Fallback item size, also passed to computeSpanCount as the spacing in resetLayout.
     */
    private int defaultMax = 1;
    private int defaultSpacing = 1;


    public GridAdapter(ColumnGridView owner, Context context, ListAdapter adapter, int containerWidth){
        this.owner = owner;
        this.context = context;
        this.adapter = adapter;
        this.containerWidth = containerWidth;
        // Nothing in this class unregisters this observer, so the wrapped adapter keeps it.
        adapter.registerDataSetObserver(new GridDataObserver(this, owner));
    }

    @Override
    public int getCount() {
        try {
            int total = adapter.getCount();
            // Rows are the item count divided by columns, rounded up: 7 items in 3 columns give 2
            // full rows plus 1 for the remainder, so 3 rows. columns must not be 0.
            int count = total / columns;
            count += (total % columns > 0) ? 1 : 0;
            if (I11IIlIll1.I1lIIlIl1l(163068382L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return count;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    @Override
    public Object getItem(int position) {
        try {
            if (llIIl1IIII.I11IllI11l(3754)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 498952295L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // Rows have no backing object of their own, so callers get null here rather than an
            // item.
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public long getItemId(int position) {
        try {
            if (lI1l1lIlIl.II1II1lllI(156)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // Every row reports the same id of 0.
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout itemHolder;
        // A recycled row is reused as is, so a new holder is created only when convertView is
        // null.
        if(convertView == null){
            itemHolder = new LinearLayout(context);
            itemHolder.setOrientation(LinearLayout.HORIZONTAL);
            itemHolder.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }else{
            itemHolder = (LinearLayout) convertView;
        }

        // A recycled row still holds the previous position's cells and would otherwise keep them.
        itemHolder.removeAllViews();
        // Row 2 with 3 columns starts at item 6 and covers items 6, 7 and 8.
        final int startWith = position * this.columns;
        ViewGroup.LayoutParams itemHolderParams = null;
        int elementSize = 0;
        LinearLayout.LayoutParams elementParams = null;

        for (int i = 0; i < this.columns; i++) {
            int index = startWith + i;

            // The last row stops early when the items run out, so it can hold fewer cells than
            // columns.
            if (index >= adapter.getCount())
                break;

            /**
             * Assumptions
             * 1. Height of every items is same
             * 2. All items are subclass of ViewGroup;
             */
            View view = adapter.getView(index, null, parent);
            // Only the first item's layout params are read, and their height then serves for every
            // cell in the row.
            if (itemHolderParams == null) {
                itemHolderParams = view.getLayoutParams();

                if (itemHolderParams == null)
                    Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                // A maxItems of 0 uses the item's own layout width; any other value, including an
                // unset -1, is used directly as the cell width.
                elementSize = maxItems == 0 ? itemHolderParams.width : maxItems;
            }

            // resizing
            ViewGroup vg = (ViewGroup) view;
            // Only UrlImageView children of items whose own width is MATCH_PARENT are resized; all
            // other children keep their params.
            int childCount = vg.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View child = vg.getChildAt(j);
                if (child instanceof UrlImageView && vg.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // If dpToPx turns 8 into 16, a cell width of 200 and an iconImageWidthPercent
                    // of 0.8 give (200 - 32) / 0.8 = 210 as the square image size, with 16 as the
                    // margin on each side.
                    int px = DensityUtils.dpToPx(context, paddingForMode(columns));
                    int size = (int) ((float) (elementSize - px * 2) / owner.iconImageWidthPercent);
                    LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(size, size);
                    childParam.setMargins(px, px, px, px);
                    child.setLayoutParams(childParam);
                }

            }


            // One LayoutParams object is shared by every cell in the row, so they all get the same
            // width, height and margins.
            if (elementParams == null)
                elementParams = new LinearLayout.LayoutParams(elementSize, itemHolderParams.height);

            // Spacing goes only on the left and top, so the row has no trailing right gap.
            elementParams.setMargins(horizontalSpacing, verticalSpacing, 0, 0);
            itemHolder.addView(view, elementParams);

        }

        if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return itemHolder;
    }

    /**
     * Gives 8 dp for exactly three columns and 10 dp for any other count, no matter what mode
     * holds.
     */
    private int paddingForMode(int columns) {
        if (IIllII1Il1.Il1llIlI1l(1250036622L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        int px = 10;
        if (columns == 3) {
            px = 8;
        }
        if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 320936880L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return px;
    }

    /**
     * Set maximum desired item size.
     * @param maxItems is guestimate, the actual item size will be different
     */
    public void setMaxItems(int maxItems){
        // The requested size is capped at the container width, so a request of 1500 in a 1080
        // container stores 1080.
        this.maxItems = maxItems > containerWidth ? containerWidth : maxItems;
        if (l1II1l11Il.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getMaxItems(){
        if (lI1lII1Il1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 223402029L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return maxItems;
    }

    /**
     * No check is made here, and a value of 0 makes getCount divide by zero.
     */
    public void setColumns(int columns){
        this.columns = columns;
    }

    public int getColumns() throws KeyManagementException {
        if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 262606471L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        int columns = this.columns;
        if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 387099253L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return columns;
    }

    public void setHorizontalSpacing(int horizontalSpacing) throws NotSerializableException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6323)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        this.horizontalSpacing = horizontalSpacing;
        if (Illl1llIIl.I1lIIlIl1l(5461)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getHorizontalSpacing(){
        int horizontalSpacing = this.horizontalSpacing;
        if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 572408710L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing){
        this.verticalSpacing = verticalSpacing;
    }

    public int getVerticalSpacing() throws CertPathBuilderException {
        int verticalSpacing = this.verticalSpacing;
        if (IIIIl1lll1.lIIllII1l1(287)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return verticalSpacing;
    }

    public void setMode(int mode) throws NoSuchProviderException {
        this.mode = mode;
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 5396)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getMode() throws NotSerializableException {
        if (III1I1lllI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),
                476284911L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        return mode;
    }

    public void updateLayout() throws FileNotFoundException {
        if (I1lllI1l1l.I1lIIlIl1l(179871487L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }

        // This local copy stands in the default of 1 for an unset value, while the field keeps -1
        // until the check further down.
        int maxItems = this.maxItems == -1 ? defaultMax : this.maxItems;

        // Unset spacings become the default of 1 for good, so later calls no longer see -1.
        horizontalSpacing = horizontalSpacing == -1 ? defaultSpacing : horizontalSpacing;
        verticalSpacing = verticalSpacing == -1 ? defaultSpacing : verticalSpacing;

        // A column count of -1 asks for an automatic layout; any mode other than 3 or 4 leaves
        // every field unchanged.
        if(columns == -1){
            if(mode == 3) {
                resetLayout();
            }else if(mode == 4){
                resetLayout();
                // Mode 4 differs from mode 3 only in making the vertical spacing equal to the
                // horizontal one.
                verticalSpacing = horizontalSpacing;
            }
        }else{
            // We need to get the number of columns and the column spacing
            // Assume that columns and spacing are "dominant", they will
            // have precedence over maxItems.
            // so we take maxItems value in conjunction if it "fits" (not
            // greater than) columns and spacing

            // by taking columns and horizontalSpacing, we get...
            int optimumItem = computeSpacing(maxItems, columns);
            // With a width of 1080 and 3 columns, a maxItems of 300 gives (1080 - 900) / 4 = 45,
            // but 400 gives -30, so the fallback tries an item size of 1 and gets (1080 - 3) / 4 =
            // 269.
            if(optimumItem <= 0){
                // 1. maxItems is greater than columns and spacing
                optimumItem = computeSpacing(defaultMax, columns);
                if(optimumItem <= 0) // 2. when all else fail, get first substance - default
                    optimumItem = defaultMax;
            }

            // make sure horizontalSpacing is smaller than optimumItem, NOTE: optimumItem already account horizontalSpacing
            if(horizontalSpacing > optimumItem)
                horizontalSpacing = optimumItem;

            // if size is taken away from horizontal spacing
            int spacePiece = computeRowSpan(columns, horizontalSpacing);

            if(spacePiece <= 0) // total failure - big problem!
                spacePiece = defaultMax;

            // This uses the field, not the local copy, so an unset maxItems or one above the item
            // span is lowered to the span: 400 becomes 346.
            if(this.maxItems == -1 || this.maxItems > spacePiece){
                this.maxItems = spacePiece;
            }

            // An item size of 346 with spacing 10 fits (1080 - 10) / 356 = 3 columns.
            int newColumns = computeSpanCount(this.maxItems, horizontalSpacing);

            if(newColumns < 1)
                newColumns = 1;

            // The column count can only shrink here, never grow past what was set.
            if(columns > newColumns){
                columns = newColumns;
            }
        }

    }

    /**
     * Reset layout into default mode
     */
    private void resetLayout() throws FileNotFoundException {
        // This changes the field itself, so later updateLayout calls no longer treat maxItems as
        // unset.
        if(maxItems == -1) // not set, maxItems is the whole space
            maxItems = this.containerWidth;

        // first estimate
        columns = computeSpanCount(maxItems, defaultMax);
        // with N columns and 1 spacing (1 for each side, left and right)
        // thus the number of spacing is column + 1
        horizontalSpacing = computeSpacing(maxItems, columns);
    }

    private int computeSpanCount(int maxItems, int horizontalSpacing){
        // Each item brings one gap, and one more gap comes first, hence the extra subtraction;
        // integer division drops any leftover width.
        return (containerWidth - horizontalSpacing) / (maxItems + horizontalSpacing);
    }

    private int computeRowSpan(int columns, int horizontalSpacing){
        if (I1lllI1l1l.I1lIIlIl1l(200102431L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        // A row of N columns has N + 1 gaps, and whatever width remains after them is shared
        // evenly among the columns, truncated.
        return (containerWidth - (columns + 1) * horizontalSpacing) / columns;
    }

    private int computeSpacing(int maxItems, int columns) throws FileNotFoundException {
        if (lI1l1lIlIl.IIlI1I1l11(715394639L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // The width left after N items is split into N + 1 gaps; a negative result means the items
        // alone overflow the container.
        int spacing = (containerWidth - maxItems * columns) / (columns + 1);
        if (l111I11ll1.I11IllI11l(9593)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return spacing;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
