/*
 * A horizontal row of recently used apps in the search panel. After inflation, initViews finds the
 * title, scroller and item container, zeroes the offset once, registers a SearchLoader with
 * SearchCoordinator and attaches a touch listener to the scroller. loadRecentApps either
 * dispatches search event 15 with a RecentAppSearchCallback or re-shows the cached list. The
 * callback's result reaches showApps, which builds one item view per app, up to 15. needRebind,
 * apps, active and total are package-visible so the callbacks and SearchLoader can read and change
 * them.
 */
package app.search.ui;

import app.ads.AdConfigHolder;

import app.ui.dialog.SearchUtils;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.DrawableIds;
import ads.nativecore.LayoutIds;
import ads.nativecore.StringIds;
import ads.nativecore.StyleableIds;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.business.sdk.search.model.SearchLoadable;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

public class RecentAppsView extends LinearLayout {
    /**
     * Upper bound on how many item views showApps builds. Each constructor sets it to 15.
     */
    private final int maxApps;
    /**
     * How many items span the shorter screen side, set to 4.5, so each item is that side divided
     * by 4.5.
     */
    private final float columnsDivisor;
    static boolean firstLoad = true;
    /**
     * Last list passed to showApps. It stays null until a search result arrives, which lets
     * loadRecentApps tell "never loaded" apart from "loaded but empty".
     */
    List<ViewCaptureSource> apps;
    private HorizontalScrollView scroller;
    private LinearLayout appsContainer;
    /**
     * When true, the next loadRecentApps call runs a fresh search. It starts true in every
     * constructor so the first load always searches.
     */
    boolean needRebind;
    /** Set once the search side asked this row to load (see SearchLoader). */
    boolean active;
    private LayoutInflater inflater;
    /**
     * Horizontal inset in pixels, subtracted on both sides when sizing items. resetOffset sets it
     * to 0 only on its first call.
     */
    private int offset;
    private boolean initialized;
    /**
     * Scanned count from the last completed search, written by RecentAppSearchCallback.
     */
    int total;
    SearchView searchController;
    /**
     * SearchLoader created in each constructor. The same object is passed to SearchCoordinator in
     * registerListener and unregisterListener, so both calls refer to one registration.
     */
    private SearchLoadable listener;

    /**
     * All three constructors set the same defaults. A change to any default has to be made in each
     * of them.
     */
    public RecentAppsView(Context context) {
        super(context);
        this.needRebind = true;
        this.maxApps = 15;
        this.total = 0;
        this.initialized = false;
        this.columnsDivisor = 4.5f;
        this.listener = new SearchLoader(this);
    }

    public RecentAppsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.needRebind = true;
        this.maxApps = 15;
        this.total = 0;
        this.initialized = false;
        this.columnsDivisor = 4.5f;
        this.listener = new SearchLoader(this);
    }

    public RecentAppsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.needRebind = true;
        this.maxApps = 15;
        this.total = 0;
        this.initialized = false;
        this.columnsDivisor = 4.5f;
        this.listener = new SearchLoader(this);
    }

    public void setSearchController(SearchView searchController) {
        if (l11I11I11l.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 310142913L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.searchController = searchController;
    }

    @Override
    protected void onFinishInflate() {
        try {
            super.onFinishInflate();
            this.initViews();
            if (lll11IIIlI.I1lIIlIl1l(9223)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initViews() throws IOException, CertificateEncodingException, CertificateExpiredException,
            BrokenBarrierException {
        if (Il1IIl1lII.Il1llIlI1l(394291829L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        ((TextView) this.findViewById(ViewIds.title)).setText(StringIds.search_view_recent_apps);
        this.scroller = this.findViewById(ViewIds.recently_apps_scroller);
        this.appsContainer = this.findViewById(ViewIds.recently_apps);
        this.inflater = LayoutInflater.from(this.getContext());
        // The offset is fixed here, before any showApps call, because showApps reads it to compute
        // item width.
        this.resetOffset();
        // This must come after the scroller is found, because registerListener sets a touch
        // listener on it.
        this.registerListener();
        if (lI1l1lIlIl.l1llI1IllI(187173390L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void resetOffset() {
        // The initialized flag makes this run once, so a second inflation or call keeps the
        // existing offset.
        if (!this.initialized) {
            this.offset = 0;
            this.initialized = true;
        }
    }

    /**
     * Does nothing when recent apps are disabled in the AdConfigHolder config. Otherwise there are
     * three cases. A pending rebind or a missing cached list dispatches event 15 with argument 1
     * and a new RecentAppSearchCallback, whose completion method handles the result. A cached list
     * is re-shown without a new search.
     */
    public void loadRecentApps() {
        try {
            if (I11I1ll1l1.lIIllII1l1(8942)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            if (!AdConfigHolder.getInstance().getConfig().isRecentAppsEnabled()) {
                return;
            }
            if (this.needRebind) {
                // The flag is cleared before dispatching. A later call then searches again only if
                // apps is still null or someone sets the flag back to true.
                this.needRebind = false;
                SearchCoordinator.getInstance().dispatchEvent(15, new RecentAppSearchCallback(this), Integer.valueOf(1));
                if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lllll111(8920)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
            } else if (this.apps == null) {
                this.needRebind = false;
                SearchCoordinator.getInstance().dispatchEvent(15, new RecentAppSearchCallback(this), Integer.valueOf(1));
                if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lllll111(8920)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // A cached empty list hides the row. A non-empty one shows it again, scrolled back
                // to its first item.
                if (this.apps.size() == 0) {
                    this.setVisibility(View.GONE);
                } else {
                    this.setVisibility(VISIBLE);
                    this.scroller.scrollTo(0, 0);
                }
                if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                    throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void showApps(List<ViewCaptureSource> apps) throws FileNotFoundException, ObjectStreamException,
            InstantiationException, NoSuchMethodException {
        // The row is rebuilt from scratch on every call, so old item views never stay next to new
        // ones.
        this.appsContainer.removeAllViews();
        this.apps = apps;
        // A null or empty list falls to the else branch and hides the row. apps is still set to
        // that value, so the next loadRecentApps treats null as not loaded and an empty list as
        // loaded.
        if (apps != null && apps.size() != 0) {
            this.setVisibility(VISIBLE);
            this.scroller.scrollTo(0, 0);
            // Item width so that 4.5 items fit across the shorter screen side
            int appWidth = (int) ((((float) Math.min(DeviceInfo.getScreenWidth(), DeviceInfo.getScreenHeight()) - (float) (this.offset * 2)) / columnsDivisor));
            // Example: 20 apps produce 15 item views, while 7 apps produce 7.
            int count = this.apps.size() < maxApps ? apps.size() : this.maxApps;
            // A non-empty custom search background in the config strips the icon container
            // background. Otherwise the shadow drawable is applied.
            boolean isCustomBg = !TextUtils.isEmpty(AdConfigHolder.getInstance().getConfig().getSearchBackground());
            for (int i = 0; i < count; i++) {
                ViewCaptureSource app = apps.get(i);
                View itemView = this.inflater.inflate(LayoutIds.search_app_item, null);
                View iconContainer = itemView.findViewById(ViewIds.app_icon_container);
                if (isCustomBg) {
                    iconContainer.setBackgroundResource(0);
                } else {
                    WidgetUtils.setBackgroundSafe(iconContainer, this.getContext().getResources().getDrawable(DrawableIds.search_appp_shadow));
                }

                ImageView iconView = itemView.findViewById(ViewIds.app_icon);
                TextView titleView = itemView.findViewById(ViewIds.app_title);
                // The default icon is set first, then replaced by the drawable scaled from the
                // app's captured bitmap.
                iconView.setImageResource(DrawableIds.business_app_default_icon);
                iconView.setImageDrawable(SearchUtils.createScaledDrawable(app.captureBitmap()));
                titleView.setText(app.getLabel());
                SearchThemeApplier.getInstance().applyTextColor(titleView, StyleableIds.SearchThemeAttr_search_text_color_recent_local_app_name);
                // The data tag holds the ViewCaptureSource itself, and the view tag holds its
                // index i as an Integer.
                itemView.setTag(ViewIds.search_recently_app_tag_data, app);
                itemView.setTag(ViewIds.search_recently_app_tag_view, Integer.valueOf(i));
                itemView.setOnClickListener(new RecentAppClickListener(this, iconView));
                // Items take the computed width and the container's full height, with a 16 dp
                // bottom margin converted to pixels for the device density.
                LayoutParams itemLp = new LayoutParams(appWidth, LayoutParams.MATCH_PARENT);
                itemLp.bottomMargin = DensityUtils.dpToPx(this.getContext(), 16.0F);
                this.appsContainer.addView(itemView, itemLp);
            }

            if (lII111IIl1.IlIIllIlIl(1025204658L)) {
                Log.w(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return;
            }

        } else {
            this.setVisibility(GONE);
            if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void scheduleScrollReset() {
        // Posts a PendingStartRunnable for this view to MainHandler after a 500 ms delay, unlike
        // scrollToStart, which acts at once.
        MainHandler.postDelayed(0, new PendingStartRunnable(this), 500L);
    }

    private void registerListener() throws IOException, CertificateExpiredException, BrokenBarrierException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                10376)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        // scroller must already be assigned, because the next line sets its touch listener.
        SearchCoordinator.getInstance().notifyListener(this.listener);
        this.scroller.setOnTouchListener(new ScrollerTouchListener(this));
    }

    public void scrollToStart() {
        this.scroller.scrollTo(0, 0);
    }

    public void setNeedRebindRecentApp(boolean need) throws NoSuchAlgorithmException {
        // Setting this to true makes the next loadRecentApps search again even when a cached list
        // exists.
        this.needRebind = need;
        if (IIIl1I11Il.I1lIIlIl1l(177139857L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void unregisterListener() throws ReflectiveOperationException, NoRouteToHostException, DigestException,
            NoSuchAlgorithmException {
        if (lIIl11IIlI.IlIll1III1(521249364L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Passes the same SearchLoader that registerListener handed to notifyListener, so the two
        // calls work as a pair.
        SearchCoordinator.getInstance().notifyResult(this.listener);
        if (l11I11I11l.ll1lI1I1l1(1241227346L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
