/*
 * Search panel that collects its PageLayout children once at inflation. It re-adds them in the
 * page order from FlagStore, rebuilding only when that order changes. It forwards query,
 * visibility, suppress and resume events to every collected page. When the search closes or the
 * view is resumed without a recorded user action, it logs an event for the selected SearchEntry
 * through AdLog, if the SDK is enabled. pages stays null until onFinishInflate runs, so the
 * page-iterating callbacks depend on inflation having finished.
 */
package app.search.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.III1l1Il11;

import app.ads.AdLog;
import app.ui.util.SearchThemeApplier;

import ads.nativecore.LauncherResourceIds;
import ads.nativecore.SdkManager;
import ads.nativecore.ViewIds;

import com.king.business.sdk.search.model.SearchEntry;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class SearchResultsView extends SearchContainerView {

    private SearchScrollView scrollView;
    private KeywordSuggestionView engineResultView;
    private SearchGridView keywordMatchView;
    private GestureInterceptLayout resultContainer;
    private String lastQuery = StringDecoder.decode(new byte[]{});
    private List<PageLayout> pages = null;
    private LinearLayout container = null;
    private boolean userAction = false;
    private String query = "";
    private LayoutTransition layoutTransition = null;
    private boolean inputSuspended;

    public SearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSearchController(SearchHandler controller) {
        // The controller may arrive before or after inflation. Children are wired here only once
        // onFinishInflate has found them; otherwise onFinishInflate wires them itself.
        super.setSearchController(controller);
        if (scrollView != null) {
            scrollView.setController((SearchView) controller);
            engineResultView.setController(getSearchController());
            keywordMatchView.setController(getSearchController());
            resultContainer.setController((SearchView) getSearchController());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // container and resultContainer look up the same id, so they are one view used through two
        // types. Pages are read from it before rebuildPages empties it.
        container = findViewById(ViewIds.view_container);
        scrollView = findViewById(ViewIds.result_scroll_view);
        scrollView.setController((SearchView) getSearchController());
        engineResultView = findViewById(ViewIds.engine_keyword_result);
        engineResultView.setController(getSearchController());
        keywordMatchView = findViewById(ViewIds.search_keyword_matched_list);
        keywordMatchView.setController(getSearchController());
        resultContainer = findViewById(ViewIds.view_container);
        resultContainer.setController((SearchView) getSearchController());
        resultContainer.setKeywordView(keywordMatchView);

        // This list is the only lasting record of all pages. After rebuildPages removes children,
        // pages missing from the order are no longer in the container but still get every callback
        // through this list.
        pages = new ArrayList<PageLayout>();
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof PageLayout) {
                pages.add((PageLayout) child);
            }
        }
        for (PageLayout quickPage : pages) {
            quickPage.setPage(this);
        }

        // Applies the configured order right away. lastQuery holds the last order string that was
        // applied, so a repeated call with the same value does nothing.
        refreshKeywordPages();

        //设置结果区域背景样式
        SearchThemeApplier.getInstance().applyBackground(findViewById(ViewIds.local_app_result), LauncherResourceIds.SearchThemeAttr_search_result_word_bg);
        SearchThemeApplier.getInstance().applyBackground(engineResultView, LauncherResourceIds.SearchThemeAttr_search_result_app_bg);
    }

    private void refreshKeywordPages() {
        String value = FlagStore.getInstance().getValue();
        if (!value.equals(lastQuery)) {
            // The accepted order string is split into tags, and each tag selects a page. Tags with
            // no matching page are skipped in rebuildPages.
            rebuildPages(value.split(StringDecoder.decode(new byte[]{})));
            lastQuery = value;
        }
    }

    protected PageLayout findPageByTag(String tag) {
        if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5744)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // 按 tag 查找对应的页面
        if (tag == null) {
            return null;
        }
        for (PageLayout quickPage : pages) {
            // Every page tag must be a non-null String. Only the requested tag is trimmed, so for
            // example " news " matches a page tagged "news", but a page tagged " news" matches
            // nothing.
            if (((String) quickPage.getTag()).equals(tag.trim())) {
                return quickPage;
            }
        }
        if (IIIIl1lll1.III11I1II1(1342)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    private void rebuildPages(String[] entryParts) {
        // All children are removed, then matching pages are added back in order. If the same tag
        // is listed twice, addView is given a view that already has a parent, and Android rejects
        // that with an exception.
        container.removeAllViews();
        // Converts 8 dp to pixels, rounded to the nearest whole number. For example, density 1.5
        // gives 12 + 0.5 = 12.5, which truncates to 12 pixels.
        final int spaceMargin = (int) ((8 * getContext().getResources().getDisplayMetrics().density) + 0.5f);
        for (String tag : entryParts) {
            PageLayout page = findPageByTag(tag);
            if (page != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, spaceMargin);
                container.addView(page, params);
            }
        }
    }

    @Override
    public void onQueryChanged(String query) throws ObjectStreamException, UTFDataFormatException,
            UnknownServiceException, CertificateException {
        // Kept so that reportSearchEvent can log the latest query text.
        this.query = query;
        for (PageLayout quickPage : pages) {
            quickPage.verify(query);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean changed) {
        try {
            super.onVisibilityChanged(visible, changed);
            // Showing the view clears inputSuspended and applies the page order again, so config
            // changes made while it was hidden take effect. It also clears userAction unless the
            // view is suppressed. Hiding calls recordElapsed unless onResumed set inputSuspended
            // first.
            if (visible) {
                inputSuspended = false;
                refreshKeywordPages();
                if (!isSuppressed()) {
                    userAction = false;
                }
            } else if (!inputSuspended) {
                recordElapsed(StringDecoder.decode(new byte[]{}));
            }
            // Pages receive every visibility change, both showing and hiding, after the view's own
            // handling.
            for (PageLayout quickPage : pages) {
                quickPage.configure(visible, changed);
            }
            if (l1II1l11Il.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void suppress() {
        super.suppress();
        // Each collected page is activated, including pages not currently in the container.
        for (PageLayout quickPage : pages) {
            quickPage.activate();
        }
    }

    @Override
    public void resume() {
        super.resume();
        for (PageLayout quickPage : pages) {
            quickPage.deactivate();
        }
    }

    public void setUserAction(boolean userAction) {
        if (IIIIl1lll1.lIIllII1l1(83)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        } else {
            // userAction decides whether closing or resuming reports an event. onVisibilityChanged
            // also clears it when the view is shown and not suppressed.
            this.userAction = userAction;
        }
    }

    @Override
    public void onSearchClosed() {
        // Reports with isUserAction false. onResumed reports with true.
        if (!userAction) {
            reportSearchEvent(false);
        }
    }

    @Override
    public void onResumed() {
        // Set before reporting so that the next hide skips recordElapsed.
        inputSuspended = true;
        if (!userAction) {
            reportSearchEvent(true);
        }
    }

    private void reportSearchEvent(boolean isUserAction) {
        try {
            if (Il1llII1ll.lIIllII1l1(617350719L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            SearchEntry select = ThemeManager.getInstance().getSelected();
            // With no selected entry there is nothing to report, so nothing is logged.
            if (select == null) {
                if (lII11l1Il1.I1lIIlIl1l(5660)) {
                    throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            boolean finished = SearchView.sFinishedFlag;
            String fallback = "";
            // While SearchView.sFinishedFlag is false, key is one of two decoded labels, chosen by
            // isUserAction. Once the flag is true, key is "". The argument before key reads the
            // flag again instead of using finished.
            String key = !finished ? (isUserAction ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})) : "";
            if (SdkManager.enabled) {
                AdLog.log(
                        false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        query,
                        StringDecoder.decode(new byte[]{}),
                        query,
                        StringDecoder.decode(new byte[]{}),
                        select.getTitle(),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        (!SearchView.sFinishedFlag ? StringDecoder.decode(new byte[]{}) : fallback),
                        StringDecoder.decode(new byte[]{}),
                        key);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
