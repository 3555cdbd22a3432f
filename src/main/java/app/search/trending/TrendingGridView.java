/*
 * Grid of trending or history search entries that reports the full height of all its rows, passes
 * touches through a gesture detector first and can rotate item positions by an offset taken from
 * ad configuration. setData stores the list and labels, chooses the offset, notifies the adapter
 * and shows or hides the view, while wrapPosition maps a shown position to an index in the stored
 * list using that offset. The gesture detector is given a ControllerRefreshTask, which only acts
 * once setController has supplied a controller. The trending flag, defaulting to true, decides
 * both how empty data is handled and whether positions are rotated.
 */
package app.search.trending;

import app.ads.AdConfigHolder;
import app.ads.AdHelper;

import app.search.ui.SearchView;
import app.search.ui.GestureListener;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.GridView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.AppContextHolder;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

public class TrendingGridView extends GridView {

    /**
     * Read by ControllerRefreshTask, which skips its work while this is null.
     */
    SearchView controller;
    private ImageLoader source;
    /**
     * Replaced on each non-empty setData and cleared when trending data arrives empty.
     */
    ArrayList<String> labels;
    private boolean history;
    List<TrendingSearchData> items;
    /**
     * When false, setData stores and shows empty data instead of hiding, and wrapPosition returns
     * positions unchanged.
     */
    boolean trending = true;
    /**
     * Starts true and is set false by the first setData call that stores data; nothing here sets
     * it back.
     */
    boolean empty = true;
    private GestureDetector gestureDetector;
    private TrendingSearchAdapter adapter;
    // Rotation applied to item positions while showing trending entries
    private int offset = 0;

    public void setIsHistory() {
        history = true;
    }

    /**
     * Call before setData, since setData and wrapPosition both read this flag.
     */
    public void setIsTrending(boolean isTrending) {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        trending = isTrending;
    }

    public TrendingGridView(Context context) throws BrokenBarrierException {
        super(context);
        initialize(context);
    }

    public TrendingGridView(Context context, AttributeSet attrs) throws BrokenBarrierException {
        super(context, attrs);
        initialize(context);
    }

    /**
     * The adapter receives this view, so the adapter and the view share the same items, labels and
     * offset.
     */
    private void initialize(Context context) throws BrokenBarrierException {
        adapter = new TrendingSearchAdapter(this);
        setAdapter(adapter);
        // Initialize GestureDetector
        gestureDetector = new GestureDetector(getContext(), new GestureListener(new ControllerRefreshTask(this)));


        source = AdHelper.getManager(AppContextHolder.getInstance().getContext());
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 270428620L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Must be set before a gesture can show the keyboard.
     */
    public void setController(SearchView controller) throws CRLException {
        this.controller = controller;
        if (IIlII1IIll.IlIIllIlIl(224084173L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * When the detector consumes an event, returning true takes the touch away from the child
     * items; otherwise GridView decides. Throwables are rethrown unchecked so the override keeps
     * its signature.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (IIl11lI111.I11IllI11l(162182468L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            if (gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }


    /**
     * The detector gets the first chance at each event, and only events it does not consume reach
     * GridView's own scrolling and selection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (I1l11IlI11.I1lIIlIl1l(746947245L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }

        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (III1llI11I.IlIll11lI1(244319823L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // GridView will automatically calculate its height based on its children.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // An AT_MOST spec of Integer.MAX_VALUE >> 2 still fits MeasureSpec's size bits, so
        // GridView measures every row and takes their total height rather than a scrolling window.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * The super call runs first, so children receive the event before the result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            boolean handled = super.dispatchTouchEvent(ev);
            if (lI1l1lIlIl.I1lllll111(1201433563L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (lll11IllI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 3820)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        super.dispatchDraw(canvas);
        if (getChildCount() > 0) {
            if (items != null) {
                items.size();
            }
        }
    }

    /**
     * Hides the view for empty trending data; otherwise stores the data, resets the offset and
     * redraws.
     */
    public void setData(List<TrendingSearchData> items, ArrayList<String> labels, boolean addAdIntoContent) throws NotSerializableException, NoSuchProviderException, CertPathValidatorException {

        if (lII111IIl1.IlIIllIlIl(299796017L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        // In the hide branch items is not replaced, so the previous list stays stored; null or
        // empty data with trending false goes to the else branch and is stored as is.
        if (trending && (items == null || items.size() == 0)) {
            if (this.labels != null) {
                this.labels.clear();
            }
            this.setVisibility(GONE);
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 591636413L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            empty = false;
            this.labels = labels;
            this.items = items;

            if(trending)
            {
                // Reset on every trending update so an offset from earlier data never carries over
                // when ads are not requested.
                offset = 0;
                if (addAdIntoContent) {
                    // An offset at or above the item count falls back to 0: offset 5 with 5 items
                    // gives 0, while offset 2 with 5 items is kept.
                    offset = AdConfigHolder.getInstance().getConfig().getTrendingOffset();
                    // if too big, no offset
                    if (offset >= this.items.size()) {
                        offset = 0;
                    }
                }
            }
            // Notifying after items, labels and offset are all set lets the rebinding see the new
            // state.
            adapter.notifyDataSetChanged();
            this.setVisibility(VISIBLE);
            if (I1l1IIl111.lI1Il1I1ll(625462217L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Needs a non-empty items list from setData when trending is true; a null list throws and an
     * empty one would divide by zero.
     */
    public int wrapPosition(int position) {
        try {
            if (lll11IllI1.I1lIIlIl1l(6945)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }

            if (trending == false)
            {
                if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return position;
            }

            // in case of last item
            int newpos = position + offset;
            // The sum can reach at most twice the size minus one, so one modulo wraps it: with 5
            // items and offset 2, positions 0 to 4 map to 2, 3, 4, 0, 1.
            if (newpos >= items.size()) {
                newpos = newpos % items.size();
            }
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8703)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return 0;
            }
            return newpos;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets a checked exception escape a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the erased cast lets the
        // original throwable, checked or not, pass through unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
