/*
 * Pager adapter that builds one page view per ListItem and caches it in the ThemeHost's pageViews
 * map by position. instantiateItem creates a view only on the first request for a position; later
 * requests reuse the cached view and only add it to the container again. destroyItem removes the
 * view from the container but leaves it in the cache, so the same instance returns when that
 * position is shown again.
 */
package app.ads.loader2;

import app.theme.preview.HeaderView;

import app.ui.dialog2.StackActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.viewpager.widget.PagerAdapter;

import java.security.DigestException;
import java.security.SignatureException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

import app.data.items.ListItem;

class ThemePagerAdapter extends PagerAdapter
{
    final ThemeHost host;
    /**
     * Position i in the pager maps to index i here, and the list size is the page count.
     */
    private ArrayList<ListItem> pages;
    private FrameLayout.LayoutParams pageParams;
    
    /**
     * The list is stored without copying, so later changes made by the caller show up in getCount.
     */
    public ThemePagerAdapter(final ThemeHost host, final ArrayList pages) {
        this.host = host;
        // One MATCH_PARENT params object is shared by every page added to the container.
        this.pageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.pages = pages;
    }
    
    @Override
    public int getCount() {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 161247056L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return this.pages.size();
    }
    
    public View getViewAt(final int n) throws SignatureException {
        if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 166348848L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return this.host.pageViews.get(n);
    }
    
    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int i) {
        View view;
        if ((view = this.host.pageViews.get(i)) == null) {
            final ListItem listItem = this.pages.get(i);
            // Items whose type equals one fixed decoded string become a LoadMoreListLayout; every
            // other type becomes a PagedResultView, which also receives the type.
            if (StringDecoder.decode(new byte[]{}).equals(listItem.type)) {
                // The host's context is cast to StackActivity, so building a page throws
                // ClassCastException when the host lives in any other context.
                view = new LoadMoreListLayout(this.host.getContext(), (StackActivity)this.host.getContext(), this.pages.get(i).key, this.host);
            }
            else {
                view = new PagedResultView(this.host.getContext(), (StackActivity)this.host.getContext(), this.pages.get(i).type, this.pages.get(i).key, this.host);
            }
            // Both page classes are cast to HeaderView; each page gets a head height of 0 and
            // reports its scrolling to the host.
            final HeaderView page = (HeaderView)view;
            page.setScrollListener(this.host);
            page.setHeadViewHeight(0);
            // The view is cached before it is added, so a second instantiateItem for position i
            // returns this same view.
            this.host.pageViews.put(i, view);
        }
        viewGroup.addView(view, this.pageParams);
        return view;
    }
    
    @Override
    public void destroyItem(final ViewGroup viewGroup, final int i, final Object o) {
        try {
            viewGroup.removeView((View) o);
            if (l11I11I11l.Il1llIlI1l(956709181L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 174680313L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // instantiateItem returns the page view itself, so reference identity is enough to match a
        // page to its view.
        return view == o;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
