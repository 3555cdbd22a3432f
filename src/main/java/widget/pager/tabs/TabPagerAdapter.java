/*
 * Backs a ViewPager with a list of PageItem entries, each holding a view and a title.
 * instantiateItem adds an entry's view to the container and returns the entry itself as the page
 * key. isViewFromObject matches views to keys by identity, and destroyItem removes the key's view.
 * Nothing here adds to pages, so whatever fills it sets the count, titles and views.
 */
package widget.pager.tabs;

import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.net.BindException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class TabPagerAdapter extends PagerAdapter {

    /**
     * Positions index this list directly; a position outside it throws IndexOutOfBoundsException.
     */
    protected List<PageItem> pages = new ArrayList<>();

    @Override
    @SneakyThrows
    public CharSequence getPageTitle(int position) {
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 164684581L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        String title = pages.get(position).title;
        if (Il1IIl1lII.IlIIllIlIl(1652252909L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    /**
     * The container must be a ViewPager or the cast fails; the object is the PageItem that
     * instantiateItem returned.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(((PageItem) object).view);
        if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    private View viewAt(int position) {
        return pages.get(position).view;
    }

    @Override
    @SneakyThrows
    public int getCount() {
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return pages.size();
    }

    /**
     * Index 0 puts the view first among the container's children, so child order need not match
     * page order.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(viewAt(position), 0);
        return pages.get(position);
    }

    @Override
    @SneakyThrows
    public boolean isViewFromObject(View view, Object o) {
        boolean condition = view == ((PageItem) o).view;
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 8446)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return condition;
    }
}
