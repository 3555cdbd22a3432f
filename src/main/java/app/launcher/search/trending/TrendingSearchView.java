package app.launcher.search.trending;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.nativecore.SdkManager;

import app.search.ui.SearchResultInfo;
import app.search.ui.SearchView;
import app.ui.dialog.SearchState;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.launcher.LauncherApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher bar's rotating hot word: shows one trending search word at a time and fades to the next every
 * few seconds ({@link PeriodicUpdateTask}); a tap searches the word shown. The words come from
 * {@link SearchRequest} ({@link TrendingResultCallback}); {@link TrendingRotator} picks the next one and reloads
 * the words once they have expired. The user can turn the hot word off (isTrendingEnabled).
 */
public class TrendingSearchView extends FrameLayout implements View.OnClickListener {

    /** A panel the hot word opens by swiping (see SwipeGestureListener), with its opening progress. */
    public interface ExpandedPanel {
        void setProgress(float progress);

        boolean handleFling(float dx, float dy, float velocityY, float slop, boolean horizontal, boolean vertical);
    }

    /** How long each word is shown. */
    static final long ROTATE_INTERVAL_MS = 5000L;
    private static final long FADE_MS = 300L;
    private static final String PREF_ENABLED = "trending_hot_word_enabled";

    /** The words rotated through. */
    final List<TrendingSearchData> hotSearchData = new ArrayList<>();
    /** When the words expire (0: never); the rotator reloads them after. */
    long endTime;
    final TextView titleView;
    /** Words must be loaded when the view is next shown (none yet, or the last load failed). */
    boolean pendingFocusCheck = true;

    private final TrendingRotator rotator = new TrendingRotator(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable periodicTask = new PeriodicUpdateTask(this);
    private TrendingSearchData current;
    private ExpandedPanel expandedPanel;
    private ValueAnimator fadeAnimator;

    public TrendingSearchView(Context context) {
        this(context, null);
    }

    public TrendingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        setOnClickListener(this);
    }

    private static SharedPreferences prefs() {
        Context context = LauncherApp.getInstance();
        return context == null ? null : context.getSharedPreferences(context.getPackageName() + "_trending",
                Context.MODE_PRIVATE);
    }

    /** Whether the user keeps the hot word on (it is on until turned off). */
    public static boolean isTrendingEnabled() {
        SharedPreferences prefs = prefs();
        return prefs == null || prefs.getBoolean(PREF_ENABLED, true);
    }

    /** Turns the hot word on or off, and shows or hides it. */
    public void setTrendingEnabled(boolean enabled) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(PREF_ENABLED, enabled).apply();
        }
        setVisibility(enabled ? VISIBLE : GONE);
        if (enabled) {
            loadTrending(false);
        } else {
            stopRotation();
        }
    }

    public ExpandedPanel getExpandedPanel() {
        return expandedPanel;
    }

    public void setExpandedPanel(ExpandedPanel panel) {
        expandedPanel = panel;
    }

    /** The word shown, or null. */
    public TrendingSearchData getCurrentItem() {
        return current;
    }

    public List<TrendingSearchData> getHotSearchData() {
        return hotSearchData;
    }

    /** Loads the words (a fresh cache answers); fromButton: the user asked, the new word shows at once. */
    public void loadTrending(boolean fromButton) {
        SearchRequest.getInstance().load(true, new TrendingResultCallback(this, fromButton));
    }

    /** New words arrived (main thread). */
    void onTrendingLoaded(List<TrendingSearchData> words, long expiry, boolean fromButton) {
        hotSearchData.clear();
        if (words != null) {
            for (TrendingSearchData data : words) {
                if (data != null && !TextUtils.isEmpty(data.getKeyword())) {
                    hotSearchData.add(data);
                }
            }
        }
        endTime = expiry;
        rotator.reset();
        if (hotSearchData.isEmpty()) {
            pendingFocusCheck = true;
            displayItem(null, StateConstants.ERROR);
            return;
        }
        pendingFocusCheck = false;
        if (fromButton) {
            handler.post(new PostUpdateTask(this));
        } else {
            showNext();
            scheduleNext();
        }
    }

    /** Shows a word (NORMAL) or no word (LOADING, ERROR). */
    void displayItem(TrendingSearchData data, int state) {
        current = state == StateConstants.NORMAL ? data : null;
        if (current == null) {
            titleView.setText(null);
            return;
        }
        String title = current.getTitle();
        titleView.setText(TextUtils.isEmpty(title) ? current.getKeyword() : title);
    }

    private void showNext() {
        List<TrendingSearchData> picked = rotator.pickTrending(1);
        TrendingSearchData next = picked != null && !picked.isEmpty() ? picked.get(0) : null;
        displayItem(next, next != null ? StateConstants.NORMAL : StateConstants.ERROR);
    }

    /** Fades the word out, shows the next one and fades it in; the next change is then scheduled. */
    void startFadeOut() {
        if (hotSearchData.isEmpty()) {
            return;
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            return;
        }
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator.setDuration(FADE_MS);
        fadeAnimator.addUpdateListener(new AlphaUpdateListener(this));
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showNext();
                fadeIn();
            }
        });
        fadeAnimator.start();
        scheduleNext();
    }

    private void fadeIn() {
        ValueAnimator in = ValueAnimator.ofFloat(0f, 1f);
        in.setDuration(FADE_MS);
        in.addUpdateListener(new AlphaUpdateListener(this));
        in.addListener(new FadeAnimatorListener(this));
        in.start();
    }

    private void scheduleNext() {
        handler.removeCallbacks(periodicTask);
        if (getWindowVisibility() == VISIBLE && isTrendingEnabled()) {
            handler.postDelayed(periodicTask, ROTATE_INTERVAL_MS);
        }
    }

    private void stopRotation() {
        handler.removeCallbacks(periodicTask);
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        titleView.setAlpha(1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isTrendingEnabled()) {
            setVisibility(GONE);
        } else if (pendingFocusCheck) {
            loadTrending(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            stopRotation();
        } else if (isTrendingEnabled() && !hotSearchData.isEmpty()) {
            handler.post(new GuardedUpdateTask(this));
        }
    }

    @Override
    public void onClick(View v) {
        TrendingSearchData data = current;
        if (data == null) {
            loadTrending(true);
            return;
        }
        SearchState state = SdkManager.getInstance().getNavigator().ensureSearchController();
        if (state instanceof SearchView) {
            ((SearchView) state).searchKeyword(data.getTitle(), data.getKeyword(), SearchResultInfo.HOT);
        }
    }
}
