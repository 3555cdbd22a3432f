/*
 * Shows trending searches in a grid under a title, with a refresh button. onFinishInflate finds
 * and themes the child views and builds the spin animation. Tapping refresh spins the icon, and
 * RefreshAnimationListener then calls refreshCards, which reads the list from the active navigator
 * and either hides the card or fills the grid. The refreshing flag, shared with that listener,
 * blocks repeat taps during a spin. Tapping a grid item opens it through the SearchView set by
 * setSearchController and reports the click.
 */
package app.search.ui;

import app.ads.AdLog;
import app.search.trending.TrendingGridView;

import app.ui.util.SearchThemeApplier;
import app.ui.util.SearchReporter;

import ads.nativecore.AdEventListener;
import ads.nativecore.DrawableIds;
import ads.nativecore.ColorIds;
import ads.nativecore.StringIds;
import ads.nativecore.ViewIds;
import ads.nativecore.SdkManager;
import ads.nativecore.StyleableIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.utils.EventType;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.util.List;

import util.strings.text.StringDecoder;

public class TrendingSearchCard extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    private TrendingGridView gridView;
    /**
     * Package-private so that RefreshAnimationListener can clear the animation on this view.
     */
    ImageView refreshView;
    private RotateAnimation refreshAnimation;
    private View refreshLayout;
    /**
     * Stays null until setSearchController runs, and every use checks for null.
     */
    private SearchView searchView;
    /**
     * Written by RefreshAnimationListener: true from animation start until animation end.
     */
    boolean refreshing = false;
    private TextView titleView;

    public TrendingSearchCard(Context context) {
        super(context);
    }

    public TrendingSearchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendingSearchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup assumes the inflated layout contains the id; a missing view gives null and
        // makes the next call on it throw.
        this.titleView = findViewById(ViewIds.title);
        this.titleView.setText(getResources().getString(StringIds.search_everyone_search));
        SearchThemeApplier.getInstance().applyTextColor(this.titleView, StyleableIds.SearchThemeAttr_search_text_color_card_title);
        this.refreshView = findViewById(ViewIds.refresh);
        this.refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        SearchThemeApplier.getInstance().applyImage(this.refreshView, null, StyleableIds.SearchThemeAttr_search_card_refresh_icon, DrawableIds.icon_btn_refresh, getResources().getColor(ColorIds.search_trending_refresh_color));
        this.refreshView.setPadding(0, 0, 0, 0);
        this.refreshLayout = findViewById(ViewIds.refresh_layout);
        this.refreshLayout.setVisibility(View.VISIBLE);
        // The listener is set on the refresh layout, not on the icon, so the whole area can be
        // tapped; onClick compares the tapped view against this field.
        this.refreshLayout.setOnClickListener(this);
        this.gridView = findViewById(ViewIds.trending_gridview);
        this.gridView.setOnItemClickListener(this);
        // Builds the animation here so it exists before any click reaches onClick, which starts it
        // on refreshView.
        setupRefreshAnimation();
    }

    public void refreshCards() throws EOFException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, SocketTimeoutException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertPathValidatorException, CertificateEncodingException, CertificateExpiredException {
        if (lll11IIIlI.IlIIllIlIl(206265558L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        TrendingSearchApi navigator = SdkManager.getInstance().getNavigator().getActiveView();
        // When there is no active view, the whole card is hidden and the old grid contents are
        // left as they were.
        if (navigator == null) {
            setVisibility(View.GONE);
            return;
        }
        List<TrendingSearchData> dataList = navigator.getTrendingSearchDataList(6);
        // A null or empty list also hides the card, so it is visible only when it has items to
        // show.
        if (dataList == null || dataList.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.gridView.setData(dataList, null, false);
        // Reporting happens only when a SearchView is attached, its history is visible and
        // SearchRequest is enabled.
        if (this.searchView != null && this.searchView.isHistoryVisible() && SearchRequest.getInstance().isEnabled()) {
            SearchReporter.updateTrendingItems(StringDecoder.decode(new byte[]{}), dataList);
        }
        if (lII11l1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps made while a spin is running are ignored, so the animation is not restarted halfway
        // through.
        if (v == this.refreshLayout && !this.refreshing) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            this.refreshView.startAnimation(this.refreshAnimation);
        }
    }

    private void setupRefreshAnimation() {
        // A full 0 to 360 degree turn around the icon's center, with the pivot at half its width
        // and height.
        this.refreshAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The repeat is infinite, but RefreshAnimationListener clears the animation on its first
        // repeat, so in practice there is one linear 250 ms turn and then refreshCards runs.
        this.refreshAnimation.setRepeatCount(Animation.INFINITE);
        this.refreshAnimation.setRepeatMode(Animation.RESTART);
        this.refreshAnimation.setInterpolator(new LinearInterpolator());
        this.refreshAnimation.setDuration(250L);
        this.refreshAnimation.setAnimationListener(new RefreshAnimationListener(this));
        if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setSearchController(SearchView searchController) throws NoSuchFieldException {
        this.searchView = searchController;
        if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9568)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // The item is read from the grid's adapter at the tapped position and is expected to be a
        // TrendingSearchData; if it is null, all handling and reporting is skipped.
        TrendingSearchData trendingSearchData = (TrendingSearchData) adapterView.getAdapter().getItem(position);
        if (trendingSearchData != null) {
            if (this.searchView != null) {
                this.searchView.openTrendingItem(trendingSearchData.getTitle(), trendingSearchData.getKeyword(), SearchResultInfo.TRENDING);
            }
            String keyword = trendingSearchData.getKeyword();
            // The selected-keyword log needs a non-empty keyword, but reportItemClick below runs
            // for every non-null item, even when the keyword is empty or null.
            if (!TextUtils.isEmpty(keyword)) {
                reportSelected(keyword);
            }
            reportItemClick(position, keyword);
            if (SearchRequest.getInstance().isEnabled()) {
                // position is the grid index, so the third tile reports 2.
                SearchReporter.updateTrendingItemAt(StringDecoder.decode(new byte[]{}), position, trendingSearchData);
            }
        }
        if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 237116532L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void reportItemClick(int pos, String word) {
        // When there are no settings, the click is not logged.
        AdEventListener settings = SdkManager.getInstance().getSettings();
        if (settings != null) {
            settings.logEvent(pos, word, StringDecoder.decode(new byte[]{}));
        }
        if (lI1l1lIlIl.lllll11l11(314518143L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void reportSelected(String keyword) {
        SearchEntry entry = ThemeManager.getInstance().getSelected();
        // The event is logged only when ThemeManager has a selected entry, a SearchView with a
        // searchSource is attached, and SdkManager.enabled is true; in any other case nothing is
        // logged.
        if (entry == null || this.searchView == null || this.searchView.searchSource == null) {
            if (lI1l1lIlIl.IIlI1I1l11(988939699L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
        } else if (SdkManager.enabled) {
            // The event type comes from the SearchView's searchSource, and the keyword and the
            // selected entry's title are passed with it.
            AdLog.log(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), EventType.fromSource(this.searchView.searchSource), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), keyword, StringDecoder.decode(new byte[]{}), entry.getTitle(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
