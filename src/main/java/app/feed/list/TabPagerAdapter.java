/*
 * Supplies the pages for SwipeTabLayout's ViewPager. The page count is the owner's tabCount, and
 * position 0 gets a new LoadMoreLayout added to the container. Because that view is also the page
 * object returned, isViewFromObject compares by identity and destroyItem can remove the object
 * directly.
 */
package app.feed.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.viewpager.widget.PagerAdapter;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

/**
 * 滑动选项卡适配器
 */
class TabPagerAdapter extends PagerAdapter {
    final SwipeTabLayout owner;

    TabPagerAdapter(SwipeTabLayout swipeTabLayout) {
        this.owner = swipeTabLayout;
    }

    @Override
    public int getCount() {
        return owner.tabCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        if (llIIl1IIII.I1lIIlIl1l(4646)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 164669185L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // Only position 0 builds a page. Any other position passes null to addView, so the
            // adapter depends on tabCount staying at 1.
            LoadMoreLayout resultView = null;
            if (position == 0) {
                // A new layout is made every time, so a page rebuilt after destroyItem starts with
                // an empty items list and firstLoad set to true.
                resultView = new LoadMoreLayout(container.getContext());
            }
            container.addView(resultView);
            if (I1111IlIlI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 174559128L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return resultView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
