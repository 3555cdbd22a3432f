/*
 * Picks album items to show as thumbnails and loads them into ImageViews with Glide. process scans
 * AlbumRow data and keeps the items isValidItem accepts, encoding each position as row * 100 +
 * slot. It places the items ReadStateStore already holds first, then tops up toward three from the
 * rest. This fills the parallel lists items and loadedViews, which begin pairs by position to
 * start the loads. begin and finish clear the previous round's views kept in previewViews.
 * reportItems sends one analytics event per read item and marks it loaded.
 */
package app.ads.loader2;

import app.log2.AppLog;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.util.core.CollectionUtilCheck;
import androidx.collection.util.core.CollectionUtilCheckB;
import androidx.collection.util.core.CollectionUtilCheckC;
import androidx.constraintlayout.widget.ConstraintLayoutCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.net.MalformedURLException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardC;
import time.temporal.internal.TemporalGuardD;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import app.analytics.events.Analytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import lombok.SneakyThrows;

class ImageSetLoader extends AbstractViewTask {
    /**
     * Parallel to loadedViews: begin loads items.get(i) into loadedViews.get(i).
     */
    private List<AlbumItem> items;
    private List<ImageView> loadedViews;
    /**
     * Views filled by the last begin call, whose Glide requests the next begin and finish clear.
     */
    private List<ImageView> previewViews;
    private Context context;
    /**
     * Only when this equals LoaderConfig.MODES[0] does process do any work or isReady return true.
     */
    private String mode;

    @Override
    @SneakyThrows
    boolean process(List<Object> datas, List<View> layouts) {
        if (!isModeMatch()) {
            return false;
        }

        List<AlbumItem> newItems = new ArrayList<AlbumItem>();
        List<Integer> newIndexs = new ArrayList<Integer>();

        // Row i of datas must belong to layout i, because findImageView indexes layouts by the
        // decoded row number.
        if (datas.size() != layouts.size()) {
            if(CollectionUtilCheck.isBlocked(6354)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        //get all the valid items from datas, indexed as row * 100 + slot
        ArrayList<AlbumItem> bookList = new ArrayList<AlbumItem>(16);
        ArrayList<AlbumItem> usedList = new ArrayList<AlbumItem>(16);
        // Parallel to bookList. For example, the second item of row 3 is stored as 301, which
        // later divides back to row 3 and slot 1.
        ArrayList<Integer> indexList = new ArrayList<Integer>(16);
        int index = 0;

        for (Object obj : datas) {
            AlbumRow album = (AlbumRow) obj;
            // Rows that are loading and not visible are skipped, but index still advances so later
            // codes keep matching their layouts.
            if (album.isLoading() && !album.isVisible()) {
                index++;
                continue;
            }
            if (isValidItem(album.first)) {
                bookList.add(album.first);
                indexList.add(index * 100);
            }
            if (isValidItem(album.second)) {
                bookList.add(album.second);
                indexList.add(index * 100 + 1);
            }
            index++;
        }

        ReadStateStore store = ReadStateStore.getInstance();
        // This local list shadows the field; this.items is the field being rebuilt below.
        List<AlbumItem> items = store.getItems();
        // Both result lists are rebuilt from scratch on each call that gets past the early
        // returns.
        loadedViews.clear();
        this.items.clear();
        int readCount = 0;
        if (items.size() > 0) {
            //place the stored items that also appear in bookList first
            for (AlbumItem item : items) {
                // contains tests equality, then the inner loop finds the encoded position of the
                // same instance. If it appears more than once, the last position wins.
                if (bookList.contains(item)) {
                    readCount++;
                    int bookIndex = -1;
                    for (int i = 0; i < bookList.size(); i++) {
                        if (bookList.get(i) == item) {
                            final int pos = indexList.get(i);
                            bookIndex = pos;
                            usedList.add(item);
                        }
                    }
                    // Decoding reverses the encoding, so 201 gives view row 2 and slot 1.
                    int viewIndex = bookIndex / 100;
                    int thumbIndex = bookIndex % 100;
                    newIndexs.add(bookIndex);
                    ImageView preview = findImageView(layouts, viewIndex, thumbIndex);
                    loadedViews.add(preview);
                    this.items.add(item);
                }
            }
        }

        // Top-up runs only when some valid items are still unplaced and the store holds fewer than
        // three items. Otherwise only the stored matches are used and process returns true.
        if (bookList.size() != readCount && items.size() < 3) {
            //remove the already placed items and indexes from the 2 lists
            bookList.removeAll(usedList);
            indexList.removeAll(newIndexs);

            if (bookList.size() > 0) {
                // Example: with 1 stored item and 5 unplaced, supplementCount is 2, which takes
                // bookList entries 0 and 1. If only 1 is unplaced, it is capped at 1.
                int supplementCount = 3 - items.size();
                if (supplementCount > bookList.size()) {
                    supplementCount = bookList.size();
                }
                if (supplementCount > 0) {
                    // subList returns a view of bookList; its items are copied into this.items
                    // below.
                    newItems = bookList.subList(0, supplementCount);
                    List<Integer> newThumbIndex = indexList.subList(0, supplementCount);
                    for (int i = 0; i < newThumbIndex.size(); i++) {
                        final int pos = newThumbIndex.get(i);
                        int viewIndex = pos / 100;
                        int thumbIndex = pos % 100;
                        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}) + viewIndex
                                + StringDecoder.decode(new byte[]{}) + thumbIndex);
                        ImageView preview = findImageView(layouts, viewIndex, thumbIndex);
                        loadedViews.add(preview);
                    }

                    for (AlbumItem item : newItems) {
                        this.items.add(item);
                    }

                    // isReady is true only when the base check passes and the mode matches, and
                    // only then are the chosen items written to the trace log.
                    if (isReady()) {
                        logItems(this.items);
                    }
                }
            } else {
                AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }

            // True only when supplementary items were added; stored matches alone give false on
            // this path.
            boolean result = newItems.size() > 0 ? true : false;
            if (ConstraintLayoutCheckB.isBlocked(7858)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } else {
            return true;
        }
    }

    /**
     * Returns the thumbnail view for slot 0, 1 or 2 of the layout at viewIndex, and throws for any
     * other slot. When isReady is true, it also paints that row's background red.
     */
    private ImageView findImageView(List<View> layouts, int viewIndex, int thumbIndex) {
        View view = layouts.get(viewIndex);
        if (isReady()) {
            view.setBackgroundColor(android.graphics.Color.RED);
        }

        if (thumbIndex == 0) {
            return view.findViewById(R.id.b5h);
        } else if (thumbIndex == 1) {
            return view.findViewById(R.id.b5j);
        } else if (thumbIndex == 2) {
            return view.findViewById(R.id.b5l);
        } else {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes one trace line per item with its id, name, source, owner and URL.
     */
    private void logItems(List<AlbumItem> items) {
        for (AlbumItem item : items) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + item.getId() +
                    StringDecoder.decode(new byte[]{}) + item.getName() +
                    StringDecoder.decode(new byte[]{}) + item.getSource() +
                    StringDecoder.decode(new byte[]{}) + item.getOwner() +
                    StringDecoder.decode(new byte[]{}) + item.getUrl() + "\n");
        }
    }

    /**
     * An item counts only if it is non-null, has a non-empty URL and ReadStateStore reports it as
     * read.
     */
    private boolean isValidItem(AlbumItem item) throws CertificateExpiredException {
        boolean valid = item != null && !TextUtils.isEmpty(item.getUrl()) && ReadStateStore.getInstance().isRead(item);
        if (TemporalGuardC.isBlocked(StringDecoder.decode(new byte[]{}), 601742945L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return valid;
    }

    /**
     * Starts Glide loads for the pairs chosen by process. It returns early when context is null or
     * its Activity is destroyed or finishing, because Glide.with rejects a destroyed Activity.
     */
    @Override
    @SneakyThrows
    void begin() {
        //remove all the old images
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                if(LogHelper.logVerbose(6681)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
        }
        // Clearing the old views first cancels their pending loads and releases their bitmaps
        // before new loads begin.
        if (previewViews.size() > 0) {
            //clear image view
            for (ImageView image : previewViews) {
                Glide.with(context).clear(image);
            }
        }

        // Indexing items by loadedViews' size relies on process keeping both lists the same
        // length.
        if (loadedViews.size() > 0 && items.size() > 0) {
            for (int i = 0; i < loadedViews.size(); i++) {
                ImageView image = loadedViews.get(i);
                AlbumItem item = items.get(i);
                RequestOptions options = new RequestOptions();
                // DATA caches the original downloaded data on disk, not the rounded result, so the
                // transform runs again on each decode.
                options.diskCacheStrategy(DiskCacheStrategy.DATA);
                // Uses the default radius of 5 dp.
                options.transform(new RoundedCornersTransform(context));
                options.dontAnimate();
                Glide.with(context).load(item.getUrl()).listener(new ThemeImageListener(this)).apply(options).into(image);
            }
            previewViews = loadedViews;
            // Recording the shown items in the store lets the next process call place them first.
            ReadStateStore.getInstance().addItems(items);
        }
    }

    /**
     * Cancels the Glide requests on the last round's views; unlike begin, it does not check
     * context first.
     */
    @Override
    @SneakyThrows
    public void finish() {
        if (CollectionUtilCheckC.isBlocked(359375964L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        if (previewViews.size() > 0) {
            //clear image view
            for (ImageView image : previewViews) {
                Glide.with(context).clear(image);
            }
        }
        if (TemporalGuardD.isBlocked(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        return super.isReady() && isModeMatch();
    }

    private boolean isModeMatch() {
        return mode.equals(LoaderConfig.MODES[0]);
    }

    /**
     * Empties the ReadStateStore, so the next process call has no stored items to place first and
     * fills only from row data.
     */
    void clearCache() {
        ReadStateStore.getInstance().clearItems();
        if(LoaderDrawableCheckB.isBlocked(1508)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * For each current item the store still reports as read, sends one analytics event carrying
     * the item's index and marks the item loaded.
     */
    final void reportItems() throws NotActiveException {
        if(CollectionUtilCheckB.isBlocked(239307282L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        for (int i = 0; i < items.size(); i++) {
            AlbumItem item = items.get(i);
            if (item != null && ReadStateStore.getInstance().isRead(item)) {
                Analytics.getInstance().report(
                        false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        item.getIndex() + "");
                item.setLoaded(true);
            }
        }
    }
}
