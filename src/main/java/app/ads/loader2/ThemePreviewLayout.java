/*
 * Shows one launcher theme as a page inside a StackActivity page stack: a black pull-list whose
 * header holds a paged gallery of the theme's preview images plus an action button, and whose body
 * is a grid of further themes. After inflation the layout looks up its views, builds the list and
 * pager, and starts a RequestStarter built with this layout. Loading progress comes back through
 * onStart, onResult and onStatus, which switch between the loading, error and list views. onItem
 * and onList fill the gallery and the grid. Clicks then open a theme's detail page, apply a theme
 * directly, or push a full-screen image preview; theme, imageAdapter and listener are the state
 * these callbacks share.
 */
package app.ads.loader2;

import app.log2.AppLog;

import app.theme.preview.AdLauncher2;
import app.theme.preview.ItemListener;
import app.theme.preview.StatusListener;

import app.sync.task.EventLogger;
import app.sync.task.Features;

import app.theme.banner.ConfigState;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

import app.ui.widget3.ProgressDrawable;
import app.ui.widget3.TintStateDrawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.widget.pullrefresh.PullListView;
import app.widget.pullrefresh.RefreshMode;

import app.net.callback.RequestStarter;
import app.net.callback.ResultListener;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import app.analytics.events.Analytics;

import org.json.JSONObject;

/**
 * 图片预览: 主题的预览页
 */

public class ThemePreviewLayout extends FrameLayout implements ItemListener, PageContract,
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, ResultListener {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    private PullListView listView;
    private ThemeGridAdapter adapter;
    /**
     * Backing list shared with the ThemeGridAdapter built in findViews; onList clears this same
     * instance and has the adapter append into it, so it must never be reassigned.
     */
    private List<RowItem> items = new ArrayList<>();
    /**
     * Set in onRequest and null before it; used to go back, push preview pages and clear the
     * resumed state.
     */
    private StackActivity listener; //事件监听
    private View headerView;
    private View footerView;
    private ProgressBar progressBar;
    /**
     * Created in onItem for the current theme; while it is null, or has no adapter, onStatus
     * treats the page as having no content.
     */
    private BitmapGallery imageAdapter;
    private NestedViewPager viewPager;
    private Button actionButton;
    private TextView emptyHint;
    private ViewStub emptyStub;
    private String sourceName;
    TextView moreText;
    /**
     * Time of the last accepted item click; it starts at 0, so the first click always passes the
     * 1000 ms gap in onItemClick.
     */
    private long lastClickTime = 0;
    /**
     * Written only by onItem, so it stays null until the first item arrives.
     */
    private ListItem2 theme;// 当前的主题信息
    /**
     * Created in onFinishInflate with this layout and started by resetTracker.
     */
    private RequestStarter scrollTracker;

    /**
     * Cleared by resetTracker when a request starts and set again by onResult and onStatus.
     */
    boolean loaded;
    LinearLayout contentLayout;
    /**
     * Null until showErrorView first inflates emptyStub; after that it is reused.
     */
    private View errorView;
    private View loadingView;

    public ThemePreviewLayout(Context context) {
        super(context);
    }

    public ThemePreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemePreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs once the XML children exist, so findViews can look them up; initScrollTracker must come
     * before resetTracker, or resetTracker sees a null tracker and starts nothing.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A clickable view consumes the touches it receives, so taps on empty areas are not passed
        // to views behind this page.
        this.setClickable(true);
        findViews();
        initScrollTracker();
        resetTracker();
        pendingState = 0;
        if (l1l1l11III.lIIllII1l1(368781742L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears loaded before starting so the flag describes the new request; it does nothing if the
     * tracker was never created.
     */
    final void resetTracker() {
        if (scrollTracker != null) {
            loaded = false;
            scrollTracker.start(getContext());
        }
    }

    private void initScrollTracker() {
        scrollTracker = new RequestStarter(this);
    }

    private void findViews() {
        // Keeps the current top padding but zeroes left, right and bottom.
        this.setPadding(0, getPaddingTop(), 0, 0);
        // The adapter exists before setupListView attaches it; it writes into the shared items
        // list.
        adapter = new ThemeGridAdapter(getContext(), items, this);
        listView = findViewById(R.id.qz);
        loadingView = findViewById(R.id.r1);
        progressBar = findViewById(R.id.r0);
        if (progressBar != null) {
            ProgressDrawable progressDrawable = new ProgressDrawable(getContext(), 3);
            progressBar.setIndeterminateDrawable(progressDrawable);
        }
        emptyStub = findViewById(R.id.aq5);
        contentLayout = findViewById(R.id.abf);
        // This moreText is the one in the page layout; addHeaderFooter wires a second R.id.b_9
        // inside the footer, and both reach the same onClick case.
        moreText = findViewById(R.id.b_9);
        moreText.setOnClickListener(this);
        setupListView();
    }

    /**
     * Configures the list as a non-paging pull list, then adds header and footer before
     * setAdapter, an order ListView needs on older platform versions; the pager inside the header
     * is set up last because addHeaderFooter is what finds it.
     */
    private void setupListView() {
        if (listView != null) {
            listView.setBackgroundColor(0xFF000000);
            listView.setMode(RefreshMode.DEFAULT);
            listView.setHeaderResizeEnabled(false);
            // The grid is filled in one go by onList, so load-more paging is turned off.
            listView.setCanLoadMore(false);
        }

        addHeaderFooter();

        if (listView != null) {
            listView.setAdapter(adapter);
        }
        setupPager();
    }

    /**
     * Inflates header and footer without a parent, so they take list item layout params when
     * added. The footer needs listView to be non-null, since it is used here without a check. The
     * header supplies the gallery pager, action button and hint text used later by onItem, onClick
     * and onList.
     */
    private void addHeaderFooter() {
        headerView = LayoutInflater.from(getContext()).inflate(
                getHeaderLayoutId(), null);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.dg, null);
        if (footerView != null) {
            listView.getListView().addFooterView(footerView);
            TextView moreText = footerView.findViewById(R.id.b_9);
            moreText.setOnClickListener(this);
            // The scroll listener is installed only when a footer was inflated.
            listView.setOnScrollListener(new ThemeScrollListener(this));
        }
        if (headerView != null) {
            if (listView != null) {
                listView.getListView().addHeaderView(headerView);
            }
            viewPager = headerView.findViewById(R.id.a1v);
            if (viewPager != null) {
                viewPager.setNestedParent((ViewGroup) headerView.findViewById(R.id.ame));
            }
            actionButton = headerView.findViewById(R.id.la);
            emptyHint = headerView.findViewById(R.id.qy);
            if (actionButton != null) {
                actionButton.setOnClickListener(this);
            }
            // The button background is a bitmap tinted through SRC_IN, which keeps the bitmap's
            // alpha shape and fills it with the given color; TintStateDrawable receives two
            // colors, each paired with its own mode.
            Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lk);
            Drawable bgNormal = new BitmapDrawable(getResources(), bgBitmap);
            int srcColor = 0xFF06C08F;
            int unableSrc = 0xFF05AC80;
            Drawable wrap = new TintStateDrawable(bgNormal,
                    new int[]{srcColor, unableSrc},
                    new PorterDuff.Mode[]{PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_IN});
            setViewBackground(actionButton, wrap);
        }
        if (lI1l1lIlIl.l1IllII11I(6111)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Any exception from setBackground is swallowed and the old background stays; a null view also
     * ends here, as a caught NullPointerException.
     */
    private static void setViewBackground(View v, Drawable background) {
        try {
            v.setBackground(background);
        } catch (Exception ignore) {
        }

    }

    /**
     * Centers one page and lets its neighbours show at the sides: the side padding is half of what
     * is left after the page width, and clipToPadding false lets neighbouring pages draw into that
     * padding. Example: a 1080 px screen with a 720 px dimen gives (1080 - 720) / 2 = 180 px on
     * each side, and pages are 32 dp apart. This layout is also registered for global layout
     * callbacks on the pager.
     */
    private void setupPager() {
        if (viewPager != null) {
            viewPager.setClipToPadding(false);

            float pageMarginDp = 32.0F;
            viewPager.setPageMargin(AdLauncher2.dpToPx(getContext(), pageMarginDp));

            int width = getResources().getDimensionPixelSize(R.dimen.a7r);
            int screenWith = getResources().getDisplayMetrics().widthPixels;
            int pagePadding = (screenWith - width) / 2;
            viewPager.setPadding(pagePadding, 0, pagePadding, 0);
            viewPager.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * Picks R.layout.dh only when the screen is wider than 320 and taller than 480; otherwise
     * R.layout.di. Example: 320x480 gets di because neither test is strictly greater, and 480x800
     * gets dh. Any throwable is rethrown unchanged through sneakyThrow.
     */
    private int getHeaderLayoutId() {
        try {
            int headerResId;
            if (DeviceInfo.getScreenWidth() > 320 && DeviceInfo.getScreenHeight() > 480) {
                if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10812)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
                headerResId = R.layout.dh;
            } else {
                if (l1I1l11111_2.IlIIllIlIl(363529742L)) {
                    throw new InstantiationError(StringDecoder.decode(new byte[]{}));
                }
                headerResId = R.layout.di;
            }
            return headerResId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean getPendingTransition() {
        if (lI1l1lIlIl.Il1I1I1III(2112)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Only an AdLauncher2 host gets this layout registered as an ItemListener; onDestroy removes
     * it again.
     */
    @Override
    public void onRequest(StackActivity listener) {
        this.listener = listener;
        if (listener instanceof AdLauncher2) {
            ((AdLauncher2) listener).addListener((ItemListener) this);
        }
    }

    /**
     * Makes the page visible. If a theme is already known and Features.isEnabled() is true, it
     * goes straight to that theme's detail page and returns without the event. Otherwise it logs
     * an event when Features.canOpen(theme) holds, using an empty id when theme is null.
     */
    @Override
    public void onStart2() {
        try {
            if (l111lI1l1I.IlIIllIlIl(2174)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            setVisibility(VISIBLE);
            if (theme != null && Features.isEnabled()) {
                openTheme(theme);
                return;
            }
            if (Features.canOpen(theme)) {
                EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), theme == null ? "" : String.valueOf(theme.getId()));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onHide() {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 338126627L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The page hands no result bundle back to the stack.
     */
    @Override
    public Bundle getResult() {
        try {
            if (I11I1ll1l1.Il1llIlI1l(791)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The instanceof test also covers a null listener; the gallery is released so its images are
     * freed with the page.
     */
    @Override
    public void onDestroy() {
        if (listener != null && listener instanceof AdLauncher2) {
            ((AdLauncher2) listener).removeListener((ItemListener) this);
        }
        if (imageAdapter != null) {
            imageAdapter.release();
        }
    }

    @Override
    public void onResume() {
        if (l1I1l11111_2.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 170059052L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        if (IIll1Illll.lIIllII1l1(2102)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reports the grid adapter's loaded count, 0 when there is no adapter, with a timestamp, and
     * always answers false.
     */
    @Override
    public boolean isReady() {
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
        int loadedCount = 0;
        if (adapter != null) {
            loadedCount = adapter.getLoadedCount();
        }
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(loadedCount),
                StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
        return false;
    }

    @Override
    public void onStatusChanged(String s, StatusListener statusListener) {
        if (lIIIlll1l1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 219586286L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        if (androidx.arch.core.internal.lI1l1lIlIl.lI1ll1111l(184371569L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Loading state: hides the error and list views and shows the spinner; onResult undoes this.
     */
    @Override
    public void onStart() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list and hides the loading and error views, then keeps key as sourceName for the
     * analytics sent later by onStatus. The load event is tracked only when key is non-empty and
     * the result is non-null and non-empty. A null or empty list makes the host go back, which
     * leaves this page.
     */
    @Override
    public void onResult(CacheResult result, String key, List<ListItem2> list) {
        try {
            if (androidx.loader.content.drawable.lI1l1lIlIl.I11llII1Il(8019)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            sourceName = key;
            loaded = true;
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(key) && result != null && !result.isEmpty()) {
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
            }
            boolean isDataEmpty = list == null || list.size() == 0;
            if (isDataEmpty) {
                if (listener != null) {
                    listener.onBackPressed();
                }
            }
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 470558803L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides loading and list. On the first call it inflates the stub, styles the result and
     * attaches the retry click listener. A ViewStub can be inflated only once, because inflating
     * replaces it in the hierarchy, so the result is kept in errorView. Later calls only restyle
     * it and make it visible.
     */
    private void showErrorView() throws GeneralSecurityException {
        if (I1III1llll.lIIllII1l1(164869568L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            applyErrorStyle();
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        // the error view is inflated from the stub on first use
        if (emptyStub != null && (errorView = emptyStub.inflate()) != null) {
            applyErrorStyle();
            errorView.setOnClickListener(new ErrorViewClickListener(this));
        }
    }

    /**
     * Status 0 shows the error view when no gallery content exists, and otherwise tracks an event
     * tagged with sourceName. Status 2 sends the host back when no gallery content exists, and
     * otherwise tracks. Any other status changes nothing on screen, and every status marks the
     * page as loaded.
     */
    @Override
    public void onStatus(int status) {
        try {
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            if (status == 0) {
                if (imageAdapter == null || imageAdapter.getAdapter() == null) {
                    showErrorView();
                } else {
                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), sourceName,
                            StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
                }
            } else if (status == 2) {
                if (imageAdapter == null || imageAdapter.getAdapter() == null) {
                    if (listener != null) {
                        listener.onBackPressed();
                    }
                } else {
                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), sourceName,
                            StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
                }
            }
            loaded = true;
            if (Ill11l1I1I.Il1llIlI1l(396868319L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the current theme and builds a new gallery for it over the header; listView must
     * already exist, since its inner list is passed without a check.
     */
    @Override
    public void onItem(JSONObject object, ListItem2 item) {
        if (IIIIl1lll1.lIIllII1l1(4161)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        theme = item;
        this.imageAdapter = new BitmapGallery(getContext(), headerView, item, null, this, listView.getListView());
        if (viewPager != null) {
            viewPager.setAdapter(imageAdapter);
        }
    }

    /**
     * Rebuilds the grid from list each time rather than appending; if adapter is null, items stays
     * empty. The hint below the header is shown when list has entries and made INVISIBLE, which
     * keeps its space, when list is null or empty.
     */
    @Override
    public void onList(JSONObject object, List<ListItem2> list) {
        if (items != null) {
            items.clear();
            if (adapter != null) {
                adapter.appendRows(items, list);
                adapter.notifyDataSetChanged();
            }
            final boolean isEmptyList = list == null || list.size() == 0;
            if (!isEmptyList) {
                if (emptyHint != null) {
                    emptyHint.setVisibility(View.VISIBLE);
                }
            } else {
                if (emptyHint != null) {
                    emptyHint.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Gives the error view a light grey background and takes the text color from a color state
     * list resource, so the text can change color when pressed.
     */
    private void applyErrorStyle() {
        if (errorView != null) {
            errorView.setBackgroundColor(0xFFEEEEEE);
            TextView errorText = errorView.findViewById(R.id.aq6);
            ColorStateList errorColorList = getResources().getColorStateList(R.drawable.akg);
            if (errorText != null) {
                errorText.setTextColor(errorColorList);
            }
        }
    }

    /**
     * Dispatches by view id. The action button opens the theme through Features when canOpen
     * allows it, and otherwise applies the theme directly, which needs a non-null theme. The more
     * button sends the host back. Grid cells go to onItemClick, and any other ImageView is treated
     * as a gallery image. A throwable from any branch is rethrown through sneakyThrow.
     */
    @Override
    public void onClick(View v) {
        try {
            if (IIl11lI111.I1lIIlIl1l(561639541L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            switch (v.getId()) {
                case R.id.la:
                    if (Features.canOpen(theme)) {
                        Features.openPage(getContext(),
                                StringDecoder.decode(new byte[]{}),
                                theme == null ? "" : String.valueOf(theme.getId()), 1);
                        EventLogger.sendEventWithValue(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), theme == null ? "" : String.valueOf(theme.getId()));
                    } else if (theme != null) {
                        ThemeSwitcher.applyThemeAs(getContext(), theme.getName(), StringDecoder.decode(new byte[]{}));
                        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), String.valueOf(theme.getId()),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
                    }
                    break;
                case R.id.b_9:// 更多按钮点击
                    AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
                    ((AdLauncher2) listener).onBackPressed();
                    Analytics.getInstance().track(false,
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            String.valueOf(System.currentTimeMillis()));

                    break;
                // Big cells: the tapped container's child view carries the item tag, so that child
                // is passed with isBigItem true.
                case R.id.b5o:
                    onItemClick(v.findViewById(R.id.b54), true);
                    break;
                case R.id.b5p:
                    onItemClick(v.findViewById(R.id.b55), true);
                    break;
                case R.id.b5q:
                    onItemClick(v.findViewById(R.id.b56), true);
                    break;
                // Small cells pass the tapped view itself; onItemClick picks the left, middle or
                // right item from its holder by id.
                case R.id.b5r:
                case R.id.b5s:// 中间
                case R.id.b5t:// 右侧
                    onItemClick(v, false);
                    break;
                default:
                    if (v instanceof ImageView) {
                        if (imageAdapter != null) {
                            List<ImageView> imageList = imageAdapter.getImageViews();
                            if (imageList != null) {
                                // indexOf returns -1 when the view is not one of the gallery's
                                // images, and that -1 is passed to showThemeImages as is.
                                int index = imageList.indexOf(v);
                                showThemeImages(index);
                            }
                        }
                    }
                    break;
            }
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3029)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Debounces taps: a click counts only when more than 1000 ms separate it from lastClickTime,
     * in either direction. Example: last click at 5000, a tap at 5800 is ignored (800), a tap at
     * 6001 is accepted (1001). A big cell's tag must be a ListItem2. A small cell's tag may be a
     * ViewHolder2, or a ListItem2 taken directly.
     */
    private void onItemClick(View v, boolean isBigItem) {
        if (llIll1I1I1.llIlIIlIII(195852507L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        int index = 0;
        Object sIndex = null;
        if (v != null && Math.abs(lastClickTime - System.currentTimeMillis()) > 1000) {
            ListItem2 item = null;
            if (isBigItem) {
                item = (ListItem2) v.getTag();
                sIndex = v.getTag(R.id.b33);
            } else {
                Object vTag = v.getTag();
                if (vTag instanceof ViewHolder2) {
                    ViewHolder2 holder = (ViewHolder2) vTag;
                    // Any id other than b5r and b5s picks the right-hand item.
                    if (v.getId() == R.id.b5r) {
                        item = holder.leftItem;
                    } else if (v.getId() == R.id.b5s) {
                        item = holder.middleItem;
                    } else {
                        item = holder.rightItem;
                    }
                    sIndex = v.getTag(R.id.b33);
                } else if (vTag instanceof ListItem2) {
                    item = (ListItem2) vTag;
                    sIndex = v.getTag(R.id.b33);
                }
            }
            if (sIndex != null) {
                // The position tag is unboxed as an Integer; any other tag type throws
                // ClassCastException, and without a tag the index stays 0.
                index = (int) sIndex;
            }
            if (item == null) {
                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7815)) {
                    throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                // Returns before lastClickTime is updated, so a tap on an empty cell does not
                // start the 1000 ms wait.
                return;
            }
            if (listener != null) {
                // Clears the host's resumed flag before opening or applying the theme.
                listener.setResumed(false);
            }
            // The detail page opens when ConfigState is enabled or Features allows it; otherwise
            // the theme is applied at once by name.
            if (ConfigState.getInstance().isEnabled() || Features.canOpen(item)) {
                openTheme(item);
            } else {
                if (item != null) {
                    ThemeSwitcher.applyThemeAs(getContext(), item.getName(), StringDecoder.decode(new byte[]{}));
                }
            }
            // The position is reported 1-based, so index 0 is sent as 1.
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), String.valueOf(item.getId()),
                    StringDecoder.decode(new byte[]{}), String.valueOf(index + 1),
                    StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
            lastClickTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onGlobalLayout() {
        try {
            if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs both theme and imageAdapter, and returns quietly without either. A CachedTheme shows
     * its DIY images. Otherwise a LOCAL source pairs the theme's local images with the gallery's
     * local ids, and any other source uses the gallery's network URLs. The preview is pushed on
     * top of this page even when the ids or URLs were null and no images were set.
     */
    private void showThemeImages(int index) throws EOFException, ObjectStreamException, UnsupportedEncodingException,
            UnknownServiceException, NoSuchProviderException, UnrecoverableKeyException {
        if (l1l1l11III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1074619647L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        if (theme == null) {
            return;
        }
        if (imageAdapter == null) {
            if (I1III1llll.lIIllII1l1(166805720L)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        ImageSource source = imageAdapter != null ? imageAdapter.getImageSource() : null;

        ThemePreviewView preview = new ThemePreviewView(getContext());
        if (theme instanceof CachedTheme) {
            CachedTheme cache = (CachedTheme) theme;
            preview.setDIYThemeImages(cache.getDiyImages(), index);
        } else {
            if (source == ImageSource.LOCAL) {
                List<Integer> ids = imageAdapter.getLocalIds();
                if (ids != null) {
                    preview.setLocalThemeImages(theme.getLocalImages(), ids, index);
                }
            } else {
                List<String> imageUrls = imageAdapter.getNetUrls();
                if (imageUrls != null) {
                    preview.setNetThemeImages(imageUrls, index);
                }
            }
        }
        if (listener != null) {
            listener.pushPage(preview);
        }
        if (androidx.arch.core.internal.lI1l1lIlIl.llIIIII1ll(229994985L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * dataSourceCode is stored under pageName.
     */
    public void setPageCode(String pageCode, String dataSourceCode) {
        this.pageCode = pageCode;
        this.pageName = dataSourceCode;
    }

    private String pageCode;
    private String pageName;

    /**
     * Inflates and configures a GalleryScreen for item and, only when the context is a
     * StackActivity, swaps it in with replacePage, so it takes this page's place instead of being
     * pushed above it; with any other context the inflated page is dropped.
     */
    public void openTheme(ListItem2 item) {
        GalleryScreen downPage = (GalleryScreen) LayoutInflater.from(getContext()).inflate(R.layout.t6, null);
        downPage.setFromTab(StringDecoder.decode(new byte[]{}));
        downPage.setTheme(item);
        downPage.setPageCode(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (getContext() instanceof StackActivity) {

            StackActivity activity = (StackActivity) getContext();
            activity.replacePage(downPage);
        }
    }

    @Override
    public void onSave() throws CertificateEncodingException {
        if (Il1llII1ll.IlIIllIlIl(511857484L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The layout itself is the view the stack shows for this page.
     */
    @Override
    public View getContent() {
        return this;
    }

    int pendingState;

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
