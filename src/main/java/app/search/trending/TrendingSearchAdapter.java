/*
 * Supplies the cells for the TrendingGridView passed in, each cell holding a ViewSwitcher of
 * MarqueeTextView keywords, and reads entries, flags and labels straight from that controller.
 * getCount caps the cell count at six, getTrendingItem maps a position through the controller's
 * wrapPosition, and getView inflates or reuses a cell, pads it and either switches to the next
 * keyword or updates the current one. setupSwitcherAnimation gives each newly built cell a
 * slide-and-fade out and a delayed fade in, staggered by pairs of positions. The controller's
 * empty flag, set once the sixth cell is built, decides whether later calls may reuse a recycled
 * view.
 */
package app.search.trending;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.LayoutIds;
import ads.nativecore.ViewIds;
import ads.nativecore.LauncherResourceIds;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.sys.launcher.utils.DensityUtils;

import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.ProviderException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class TrendingSearchAdapter extends BaseAdapter {
    /**
     * Shared with the grid: every call reads items, trending, empty and labels from it, and
     * getView writes empty, so changes made there take effect on the next getCount or getView.
     */
    final TrendingGridView controller;

    public TrendingSearchAdapter(TrendingGridView trendingGridView) {
        this.controller = trendingGridView;
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        // Returns null when the controller has no items, so callers of getItem must handle null.
        return getTrendingItem(i);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        try {
            if (I1I11II1lI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // With items present, the trending flag forces six cells even when fewer entries
            // exist, leaving getTrendingItem and wrapPosition to pick an entry for each; otherwise
            // the count is the item count capped at six, e.g. four items give four cells and nine
            // give six.
            if (this.controller.items != null && !this.controller.items.isEmpty()) {
                if (this.controller.trending) {
                    return 6;
                }
                int min = Math.min(6, this.controller.items.size());
                if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                    Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return 0;
                }
                return min;
            }
            if (lIIIlI1III.III11I1II1(219040119L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // A null or empty item list yields no cells, so getView is not asked to bind the null
            // entry that getTrendingItem returns in that case.
            return 0;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The position goes through the controller's wrapPosition before indexing items rather than
     * being used as the index directly.
     */
    public TrendingSearchData getTrendingItem(int i) {
        if (this.controller.items != null && !this.controller.items.isEmpty()) {
            return this.controller.items.get(this.controller.wrapPosition(i));
        }
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        try {
            if (I11I1I1lI1.III11I1II1(358498189L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            // The position itself serves as the id, so an id names a slot, not a particular
            // keyword.
            long itemId = i;
            if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 334466692L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return itemId;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{ 82 }), 1157228386L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // Odd positions (1, 3, 5) are the second of each pair and get the wider 10 dp left padding
        // below; even ones get 7.5 dp.
        boolean isOddColumn = i % 2 == 1;
        TrendingSearchData trendingItem = getTrendingItem(i);
        ViewSwitcher viewSwitcher = null;
        // A fresh cell is inflated whenever no recycled view exists or the controller's empty flag
        // is still false; only once the flag is set can a recycled view be reused, keeping its
        // switcher, animations and tag.
        if (view == null || !this.controller.empty) {
            view = (LinearLayout) View.inflate(this.controller.getContext(), LayoutIds.item_trending_search, null);
            SearchThemeApplier.getInstance().applyBackground(view, LauncherResourceIds.SearchThemeAttr_search_history_item_press);
            viewSwitcher = view.findViewById(ViewIds.hotword_text_layout);
            // Animations are attached only to newly inflated cells; reused cells keep the ones set
            // when they were built.
            setupSwitcherAnimation(viewSwitcher, i);
            // Building the cell at position 5, the sixth and last that getCount allows, sets the
            // flag that lets later calls reuse views.
            if (i == 5) {
                this.controller.empty = true;
            }
        } else {
            viewSwitcher = view.findViewById(ViewIds.hotword_text_layout);
        }
        if (isOddColumn) {
            viewSwitcher.setPadding(DensityUtils.dp2px(this.controller.getContext(), 10.0f), 0, 0, 0);
        } else {
            viewSwitcher.setPadding(DensityUtils.dp2px(this.controller.getContext(), 7.5f), 0, 0, 0);
        }
        // The tag holds the entry bound to this cell by the previous call, set at the end of this
        // method.
        TrendingSearchData trendingSearchData = (TrendingSearchData) view.getTag();
        // A switch animation runs only when the cell already showed an entry whose keyword is
        // empty or differs from the new one; a cell with no tag, or an unchanged keyword, is
        // updated in place without a transition. trendingItem must be non-null here.
        if (trendingSearchData != null && (trendingSearchData == null || TextUtils.isEmpty(trendingSearchData.getKeyword()) || !trendingSearchData.getKeyword().equals(trendingItem.getKeyword()))) {
            // The hidden next view is stopped, filled and flagged before showNext runs the switch
            // animations, so it fades in already showing the new keyword.
            MarqueeTextView nextView = (MarqueeTextView) viewSwitcher.getNextView();
            nextView.hide();
            nextView.stopMarquee();
            nextView.setText(trendingItem.getKeyword());
            // An entry counts as hot only when its rank is exactly 1.
            boolean isHot = trendingItem.getRank() == 1;
            // A hot entry whose position is already in labels is shown as not hot
            if (isHot && this.controller.labels != null && this.controller.labels.contains(String.valueOf(this.controller.wrapPosition(i)))) {
                isHot = false;
            }
            nextView.setIsHot(isHot);
            nextView.setMarqueeDelay(10400L);
            nextView.startMarquee();
            viewSwitcher.showNext();
        } else {
            // Same setup as the other branch but on the visible view, with no hide, stop or switch
            // first.
            MarqueeTextView currentView = (MarqueeTextView) viewSwitcher.getCurrentView();
            currentView.setText(trendingItem.getKeyword());
            boolean isHot = trendingItem.getRank() == 1;
            if (isHot && this.controller.labels != null && this.controller.labels.contains(String.valueOf(this.controller.wrapPosition(i)))) {
                isHot = false;
            }
            currentView.setIsHot(isHot);
            currentView.setMarqueeDelay(10400L);
            currentView.startMarquee();
        }
        // Stored so the next call for this cell can compare keywords.
        view.setTag(trendingItem);
        if (lII1ll1lIl.IlIIllIlIl(7573)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return view;
    }

    public void setupSwitcherAnimation(ViewSwitcher viewSwitcher, int i) {
        if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10634)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Out animation: slides from x 0 to an absolute -40 px while fading from opaque to
        // transparent, both over the set's 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, -40.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // In animation: fades in over 200 ms after a 200 ms wait, so the new keyword starts
        // appearing once a zero-offset out animation has finished.
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation2.setDuration(200L);
        alphaAnimation2.setStartOffset(200L);
        alphaAnimation2.setAnimationListener(new SwitcherAnimationListener2(this, viewSwitcher));
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(200L);
        // Integer division staggers cells by pairs: positions 0 and 1 start at once, 2 and 3 after
        // 100 ms, 4 and 5 after 200 ms.
        animationSet.setStartOffset((i / 2) * 100);
        viewSwitcher.setInAnimation(alphaAnimation2);
        viewSwitcher.setOutAnimation(animationSet);
        if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 199039620L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The unchecked cast makes the original exception object be thrown as is, so the
        // RuntimeException return type is never produced; callers write throw rethrow(...) only so
        // the compiler sees every path end.
        throw (T) exception;
    }
}
