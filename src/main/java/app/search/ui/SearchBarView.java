/*
 * Shows a search bar whose hint text rotates between trending keywords and a time-of-day greeting,
 * and opens a search controller with the current keyword when tapped. Trending lists arrive
 * through setTrendingSearchData, and setExpanded or setLoading pick the next entry by
 * hotSearchIndex, which is saved to the AdConfigHolder config so the rotation carries on across
 * restarts. setCurrentTrendingData is the single place that updates currentHotKey and
 * currentHotKeyText, and the click, search and report paths read both. The static searchBarEnabled
 * flag gates visibility for every instance, and onFinishInflate must run before init, which uses
 * the looked-up child views. The broadcast receiver, the workspace listener and the fade animators
 * are created on demand and tied to attach, detach and the visibility changes.
 */
package app.search.ui;

import app.ads.AdConfigHolder;
import app.ads.AdLog;

import app.ui.dialog.SearchUtils;
import app.ui.dialog.SearchState;
import app.ui.dialog.SearchLayout;

import app.ui.util.SearchReporter;
import app.ui.util.TouchHandler;

import ads.nativecore.Searchable;
import ads.nativecore.SdkCallback;
import ads.nativecore.StringIds;
import ads.nativecore.DimenIds;
import ads.nativecore.ViewIds;
import ads.nativecore.DrawableIds;
import ads.nativecore.SdkManager;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.EventCallback;
import com.king.business.sdk.utils.MainThreadUtils;
import com.king.business.sdk.utils.EventType;
import com.king.business.sdk.utils.EventDispatcher;

import java.io.CharConversionException;
import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import java.text.SimpleDateFormat;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

import app.sdk.control.ModuleManager;

/**
 * Implements the bar contract plus its own click and long-click handling; the view registers
 * itself as both listeners in init, so neither fires before init has run.
 */
public class SearchBarView extends SearchLayout implements SearchBarContract, View.OnClickListener, View.OnLongClickListener {
    /**
     * Item handed to the latest search call; getTrendingSearchData checks it before currentHotKey,
     * so a search started from a specific item can still find that item's data after the hint has
     * moved on.
     */
    private Searchable pendingHotKey;

    /**
     * Passes every touch to eventListener before normal dispatch, so the listener sees gestures
     * even when a child view consumes them; the result is still the one super returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 700876085L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (eventListener != null) {
                eventListener.onTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Optional touch and gating listener; when it is null, every gate in onClick and onLongClick
     * lets the event through.
     */
    private TouchHandler eventListener;

    @Override
    public void setEventListener(TouchHandler listener) {
        eventListener = listener;
    }

    /**
     * The field initializer for emptyHotKey runs before this body, so the hint from SearchUtils
     * replaces the empty string before any other method reads it.
     */
    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyHotKey = SearchUtils.getSearchHint();
    }

    private View searchEditLayout;
    /**
     * Package-visible so companion listener classes can reach the hint TextView; it is null until
     * onFinishInflate finds it.
     */
    TextView searchEditTips;
    private View searchBtnContainer;
    private ImageView searchIcon;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Static, so one instance that enables or disables the bar changes the setVisibility behaviour
     * of every other instance too.
     */
    private static boolean searchBarEnabled = true;
    private SearchWaveView searchWaveView;
    private Listener searchControllerCallback;

    /**
     * Child views and paddings are looked up here because applyTheme, init and the animators all
     * need them; any of these ids missing from the layout leaves the matching field null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        searchEditLayout = findViewById(ViewIds.search_edit_layout);
        searchEditTips = findViewById(ViewIds.search_edit_tips);
        searchBtnContainer = findViewById(ViewIds.search_btn_container);
        searchIcon = findViewById(ViewIds.search_icon);
        paddingLeft = getResources().getDimensionPixelSize(DimenIds.search_bar_padding_left);
        paddingTop = getResources().getDimensionPixelSize(DimenIds.search_bar_padding_top);
        paddingRight = getResources().getDimensionPixelSize(DimenIds.search_bar_padding_right);
        paddingBottom = getResources().getDimensionPixelSize(DimenIds.search_bar_padding_bottom);
        // The pattern gives the day string that updateTipsText compares with lastTimeTip to detect
        // a new day.
        timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        workspaceListenerRegistered = false;
        keepLayout = false;
        // Restores the day of the last greeting so a restart on the same day keeps showing the
        // default hint rather than a greeting.
        lastTimeTip = AdConfigHolder.getInstance().getConfig().getLastTipDate();
        applyTheme();
        if (!SdkManager.sandboxed) {
            // Outside sandboxed mode init runs here with no callback and no kept layout; in
            // sandboxed mode another caller must run init, or the click listeners are never set.
            init(null, false);
        }
    }

    /**
     * When true, dispatchPendingWindowEvents posts nothing, so deferred loads are suppressed for
     * this view.
     */
    boolean keepLayout;

    /**
     * Wires the click and long-click listeners, applies the saved enabled flag and resets the hint
     * rotation; it dereferences searchBtnContainer, so onFinishInflate must have run.
     */
    public void init(SdkCallback callback, boolean keepLayout) {
        this.keepLayout = keepLayout;
        setOnClickListener(this);
        setOnLongClickListener(this);
        searchBtnContainer.setOnClickListener(this);
        searchBarEnabled = AdConfigHolder.getInstance().getConfig().isSearchBarEnabled();
        // Outside sandboxed mode the bar is turned off regardless of the saved config value.
        if (!SdkManager.sandboxed) {
            searchBarEnabled = false;
        }
        setSearchBarVisible(searchBarEnabled);
        // Counter for updateTipsText; starting at 0 means the greeting appears on the third
        // update.
        tipsRotationIndex = 0;
        // Resumes the trending rotation from the saved index instead of the first keyword.
        hotSearchIndex = AdConfigHolder.getInstance().getConfig().getHotSearchIndex();
        // Clearing the current entry sets currentHotKeyText to emptyHotKey, so getHotKeyTips and
        // onClick never see null after init.
        setCurrentTrendingData(null);
    }

    /**
     * Looks up data by exact keyword, first in pendingHotKey, then currentHotKey, then
     * trendingList; the first two are cast to TrendingSearchData, so any other Searchable type
     * there ends in a ClassCastException. Returns null when nothing matches.
     */
    @Override
    public TrendingSearchData getTrendingSearchData(String word) throws KeyStoreException {
        if (pendingHotKey != null && pendingHotKey.getKeyword().equals(word)) {
            return (TrendingSearchData) pendingHotKey;
        } else if (currentHotKey != null && currentHotKey.getKeyword().equals(word)) {
            return (TrendingSearchData) currentHotKey;
        }
        if (trendingList == null) {
            if (I1III1llll.lIIllII1l1(212666216L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        for (TrendingSearchData data : trendingList) {
            if (data.getKeyword().equals(word)) {
                if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                }
                return data;
            }
        }
        return null;
    }

    /**
     * Forwards to whichever controller getSearchController resolves, and does nothing when neither
     * source has one.
     */
    public void setSearchBtnShown(boolean show) {
        if (I1l1IIl111.ll1lI1I1l1(189265162L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        SearchView searchController = getSearchController();
        if (searchController != null) {
            searchController.setSearchBtnShown(show);
        }
    }

    /**
     * The search button runs the shown keyword directly and then triggers the bar, while a tap
     * anywhere else starts the focus animation through setListener. Each branch first asks
     * eventListener, which can veto the action.
     */
    @Override
    public void onClick(View v) {
        if (l1II1l11Il.I11IllI11l(422983094L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        if (v.getId() == ViewIds.search_btn_container) {
            // matchesPackage receives the current hint text; a false result skips both the direct
            // search and onTrigger.
            if (eventListener == null || eventListener.matchesPackage(currentHotKeyText)) {
                // A direct keyword search needs a keyword that was actually put on screen:
                // hasShownHotKey is set only when setExpanded or setLoading display a trending
                // entry, and the placeholder text is excluded.
                if (hasShownHotKey && !TextUtils.isEmpty(currentHotKeyText) && !currentHotKeyText.equals(emptyHotKey)) {
                    SearchView searchController = getSearchController();
                    if (searchController != null) {
                        TrendingSearchData trendingData = getShowingTrendingSearchData();
                        // fromWord stays empty unless trending data exists for the last shown
                        // index, which getShowingTrendingSearchData checks against the list
                        // bounds.
                        String fromWord = "";
                        if (!emptyHotKey.equals(currentHotKeyText) && trendingData != null) {
                            fromWord = trendingData.getFromWord();
                        }
                        searchController.searchKeyword(fromWord, currentHotKeyText, SearchResultInfo.SEARCH_BUTTON);
                        if (SearchRequest.getInstance().isEnabled()) {
                            // Reports the button search against the shown trending item with
                            // position -1 when trending requests are enabled.
                            SearchReporter.updateTrendingItemAt(StringDecoder.decode(new byte[]{}), -1, trendingData);
                        }
                    }
                }
                // Runs even after a direct keyword search, so the bar also goes through search()
                // with no item; that call returns early if the controller is already showing.
                onTrigger(EventType.SEARCH_BUTTON);
            } else if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 164684581L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
        } else if (eventListener == null || eventListener.isEnabled()) {
            // A plain bar tap does not search here; it only starts the short focus animation and
            // records BAR_CLICK as lastTrigger.
            setListener(EventType.BAR_CLICK);
        }
    }

    private SearchNavigator searchNavigator;

    /**
     * Only closes the touch listener; the hint text and trending lists are left as they are.
     */
    @Override
    public void refresh() {
        if (eventListener != null) {
            eventListener.close();
        }
    }

    private SearchLongClickListener customLongClickListener;

    /**
     * Replaces the default long-click behaviour; passing null restores the default, which does not
     * consume the event.
     */
    public void setCustomOnLongClickLisenter(SearchLongClickListener l) {
        customLongClickListener = l;
    }

    /**
     * Returns false, so the long click is not consumed, while eventListener exists and is not
     * dismissed; otherwise the custom listener decides, and without one the result is false.
     */
    @Override
    public boolean onLongClick(View v) {
        try {
            if (eventListener != null && !eventListener.isDismissed()) {
                return false;
            }
            if (customLongClickListener != null) {
                return customLongClickListener.onLongClick();
            }
            if (I1III1llll.lIIllII1l1(505250029L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Prefers the navigator's search controller and falls back to the provider's controller only
     * when that is null; both results are cast to SearchView, and null is possible when neither
     * has one.
     */
    public SearchView getSearchController() {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2515)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            SearchView navigation = (SearchView) SdkManager.getInstance().getNavigator().getSearchController();
            return navigation == null ? (SearchView) SdkManager.getInstance().getProvider().getController() : navigation;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Searches with no item, so search() uses currentHotKeyText as the keyword.
     */
    public void onTrigger(EventType type) {
        if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        search(type, null);
    }

    /**
     * Returns the shown keyword, or "" while the placeholder is shown; currentHotKeyText must
     * already be set, which init does through setCurrentTrendingData.
     */
    public String getHotKeyTips() {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7407)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (currentHotKeyText.equals(emptyHotKey)) {
            return "";
        }
        return currentHotKeyText;
    }

    /**
     * Opens the search controller with the current or given keyword, reports the search, registers
     * a trending callback and, for swipe and shortcut triggers, lets the navigator move.
     */
    public void search(EventType type, Searchable item) {
        try {
            // Modules 4 and 3 are enabled first, even when the method then returns because a
            // search is already in progress.
            ModuleManager.getInstance().setModuleEnabled(4, true);
            ModuleManager.getInstance().setModuleEnabled(3, true);
            SearchState s = SdkManager.getInstance().getNavigator().getSearchController();
            // Blocks a second open while the controller is showing or busy; the wave animation is
            // reset so the bar does not stay in its pressed look.
            if (isSearching() || (s != null && s.isBusy())) {
                getSearchBarWaveView().reset();
                if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8628)) {
                    Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Stored before the controller check, so even a search that finds no controller leaves
            // pendingHotKey set to the item.
            pendingHotKey = item;
            if (eventListener != null) {
                eventListener.refresh();
            }
            SearchView searchController = getSearchController();
            if (searchController == null) {
                if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 330636681L)) {
                    throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (SdkManager.isEnableLog) {
                AdLog.log(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            // An explicit item's keyword wins over the hint; for example, with the hint showing a
            // placeholder and no item, the text equals emptyHotKey and the controller opens with a
            // null keyword.
            String packageName = item == null ? currentHotKeyText : item.getKeyword();
            if (!TextUtils.isEmpty(packageName) && !packageName.equals(emptyHotKey)) {
                searchController.open(type, packageName);
            } else {
                searchController.open(type, null);
            }
            // Reporting needs a real trending entry; currentHotKey is null while the placeholder
            // is shown, so placeholder searches are never reported.
            if (currentHotKey != null && SearchRequest.getInstance().isEnabled()) {
                reportSearch(type);
            }
            // A new TrendingDataListener is made for every opened search and added to
            // ThemeManager; the field keeps only the latest one.
            searchControllerCallback = new TrendingDataListener(this, searchController);
            ThemeManager.getInstance().addCallback(searchControllerCallback);
            if (searchNavigator != null) {
                // Only these four trigger types move the navigator; clicks open the controller
                // without navigating.
                if (type == EventType.SWIPE_UP || type == EventType.SHORTCUT
                        || type == EventType.SWIPE || type == EventType.SWIPE_DOWN) {
                    searchNavigator.navigate();
                }
            }
            if (I1lllI1l1l.I1lIIlIl1l(899081982L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fade-in of the hint built once in setExpanded; the fade-out below is built once in
     * startTipsFadeOut with a delay.
     */
    private ValueAnimator tipsFadeInAnimator;
    private ValueAnimator tipsFadeOutAnimator;

    /**
     * Exposes the hint TextView, which stays null until onFinishInflate finds it.
     */
    public TextView getSearchTextEdit() {
        if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return searchEditTips;
    }

    public View getSearchEditLayout() {
        return searchEditLayout;
    }

    public ImageView getSearchButton() {
        return searchIcon;
    }

    private ValueAnimator focusAnimator;
    /**
     * Trigger type saved by setListener before the focus animation starts, left for the animation
     * listeners to read.
     */
    EventType lastTrigger;

    /**
     * Sets the default light look; each view is null-checked because onFinishInflate calls this
     * right after lookups that can return null.
     */
    private void applyTheme() {
        if (searchEditTips != null) {
            // Packed ARGB: white text at about 70% opacity.
            searchEditTips.setTextColor(-1291845633);
            // Shadow of radius 2 offset 1 pixel down, in black at about 40% opacity, so light text
            // stays readable on bright backgrounds.
            searchEditTips.setShadowLayer(2, 0, 1, 1711276032);
        }
        if (searchEditLayout != null) {
            searchEditLayout.setBackgroundResource(DrawableIds.search_bar_bg_white);
            // Padding is set after the background because setting a background resource can change
            // a view's padding.
            searchEditLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if (searchIcon != null) {
            searchIcon.clearColorFilter();
        }
    }

    /**
     * Any requested visibility becomes GONE while the bar is disabled, so callers cannot show a
     * disabled bar; setSearchBarVisible sets the flag before calling this for that reason.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(searchBarEnabled ? visibility : View.GONE);
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 172271283L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Animates a property of the edit layout from 0 to 1 when showing and from 1 to 0 when hiding,
     * over 300 ms; it does nothing while the bar is disabled.
     */
    public void setTempVisible(boolean visible) throws SignatureException {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        if (searchBarEnabled) {
            ObjectAnimator anim;
            if (visible) {
                anim = ObjectAnimator.ofFloat(searchEditLayout, StringDecoder.decode(new byte[]{}), new float[]{0f, 1f});
            } else {
                anim = ObjectAnimator.ofFloat(searchEditLayout, StringDecoder.decode(new byte[]{}), new float[]{1f, 0f});
            }
            anim.setDuration(300);
            anim.start();
        }
        if (lII1ll1lIl.l11II1lI1I(StringDecoder.decode(new byte[]{}), 246750014L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Tells the sandbox callback whether the bar is shown, so the host can adjust its layout;
     * without sandboxed mode or a callback it does nothing.
     */
    private void setWorkspacePaddingTop(boolean enabled) {
        try {
            if (l11I11I11l.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 565607451L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            if (SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null) {
                SdkManager.getInstance().getCallback().setSearchBarShown(enabled);
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5060)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the static enabled flag, applies visibility, informs the host and manages the workspace
     * listener and pending work; the flag is saved to config at the end of both branches.
     */
    public void setSearchBarVisible(boolean visible) {
        if (visible) {
            searchBarEnabled = true;
            setVisibility(VISIBLE);
            setWorkspacePaddingTop(visible);
            if (workspaceListener == null) {
                // Made once and kept, so the same listener object can later be unregistered by the
                // hide path or onDetachedFromWindow.
                workspaceListener = new SettingsListener(this);
            }
            if (SdkManager.sandboxed) {
                // Registration under event id 2 happens only in sandboxed mode, and the registered
                // flag records it so unregistering is attempted only after a registration.
                EventDispatcher.getInstance().register(2, workspaceListener);
                workspaceListenerRegistered = true;
            }
            MainThreadUtils.postToMain(new ShowBarRunnable(this));
            // Marks a deferred load for dispatchPendingWindowEvents, which posts it unless
            // keepLayout is set.
            pendingRefresh = true;
        } else {
            searchBarEnabled = false;
            setVisibility(GONE);
            setWorkspacePaddingTop(visible);
            if (workspaceListener != null && workspaceListenerRegistered && SdkManager.sandboxed) {
                EventDispatcher.getInstance().unregister(2, workspaceListener);
                workspaceListenerRegistered = false;
            }
            // Both window flags are cleared so a later focus change cannot post FocusRunnable for
            // a bar that is hidden.
            pendingWindowShow = false;
            pendingWindowHide = false;
            // For example, a substitute height of 48 px sends an offset of -48 so the host shifts
            // content up by the bar's space, and padding 0 removes the reserved gap.
            int h = getResources().getDimensionPixelSize(DimenIds.search_bar_height_substitute);
            if (SdkManager.sandboxed) {
                SdkManager.getInstance().getCallback().setSearchBarOffset((float) -h);
                SdkManager.getInstance().getCallback().setSearchBarPadding(0);
            }
        }
        AdConfigHolder.getInstance().getConfig().setSearchBarEnabled(searchBarEnabled);
    }

    /**
     * True only while the navigator's search controller reports it is showing; false when there is
     * no controller.
     */
    public boolean isSearching() {
        SearchState navigation = SdkManager.getInstance().getNavigator().getSearchController();
        if (navigation != null) {
            return navigation.isShowing();
        }
        return false;
    }

    /**
     * Inflates the wave view from its stub on first use and caches it; a ViewStub can be inflated
     * only once, so later calls must reuse searchWaveView. searchEditLayout must be non-null.
     */
    public SearchWaveView getSearchBarWaveView() {
        try {
            if (searchWaveView == null) {
                ViewStub waveStub = searchEditLayout.findViewById(ViewIds.search_wave_stub);
                View waveRoot = waveStub.inflate();
                searchWaveView = waveRoot.findViewById(ViewIds.search_wave);
                searchWaveView.setSearchBar(this);
            }
            SearchWaveView waveView = searchWaveView;
            if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2328)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return waveView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Day string of the last greeting, in timeFormat's pattern; null means no greeting has been
     * recorded yet.
     */
    private String lastTimeTip = null;

    /**
     * Hides the hint by alpha only, so text and layout size are kept and a fade-in can bring it
     * back.
     */
    @Override
    public void clear() throws CharConversionException {
        if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        searchEditTips.setAlpha(0f);
    }

    /**
     * Shows the next trending keyword, or the placeholder when trending is off, then fades the
     * hint in. When expanded the rotation continues and wraps at the end of the list, otherwise it
     * restarts from the first entry.
     */
    @Override
    public void setExpanded(boolean expanded) throws UTFDataFormatException, NoSuchFieldException {
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 244897330L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        getSearchBarWaveView().reset();
        // With trending off, the current entry is cleared so the placeholder shows and clicks do
        // not report.
        if (!AdConfigHolder.getInstance().getConfig().isTrendingEnabled()) {
            setCurrentTrendingData(null);
            searchEditTips.setText(currentHotKeyText);
            cancelTipsAnimations();
        } else if (trendingList != null && trendingList.size() > 0) {
            if (expanded) {
                // For example, with three entries and a saved index of 3, expanded wraps to 0,
                // shows entry 0, sets lastShownIndex to 0 and saves 1; not expanded always shows
                // entry 0 and saves 1.
                if (hotSearchIndex >= trendingList.size()) {
                    hotSearchIndex = 0;
                }
            } else {
                hotSearchIndex = 0;
            }
            setCurrentTrendingData(trendingList.get(hotSearchIndex));
            searchEditTips.setText(currentHotKeyText);
            hasShownHotKey = true;
            lastShownIndex = hotSearchIndex;
            hotSearchIndex += 1;
            AdConfigHolder.getInstance().getConfig().setHotSearchIndex(hotSearchIndex);
            cancelTipsAnimations();
        }
        // Built once and restarted on every call, including when trending is on but the list is
        // empty and the text did not change.
        if (tipsFadeInAnimator == null) {
            tipsFadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
            tipsFadeInAnimator.setDuration(500);
            tipsFadeInAnimator.setInterpolator(new DecelerateInterpolator());
            tipsFadeInAnimator.addUpdateListener(new AlphaUpdateListener(this));
            tipsFadeInAnimator.addListener(new AlphaAnimatorListener(this));
        }
        tipsFadeInAnimator.start();
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    private Searchable currentHotKey;

    /**
     * Sets the current entry and its text, with emptyHotKey standing in for null, and reports an
     * entry only when its keyword differs from the previous one, so re-showing the same keyword is
     * not reported twice.
     */
    final void setCurrentTrendingData(Searchable v) {
        // The old keyword is read before the field is overwritten; the comparison below needs it.
        String oldHotKey = currentHotKey != null ? currentHotKey.getKeyword() : "";
        currentHotKey = v;
        currentHotKeyText = v != null ? v.getKeyword() : emptyHotKey;
        if (SearchRequest.getInstance().isEnabled() && searchBarEnabled && v != null && !TextUtils.isEmpty(v.getKeyword()) && !v.getKeyword().equals(oldHotKey)) {
            // The cast requires every non-null Searchable passed here to be a TrendingSearchData.
            SearchReporter.updateTrendingItem(StringDecoder.decode(new byte[]{}), (TrendingSearchData) v, true);
        }
        if (lI1l1lIlIl.I1IIIIlIII(353604016L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Placeholder hint text; any method that compares against it treats that text as no keyword.
     */
    private String emptyHotKey = "";

    /**
     * Returns the current entry as is, null while the placeholder is shown.
     */
    public Searchable getCurrentHotKey() throws CertificateEncodingException {
        Searchable hotKey = currentHotKey;
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return hotKey;
    }

    /**
     * Starts the 120 ms focus animation and records the trigger; a call made while that animation
     * runs only resets the wave view and is ignored, so rapid taps do not restart it.
     */
    @Override
    public void setListener(EventType type) {
        if (focusAnimator != null && focusAnimator.isRunning()) {
            getSearchBarWaveView().reset();
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        lastTrigger = type;
        if (focusAnimator == null) {
            focusAnimator = ValueAnimator.ofFloat(0f, 1f);
            focusAnimator.setDuration(120);
            focusAnimator.setInterpolator(new DecelerateInterpolator());
            focusAnimator.addUpdateListener(new WaveAnimationListener(this));
            focusAnimator.addListener(new WaveAnimatorListener(this));
        }
        if (!focusAnimator.isRunning()) {
            focusAnimator.start();
        }
        if (lIIlI1ll1I.IlIIllIlIl(203783594L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Looks the hint view up by the same id as searchEditTips each time, so a missing view is
     * skipped rather than dereferenced.
     */
    @Override
    public void setTextColor(int color) throws ReflectiveOperationException {
        TextView textView = findViewById(ViewIds.search_edit_tips);
        if (textView != null) {
            textView.setTextColor(color);
        }
        if (Ill11l1I1I.I111l1l1l1(4690)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Counts calls to updateTipsText; a greeting shows when it reaches 3, and it is reset to 0
     * then and on a day change.
     */
    private int tipsRotationIndex;
    private SimpleDateFormat timeFormat;

    /**
     * Alternates the hint between the default text and a greeting: starting from 0 on one day,
     * calls one and two show the default hint and call three shows a greeting and resets the
     * counter. The first call on a new day shows a greeting at once and saves that day.
     */
    final void updateTipsText() {
        try {
            if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 395709189L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            String curDay = timeFormat.format(Calendar.getInstance().getTime());
            ++tipsRotationIndex;
            if (tipsRotationIndex % 3 == 0) {
                if (tipsRotationIndex == 3) {
                    tipsRotationIndex = 0;
                }
                refreshTips(false);
            } else if (lastTimeTip != null) {
                if (lastTimeTip.equals(curDay)) {
                    refreshTips(true);
                } else {
                    lastTimeTip = curDay;
                    refreshTips(false);
                    tipsRotationIndex = 0;
                    AdConfigHolder.getInstance().getConfig().setLastTipDate(curDay);
                }
            } else if (lastTimeTip == null) {
                refreshTips(true);
                lastTimeTip = curDay;
                AdConfigHolder.getInstance().getConfig().setLastTipDate(curDay);
            }
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * hotSearchList holds the top list returned by getHotSearchData; trendingList is the rotation
     * source for the hint, and lastShownIndex is -1 until an entry has been displayed.
     */
    List<TrendingSearchData> hotSearchList = new ArrayList<>();
    List<TrendingSearchData> trendingList = new ArrayList<>();
    int lastShownIndex = -1;

    /**
     * Starts a trending reload when enabled, then at once sets either the placeholder or a
     * greeting; the reload's callback receives the same flag.
     */
    final void refreshTips(boolean useDefaultHint) {
        try {
            if (AdConfigHolder.getInstance().getConfig().isTrendingEnabled()) {
                SearchRequest.getInstance().load(true, new TrendingLoadCallback(this, useDefaultHint));
            } else {
                setCurrentTrendingData(null);
            }
            if (useDefaultHint) {
                searchEditTips.setText(emptyHotKey);
                if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // Greeting by hour: 0–5 night, 6–11 morning, 12–13 day, 14–17 afternoon, 18–23
                // evening; for example, 13:30 gives hour 13 and the day text.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                String tips = hour < 6 ? getResources().getString(StringIds.search_bar_tips_night)
                        : hour < 12 ? getResources().getString(StringIds.search_bar_tips_morning)
                        : hour < 14 ? getResources().getString(StringIds.search_bar_tips_day)
                        : hour < 18 ? getResources().getString(StringIds.search_bar_tips_afternoon)
                        : getResources().getString(StringIds.search_bar_tips_evening);
                searchEditTips.setText(tips);
                if (I1l11IlI11.I1lIIlIl1l(202728085L)) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Told to show the search window again and to stop the tip animations; registered while the bar is attached. */
    private ActionReceiver actionReceiver;

    /**
     * Registers the receiver once per attachment for two actions; RECEIVER_NOT_EXPORTED keeps
     * broadcasts from other apps out. The null check avoids a second registration, and detach
     * clears the field so the next attach registers again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (actionReceiver == null) {
            actionReceiver = new ActionReceiver();
            actionReceiver.searchBar = this;
            IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}));
            ContextCompat.registerReceiver(getContext(), actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Undoes what attach and setSearchBarVisible registered, so a detached view receives no
     * broadcasts or workspace events; clearing actionReceiver lets a later attach register again.
     */
    @Override
    public void onDetachedFromWindow() {
        try {
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            if (actionReceiver != null) {
                getContext().unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
            if (workspaceListener != null && workspaceListenerRegistered && SdkManager.sandboxed) {
                EventDispatcher.getInstance().unregister(2, workspaceListener);
                workspaceListenerRegistered = false;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True only between a sandboxed register call and the matching unregister, so unregister is
     * never attempted without a registration.
     */
    private boolean workspaceListenerRegistered;
    private EventCallback workspaceListener;
    /**
     * Both flags must be true when the window gains focus for FocusRunnable to be posted; hiding
     * the bar clears them.
     */
    boolean pendingWindowShow, pendingWindowHide;

    /**
     * Posts the deferred focus work once when focus returns with both flags set, then clears them
     * so a later focus change does not repeat it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 865929992L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            if (pendingWindowShow && hasWindowFocus && pendingWindowHide) {
                MainThreadUtils.postToMain(new FocusRunnable(this));
                pendingWindowShow = false;
                pendingWindowHide = false;
            }
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fade-in animator used by startTipsFadeIn, separate from the fade-out.
     */
    private ObjectAnimator tipsFadeAnimator;

    /**
     * Fades the hint from 1 to 0 after a 3000 ms delay over 500 ms; a running fade-out is
     * cancelled first so start begins the delay again instead of overlapping.
     */
    final void startTipsFadeOut() {
        try {
            if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (tipsFadeOutAnimator != null && tipsFadeOutAnimator.isRunning()) {
                tipsFadeOutAnimator.cancel();
            }
            if (tipsFadeOutAnimator == null) {
                tipsFadeOutAnimator = ObjectAnimator.ofFloat(searchEditTips, StringDecoder.decode(new byte[]{}), new float[]{1f, 0f});
                tipsFadeOutAnimator.setStartDelay(3000);
                tipsFadeOutAnimator.setDuration(500);
                tipsFadeOutAnimator.addListener(new RecentAppsAnimatorListener(this));
            }
            tipsFadeOutAnimator.start();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Alpha is set to 0 first so the hint stays hidden through the 500 ms start delay rather than
     * showing at full opacity before the fade.
     */
    final void startTipsFadeIn() throws InterruptedException {
        if (l1I11lII11.Il1llIlI1l(4164)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        searchEditTips.setAlpha(0f);
        if (tipsFadeAnimator == null) {
            tipsFadeAnimator = ObjectAnimator.ofFloat(searchEditTips, StringDecoder.decode(new byte[]{}), new float[]{0f, 1f});
            tipsFadeAnimator.setDuration(500);
            tipsFadeAnimator.setStartDelay(500);
        }
        tipsFadeAnimator.start();
    }

    /**
     * isStarted is also true during an animator's start delay, so fades still waiting to begin are
     * cancelled too; alpha goes back to 1 so a cancelled fade never leaves the hint half visible.
     */
    final void cancelTipsAnimations() throws UTFDataFormatException {
        if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 216615619L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (tipsFadeOutAnimator != null && tipsFadeOutAnimator.isStarted()) {
            tipsFadeOutAnimator.cancel();
            searchEditTips.setAlpha(1f);
        }
        if (tipsFadeAnimator != null && tipsFadeAnimator.isStarted()) {
            tipsFadeAnimator.cancel();
            searchEditTips.setAlpha(1f);
        }
    }

    /**
     * Both flags are cleared before posting, so repeated calls post DeferredLoadRunnable only once
     * per pending request.
     */
    final void dispatchPendingWindowEvents() {
        if (!keepLayout && (pendingRefresh || pendingWindowShow)) {
            pendingRefresh = false;
            pendingWindowShow = false;
            MainThreadUtils.postToMain(new DeferredLoadRunnable(this));
        }
    }

    private boolean pendingRefresh;

    /**
     * false clears the entry and shows the placeholder; true shows the next trending keyword,
     * wrapping in loop mode or restarting at 0 otherwise, only when the navigator is ready and the
     * list is non-empty.
     */
    @Override
    public void setLoading(boolean loading) throws UTFDataFormatException, CertificateExpiredException {
        if (!loading) {
            setCurrentTrendingData(null);
            searchEditTips.setText(currentHotKeyText);
            cancelTipsAnimations();
            return;
        }
        if (SdkManager.getInstance().getNavigator().isReady()) {
            if (trendingList != null && trendingList.size() != 0) {
                if (isLoopMode) {
                    if (hotSearchIndex >= trendingList.size()) {
                        hotSearchIndex = 0;
                    }
                } else {
                    hotSearchIndex = 0;
                }
                String text = trendingList.get(hotSearchIndex).getKeyword();
                lastShownIndex = hotSearchIndex;
                // An entry with an empty keyword is recorded as lastShownIndex but not shown, and
                // hotSearchIndex is not advanced for it.
                if (!TextUtils.isEmpty(text)) {
                    setCurrentTrendingData(trendingList.get(hotSearchIndex));
                    searchEditTips.setText(currentHotKeyText);
                    hasShownHotKey = true;
                    hotSearchIndex += 1;
                    AdConfigHolder.getInstance().getConfig().setHotSearchIndex(hotSearchIndex);
                    cancelTipsAnimations();
                }
            }
        }
    }

    /**
     * Next trending index to show; it may equal or exceed the list size after a list change and is
     * wrapped or reset when used.
     */
    int hotSearchIndex;
    String currentHotKeyText;
    boolean isHotSearchEmpty;
    /**
     * Set once a trending keyword has been displayed; onClick needs it before running a direct
     * keyword search.
     */
    boolean hasShownHotKey = false;

    /**
     * Returns the entry at lastShownIndex, or null when nothing has been shown or the list has
     * since become too short for that index.
     */
    public TrendingSearchData getShowingTrendingSearchData() {
        try {
            if (lI1l1lIIIl.IlIIllIlIl(6486)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (trendingList == null || lastShownIndex < 0 || trendingList.size() <= lastShownIndex) {
                return null;
            }
            return trendingList.get(lastShownIndex);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes are seen by this view.
     */
    @Override
    public List<TrendingSearchData> getHotSearchData() {
        try {
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3168)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }
            List<TrendingSearchData> list = hotSearchList;
            if (lIIIlI1III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Pager over the trending data, made with this view; getTrendingSearchDataList, resetTrending
     * and selectItem delegate to it.
     */
    private TrendingPager trendingPager = new TrendingPager(this);

    @Override
    public List<TrendingSearchData> getTrendingSearchDataList(int offset) throws UnrecoverableKeyException {
        List<TrendingSearchData> trendingData = trendingPager.getTrending(offset);
        if (lIIl11IIlI.Il1llIlI1l(320469724L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return trendingData;
    }

    public void resetTrending() {
        try {
            if (lIll11Illl.III11I1II1(4950)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            trendingPager.resetIndex();
            if (III1I1lllI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A null list clears the current one in place, while a non-null list replaces the reference.
     * The pager is reset only when isHotSearchEmpty is false, and hotSearchIndex is left alone and
     * wrapped later by setExpanded or setLoading.
     */
    @Override
    public void setTrendingSearchData(List<TrendingSearchData> trending, List<TrendingSearchData> top, boolean isLoopMode, boolean isHotSearchEmpty, long startMillis, long endMillis) {
        try {
            if (lll11IllI1.ll1lI1I1l1(375064225L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            if (top == null) {
                hotSearchList.clear();
            } else {
                hotSearchList = top;
            }
            if (!isHotSearchEmpty) {
                resetTrending();
            }
            if (trending == null) {
                trendingList.clear();
            } else {
                trendingList = trending;
            }
            this.isLoopMode = isLoopMode;
            this.isHotSearchEmpty = isHotSearchEmpty;
            trendingStartMillis = startMillis;
            trendingEndMillis = endMillis;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    boolean isLoopMode;
    long trendingStartMillis;
    long trendingEndMillis;

    /**
     * The navigator is used by search() only for swipe and shortcut triggers; null disables that
     * step.
     */
    public void setOnSearchNavigator(SearchNavigator navigator) throws NotActiveException {
        if (I11IIlIll1.I1lIIlIl1l(392446881L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        this.searchNavigator = navigator;
        if (l111lI1l1I.I1lIIlIl1l(175848802L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Applies the drawable to the edit layout rather than this view; null restores the default
     * white bar background. The found view is typed as FrameLayout, so the layout must use one for
     * that id.
     */
    @Override
    public void setBackground(Drawable backgroundDrawable) {
        if (lll11IllI1.I1I1l1IlII(287137529L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        FrameLayout backgroundLayout = findViewById(ViewIds.search_edit_layout);
        if (backgroundLayout != null) {
            if (backgroundDrawable == null) {
                WidgetUtils.setBackgroundSafe(backgroundLayout, getContext().getResources().getDrawable(DrawableIds.search_bar_bg_white));
            } else {
                WidgetUtils.setBackgroundSafe(backgroundLayout, backgroundDrawable);
            }
        }
    }

    /**
     * Replaces the icon image only when onFinishInflate found the icon view.
     */
    public void setSearchIconBitmap(Bitmap bitmap) {
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 519098616L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (searchIcon != null) {
            searchIcon.setImageBitmap(bitmap);
        }
        if (III111I111.lIIllII1l1(9998)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Looks the icon up by id and leaves it untouched when it is missing.
     */
    @Override
    public void setSearchIcon(Drawable icon) throws NoRouteToHostException {
        if (l1II1l11Il.Il1llIlI1l(489522402L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        ImageView search = findViewById(ViewIds.search_icon);
        if (search != null) {
            search.setImageDrawable(icon);
        }
    }

    /**
     * Reports only ICON_CLICK, BAR_CLICK, SWIPE and SWIPE_DOWN searches; the two click types also
     * report a position of -1 with a label chosen by type. search() calls this only when
     * currentHotKey is non-null.
     */
    private void reportSearch(EventType type) throws InvalidAlgorithmParameterException {
        if (I1l1IIl111.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (type != EventType.ICON_CLICK && type != EventType.BAR_CLICK
                && type != EventType.SWIPE && type != EventType.SWIPE_DOWN) {
            if (lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 178251351L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            SearchReporter.updateTrendingItem(StringDecoder.decode(new byte[]{}), (TrendingSearchData) currentHotKey, false);
            if (type == EventType.BAR_CLICK || type == EventType.ICON_CLICK) {
                SearchReporter.updateTrendingItemAt(type == EventType.BAR_CLICK ? StringDecoder.decode(new byte[]{})
                        : StringDecoder.decode(new byte[]{}), -1, (TrendingSearchData) currentHotKey);
            }
        }
    }

    /**
     * Hands the chosen index to the pager, which tracks the position in the trending pages.
     */
    @Override
    public void selectItem(int index) {
        trendingPager.advanceIndex(index);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable
        // propagates; the RuntimeException return type lets callers write throw rethrow$(e),
        // marking the path as ending there.
        throw (T) thrown;
    }
}
