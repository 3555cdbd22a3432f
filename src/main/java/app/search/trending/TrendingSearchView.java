/*
 * Shows a card of trending search keywords as tappable text chips inside a scrolling flow layout,
 * with a refresh button that spins while the chips are rebuilt. onFinishInflate wires the title
 * bar, builds the flow layout inside the scroll view and prepares the spin animation.
 * showTrendingData then pulls items from the active TrendingSearchApi and adds one TextView per
 * non-empty keyword, tagging each view with its data object. A tap on the refresh area clears and
 * repopulates the chips, and chip taps go to one shared listener. onMeasure passes the API nine
 * minus the flow layout's shown count, and saveCurrentItems reads back the data tagged on the
 * shown children.
 */
package app.search.trending;

import app.ads.AdInfoProvider;
import app.ads.AdLog;

import app.ui.util.SearchThemeApplier;
import app.ui.util.SearchReporter;

import ads.nativecore.DrawableIds;
import ads.nativecore.ColorIds;
import ads.nativecore.DimenIds;
import ads.nativecore.SdkManager;
import ads.nativecore.StyleableIds;
import ads.nativecore.StringIds;
import ads.nativecore.ViewIds;

import app.search.ui.SearchView;
import app.search.ui.TrendingSearchApi;
import app.system.packages.Logger;
import app.search.ui.ThemeManager;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatGuardA;
import androidx.appcompat.app.AppCompatGuardB;
import androidx.arch.core.internal.ArchCoreGuard;
import androidx.collection.util.core.CollectionCoreGuardA;
import androidx.collection.util.core.CollectionCoreGuardB;
import androidx.collection.util.core.CollectionCoreGuardC;
import androidx.constraintlayout.widget.ConstraintGuard;
import androidx.core.graphics.sqlite.GraphicsSqliteGuard;
import androidx.core.widget.CoreWidgetGuardA;
import androidx.core.widget.CoreWidgetGuardB;
import androidx.loader.content.drawable.LoaderDrawableCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckE;
import androidx.loader.content.drawable.LoaderDrawableCheckF;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.utils.LogUtils2;
import com.king.business.sdk.utils.EventType;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardB;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * The view is its own click listener, but onClick acts only on the refresh area; chip clicks use a
 * separate listener created in setTextViewClickListener.
 */
public class TrendingSearchView extends LinearLayout implements View.OnClickListener {
    /**
     * Tag for the debug lines addItemView writes while SdkManager.offline is set.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{});
    private View refreshLayout;
    ImageView refreshIcon;
    private TextView titleView;
    private RotateAnimation refreshAnimation;
    TrendingFlowLayout trendingFlowLayout;
    private ScrollView scrollView;
    /**
     * Read by onClick to drop refresh taps while true; this class only reads it, so its value is
     * set by other code in the package.
     */
    boolean refreshing = false;
    /**
     * Both paddings are set in initFlowLayout to 8 dp and 12 dp and applied to every chip; chips
     * added before that would get zero padding.
     */
    private int verticalPadding;
    private int horizontalPadding;
    /**
     * Optional; reportClick skips its log entry when this or its searchSource is null.
     */
    SearchView searchController;
    /**
     * Created on first use and then shared by every chip.
     */
    private OnClickListener textClickListener;
    /**
     * Built at construction with a reference to this view, and handed to the flow layout only
     * while SearchRequest reports enabled.
     */
    private Refreshable layoutResultListener = new GridLayoutDetacher(this);

    public TrendingSearchView(Context context) {
        super(context);
    }

    public TrendingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the view whose searchSource reportClick puts into its log entry.
     */
    public void setSearchController(SearchView searchController) {
        if (ConstraintGuard.isTriggered(423491609L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        this.searchController = searchController;
        if (CoreWidgetGuardB.isTriggered(StringDecoder.decode(new byte[]{}), 284080903L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Exceptions are routed through sneakyThrow so that checked ones can leave a method whose
     * interface declares none.
     */
    @Override
    public void onClick(View v) {
        try {
            if (CollectionCoreGuardC.isTriggered(StringDecoder.decode(new byte[]{}), 544788618L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // Any view other than the refresh area falls through without effect.
            if (v == this.refreshLayout) {
                if (this.refreshing) {
                    return;
                }
                if (SdkManager.enabled) {
                    AdLog.log(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                // The spin starts before the chips are cleared, so it is already visible while the
                // list is rebuilt.
                this.refreshIcon.startAnimation(this.refreshAnimation);
                clearTrendingViews();
                // The entrance animation plays only when AdInfoProvider reports non-default
                // values; otherwise the new chips appear at once.
                showTrendingData(!AdInfoProvider.getInstance().hasDefaultValues());
            }
            if (TemporalGuardA.isTriggered(2593)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does not clear existing chips when data is present, so callers such as onClick must call
     * clearTrendingViews first or the new chips are appended after the old ones.
     */
    public void showTrendingData(boolean playAnimation) throws InvalidObjectException, InvalidKeyException, UnrecoverableKeyException {
        if (TemporalGuardB.isTriggered(167615303L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        TrendingSearchApi trendingApi = SdkManager.getInstance().getNavigator().getActiveView();
        // With no active API the whole card is hidden and the chips are left as they are.
        if (trendingApi == null) {
            setVisibility(View.GONE);
            return;
        }
        // Asks for 9 items, the same figure onMeasure subtracts the shown count from.
        List<TrendingSearchData> trendingSearchDataList = trendingApi.getTrendingSearchDataList(9);
        // A null or empty list removes the chips but leaves the card's visibility unchanged.
        if (trendingSearchDataList == null || trendingSearchDataList.size() == 0) {
            clearTrendingViews();
            return;
        }
        LogUtils2.log(StringDecoder.decode(new byte[]{}));
        int size = trendingSearchDataList.size();
        // Null entries are skipped here and empty keywords inside addItemView, so the chip count
        // can be lower than the list size.
        for (int i = 0; i < size; i++) {
            TrendingSearchData trendingData = trendingSearchDataList.get(i);
            if (trendingData != null) {
                addItemView(trendingData, playAnimation);
            }
        }
        // ready is set only after all chips are added, and the layout listener is attached again
        // in case the enabled state changed after initFlowLayout.
        TrendingFlowLayout trendingFlowLayout = this.trendingFlowLayout;
        if (trendingFlowLayout != null) {
            trendingFlowLayout.ready = true;
            if (SearchRequest.getInstance().isEnabled()) {
                this.trendingFlowLayout.setLayoutResultListener(this.layoutResultListener);
            }
        }
    }

    /**
     * Relies on onFinishInflate having created trendingFlowLayout before any measure pass that
     * finds an active API.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TrendingSearchApi trendingApi = SdkManager.getInstance().getNavigator().getActiveView();
        if (trendingApi != null) {
            int totalCount = 0;
            // With 6 chips shown this passes 9 - 6 = 3; with none shown it passes 0, not 9.
            if (this.trendingFlowLayout.getShowTotalCount() > 0) {
                totalCount = 9 - this.trendingFlowLayout.getShowTotalCount();
            }
            trendingApi.selectItem(totalCount);
        }
    }

    /**
     * Only removes the chips; it does not load new data.
     */
    public void refresh() throws PortUnreachableException {
        if (CollectionCoreGuardB.isTriggered(StringDecoder.decode(new byte[]{}), 5040)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        clearTrendingViews();
    }

    /**
     * Scales each chip from nothing to full size around its centre while fading it in, both over
     * 500 ms.
     */
    private void playEntranceAnimation(View view) {
        // Passing true makes the scale and alpha animations share one interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        animationSet.addAnimation(new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        // Fill-after keeps the chip at full size and opacity once the animation ends instead of
        // snapping back.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        view.setAnimation(animationSet);
        animationSet.startNow();
    }

    /**
     * The title bar sets this view as the refresh listener before the flow layout and spin
     * animation exist, but all three are ready by the end of this call, before any tap can arrive.
     */
    @Override
    protected void onFinishInflate() {
        try {
            super.onFinishInflate();
            initTitleBar();
            initFlowLayout();
            initRefreshAnimation();
            if (LoaderDrawableCheckD.isTriggered(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects the inflated layout to contain the scroll view; the flow layout is created in code
     * and becomes its only child.
     */
    private void initFlowLayout() throws CertificateEncodingException {
        if (GraphicsSqliteGuard.isTriggered(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        this.scrollView = findViewById(ViewIds.search_trending_view);
        // Fill-viewport stretches the flow layout to at least the scroll view's height.
        this.scrollView.setFillViewport(true);
        this.trendingFlowLayout = new TrendingFlowLayout(getContext());
        // One 6 dp value, converted to pixels, serves as the padding and as both the horizontal
        // and the vertical spacing between chips.
        int px = DensityUtils.dpToPx(getContext(), 6.0f);
        this.trendingFlowLayout.setPadding(px, px, px, px);
        this.trendingFlowLayout.setHorizontalSpacing(px);
        this.trendingFlowLayout.setVerticalSpacing(px);
        if (SearchRequest.getInstance().isEnabled()) {
            this.trendingFlowLayout.setLayoutResultListener(this.layoutResultListener);
        }
        this.scrollView.addView(this.trendingFlowLayout);
        this.verticalPadding = DensityUtils.dpToPx(getContext(), 8.0f);
        this.horizontalPadding = DensityUtils.dpToPx(getContext(), 12.0f);
    }

    /**
     * The title text and refresh icon are looked up inside the title container, while the refresh
     * layout is looked up from this view.
     */
    private void initTitleBar() {
        View findViewById = findViewById(ViewIds.search_trending_title);
        this.titleView = findViewById.findViewById(ViewIds.title);
        this.titleView.setText(getResources().getString(StringIds.search_everyone_search));
        SearchThemeApplier.getInstance().applyTextColor(this.titleView, StyleableIds.SearchThemeAttr_search_text_color_card_title);
        this.refreshIcon = findViewById.findViewById(ViewIds.refresh);
        this.refreshIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The icon comes from the search theme attribute, with the drawable and colour resources
        // passed alongside it.
        SearchThemeApplier.getInstance().applyImage(this.refreshIcon, null, StyleableIds.SearchThemeAttr_search_card_refresh_icon, DrawableIds.icon_btn_refresh, getResources().getColor(ColorIds.search_trending_refresh_color));
        this.refreshIcon.setPadding(0, 0, 0, 0);
        this.refreshLayout = findViewById(ViewIds.refresh_layout);
        this.refreshLayout.setVisibility(View.VISIBLE);
        // The whole refresh layout, not just the icon, receives taps.
        this.refreshLayout.setOnClickListener(this);
        if (LoaderDrawableCheckG.isTriggered(8602)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * One full turn every 500 ms at constant speed around the icon's centre, repeating without
     * end, so the spin lasts until some other code stops it.
     */
    private void initRefreshAnimation() throws CertificateExpiredException {
        this.refreshAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.refreshAnimation.setRepeatCount(Animation.INFINITE);
        this.refreshAnimation.setRepeatMode(Animation.RESTART);
        this.refreshAnimation.setInterpolator(new LinearInterpolator());
        this.refreshAnimation.setDuration(500);
        // ViewAnimationListener receives this view and gets the animation's start, end and repeat
        // callbacks.
        this.refreshAnimation.setAnimationListener(new ViewAnimationListener(this));
        if (LoaderDrawableCheckE.isTriggered(218822413L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Needs trendingFlowLayout, so it may only run after onFinishInflate.
     */
    private void clearTrendingViews() {
        if (CollectionCoreGuardA.isTriggered(2729)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        int childCount = this.trendingFlowLayout.getChildCount();
        // Running animations, including fill-after entrance animations, are cancelled on each chip
        // before the chips are detached.
        for (int i = 0; i < childCount; i++) {
            this.trendingFlowLayout.getChildAt(i).clearAnimation();
        }
        this.trendingFlowLayout.removeAllViews();
        if (AppCompatGuardA.isTriggered(9332)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds a single-line bold 14 sp chip whose width is capped at about half the usable screen
     * width, and adds it to the flow layout.
     */
    private void addItemView(TrendingSearchData trendingSearchData, boolean playAnimation) {
        String keyword = trendingSearchData.getKeyword();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        TextView textView = new TextView(getContext());
        Paint paint = new Paint();
        textView.setText(keyword);
        // Items whose isEnabled() is true get an extra drawable to the right of the keyword.
        if (trendingSearchData.isEnabled()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.trending_resrches_commercial_icon), null);
        }
        if (SdkManager.offline) {
            Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}) + keyword);
        }
        textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setHorizontalFadingEdgeEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.setGravity(Gravity.CENTER);
        int i = this.horizontalPadding;
        int i2 = this.verticalPadding;
        textView.setPadding(i, i2, i, i2);
        // The keyword is measured with a plain Paint at the chip's text size to decide between a
        // fixed and a flexible width.
        paint.setTextSize(textView.getTextSize());
        float measureText = paint.measureText(textView.getText().toString());
        int dimension = (int) getContext().getResources().getDimension(DimenIds.search_view_app_margin_left);
        // Cap is half of the screen width minus 32 dp and 6 dp; on a 1080 px screen at 3x density,
        // (1080 - 96 - 18) / 2 = 483 px.
        int screenWidth = ((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 32.0f)) - DensityUtils.dpToPx(getContext(), 6.0f)) / 2;
        // For one particular ad unit id the cap also subtracts the left-margin dimension twice:
        // with a 48 px margin, (966 - 96) / 2 = 435 px.
        if (AdInfoProvider.getInstance().getAdUnitId().equals(StringDecoder.decode(new byte[]{}))) {
            screenWidth = (((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 32.0f)) - DensityUtils.dpToPx(getContext(), 6.0f)) - (dimension * 2)) / 2;
        }
        // Text wider than the cap gets exactly the cap width and a 14 dp fading edge for the
        // marquee; shorter text may shrink to no less than 80 dp and grow up to the cap.
        if (((int) measureText) > screenWidth) {
            textView.setWidth(screenWidth);
            textView.setFadingEdgeLength(DensityUtils.dpToPx(getContext(), 14.0f));
        } else {
            textView.setMaxWidth(screenWidth);
            textView.setMinWidth(DensityUtils.dpToPx(getContext(), 80.0f));
        }
        // saveCurrentItems and the chip click listener can read the data object back from this
        // tag.
        textView.setTag(trendingSearchData);
        if (SdkManager.offline) {
            Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}) + playAnimation);
        }
        // The hex text colour is only used in the debug line below.
        String hexString = Integer.toHexString(textView.getCurrentTextColor());
        if (SdkManager.offline) {
            Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}) + hexString);
        }
        if (playAnimation) {
            playEntranceAnimation(textView);
        }
        setTextViewClickListener(textView);
        // Child order in the flow layout matches the order of the API list, which saveCurrentItems
        // relies on when it reads the first children.
        this.trendingFlowLayout.addView(textView);
    }

    /**
     * Every chip gets the same listener instance, which receives this view at construction.
     */
    private void setTextViewClickListener(TextView textView) {
        if (this.textClickListener == null) {
            this.textClickListener = new TrendingTextClickListener(this);
        }
        textView.setOnClickListener(this.textClickListener);
    }

    /**
     * Linear search by keyword, returning the first matching index or -1; for keywords [a, b, a]
     * and key a it returns 0.
     */
    private int findIndex(TrendingSearchData trendingSearchData, List<TrendingSearchData> list) throws SyncFailedException {
        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + trendingSearchData.getKeyword());
        for (int i = 0; i < list.size(); i++) {
            TrendingSearchData trendingSearchData2 = list.get(i);
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + trendingSearchData2.getKeyword() + StringDecoder.decode(new byte[]{}));
            // TextUtils.equals treats two null keywords as equal, so a null key matches the first
            // item with a null keyword.
            if (TextUtils.equals(trendingSearchData.getKeyword(), trendingSearchData2.getKeyword())) {
                if (CoreWidgetGuardA.isTriggered(StringDecoder.decode(new byte[]{}), 192239860L)) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * A log entry is written only when a search entry is selected, the controller and its
     * searchSource are set, and SdkManager.enabled is true.
     */
    void reportClick(String str) {
        if (LoaderDrawableCheckF.isTriggered(618217481L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        SearchEntry selected = ThemeManager.getInstance().getSelected();
        if (selected != null && this.searchController != null && this.searchController.searchSource != null && SdkManager.enabled) {
            // The entry combines the event name for the search source, the clicked text passed in,
            // and the selected entry's title.
            AdLog.log(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), EventType.getName(this.searchController.searchSource), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), str, StringDecoder.decode(new byte[]{}), selected.getTitle(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Gathers the data objects of the chips the flow layout reports as shown and passes them to
     * SearchReporter.
     */
    final void saveCurrentItems() throws EOFException, ObjectStreamException, SyncFailedException, UnsupportedEncodingException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertPathValidatorException,
            CertificateEncodingException, CertificateExpiredException, CertificateNotYetValidException {
        if (ArchCoreGuard.isTriggered(StringDecoder.decode(new byte[]{}), 439336893L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        TrendingFlowLayout trendingFlowLayout = this.trendingFlowLayout;
        if (trendingFlowLayout == null) {
            if (AppCompatGuardB.isTriggered(2502)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Reads children 0 to showTotalCount - 1, so it assumes the shown count never exceeds the
        // child count.
        int showTotalCount = trendingFlowLayout.getShowTotalCount();
        ArrayList<TrendingSearchData> arrayList = new ArrayList<>();
        for (int i = 0; i < showTotalCount; i++) {
            TrendingSearchData trendingSearchData = (TrendingSearchData) this.trendingFlowLayout.getChildAt(i).getTag();
            // Children without a data tag are skipped, and an empty result is not reported at all.
            if (trendingSearchData != null) {
                arrayList.add(trendingSearchData);
            }
        }
        if (!arrayList.isEmpty()) {
            SearchReporter.updateTrendingItems(StringDecoder.decode(new byte[]{}), arrayList);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable leaves here as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
