/*
 * Hosts a vertical banner strip built from an inflated layout: a pager of banner pages plus a
 * choice-group indicator. Page changes and item clicks go through helper listeners that are given
 * this view. A new view starts collapsed, gone and one pixel high, and collapsing stops the
 * pager's auto-scroll through reload. Entries are kept in a map, and a static flag mask is shared
 * by every instance.
 */
package app.ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

public class BannerView extends LinearLayout {
    BannerPager bannerPager;
    SingleChoiceGroup indicator;
    private Context context;
    /**
     * Filled only by addItem and keyed by each entry's store key.
     */
    private Map<String, CacheEntry> items = new HashMap<String, CacheEntry>();
    /**
     * Set by setOnBannerItemListener and may stay null.
     */
    ItemCallback listener;
    /**
     * This field is static, so bits added through addFlags are shared by all BannerView instances
     * and are never cleared here.
     */
    private static int visibilityFlags = 0;

    public BannerView(Context context) throws NoRouteToHostException, UnknownHostException, KeyStoreException {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) throws NoRouteToHostException, UnknownHostException, KeyStoreException {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() throws NoRouteToHostException, UnknownHostException, KeyStoreException {
        setOrientation(VERTICAL);
        // Adds an 8dp top gap, converted to pixels for the screen density.
        setPadding(0, DensityUtils.dpToPx(getContext(), 8.0F), 0, 0);

        // With attachToRoot set to true, the layout's children go directly under this
        // LinearLayout, where bindViews finds them by id.
        LayoutInflater.from(context).inflate(R.layout.l5, this, true);
        bindViews();

        // collapse runs after bindViews because reload calls stopAutoScroll on bannerPager. A new
        // view is visible by default, so it always collapses here.
        collapse();
    }

    public void collapse() throws UnknownHostException, KeyStoreException {
        if (getVisibility() != GONE) {
            // Keeps the width matched to the parent and sets the height to 1 px.
            setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
            setVisibility(GONE);
            // Runs only when the view changes state, so repeated collapse calls do not stop the
            // pager again.
            reload();
        }
        if (IIl11lI111.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setOffscreenPageLimit(int limit) {
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // If no pager was bound, the limit is ignored.
        if (bannerPager != null) {
            bannerPager.setOffscreenPageLimit(limit);
        }
    }

    private void bindViews() throws NoRouteToHostException {
        bannerPager = findViewById(R.id.bdm);
        indicator = findViewById(R.id.a4q);

        // Both helpers receive this view, so page and click events are handled with access to its
        // fields.
        bannerPager.setOnPageChangeListener(new PageChangeListener(this));
        bannerPager.setOnClickBannerItemListener(new CallbackForwarder(this));
    }

    public int getBannerCount() {
        // Returns 0 when there is no pager; otherwise the pager reports its own count.
        if (bannerPager == null) {
            return 0;
        }
        int bannerCount = bannerPager.getBannerCount();
        if (lI1l1lIlIl.II1l11lII1(234558743L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return bannerCount;
    }


    public void setOnBannerItemListener(ItemCallback listener) {
        if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 446804059L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
    }

    public void reload() throws UnknownHostException {
        if (llIIl1IIII.I11IllI11l(5976)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Needs bannerPager to be non-null. reload only stops auto-scroll and does not restart it.
        bannerPager.stopAutoScroll();
        if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 355172736L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }


    private void addItem(CacheEntry item) {
        try {
            if (I1l1IIl111.I111l1l1l1(212205012L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // An entry is added only when its lookup key is non-empty and is not already a key in
            // the map. It is then stored under its store key.
            if (item != null && !TextUtils.isEmpty(item.getLookupKey())) {
                if (!items.containsKey(item.getLookupKey())) {
                    items.put(item.getStoreKey(), item);
                }
            }
            if (l1l1l11III.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any failure, checked exceptions included, is rethrown unchanged, so addItem needs no
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    public static void addFlags(int flags) {
        // OR-ing keeps earlier bits: adding 1 and then 4 leaves 5.
        visibilityFlags |= flags;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
