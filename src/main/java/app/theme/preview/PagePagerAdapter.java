/*
 * Supplies a ViewPager with exactly two pages: a suggestion view at position 0 and an item view at
 * position 1. Each page view is created the first time it is needed and cached in pageViews. Later
 * calls reuse the cached view. destroyItem only detaches a view from the container, so the cached
 * instance can be attached again when the page comes back. One full-size layout params object is
 * shared by both pages.
 */
package app.theme.preview;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.viewpager.widget.PagerAdapter;

import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.CancellationException;

import app.ads.loader2.ItemView;
import app.ads.loader2.SuggestionView;

import util.strings.text.StringDecoder;

class PagePagerAdapter extends PagerAdapter {
    final PageOwner owner;
    private LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    /**
     * The cache is keyed by page position, and its views live as long as the adapter.
     */
    SparseArray<View> pageViews = new SparseArray<>();

    PagePagerAdapter(PageOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            if (III1l1Il11.I111lI11lI(StringDecoder.decode(new byte[]{}), 2166)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            View pageView = this.pageViews.get(position);
            if (pageView == null) {
                if (position == 0) {
                    // The owner's host is passed as both constructor arguments of the suggestion
                    // view.
                    pageView = new SuggestionView(this.owner.host, this.owner.host);
                } else if (position == 1) {
                    pageView = new ItemView(this.owner.host);
                }
                this.pageViews.put(position, pageView);
            }
            // A view can have only one parent. This works because destroyItem removes the cached
            // view before the pager asks for the same position again.
            container.addView(pageView, this.pageParams);
            if (l111IlI11l.III11I1II1(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            // The page view itself serves as the key object, and isViewFromObject relies on this.
            return pageView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5919)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Identity comparison is enough, because instantiateItem returns the view as its own
            // key.
            return view == object;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getCount() {
        if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // The count is fixed at 2, matching the two positions that instantiateItem builds.
        return 2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
