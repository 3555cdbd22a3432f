/*
 * Shows a settings screen that lists search engines as checkable rows above a set of checkbox
 * switchers, and writes each switcher change into the shared ad configuration or into FlagStore.
 * onCreate builds the views and registers a results callback and an observer with ThemeManager.
 * Engine results reach onResults and are handed to a ListUpdater posted through MainHandler.
 * addEngineViews and refreshSelection are package-visible and match each row to selectedIndex by
 * its entry's page value. On finish, a copy of settingsMap is posted through NotificationCenter,
 * and onDestroy removes the observer.
 */
package app.search.settings;

import app.net.image.BitmapRequest;

import app.ads.AdConfigHolder;
import app.ads.AdHelper;
import app.ads.AdLog;

import app.ui.window.EdgeToEdgeActivity;

import app.ui.dialog.CheckBoxSettingView;
import app.ui.dialog.Dismissable;
import app.ui.dialog.TitleBarView;
import app.ui.dialog.ValueWriter;
import app.ui.dialog.SettingItemView;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.LayoutIds;
import ads.nativecore.DrawableIds;
import ads.nativecore.SdkCallback;
import ads.nativecore.StringIds;
import ads.nativecore.ViewIds;
import ads.nativecore.SdkManager;
import ads.nativecore.StyleableIds;

import app.search.ui.FlagStore;
import app.search.ui.SearchView;
import app.search.ui.SearchResultCallback;
import app.search.ui.Listener;
import app.search.ui.ThemeManager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.utils.ActivityTracker;
import com.king.business.sdk.utils.NotificationCenter;
import com.king.business.sdk.utils.KeyValueNotificationInfo;
import com.sys.launcher.utils.MainHandler;

import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.widget4.MainThreadCheckedTextView;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

/**
 * Settings screen for choosing the search engine and toggling the search feature switchers.
 */
public class SearchEngineSettingsActivity extends EdgeToEdgeActivity implements
        Dismissable, ValueWriter, SearchResultCallback {

    /**
     * Key under which finish posts the settingsMap snapshot to NotificationCenter.
     */
    public static final String notificationKey = StringDecoder.decode(new byte[]{});
    /**
     * Intent extra that onCreate reads into selectedEngine.
     */
    public static final String selectedEngineExtra = StringDecoder.decode(new byte[]{});
    /**
     * Boolean intent extra, read with a default of false into weatherAllowed; when it is absent or
     * false, hideUnavailableSwitchers hides the weather switcher.
     */
    public static final String fromHomeExtra = StringDecoder.decode(new byte[]{});
    /**
     * Boolean intent extra that, when present, overrides the config's trending flag as the
     * trending checkbox's initial state in initSwitchers.
     */
    public static final String trendingExtra = StringDecoder.decode(new byte[]{});

    /**
     * Key that write puts into settingsMap with the value "true" the first time the ad switcher
     * changes; it is never removed here, so the map posted in finish shows that the ad switcher
     * was touched.
     */
    public static final String adSwitchKey = StringDecoder.decode(new byte[]{});

    /**
     * Parent of the engine rows; createEngineView output is appended here and refreshSelection
     * walks its children.
     */
    private LinearLayout engineLayout;
    /**
     * Package-visible and initially empty, so addEngineViews adds no rows until entries are put
     * into it; row order follows list order.
     */
    List<SearchEntry> engineList = new ArrayList<>();
    /**
     * Queue for logo BitmapRequests, obtained from AdHelper in onCreate.
     */
    private ImageLoader requestQueue;
    /**
     * Page value of the selected engine, compared with each entry's getPages(); it stays -1 until
     * addEngineViews finds a selection in engineManager.
     */
    int selectedIndex = -1;

    /**
     * Callback wrapping this activity, registered with engineManager in initEngineListener.
     */
    private Listener engineListener;
    private ThemeManager engineManager;
    private TitleBarView titleBar;
    /**
     * Collects keys for changes made on this screen; finish clones it and posts the copy.
     */
    private HashMap<String, String> settingsMap;
    /**
     * Engine name taken from the launching intent; null when the extra is absent.
     */
    String selectedEngine;

    /**
     * Copied from fromHomeExtra; only hideUnavailableSwitchers reads it.
     */
    private boolean weatherAllowed;

    /**
     * Order matters here: the layout must be set before initViews calls findViewById, and
     * initViews and initEngineListener run before addObserver, so callbacks already find
     * engineLayout and titleBar assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_engine_layout);

        applyInsetsListener(null, true, true);

        settingsMap = new HashMap<>();
        weatherAllowed = getIntent().getBooleanExtra(fromHomeExtra, false);
        requestQueue = AdHelper.getManager(this);
        engineManager = ThemeManager.getInstance();

        initViews();
        initEngineListener();
        engineManager.addObserver(this);

        SdkCallback sdkCallback = SdkManager.getInstance().getCallback();
        // Hides the ad switcher when the config marks it invisible, or when an SDK callback exists
        // and asks for it to be hidden; a null callback alone does not hide it.
        if (!AdConfigHolder.getInstance().getConfig().isAdSwitchVisible() || (sdkCallback != null && sdkCallback.shouldHideAdSwitch())) {
            CheckBoxSettingView adView = findViewById(ViewIds.switcher_ad);
            adView.setVisibility(View.GONE);
        }

        // Static flag set while this screen is open; finish sets it back to false.
        SearchView.sFinishedFlag = true;

        if (getIntent() != null) {
            selectedEngine = getIntent().getStringExtra(selectedEngineExtra);
        }
        trackEngine(selectedEngine, StringDecoder.decode(new byte[]{}));
        applyTheme();
        // Registered with ActivityTracker here and removed again in onDestroy.
        ActivityTracker.getInstance().addActivity(this);
    }

    @Override
    protected void onStop() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 310033727L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        super.onStop();
    }

    /**
     * Colours the title bar, content area and both dividers, then the headings, then the title
     * text of each CheckBoxSettingView in the two category layouts. The loops skip children of
     * other types through the instanceof check, and they do not check visibility, so switchers
     * already set to GONE are coloured as well.
     */
    private void applyTheme() {
        SearchThemeApplier themeApplier = SearchThemeApplier.getInstance();
        themeApplier.applyBackground(titleBar, StyleableIds.SearchThemeAttr_choice_search_engine_title);
        themeApplier.applyBackground(findViewById(ViewIds.main_layout), StyleableIds.SearchThemeAttr_choice_search_engine_content);
        themeApplier.applyBackground(findViewById(ViewIds.bold_divide_1), StyleableIds.SearchThemeAttr_choice_search_engine_bold_divide);
        themeApplier.applyBackground(findViewById(ViewIds.bold_divide_2), StyleableIds.SearchThemeAttr_choice_search_engine_bold_divide);

        themeApplier.applyTextColor((TextView) findViewById(ViewIds.text_title), StyleableIds.SearchThemeAttr_search_text_color_engine_setting_title);
        themeApplier.applyTextColor((TextView) findViewById(ViewIds.engine_title), StyleableIds.SearchThemeAttr_search_text_color_engine_setting_second_title);
        themeApplier.applyTextColor((TextView) findViewById(ViewIds.switcher_title), StyleableIds.SearchThemeAttr_search_text_color_engine_setting_second_title);
        themeApplier.applyTextColor((TextView) findViewById(ViewIds.switcher_result), StyleableIds.SearchThemeAttr_search_text_color_engine_setting_second_title);

        LinearLayout switcherLayout = findViewById(ViewIds.setting_category_1);
        LinearLayout switcherLayout2 = findViewById(ViewIds.setting_category_2);
        for (int i = 0; i < switcherLayout.getChildCount(); i++) {
            View checkBoxSettingView = switcherLayout.getChildAt(i);
            if (checkBoxSettingView instanceof CheckBoxSettingView) {
                themeApplier.applyTextColor(((CheckBoxSettingView) checkBoxSettingView).getTitleText(), StyleableIds.SearchThemeAttr_search_text_color_engine_setting_item);
            }
        }
        for (int i = 0; i < switcherLayout2.getChildCount(); i++) {
            View checkBoxSettingView = switcherLayout2.getChildAt(i);
            if (checkBoxSettingView instanceof CheckBoxSettingView) {
                themeApplier.applyTextColor(((CheckBoxSettingView) checkBoxSettingView).getTitleText(), StyleableIds.SearchThemeAttr_search_text_color_engine_setting_item);
            }
        }
    }

    /**
     * initSwitchers runs first and hides the switchers that are always off. initSearchResults then
     * fills the result rows, and hideUnavailableSwitchers hides more rows according to the
     * environment. The title bar's back action reaches onDismiss through this activity, which then
     * finishes.
     */
    private void initViews() {
        engineLayout = findViewById(ViewIds.engine_layout);
        titleBar = findViewById(ViewIds.k_title);
        titleBar.setTitle(StringIds.search_switcher_setting);
        titleBar.setOnBackListener(this);
        initSwitchers();
        initSearchResults();
        hideUnavailableSwitchers();
        if (lI1l1lIlIl.lIl1IIIll1(1240)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Hides the desktop switcher outside sandboxed mode, the recent switcher when
     * SearchCoordinator has no listener, and the weather switcher unless weatherAllowed. Each view
     * is null-checked, and any Throwable is rethrown unchanged through sneakyThrow.
     */
    private void hideUnavailableSwitchers() {
        try {
            if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 223260439L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            if (!SdkManager.sandboxed) {
                View switcher_desktop = findViewById(ViewIds.switcher_desktop);
                if (switcher_desktop != null) {
                    switcher_desktop.setVisibility(View.GONE);
                }
            }
            if (!SearchCoordinator.getInstance().hasListener()) {
                View switcher_recent = findViewById(ViewIds.switcher_recent);
                if (switcher_recent != null) {
                    switcher_recent.setVisibility(View.GONE);
                }
            }
            if (!weatherAllowed) {
                View switcher_weather = findViewById(ViewIds.switcher_weather);
                if (switcher_weather != null) {
                    switcher_weather.setVisibility(View.GONE);
                }
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers a SearchResultsCallback for this activity with engineManager, separate from the
     * observer that onCreate adds; failures propagate unchanged through sneakyThrow.
     */
    private void initEngineListener() {
        try {
            if (lII1ll1lIl.IlIIllIlIl(9966)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            engineListener = new SearchResultsCallback(SearchEngineSettingsActivity.this);
            engineManager.addCallback(engineListener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the selected page before building rows, so createEngineView can check the matching row
     * as it inflates it. Rows are appended without removing the children engineLayout already
     * holds. The null check on engineList guards against the package-visible field being set to
     * null.
     */
    final void addEngineViews() throws InstantiationException, CertificateEncodingException {
        if (engineManager.getSelected() != null) {
            selectedIndex = engineManager.getSelected().getPages();
        }

        if (engineList != null) {
            for (int i = 0; i < engineList.size(); i++) {
                View item = createEngineView(i, engineList.get(i));
                engineLayout.addView(item);
            }
        }
        if (l1lIl1IIII.I1lIIlIl1l(217928928L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds one row. Inflating with a null parent leaves the layout params to the addView call in
     * addEngineViews. The entry is stored as the view tag, which lets refreshSelection recognise
     * engine rows later.
     */
    private View createEngineView(int position, final SearchEntry entry) throws InstantiationException {
        LayoutInflater layoutInflater = LayoutInflater.from(SearchEngineSettingsActivity.this);
        View viewItem = layoutInflater.inflate(LayoutIds.dialog_choice_search_engine_item, null);
        ImageView logo = viewItem.findViewById(ViewIds.dialog_search_engine_logo);
        MainThreadCheckedTextView textView = viewItem.findViewById(ViewIds.dialog_search_engine_choice_text);
        viewItem.setTag(entry);
        SearchThemeApplier.getInstance().applyTextColor(textView, StyleableIds.SearchThemeAttr_search_text_color_engine_setting_item);

        // A row is checked only when its page equals selectedIndex; with selectedIndex 2, only
        // entries whose getPages() returns 2 are checked.
        if (entry.getPages() == selectedIndex) {
            textView.setChecked(true);
        } else {
            textView.setChecked(false);
        }
        textView.setText(entry.getTitle());
        // A cached bitmap is used directly; otherwise the default logo shows at once and the
        // request's callback or error handler updates the same ImageView later.
        if (entry.getBitmap() != null) {
            logo.setImageBitmap(entry.getBitmap());
        } else {
            logo.setImageResource(DrawableIds.default_search_engine_logo);
            BitmapRequest bitmapRequest = new BitmapRequest(entry.getImageUrl(),
                    new BitmapTargetCallback(this, logo, entry),
                    0, 0, Bitmap.Config.ARGB_8888, new LogoErrorHandler(this, logo));
            requestQueue.add(bitmapRequest);
        }
        // A click on any part of the row goes to an ItemClickListener bound to this entry.
        viewItem.setOnClickListener(new ItemClickListener(this, entry));
        if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 238917743L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }

        return viewItem;
    }

    /**
     * engineViewPos counts only children tagged with a SearchEntry, so it is the position among
     * engine rows rather than the raw child index. For example, with children [header, engine
     * pages 5, engine pages 7] and selectedIndex 7, the pages 7 row is checked and selectItem(1)
     * is called. selectItem is called once for each matching row.
     */
    final void refreshSelection() {
        int engineViewPos = 0;
        for (int i = 0; i < engineLayout.getChildCount(); i++) {
            View viewItem = engineLayout.getChildAt(i);
            Object tag = viewItem.getTag();
            if (tag instanceof SearchEntry) {
                MainThreadCheckedTextView textView = viewItem.findViewById(ViewIds.dialog_search_engine_choice_text);
                if (((SearchEntry) tag).getPages() == selectedIndex) {
                    textView.setChecked(true);
                    engineManager.selectItem(engineViewPos);
                } else {
                    textView.setChecked(false);
                }
                engineViewPos++;
            }
        }
    }

    /**
     * Gives each switcher its stored value, with the trending checkbox taking the intent extra
     * first, and registers this activity as the change listener. It then hides the desktop,
     * trending, weather, ad and search history switchers, writes false for their config flags, and
     * hides the engine heading. The recent switcher keeps its stored value and stays visible here.
     * Calling setVisibility and the config setters does not go through write, so no log entry is
     * made for these resets.
     */
    private void initSwitchers() {
        try {
            CheckBoxSettingView desktopView = findViewById(ViewIds.switcher_desktop);
            desktopView.setChecked(AdConfigHolder.getInstance().getConfig().isDesktopEnabled());
            desktopView.setOnKViewChangeListener(this);

            CheckBoxSettingView recentView = findViewById(ViewIds.switcher_recent);
            recentView.setChecked(AdConfigHolder.getInstance().getConfig().isRecentEnabled());
            recentView.setOnKViewChangeListener(this);

            boolean btnArrTrendingShow = getIntent().getBooleanExtra(trendingExtra, AdConfigHolder.getInstance().getConfig().isTrendingEnabled());
            CheckBoxSettingView trendingView = findViewById(ViewIds.switcher_trending);
            trendingView.setChecked(btnArrTrendingShow);
            trendingView.setOnKViewChangeListener(this);

            CheckBoxSettingView weatherView = findViewById(ViewIds.switcher_weather);
            weatherView.setChecked(AdConfigHolder.getInstance().getConfig().isWeatherEnabled());
            weatherView.setOnKViewChangeListener(this);

            CheckBoxSettingView adView = findViewById(ViewIds.switcher_ad);
            adView.setChecked(AdConfigHolder.getInstance().getConfig().isAdEnabled());
            adView.setOnKViewChangeListener(this);

            CheckBoxSettingView searchHistory = findViewById(ViewIds.switcher_search_history);
            searchHistory.setChecked(AdConfigHolder.getInstance().getConfig().isSearchHistoryEnabled());
            searchHistory.setOnKViewChangeListener(this);

            // these switchers are always hidden and their settings turned off
            desktopView.setVisibility(View.GONE);
            AdConfigHolder.getInstance().getConfig().setDesktopEnabled(false);
            trendingView.setVisibility(View.GONE);
            AdConfigHolder.getInstance().getConfig().setTrendingEnabled(false);
            weatherView.setVisibility(View.GONE);
            AdConfigHolder.getInstance().getConfig().setWeatherEnabled(false);
            adView.setVisibility(View.GONE);
            // The second argument is false here, while a user change through write passes true.
            AdConfigHolder.getInstance().getConfig().setAdEnabled(false, false);
            searchHistory.setVisibility(View.GONE);
            AdConfigHolder.getInstance().getConfig().setSearchHistoryEnabled(false);
            findViewById(ViewIds.engine_title).setVisibility(View.GONE);
            if (IlIIll1II1.IlIll11lI1(7207)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.getInstance().notifyPrimary(this, false);
    }

    @Override
    protected void onPause() {
        try {
            if (time.temporal.internal.lI1l1lIlIl.l1IlII1Il1(227147485L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            super.onPause();
            ActivityTracker.getInstance().notifySecondary(this, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached from the title bar's back action, registered in initViews.
     */
    @Override
    public void onDismiss() {
        finish();
    }

    /**
     * Leaves the engine views untouched and posts a ListUpdater carrying the new entries through
     * MainHandler.
     */
    @Override
    public void onResults(List<SearchEntry> searchEntries, int selected) {
        if (lII11l1Il1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 191925640L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(0, new ListUpdater(this, searchEntries));
        if (androidx.loader.content.drawable.lI1l1lIlIl.IIlI1I1l11(295818206L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (l111IlI11l.I1I1l1IlII(455116693L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Removes the observer added in onCreate; the null check covers the case where
            // onCreate did not get as far as assigning engineManager.
            if (engineManager != null) {
                engineManager.removeObserver(this);
            }
            super.onDestroy();
            ActivityTracker.getInstance().removeActivity(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Configures a row only when the source name equals one fixed decoded name; other names leave
     * the row's title, checkbox state, listener and tag untouched. An exception while reading the
     * flag is swallowed and the checkbox keeps its current state. The tag holds the source name,
     * which write reads back.
     */
    private void setupResultSwitcher(String switcherValue, CheckBoxSettingView settingView) {
        if (switcherValue.equals(StringDecoder.decode(new byte[]{}))) {
            settingView.setTitle(StringIds.search_app_result);
            try {
                settingView.setChecked(FlagStore.getInstance().isEnabled(switcherValue));
            } catch (Exception ignored) {
            }
            settingView.setOnKViewChangeListener(SearchEngineSettingsActivity.this);
            settingView.setTag(switcherValue);
        }
    }

    /**
     * Up to three result rows are filled, in the order FlagStore returns its names, and only in
     * sandboxed mode. Sources that are skipped or not allowed take no row. A fourth allowed source
     * makes settingViewList.get(3) throw, and the catch block drops it. For example, two allowed
     * sources leave visibleIndex at 2, so only the third row is hidden; outside sandboxed mode
     * visibleIndex stays 0 and all three rows are hidden.
     */
    private void initSearchResults() {
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        ArrayList<CheckBoxSettingView> settingViewList = new ArrayList<>();
        CheckBoxSettingView resultMostView = findViewById(ViewIds.switcher_result1);
        settingViewList.add(resultMostView);
        CheckBoxSettingView resultSecondView = findViewById(ViewIds.switcher_result2);
        settingViewList.add(resultSecondView);
        CheckBoxSettingView resultThirdView = findViewById(ViewIds.switcher_result3);
        settingViewList.add(resultThirdView);

        String[] resultsMapValues = FlagStore.getInstance().getValueParts();
        int visibleIndex = 0;
        if (SdkManager.sandboxed) {
            for (String resultSourceName : resultsMapValues) {
                if (resultSourceName.equals(StringDecoder.decode(new byte[]{}))) {
                    continue;
                }
                try {
                    if (FlagStore.getInstance().isAllowed(resultSourceName)) {
                        setupResultSwitcher(resultSourceName, settingViewList.get(visibleIndex));
                        visibleIndex++;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // hide the result switchers that were not used
        for (int i = visibleIndex; i < 3; i++) {
            CheckBoxSettingView settingView = settingViewList.get(i);
            settingView.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the changed view's id, updates the matching setting and records a numeric
     * settingType. changedValue is inverted from the new value: 0 when switched on, 1 when
     * switched off. Ids not handled here return before anything is logged, and value must be a
     * Boolean or the cast throws.
     */
    @Override
    public void write(SettingItemView v, Object value, boolean[] displayPoint) throws NotSerializableException,
            UTFDataFormatException, IllegalAccessException, SocketTimeoutException, UnknownServiceException,
            InvalidKeyException, UnrecoverableKeyException, CRLException, CertificateExpiredException,
            CertificateNotYetValidException {
        if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        int settingId = v.getId();
        int changedValue = 0;
        int settingType = 0;

        if (settingId == ViewIds.switcher_desktop) {
            AdConfigHolder.getInstance().getConfig().setDesktopEnabled((boolean) value);
            // The desktop listener is notified only when both the SDK callback and its desktop
            // listener are non-null.
            if (SdkManager.getInstance().getCallback() != null && SdkManager.getInstance().getCallback().getDesktopListener() != null) {
                SdkManager.getInstance().getCallback().getDesktopListener().onDesktopSettingChanged((boolean) value);
            }
            settingType = 1;
            changedValue = (boolean) value ? 0 : 1;
        } else if (settingId == ViewIds.switcher_recent) {
            AdConfigHolder.getInstance().getConfig().setRecentEnabled((boolean) value);
            // Changes to recent, trending, weather, search history and ad reset the confirm value
            // to 0 whenever needsConfirm is set; the desktop and result branches do not.
            if (AdConfigHolder.getInstance().getConfig().needsConfirm()) {
                AdConfigHolder.getInstance().getConfig().setConfirmValue(0);
            }
            settingType = 2;
            changedValue = (boolean) value ? 0 : 1;
        } else if (settingId == ViewIds.switcher_trending) {
            AdConfigHolder.getInstance().getConfig().setTrendingEnabled((boolean) value);
            if (AdConfigHolder.getInstance().getConfig().needsConfirm()) {
                AdConfigHolder.getInstance().getConfig().setConfirmValue(0);
            }
            settingType = 3;
            changedValue = (boolean) value ? 0 : 1;
        } else if (settingId == ViewIds.switcher_weather) {
            AdConfigHolder.getInstance().getConfig().setWeatherEnabled((boolean) value);
            if (AdConfigHolder.getInstance().getConfig().needsConfirm()) {
                AdConfigHolder.getInstance().getConfig().setConfirmValue(0);
            }
            settingType = 11;
            changedValue = (boolean) value ? 0 : 1;
        } else if (settingId == ViewIds.switcher_search_history) {
            AdConfigHolder.getInstance().getConfig().setSearchHistoryEnabled((boolean) value);
            if (AdConfigHolder.getInstance().getConfig().needsConfirm()) {
                AdConfigHolder.getInstance().getConfig().setConfirmValue(0);
            }
            settingType = 4;
            changedValue = (boolean) value ? 0 : 1;
        } else if (settingId == ViewIds.switcher_ad) {
            // Recorded only once, however often the ad switcher changes.
            if (!settingsMap.containsKey(adSwitchKey)) {
                settingsMap.put(adSwitchKey, String.valueOf(true));
            }
            AdConfigHolder.getInstance().getConfig().setAdEnabled((boolean) value, true);
            if (AdConfigHolder.getInstance().getConfig().needsConfirm()) {
                AdConfigHolder.getInstance().getConfig().setConfirmValue(0);
            }
            settingType = 8;
            changedValue = (boolean) value ? 0 : 1;
        } else if (settingId == ViewIds.switcher_result1
                || settingId == ViewIds.switcher_result2
                || settingId == ViewIds.switcher_result3) {
            // The tag was set by setupResultSwitcher; one particular source logs type 5 and every
            // other source logs type 7.
            String sourceName = (String) v.getTag();
            settingType = sourceName.equals(StringDecoder.decode(new byte[]{})) ? 5 : 7;
            changedValue = (boolean) value ? 0 : 1;
            FlagStore.getInstance().setFlag(sourceName, (boolean) value);
        } else {
            return;
        }
        // Logging runs only when SdkManager.enabled is set. It sends settingType and changedValue
        // as strings; switching weather off, for example, logs "11" and "1".
        if (SdkManager.enabled) {
            AdLog.log(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    String.valueOf(settingType),
                    StringDecoder.decode(new byte[]{}),
                    String.valueOf(changedValue),
                    StringDecoder.decode(new byte[]{}),
                    "",
                    StringDecoder.decode(new byte[]{}),
                    "");
        }
    }

    private void trackEngine(String targetEngine, String currentEngine) {
        if (TextUtils.isEmpty(selectedEngine)) {
            return;
        }
    }

    /**
     * The isFinishing guard makes repeat calls return early, so the flag reset and the
     * notification happen once. The notification is sent with a clone, so later writes to
     * settingsMap do not change the posted map.
     */
    @Override
    public void finish() {
        if (isFinishing()) {
            return;
        }
        super.finish();
        SearchView.sFinishedFlag = false;
        trackEngine(StringDecoder.decode(new byte[]{}), selectedEngine);
        HashMap<String, String> map = (HashMap<String, String>) settingsMap.clone();
        KeyValueNotificationInfo keyValueNotificationInfo = KeyValueNotificationInfo.create(notificationKey, map);
        NotificationCenter.getInstance().post(keyValueNotificationInfo, true);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so the
        // original throwable propagates unwrapped. The declared return type only lets callers
        // write "throw sneakyThrow(...)" to end a branch.
        throw (T) thrown;
    }
}
