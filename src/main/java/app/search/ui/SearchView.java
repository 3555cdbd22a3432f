package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.EventType;
import com.king.business.sdk.utils.INotificationInfo;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

import app.model3.Article;
import app.search.news.NewsListView;
import app.search.trending.TrendingSearchView;
import app.ui.dialog.SearchState;
import app.ui.dialog.SearchUtils;
import app.ui.progress.AnimatedBarHolder;

/**
 * The search controller: the pull-down search panel's root view (layout search_controller_layout), holding its views in
 * {@link SearchViewHolder} and driving the input box, the engine icon, history and trending words, recent apps and the
 * search itself. The home search bar ({@link SearchBarView}) opens it with {@link #open(EventType, String)}.
 */
public class SearchView extends FrameLayout implements SearchState, SearchHandler {

    /** Request codes of the activities the panel starts (see ads.nativecore.SdkManager.onActivityResult). */
    static final int REQUEST_VOICE = 12;
    static final int REQUEST_SCAN = 13;
    private static final long TRANSITION_DURATION = 300L;

    /** Raised while the search engine settings screen is open and when a recent app is launched from the panel. */
    public static boolean sFinishedFlag;

    final SearchViewHolder views = new SearchViewHolder(this);

    /** How the current search session was started. */
    public EventType searchSource;
    /** The user has typed since the panel opened (the hint is no longer the suggested word). */
    boolean hintChanged;
    /** A search page is being shown. */
    boolean searchActive;
    /** The panel has fully entered (its opening animation ended). */
    boolean entered;
    /** Reset the views once the closing animation ends. */
    boolean resetPending;
    /** Notification updates are applied only while the panel keeps its bottom padding (it is open). */
    boolean paddingBottom;
    /** The input text is being set by code: the text watcher must not treat it as typing. */
    boolean updatingEditText;
    float engineIconAlpha = 1.0f;
    int engineIconSize;
    float minBarHeight;
    float viewAlpha;
    List<Article> newsItems = new ArrayList<>();
    View newsHeaderView;

    private boolean showing;
    private boolean headerAdded;
    private boolean searchBtnShown = true;
    private boolean editFocusEnabled = true;
    private SimpleCallback navigatorListener;
    private final SearchHistoryHelper historyHelper = new SearchHistoryHelper();
    private ValueAnimator transitionAnimator;
    private boolean editGroupStyleSaved;
    private Drawable savedEditGroupBackground;
    private ColorStateList savedInputTextColors;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        views.backgroundRoot = findViewById(R.id.search_root_bg);
        views.searchBar = findViewById(R.id.search_bar_container);
        views.searchBarContainer = views.searchBar;
        views.inputLayout = findViewById(R.id.search_box);
        views.searchBox = views.inputLayout;
        views.inputContainer = views.inputLayout;
        views.barLayout = views.inputLayout;
        views.searchEditText = findViewById(R.id.search_input);
        views.searchInput = views.searchEditText;
        views.editView = views.searchEditText;
        views.engineLayout = findViewById(R.id.search_engine_layout);
        views.engineIcon = findViewById(R.id.search_engine_icon);
        views.iconView = views.engineIcon;
        views.brandIcon = views.engineIcon;
        views.clearView = findViewById(R.id.search_clear);
        views.clearIcon = null;
        views.closeButton = views.clearView;
        views.searchButton = findViewById(R.id.search_go);
        views.buttonView = views.searchButton;
        views.voiceButton = findViewById(R.id.search_voice);
        views.voiceIcon = (android.widget.ImageView) views.voiceButton;
        views.backButton = findViewById(R.id.search_back);
        views.actionButton = findViewById(R.id.search_action);
        views.inputDecoration = findViewById(R.id.search_input_decoration);
        views.hintView = views.inputDecoration;
        views.hintText = findViewById(R.id.search_hint_text);
        views.titleText = findViewById(R.id.search_title);
        views.transitionContainer = findViewById(R.id.search_transition_container);
        views.historyContainer = views.transitionContainer;
        views.resultPanel = findViewById(R.id.search_result_panel);
        views.scrollView = findViewById(R.id.search_scroll);
        views.newsListView = findViewById(R.id.search_news_list);
        views.searchLayout = views.newsListView;
        views.recentView = findViewById(R.id.search_recent_apps);
        views.animation = findViewById(R.id.search_trending);
        views.suggestionView = null;
        views.resultsContainer = findViewById(R.id.search_progress);
        views.adapter = new RecentAppsAdapter(getContext());

        engineIconSize = getResources().getDimensionPixelSize(R.dimen.search_engine_icon_size);
        minBarHeight = getResources().getDimensionPixelSize(R.dimen.search_button_extra_width);

        if (views.scrollView != null) {
            views.scrollView.setController(this);
        }
        if (views.recentView != null) {
            views.recentView.setSearchController(this);
        }
        if (views.animation != null) {
            views.animation.setSearchController(this);
        }
        if (views.searchInput != null) {
            views.searchInput.setOnEditorActionListener(new EditorActionHandler(this));
            views.searchInput.addTextChangedListener(new InputWatcher());
        }
        if (views.clearView != null) {
            views.clearView.setOnClickListener(v -> clear());
        }
        if (views.backButton != null) {
            views.backButton.setOnClickListener(v -> onBackPressed());
        }
        if (views.searchButton != null) {
            views.searchButton.setOnClickListener(v -> {
                if (views.searchInput != null) {
                    views.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                }
            });
        }
        if (views.voiceButton != null) {
            views.voiceButton.setOnClickListener(v -> startVoiceSearch());
        }
        setVisibility(View.GONE);
    }

    /** Watches the typing: the hint stops being the suggested word, the button turns to "go" or "cancel". */
    private final class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (updatingEditText) {
                return;
            }
            hintChanged = true;
            if (views.clearView != null) {
                views.clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
            if (s.length() > 0) {
                setSearchBtnTextGo();
            } else {
                setSearchBtnTextCancel();
            }
        }
    }

    // ---------------------------------------------------------------- SearchState

    /** Adds the news header above the news list once (the window manager calls it each time it hands the panel out). */
    @Override
    public void addHeaderLayout() {
        if (headerAdded || views.newsListView == null) {
            return;
        }
        newsHeaderView = new View(getContext());
        headerAdded = true;
    }

    /** Saves what is typed into the history before the panel goes away. */
    @Override
    public void submitSearch() {
        if (views.searchInput == null) {
            return;
        }
        String query = views.searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(query)) {
            addHistory(query);
        }
    }

    /** Reloads the history and recent apps lists. */
    @Override
    public void refreshRecentView() {
        new Thread(new LoadListTask(this)).start();
        if (views.recentView != null) {
            views.recentView.loadRecentApps();
        }
    }

    /** The panel is animating in or out. */
    @Override
    public boolean isBusy() {
        return transitionAnimator != null && transitionAnimator.isRunning();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    // ---------------------------------------------------------------- opening and closing

    /** Opens the panel, started by {@code source}, with {@code keyword} (a hot word) as the hint. */
    public void open(EventType source, String keyword) {
        searchSource = source;
        hintChanged = false;
        searchActive = false;
        entered = false;
        showing = true;
        paddingBottom = true;
        setVisibility(View.VISIBLE);
        if (views.searchInput != null) {
            updatingEditText = true;
            views.searchInput.setText("");
            updatingEditText = false;
            if (!TextUtils.isEmpty(keyword)) {
                views.searchInput.setHint(keyword);
            } else {
                views.searchInput.setHint(SearchUtils.getSearchHint());
            }
        }
        setSearchBtnTextCancel();
        refreshRecentView();
        SearchRequest.getInstance().load(true, new TrendingResultHandler(this));
        MainHandler.post(0, new ScrollToTopRunnable(this));
        startTransition(true);
    }

    /** Called by the hot-word wave when its animation is done: the panel is fully in. */
    public void enterSearch() {
        entered = true;
        showKeyboard();
        if (navigatorListener != null) {
            navigatorListener.onReady();
        }
    }

    private void startTransition(final boolean show) {
        if (transitionAnimator != null) {
            transitionAnimator.cancel();
        }
        transitionAnimator = show ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        transitionAnimator.setDuration(TRANSITION_DURATION);
        transitionAnimator.addUpdateListener(new SearchTransitionUpdater(this));
        transitionAnimator.addListener(new TransitionListener(this, show));
        if (show) {
            transitionAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    enterSearch();
                }
            });
        } else {
            transitionAnimator.addListener(new SearchAnimatorListener(this));
        }
        transitionAnimator.start();
    }

    /** Closes the panel, animated or at once. */
    public void startHideAnimation(boolean immediately) {
        hideKeyboard();
        showing = false;
        entered = false;
        searchActive = false;
        paddingBottom = false;
        if (immediately) {
            resetView();
            return;
        }
        startTransition(false);
    }

    public void dismiss() {
        startHideAnimation(true);
    }

    /** Back: leaves a shown search first, then closes the panel. */
    public void onBackPressed() {
        if (searchActive) {
            searchActive = false;
            setStatusViewVisibility(true);
            return;
        }
        startHideAnimation(false);
    }

    /** The panel's views after it closed: empty input, no page, hidden. */
    public void resetView() {
        resetPending = false;
        if (views.searchInput != null) {
            updatingEditText = true;
            views.searchInput.setText("");
            updatingEditText = false;
            views.searchInput.setFocusable(true);
            views.searchInput.setFocusableInTouchMode(true);
        }
        if (views.resultPanel != null) {
            views.resultPanel.setAlpha(1f);
        }
        setVisibility(View.GONE);
    }

    /** Before the closing animation: the keyboard goes. */
    public void prepareHide() {
        hideKeyboard();
    }

    /** The panel comes back to the front (after a page or the settings screen). */
    public void resume() {
        if (showing) {
            setVisibility(View.VISIBLE);
        }
        sFinishedFlag = false;
    }

    public boolean isSearchActive() {
        return searchActive;
    }

    /** Whether the history and trending list is on screen (not a search page). */
    public boolean isHistoryVisible() {
        return showing && !searchActive && views.transitionContainer != null
                && views.transitionContainer.getVisibility() == View.VISIBLE;
    }

    public void setSearchNavigatorListener(SimpleCallback listener) {
        navigatorListener = listener;
    }

    // ---------------------------------------------------------------- search

    /** Saves {@code query} to the search history. */
    public void addHistory(String query) {
        historyHelper.save(query, null);
    }

    /** Searches {@code query} with the selected engine; {@code title} is the trending item's title, if any. */
    public void startSearch(String title, String query, SearchResultInfo from) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        SearchEntry engine = ThemeManager.getInstance().getSelected();
        String url = engine != null ? engine.buildUrl(query) : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        searchActive = true;
        hideKeyboard();
        setStatusViewVisibility(false);
        openUrl(url);
    }

    /** The search button of the home bar: searches its hot word. */
    public void searchKeyword(String fromWord, String keyword, SearchResultInfo from) {
        addHistory(keyword);
        startSearch(fromWord, keyword, from);
    }

    /** A trending card item was picked. */
    public void openTrendingItem(String title, String keyword, SearchResultInfo from) {
        setQuery(keyword);
        addHistory(keyword);
        startSearch(title, keyword, from);
    }

    /** A news item was picked: its page opens as is. */
    public void searchWithParams(String url, String title, SearchResultInfo from) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        searchActive = true;
        hideKeyboard();
        openUrl(url);
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            searchActive = false;
        }
    }

    /** Puts {@code text} into the input box without counting it as typing. */
    void setQuery(String text) {
        if (views.searchInput == null || text == null) {
            return;
        }
        updatingEditText = true;
        new SetQueryTask(this, text).run();
        updatingEditText = false;
    }

    /** The trending word behind the engine {@code entry}'s hint, refreshed after the engine changed. */
    public TrendingSearchData getTrendingSearchData(SearchEntry entry) {
        if (entry == null) {
            return null;
        }
        engineIconAlpha = 1.0f;
        if (views.engineIcon != null) {
            if (entry.getBitmap() != null) {
                views.engineIcon.setImageBitmap(entry.getBitmap());
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(TRANSITION_DURATION);
            animator.addListener(new ScaleAnimatorListener(this));
            animator.start();
        }
        return null;
    }

    /** A notification for the panel (a new trending word or engine) arrived while it is open. */
    public void applyNotificationInfo(INotificationInfo info) {
        if (info == null || views.searchInput == null || hintChanged) {
            return;
        }
        String key = info.getKey();
        if (!TextUtils.isEmpty(key)) {
            views.searchInput.setHint(key);
        }
    }

    /** Voice input (request 12) or a scanned code (request 13) came back: search it. */
    public void onActivityResult(Intent data, int requestCode) {
        if (data == null) {
            return;
        }
        String text = null;
        if (requestCode == REQUEST_VOICE) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                text = results.get(0);
            }
        } else if (requestCode == REQUEST_SCAN) {
            text = data.getDataString();
        }
        if (!TextUtils.isEmpty(text)) {
            setQuery(text);
            addHistory(text);
            startSearch(null, text, SearchResultInfo.INPUT);
        }
    }

    private void startVoiceSearch() {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_VOICE);
        } catch (RuntimeException e) {
            if (views.voiceButton != null) {
                views.voiceButton.setVisibility(View.GONE);
            }
        }
    }

    // ---------------------------------------------------------------- input and buttons

    public void clear() {
        if (views.searchInput != null) {
            views.searchInput.setText("");
        }
        hintChanged = false;
        setSearchBtnTextCancel();
    }

    public void showKeyboard() {
        if (views.searchInput == null || !editFocusEnabled) {
            return;
        }
        views.searchInput.setFocusable(true);
        views.searchInput.setFocusableInTouchMode(true);
        views.searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(views.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void hideKeyboard() {
        if (views.searchInput == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(views.searchInput.getWindowToken(), 0);
        }
    }

    public void enableEditFocus() {
        editFocusEnabled = true;
        if (views.searchInput != null) {
            views.searchInput.setFocusable(true);
            views.searchInput.setFocusableInTouchMode(true);
        }
    }

    public void disableEditFocus() {
        editFocusEnabled = false;
        if (views.searchInput != null) {
            views.searchInput.setFocusable(false);
        }
    }

    public void clearEditFocus() {
        if (views.searchInput != null) {
            views.searchInput.clearFocus();
        }
    }

    public void restoreEditFocus() {
        enableEditFocus();
    }

    public void clearButtonClick() {
        setButtonsClickable(false);
    }

    public void restoreButtonClick() {
        setButtonsClickable(true);
    }

    private void setButtonsClickable(boolean clickable) {
        View[] buttons = {views.backButton, views.actionButton, views.searchButton, views.voiceButton, views.clearView};
        for (View button : buttons) {
            if (button != null) {
                button.setClickable(clickable);
            }
        }
    }

    /** The web page took the screen: the panel's buttons go. */
    public void hideButtons() {
        if (views.searchButton != null) {
            views.searchButton.setVisibility(View.GONE);
        }
        if (views.voiceButton != null) {
            views.voiceButton.setVisibility(View.GONE);
        }
    }

    /** Only the buttons that are shown take focus. */
    public void updateButtonsFocus() {
        View[] buttons = {views.backButton, views.actionButton, views.searchButton, views.voiceButton, views.clearView};
        for (View button : buttons) {
            if (button != null) {
                button.setFocusable(button.getVisibility() == View.VISIBLE);
            }
        }
    }

    public void setSearchBtnShown(boolean show) {
        searchBtnShown = show;
        if (views.searchButton != null) {
            views.searchButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setSearchBtnTextGo() {
        setSearchButtonText(R.string.search_btn_go);
    }

    public void setSearchBtnTextCancel() {
        setSearchButtonText(R.string.search_btn_cancel);
    }

    private void setSearchButtonText(int textId) {
        if (views.searchButton instanceof TextView) {
            ((TextView) views.searchButton).setText(textId);
        }
        if (views.searchButton != null && searchBtnShown) {
            views.searchButton.setVisibility(View.VISIBLE);
        }
    }

    public void setNavigationAlpha(float alpha) {
        if (views.titleText != null) {
            views.titleText.setAlpha(alpha);
        }
    }

    /** Shows or hides the history, trending and recent apps lists under the input. */
    public void setStatusViewVisibility(boolean visible) {
        if (views.transitionContainer != null) {
            views.transitionContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // ---------------------------------------------------------------- result pages (SearchHandler)

    @Override
    public void search(String keyword, SearchResultInfo from) {
        setQuery(keyword);
        addHistory(keyword);
        startSearch(null, keyword, from);
    }

    @Override
    public void showResult(String searchWord, SearchResultInfo info) {
        startSearch(null, searchWord, info);
    }

    /** The progress bar over the result page. */
    @Override
    public AnimatedBarHolder getProgressBar() {
        return views.resultsContainer;
    }

    /** The web page shows under a theme: the input row takes a plain background ({@code resId}, else {@code color}). */
    public void setEditGroupBackground(int resId, int color) {
        View group = views.searchBarContainer;
        if (group == null) {
            return;
        }
        if (!editGroupStyleSaved) {
            savedEditGroupBackground = group.getBackground();
            savedInputTextColors = views.searchInput != null ? views.searchInput.getTextColors() : null;
            editGroupStyleSaved = true;
        }
        if (resId != 0) {
            group.setBackgroundResource(resId);
        } else {
            group.setBackgroundColor(color);
        }
    }

    /** The input's text in the default colour, for the plain background. */
    public void setEditGroupDefaultStyle() {
        if (views.searchInput != null) {
            views.searchInput.setTextColor(Color.BLACK);
            views.searchInput.setHintTextColor(Color.GRAY);
        }
    }

    /** Back to the theme's look once the web page closed. */
    public void resetEditGroupStyle() {
        if (!editGroupStyleSaved) {
            return;
        }
        if (views.searchBarContainer != null) {
            views.searchBarContainer.setBackground(savedEditGroupBackground);
        }
        if (views.searchInput != null && savedInputTextColors != null) {
            views.searchInput.setTextColor(savedInputTextColors);
        }
        editGroupStyleSaved = false;
    }
}
