/*
 * Shows a flat list of AlbumItems as a grid of rows with three cells each. getCount reports rows,
 * not items, and cell (row, column) maps to item index row * 3 + column. getView inflates a row
 * once, and createHolder finds its three cells and applies the listener, size, divider and sound
 * setting. That holder is stored in the row's tag and reused whenever the row is recycled.
 * bindView fills each cell, and loadImage picks a placeholder, a CachedTheme cover or a
 * preview-path thumbnail. setClickListener, setItemSize and setDivider only affect rows built
 * after the call, so set them before the list is shown.
 */
package app.ads.loader2;

import app.theme.preview.SizedColorDrawable;

import app.ui.dialog2.StackActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.google.android.collect.Lists;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import java.util.List;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

public class GridAdapter extends BaseAdapter {

    /**
     * May be null; getCount and getCell then treat it as empty.
     */
    private List<AlbumItem> items;
    /**
     * Gets one entry for every row view built by createHolder. Nothing in this class removes
     * entries, so the list grows with each newly inflated row.
     */
    List<GridHolder> holders = Lists.newArrayList();
    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Passed by bindCell to loadImage as the callback for asynchronous thumbnail loads.
     */
    private BitmapResultCallback2 helper = new BitmapResultCallback2(this);
    /**
     * Drawn between the three cells of each row, not before the first or after the last.
     */
    private SizedColorDrawable divider;

    /**
     * Cell size in pixels. createHolder copies it into each cell's layout params once, so later
     * changes leave already built rows unchanged.
     */
    private int itemWidth;
    private int itemHeight;

    public GridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        try {
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 307328843L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            // The position indexes the item list directly, unlike getView's row positions.
            AlbumItem item = this.getEntry(position);
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9226)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only takes effect for rows created after this call; existing holders keep their old size.
     */
    public void setItemSize(int width, int height) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(177981164L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            this.itemWidth = width;
            this.itemHeight = height;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Read only in createHolder, so it must be set before rows are inflated.
     */
    public void setDivider(SizedColorDrawable drawable) {
        if (lI1l1lIlIl.lIlIIllll1(165287312L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        this.divider = drawable;
    }

    @Override
    public int getCount() {
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 229904921L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        final List<AlbumItem> list = this.getItems();
        // A null list counts as zero items, giving zero rows.
        int count = list == null ? 0 : list.size();
        // three items per row, rounded up
        int rows = count / 3 + (count % 3 != 0 ? 1 : 0);
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4174)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // For 7 items this is 7 / 3 = 2 full rows plus 1 for the remainder, giving 3 rows. For 6
        // items it is exactly 2.
        return rows;
    }

    /**
     * Inflates with a null root, so the row's XML layout params are not applied at this point. The
     * position and item arguments are not used.
     */
    public View createView(int position, AlbumItem item, ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return from.inflate(R.layout.tm, (ViewGroup)null);
    }

    /**
     * The three cells are looked up by fixed view ids and stored as first, second and third, which
     * bindView treats as columns 0, 1 and 2.
     */
    public GridHolder createHolder(View row) {
        try {
            if (androidx.core.widget.lI1l1lIlIl.lIlIIlll11(2641)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            GridHolder holder = new GridHolder();
            holder.first.container = row.findViewById(R.id.aae);
            holder.first.image = (ImageView)row.findViewById(R.id.b5g);
            holder.first.title = (TextView)row.findViewById(R.id.b61);
            holder.first.appliedMark = row.findViewById(R.id.b6p);
            // The listener is attached only if it was set before this row was created; rows built
            // earlier never get it.
            if (this.clickListener != null) {
                holder.first.container.setOnClickListener(clickListener);
            }

            applySize(holder.first.container);
            holder.second.container = row.findViewById(R.id.n4);
            holder.second.image = (ImageView)row.findViewById(R.id.b5f);
            holder.second.title = (TextView)row.findViewById(R.id.b60);
            holder.second.appliedMark = row.findViewById(R.id.b6o);
            if (this.clickListener != null) {
                holder.second.container.setOnClickListener(clickListener);
            }

            applySize(holder.second.container);
            holder.third.container = row.findViewById(R.id.aqn);
            holder.third.image = (ImageView)row.findViewById(R.id.b5k);
            holder.third.title = (TextView)row.findViewById(R.id.b63);
            holder.third.appliedMark = row.findViewById(R.id.b6q);
            if (this.clickListener != null) {
                holder.third.container.setOnClickListener(clickListener);
            }

            applySize(holder.third.container);
            LinearLayout layout = (LinearLayout)row;
            // Value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the divider appears only between
            // cells.
            layout.setShowDividers(2);
            layout.setDividerDrawable(this.divider);

            boolean soundDisabled = false;
            StackActivity activity;
            // The context is cast to StackActivity to read the theme controller's mute state. If
            // there is no controller, or the remote call throws RemoteException, soundDisabled
            // stays false and click sounds remain on.
            if ((activity = (StackActivity)this.context) != null) {
                try {
                    if (activity.getThemeController() != null) {
                        soundDisabled = activity.getThemeController().isSoundMuted();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            // All three cells share one sound setting, read once when the row is created.
            holder.first.container.setSoundEffectsEnabled(!soundDisabled);
            holder.second.container.setSoundEffectsEnabled(!soundDisabled);
            holder.third.container.setSoundEffectsEnabled(!soundDisabled);
            this.holders.add(holder);
            if (lIIIIIIllI.I111l1l1l1(2671)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return holder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void bindView(int position, View row, GridHolder holder) {
        try {
            // The last row gets a bottom padding equal to its top padding. Every other row gets
            // zero bottom padding, so vertical spacing comes from the top padding and only the
            // final row has space beneath it.
            if (position == this.getCount() - 1) {
                row.setPadding(row.getPaddingLeft(), row.getPaddingTop(), row.getPaddingRight(), row.getPaddingTop());
            } else {
                row.setPadding(row.getPaddingLeft(), row.getPaddingTop(), row.getPaddingRight(), 0);
            }

            // Columns 0, 1 and 2 map to the first, second and third cells. getCell returns null
            // past the end of the list, which blanks that cell.
            this.bindCell(this.getCell(position, 0), holder.first.image, holder.first.title, holder.first.appliedMark, holder.first.container);
            this.bindCell(this.getCell(position, 1), holder.second.image, holder.second.title, holder.second.appliedMark, holder.second.container);
            this.bindCell(this.getCell(position, 2), holder.third.image, holder.third.title, holder.third.appliedMark, holder.third.container);
            if (III1llI11I.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applySize(View view) throws InvalidAlgorithmParameterException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 847594611L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        view.setLayoutParams(layoutParams);
        if (I1I11II1lI.I1I1l1IlII(1051523344L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void bindCell(AlbumItem item, ImageView image, TextView title, View apply, View map)
            throws NotActiveException, UnknownServiceException, CertPathBuilderException {
        // Recycled rows still hold the previous item's drawable and tag. The cell is reset first
        // so that an empty or slow-loading cell does not show stale content.
        image.setBackgroundResource(R.color.a46);
        image.setImageDrawable(null);
        // The container's tag is always overwritten, with null for an empty cell, so the clicked
        // view's tag matches what is shown.
        map.setTag(item);
        // A null item happens only in the last row when the item count is not a multiple of three.
        // For 7 items, row 2 column 1 is index 7, which is past the end.
        if (item == null) {
            image.setVisibility(View.INVISIBLE);
            image.setBackgroundColor(Color.TRANSPARENT);
            apply.setVisibility(View.GONE);
            title.setText("");
            title.setVisibility(View.GONE);
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 306100382L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // The image tag holds the item id. loadThumbnail replaces it with the preview path
            // when it has to load asynchronously.
            image.setTag(item.getId());
            image.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
            // The applied mark is shown only for items whose isApplied() is true.
            apply.setVisibility(item.isApplied() ? View.VISIBLE : View.GONE);
            this.loadImage(image, item, helper);
        }

    }

    private AlbumItem getCell(int row, int column)
            throws FileNotFoundException, InvalidKeyException, CertificateExpiredException {
        if (Illl1llIIl.I1lIIlIl1l(3420)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        List<AlbumItem> list = this.getItems();
        if (list != null) {
            // Row 2, column 1 gives index 2 * 3 + 1 = 7.
            int index = row * 3 + column;
            if (index < list.size()) {
                AlbumItem item = list.get(index);
                if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                        746314238L)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
                return item;
            }
        }

        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 454412178L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // Reached when the list is null or the index is at or past its size.
        return null;
    }

    private void loadCover(CachedTheme theme, ImageView image) {
        // The ImageTagCallback receives the target view; the numeric arguments are passed through
        // as they stand.
        ThemeDataManager.getInstance().loadThemeBitmaps(theme.getId(), theme, new ImageTagCallback(this, image), 2, 0);
    }

    private void loadThumbnail(AlbumItem item, ImageView image, JsonCallback2 callback)
            throws CertPathBuilderException {
        if (androidx.constraintlayout.widget.III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        String path = null;
        // Only the first preview path is used, and only if the list is non-empty and that entry is
        // not null.
        if (item.getPreviewPaths() != null && !item.getPreviewPaths().isEmpty() && item.getPreviewPaths().get(0) != null) {
            path = item.getPreviewPaths().get(0);
        }

        // With no usable path, no load starts and the cell keeps the background set by bindCell.
        if (TextUtils.isEmpty(path)) {
            if (time.temporal.internal.lI1l1lIlIl.lIlIIlll11(9259)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // A cache hit is set on the view at once. On a miss the image's tag is replaced by the
            // path, and the load uses the view's current width and height.
            Bitmap bitmap = ThemeDataManager.getInstance().getCachedBitmap(path);
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                image.setTag(path);
                ThemeDataManager.getInstance().loadViewBitmaps(path, image, callback, image.getWidth(), image.getHeight());
            }
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlIIllll1l(5256)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void loadPlaceholder(AlbumItem item, ImageView image) {
        // On a cache miss a BitmapLoadTask for this image is posted through MainHandler instead of
        // loading inline. The item argument is not used.
        Bitmap bitmap = ThemeDataManager.getInstance().getCachedBitmap(StringDecoder.decode(new byte[]{}));
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            MainHandler.post(2, new BitmapLoadTask(this, image));
        }
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 374426361L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void loadImage(ImageView image, AlbumItem item, JsonCallback2 callback)
            throws UnknownServiceException, CertPathBuilderException {
        // The order matters. isPlaceholder is checked first, so a placeholder goes to
        // loadPlaceholder even if it is a CachedTheme. Any item that is neither uses its preview
        // path.
        if (item.isPlaceholder()) {
            this.loadPlaceholder(item, image);
        } else if (item instanceof CachedTheme) {
            this.loadCover((CachedTheme)item, image);
        } else {
            this.loadThumbnail(item, image, callback);
        }
        if (Il1llII1ll.lIIllII1l1(169633208L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The list is stored by reference, not copied, and notifyDataSetChanged makes the view recount
     * rows and rebind. Later changes to the caller's list appear on the next bind.
     */
    public void setItems(List<AlbumItem> items) {
        if (I11I1ll1l1.I111l1l1l1(183125556L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            this.items = items;
            this.notifyDataSetChanged();
        }
    }

    public List<AlbumItem> getItems() {
        return this.items;
    }

    public AlbumItem getEntry(int position) {
        // Unlike getCount, this does not handle a null list. items must be set and must contain
        // the position, or List.get throws.
        return this.items.get(position);
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        GridHolder holder;
        // A new row is inflated and given a holder only when no recycled view is offered.
        // Otherwise the holder saved in the tag is reused, which also skips sizing and listener
        // setup.
        if (convertView == null) {
            View created = this.createView(row, this.getEntry(row), parent);
            holder = this.createHolder(created);
            created.setTag(holder);
            convertView = created;
        } else {
            holder = (GridHolder)convertView.getTag();
        }

        this.bindView(row, convertView, holder);
        if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}), 314630511L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return convertView;
    }

    @Override
    public long getItemId(int row) {
        // The id is just the row index, so ids are not stable across data changes.
        return (long)row;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same throwable is rethrown without wrapping. The return type only lets callers write
        // "throw sneakyThrow(x)".
        throw (T) thrown;
    }
}
