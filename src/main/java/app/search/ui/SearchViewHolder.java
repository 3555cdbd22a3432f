/*
 * Holds references to a SearchView's views so its listeners, tasks and animators reach them
 * through one object, as owner.views. It only stores fields: the constructor sets the owning
 * SearchView, and every view field stays null until assigned elsewhere, which is why
 * TransitionListener checks searchEditText for null. Package-private fields such as brandIcon and
 * hintView are reachable only from classes in app.search.ui, for example FadeUpdateListener.
 */
package app.search.ui;

import app.search.trending.TrendingSearchView;
import app.search.trending.TrendingSearchView2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.progress.AnimatedBarHolder;
import app.ads.loader2.SuggestionView;

import app.search.news.NewsListView;

import ads.search.SearchAdView;

/**
 * 초기화된 view 를 저장한다.
 */
public class SearchViewHolder {

    /**
     * The owning SearchView, fixed at construction.
     */
    final SearchView searchFragment;

    public SearchBarContainer searchBar;
    public SearchRootLayout backgroundRoot;
    public FrameLayout backgroundView;
    View containerView;
    public RadiusAnimView inputLayout;
    public LinearLayout historyContainer;
    public LinearLayout brandContainer;
    public ImageView voiceIcon;
    public EditText searchEditText;
    /**
     * Hidden by LayoutTransitionRunnable through transitionContainer's layout transition.
     */
    public TextView hintText;
    /**
     * Its LayoutTransition is reconfigured by LayoutTransitionRunnable, so the container must have
     * one before that task runs.
     */
    public LinearLayout transitionContainer;
    TrendingSearchView animation;
    TrendingSearchView2 overlayView;
    public TextView titleText;
    public FrameLayout toolbarFrame;
    public FrameLayout cardFrame;
    public TextView counterText;
    public FrameLayout brandFrame;
    /**
     * Scaled and faded by FadeUpdateListener together with titleText, searchEditText, hintView and
     * suggestionView during the show animation.
     */
    ImageView brandIcon;
    public View loadingView;
    public SuggestionView suggestionView;
    View hintView;
    public View closeButton;
    SearchContainerLayout clearIcon;
    FrameLayout overlayFrame;
    public LinearLayout resultsList;
    public SearchAdView pendingAnimation;
    public NewsListView searchLayout;
    public View panelView;
    public RecentAppsView recentView;
    AnimatedBarHolder resultsContainer;
    public View divider;
    // The views the controller's listeners and tasks reach under their own names.
    public EditText searchInput;
    public ImageView engineIcon;
    public View engineLayout;
    public View editView;
    public View buttonView;
    public View clearView;
    public View resultPanel;
    public View backButton;
    public View actionButton;
    public View inputDecoration;
    public View voiceButton;
    public View searchButton;
    public RadiusAnimView searchBox;
    public SearchBarContainer searchBarContainer;
    public NewsListView newsListView;
    public SearchScrollView scrollView;
    public ImageView iconView;
    public RecentAppsAdapter adapter;
    public View inputContainer;
    public View barLayout;

    public SearchViewHolder(SearchView searchFragment) {
        this.searchFragment = searchFragment;
    }
}
