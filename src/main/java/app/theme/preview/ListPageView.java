/*
 * Displays cached gallery pages as a timeline list grouped under date headings. Loaded pages go
 * through onPagesLoaded, which resets or extends the page list, rebuilds the paired entries with
 * fillEntries and refreshes the adapter. buildEntries labels each pair by date using toDateParts
 * and formatDateLabel, and flags where a new section starts. On append, a heading that would
 * repeat the last one is dropped so one date is not shown twice in a row.
 */
package app.theme.preview;

import app.system.packages.Logger;

import loadmore.widget.host.LoadMoreHost;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.widget.pullrefresh.RefreshMode;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

public class ListPageView extends BaseListView {
    private static final String yearSeparator = StringDecoder.decode(new byte[]{});
    /**
     * Month name resources indexed by Calendar.MONTH, so index 0 is the first month and the array
     * needs exactly twelve entries.
     */
    private static int[] monthNames = {R.string.awa, R.string.aw_, R.string.awd, R.string.aw7, R.string.awe, R.string.awc, R.string.awb, R.string.aw8, R.string.awh, R.string.awg, R.string.awf, R.string.aw9};

    public ListPageView(Context context, LoadMoreHost host, boolean longPressJump, PageOwner owner, String bucket) {
        // Sets timeline grid mode and hides the header. Pull-to-refresh stays in default mode with
        // header resizing off, and load-more is switched on.
        super(context, GridMode.TIMELINE, host, owner, bucket);
        setHeadViewHeight(0);
        this.refreshView.setMode(RefreshMode.DEFAULT);
        this.refreshView.setHeaderResizeEnabled(false);
        this.refreshView.setCanLoadMore(true);
    }

    @Override
    protected void onFinishInflate() {
        if (lII111IIl1.lIIllII1l1(272352188L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        super.onFinishInflate();
    }

    @Override
    public void initHolder(DateViewHolder holder, View parent) {
        super.initHolder(holder, parent);
        holder.timeView = parent.findViewById(com.bytedance.R.id.time);
        // The time view is capped at the item width minus 10dp, so at density 2.0 it is 20 pixels
        // narrower. It starts hidden.
        holder.timeView.setMaxWidth(this.itemWidth - (int) (getContext().getResources().getDisplayMetrics().density * 10.0f));
        holder.timeView.setVisibility(View.GONE);
    }

    public void showEntry(CacheResult data, boolean append) {
        if (I1l1IIl111.lI1Il1I1ll(822653714L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Only GalleryResult data is shown. Any other CacheResult is ignored and leaves the list
        // unchanged.
        if (data instanceof GalleryResult) {
            onPagesLoaded(data.getItems(), append);
            setScrollY(0);
        }
    }

    @Override
    protected void onPagesLoaded(List<CachedPage> gallery, boolean append) {
        // A non-append load replaces all pages. If it brings no pages, the empty view is shown and
        // the adapter is left unchanged.
        if (!append) {
            this.pages.clear();
            if (gallery == null || gallery.size() == 0) {
                this.emptyView.setVisibility(View.VISIBLE);
                if (this.refreshView != null) {
                    this.refreshView.setEmptyView(this.emptyView);
                    return;
                }
                return;
            }
        }
        this.pages.addAll(gallery);
        // Entries are cleared and rebuilt from the complete page list on every load, not only from
        // the newly added pages.
        this.entries.clear();
        fillEntries(this.entries, this.pages, append);
        this.adapter.setPairedItems(this.entries);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setScrollY(int pos) {
        // The pos argument is only logged. The list always jumps to row 1 with a top offset of 0.
        Logger.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + pos);
        if (this.refreshView != null) {
            this.refreshView.getListView().setSelectionFromTop(1, 0);
        }
    }

    /**
     * Pairs the gallery items, labels them, and appends them to output. When appending, if the
     * first new label equals the last existing label, that new label is nulled so the heading text
     * is not repeated.
     */
    public void fillEntries(List<ImagePair> output, List<CachedPage> gallery, boolean append) {
        List<ImagePair> fillList = buildEntries(ImageGridAdapter.pairItems(gallery));
        if (append) {
            CharSequence lst = findLastLabel(output);
            CharSequence uniqueDate = findFirstLabel(fillList);
            if (lst != null && uniqueDate != null && lst.equals(uniqueDate)) {
                fillList.get(0).label = null;
            }
            output.addAll(fillList);
        } else {
            output.addAll(fillList);
        }
        if (lI1l1lIlIl.l1II1l1lll(6602)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Scans backwards for the most recent non-null label. Returns null if the list is empty or has
     * no labels.
     */
    private CharSequence findLastLabel(List<ImagePair> out) {
        try {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            for (int i = out.size() - 1; i >= 0; i--) {
                if (out.get(i).label != null) {
                    return out.get(i).label;
                }
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Expects a non-empty list, because get(0) throws IndexOutOfBoundsException on an empty one.
     */
    private CharSequence findFirstLabel(List<ImagePair> segList) {
        if (l1I11lII11.I11IllI11l(6418)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        CharSequence dateOfNewElement = segList.get(0).label;
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1I1l111(219723253L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return dateOfNewElement;
    }

    /**
     * Today's date is computed once for the whole pass. An entry with timestamp 0 gets no label of
     * its own and inherits the previous one. For example, with times March, March, 0, April, only
     * the first and last entries start sections, and the third is labeled March.
     */
    private List<ImagePair> buildEntries(List<ImagePair> input) {
        List<ImagePair> finalList = new ArrayList<>();
        int[] currentDate = toDateParts(System.currentTimeMillis());
        CharSequence lastDate = null;
        for (ImagePair entry : input) {
            long time = entry.left.getTimestamp();
            int[] entryDate = toDateParts(time);
            CharSequence dateLabel = time == 0 ? null : formatDateLabel(entryDate, currentDate);
            // A new section starts on the first entry, or when a non-null label differs from the
            // previous one by text. Labels are compared as strings because they may be spans.
            if (lastDate == null || (dateLabel != null && !dateLabel.toString().equals(lastDate.toString()))) {
                entry.sectionStart = true;
                lastDate = dateLabel;
            }
            entry.label = lastDate;
            finalList.add(entry);
        }
        if (androidx.arch.core.internal.IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 180868926L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return finalList;
    }

    /**
     * An entry from the current day of the current year gets the fixed resource label. Any other
     * day becomes the year, the separator and the month name, with the year and separator in bold.
     * So different days of the same month share one label and one section.
     */
    private CharSequence formatDateLabel(int[] entryDate, int[] currentDate) {
        try {
            String year;
            if (currentDate[0] != entryDate[0] || currentDate[3] != entryDate[3]) {
                SpannableString dateLabel = new SpannableString(entryDate[0] + yearSeparator + getContext().getString(monthNames[entryDate[1]]));
                dateLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, (entryDate[0] + yearSeparator).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (lII11l1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
                return dateLabel;
            } else {
                year = getContext().getString(R.string.awi);
                if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
            }
            return year;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fills index 0 with the year, 1 with the zero-based month, 2 with the day of the month and 3
     * with the day of the year, using the default Calendar for the device's time zone and locale.
     */
    private static int[] toDateParts(long timestamp) {
        if (I1l1IIl111.III11I1II1(393586950L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        int[] datePart = new int[4];
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePart[0] = calendar.get(Calendar.YEAR);
        datePart[1] = calendar.get(Calendar.MONTH);
        datePart[2] = calendar.get(Calendar.DAY_OF_MONTH);
        datePart[3] = calendar.get(Calendar.DAY_OF_YEAR);
        return datePart;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
