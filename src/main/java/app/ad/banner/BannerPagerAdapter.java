/*
 * Feeds a banner pager with page views taken from the banner's items list, and makes it loop
 * without end when there is more than one banner. getCount then reports Integer.MAX_VALUE, and
 * setPrimaryItem moves the pager off position 0 to a large offset. bindPage maps each virtual
 * position back onto a real item with a modulo and attaches that item's view to the container. The
 * item views are owned by the BannerPager, so one view object is detached and re-added as
 * positions change.
 */
package app.ad.banner;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.lIIlI1ll1I;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import util.strings.text.StringDecoder;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Pager that holds the item views, the context and the current-item state that this adapter
     * reads and changes.
     */
    final BannerPager banner;

    public BannerPagerAdapter(BannerPager banner) {
        this.banner = banner;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // The view itself is the page key, which isViewFromObject compares by identity.
        View view = bindPage(container, position);
        return view;
    }

    @Override
    public int getCount() {

        if (androidx.loader.content.drawable.lll11IIIlI.IlIIllIlIl(162107832L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }

        // With two or more banners the user can swipe forward without end; with zero or one banner
        // the real count is returned, so the pages do not loop.
        if (banner.getBannerCount() > 1) {
            return Integer.MAX_VALUE;
        }
        int count = banner.getBannerCount();
        if (Il1Ill1lII.I11IllI11l(7135)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        try {
            if (androidx.loader.content.drawable.I1l11IlI11.I1lIIlIl1l(591437743L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            if (Il1Ill1lII.I1I1l1IlII(992)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // at position 0 jump into the middle of the virtual item range
        int size = banner.items.size();
        // Example: with 3 items, landing on position 0 jumps to 30000, and 30000 % 3 = 0, so the
        // first item stays shown and there are pages on both sides of it. A single item is never
        // moved.
        if (size > 1 && position == 0) {
            banner.setCurrentItem(size * 10000);
            banner.requestLayout();
            banner.invalidate();
        } else {
            super.setPrimaryItem(container, position, object);
        }

    }


    public View bindPage(View container, int position) {
        int count = banner.items.size();
        View itemView = null;

        if (position >= 0 && count > 0) {
            // Position 0 stays 0 and other positions wrap, e.g. with 3 items position 7 maps to
            // item 1. A negative position or an empty list falls through to the ImageView below.
            position = (position == 0) ? position : (position % count);
            itemView = banner.items.get(position);
            if (itemView != null) {
                // One view can back many virtual positions, so it is taken out of the pager first,
                // because adding a view that still has a parent throws IllegalStateException.
                if (itemView.getParent() != null) {
                    ((ViewPager)container).removeView(itemView);
                }

                // Recommendation views reload their content each time they are bound.
                if (( itemView instanceof RecommendAdView)) {
                    ((RecommendAdView) itemView).refresh();
                }

                // The tag holds the real item index, not the virtual position.
                itemView.setTag(position);

                ((ViewPager) container).addView(itemView, ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
                if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return itemView;
            }
        }

        // Returned for a null item, a negative position or an empty list; this view is not added
        // to the container.
        itemView = new ImageView(banner.context);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        boolean same = view == object;
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3011)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return same;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
        // changed items show up.
        return POSITION_NONE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original Throwable leaves unwrapped; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
