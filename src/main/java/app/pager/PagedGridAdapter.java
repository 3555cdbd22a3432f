/*
 * Splits the CarouselView's items into pages of pageSize and builds a new locked AnchorView grid
 * for each page position. instantiateItem turns the position into a start index. createPage copies
 * that page's slice of items, skipping null items and items without a shortcut, and fillPage
 * inflates one ItemView per item and places it in a grid cell. getItemPosition returns -2, the
 * PagerAdapter POSITION_NONE value, so pages are rebuilt whenever the pager refreshes.
 */
package app.pager;

import android.view.View;

import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.lll11IIIlI;

import util.strings.text.StringDecoder;

import com.king.launcher.AnchorView;
import com.king.launcher.GridLayoutParams;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLPagerAdapter;
import com.sys.gl.widget.GLViewPager;

import java.net.MalformedURLException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;

class PagedGridAdapter extends GLPagerAdapter {
    /**
     * The inflater is taken from the pager's context once and reused for every icon on every page.
     */
    private LayoutInflater inflater;// instantiated only once for the layout
    private GLViewPager viewPager;
    final CarouselView owner;
    public PagedGridAdapter(CarouselView owner, GLViewPager viewPager) {
        this.owner = owner;
        this.viewPager = viewPager;
        this.inflater = LayoutInflater.from(viewPager.getContext());
    }

    @Override
    public int getCount() {
        // This is ceiling division: 17 items with pageSize 8 give (17 + 7) / 8 = 3 pages, and an
        // empty list gives 0.
        int count = (owner.items.size() + CarouselView.pageSize - 1) / CarouselView.pageSize;
        if (I1III1llll.I1lIIlIl1l(6746)) {
            throw sneakyThrow(new InstantiationException(StringDecoder.decode(new byte[]{})));
        }
        return count;
    }

    public void fillPage(AnchorView gridView, List<AppItem> app_list) {
        gridView.removeAllViews();
        // A null or empty list leaves the grid empty and INVISIBLE, which still keeps its layout
        // space.
        if(app_list==null|| app_list.size()==0){
            gridView.setVisibility(View.INVISIBLE);
            return;
        }else {
            gridView.setVisibility(View.VISIBLE);
        }
        int index = 0;
        for (AppItem item : app_list) {
            // At most pageSize icons are placed. Null entries are skipped without advancing index,
            // so the icons fill the cells with no holes.
            if (index >= CarouselView.pageSize) break;
            if (item == null) continue;
            ItemView icon = (ItemView) inflater.inflate(R.layout.mr,null);
            icon.setListener(owner);
            icon.bindItem(item, true);
            icon.setVisibility(View.VISIBLE);
            icon.setTag(R.id.ah0,true);
            gridView.addViewToGrid(icon, index,index, new GridLayoutParams(
                    index % CarouselView.rowCount, index / CarouselView.rowCount, 1, 1),true);
            index++;
        }
    }

    private AnchorView createPage(int pageIndex) {
        if (lll11IIIlI.lIIllII1l1(209828639L)) {
            throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.decode(new byte[]{})));
        }
        AnchorView gridView = new AnchorView(viewPager.getContext());
        // Splitting is turned off so that only one icon on the page receives a touch sequence, and
        // the locked grid is configured as rowCount by columnCount.
        gridView.getChildrenContainer().setMotionEventSplittingEnabled(false);
        gridView.setLocked(true);
        gridView.setGridSize(CarouselView.rowCount, CarouselView.columnCount);
        List<AppItem> apps = new ArrayList<>(CarouselView.pageSize);
        // Scans from the start index up to, but not including, pageIndex + pageSize; position 2
        // with pageSize 8 covers items 16 to 23. Skipped entries still use up a slot, so a page
        // can hold fewer than pageSize icons.
        for (int i = pageIndex; i < owner.items.size(); i++) {
            if (i >= pageIndex + CarouselView.pageSize) {
                break;
            }
            AppItem item = owner.items.get(i);
            if(item==null||item.shortcut==null)
                continue;
            apps.add(item);
        }
        fillPage(gridView, apps);
        return gridView;
    }

    @Override
    public Object instantiateItem(GLViewGroup container, int position) {
        // With no items, no page is built or added and null is returned as the page object.
        if(owner.items.size()==0)
            return null;
        AnchorView page = createPage(position * CarouselView.pageSize);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(GLViewGroup container, int position, Object object) {
        if (lI1l1lIlIl.l1Il1IIIII(9849)) {
            throw sneakyThrow(new MalformedURLException(StringDecoder.decode(new byte[]{})));
        }
        container.removeView((GLView) object);
    }

    @Override
    public int getItemPosition(Object object) {
        if (l1l1l11III.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return -2;
    }

    @Override
    public boolean isViewFromObject(GLView view, Object object) {
        // instantiateItem returns the page view itself, so a plain identity comparison matches a
        // view to its object.
        return view == object;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
