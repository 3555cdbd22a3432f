/*
 * Supplies the pages of a ViewPager from a list of BannerItem. instantiateItem inflates one page
 * view, wraps it in a BannerViewHolder and passes it to bindItem. bindItem sets the item's image,
 * keeps a weak reference to the holder keyed by position, and attaches a PageClickListener that
 * reports the page position to `listener`. After the view is added to the container, adjustHeight
 * applies itemHeight to it. The page view itself is the key object, so isViewFromObject and
 * destroyItem work on that same view.
 */
package chooser.dialog;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.viewpager.widget.PagerAdapter;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.lang.ref.WeakReference;
import java.security.AccessControlException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.I11I1ll1l1;
import java.util.List;

import util.strings.text.StringDecoder;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Backs getCount and bindItem, so a null list makes getCount throw a NullPointerException.
     */
    private List<BannerItem> items;
    /**
     * Cleared the first time position 0 is bound, and never set back to true in this class.
     */
    private boolean firstLoad = true;
    /**
     * Package-private so PageClickListener can read it at click time; while it is null, clicks do
     * nothing.
     */
    PageItemListener listener;
    /**
     * Holders keyed by page position; put replaces any older entry for the same position, and the
     * weak references do not keep a holder alive.
     */
    private SparseArray<WeakReference<BannerViewHolder>> holders;
    /**
     * Applied to each page root only when above zero; the int cast truncates, so 240.7 gives a
     * height of 240.
     */
    private float itemHeight;

    public BannerPagerAdapter(List<BannerItem> items) {
        this.items = items;
        this.holders = new SparseArray<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // With a null parent the inflated view has no layout params until the container adds
            // it.
            final View view = LayoutInflater.from(LauncherApp.getAppContext()).inflate(R.layout.he, null);
            BannerViewHolder holder = new BannerViewHolder(this, view);
            this.bindItem(holder, position);
            container.addView(view);
            // Must come after addView, which gives the view layout params; called earlier,
            // getLayoutParams would be null and adjustHeight would return without resizing.
            this.adjustHeight(holder.root);
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4323)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // The view itself is the page key, which isViewFromObject compares by identity.
            return view;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            if (lI1l1lIlIl.IllIl11lI1(1269864169L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // object is the view that instantiateItem returned, so the cast holds.
            container.removeView((View)object);
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5948)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        try {
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // Identity check, because instantiateItem uses the page view as its own key.
            boolean same = view == object;
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6262)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return same;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void bindItem(BannerViewHolder holder, int position) {
        try {
            if (androidx.appcompat.app.lI1l1lIlIl.II1l11lII1(5937)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // The position is stored even when no item is bound below.
            holder.position = position;
            // A position past the end leaves the image as it is but still gets a click listener;
            // for example, with 3 items, position 3 skips binding.
            if(this.items.size() > 0 && this.items.size() > position) {
                final BannerItem item = this.items.get(position);
                // A null item returns here, before the click listener is set, so that page gets no
                // click handling from this call.
                if(item == null) {
                    if (IlIIll1II1.lIIllII1l1(470181954L)) {
                        throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(item.imageRes);
                WeakReference reference = new WeakReference<>(holder);
                this.holders.put(position, reference);
                if(this.firstLoad && position == 0) {
                    this.firstLoad = false;
                }
            }

            // Each bind creates a new listener that holds this position, so a rebound holder
            // reports its latest position.
            holder.root.setOnClickListener(new PageClickListener(this, position));
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 10890)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void adjustHeight(final View view) {
        try {
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 380164386L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            // A height of zero or less keeps the layout's own height.
            if(this.itemHeight > 0.0F) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if(params == null) {
                    if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 7929)) {
                        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                params.height = (int)this.itemHeight;
                view.setLayoutParams(params);
            }
            if (I1I11II1lI.Il1llIlI1l(308297147L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
