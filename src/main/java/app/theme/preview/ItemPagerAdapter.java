/*
 * Pager adapter that shows the owner's prebuilt views list, one page per entry. instantiateItem
 * takes the view at that position as a HeaderView and registers the owner as its scroll listener.
 * It sets the header height to 0 in full screen and to ScrollOwner.headHeight otherwise, then adds
 * the view full-size to the container. The view itself is the page key, so destroyItem removes it
 * directly and isViewFromObject compares by identity.
 */
package app.theme.preview;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.viewpager.widget.PagerAdapter;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class ItemPagerAdapter extends PagerAdapter {
    private FrameLayout.LayoutParams itemParams;
    final ScrollOwner owner;

    public ItemPagerAdapter(ScrollOwner oos) {
        // One MATCH_PARENT params instance is shared by every page added to the container.
        itemParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        owner = oos;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        // The count follows owner.views directly, so after that list changes the pager must be
        // told through notifyDataSetChanged.
        int size = owner.views.size();
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 184429487L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = owner.views.get(position);
        // Every entry in owner.views must be a HeaderView, or this cast throws ClassCastException.
        HeaderView view = (HeaderView) itemView;
        view.setScrollListener(owner);
        view.setHeadViewHeight(owner.fullScreen ? 0 : ScrollOwner.headHeight);
        
        container.addView(itemView, itemParams);
        if (Il1IIl1lII.lIIllII1l1(1284)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return itemView;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the view itself as the page key.
        container.removeView((View)object);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        try {
            if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            boolean same = view == object;
            if (I1l1IIl111.lIIllII1l1(311734796L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            return same;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
