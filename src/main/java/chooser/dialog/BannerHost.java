package chooser.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.render.scene.AppConfigStore;
import app.ripple.AppListCache;
import app.ui.widget3.NoScrollViewPager;

/**
 * The guide's theme banner (in app.ripple.MainActivity): a pager of theme pictures that hints once that it scrolls,
 * and a button that applies the theme and then asks the user to pick this app as the default launcher in
 * {@link ChooserDialogFragment}. The activity's first back press also brings the chooser up; its callback runs
 * when the chooser closes.
 */
public class BannerHost extends Fragment {
    private static final String TAG = "BannerHost";
    private static final long HINT_DELAY = 800L;
    private static final long HINT_DURATION = 2000L;

    ChooserDialogFragment dialog;
    final AtomicBoolean loading = new AtomicBoolean(false);
    final Handler handler = new Handler(Looper.getMainLooper());
    ObjectAnimator scrollAnimator;
    NoScrollViewPager pager;
    View overlay;
    View indicator;
    View loadingView;
    View actionView;
    List<BannerItem> items;
    private WeakReference<Activity> activityRef;
    private Runnable backPressCallback;

    public void setActivityRef(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    public Runnable getBackPressCallback() {
        return backPressCallback;
    }

    /** The activity's back press: the chooser comes up, and callback runs once it closes. */
    public void setBackPressCallback(Runnable callback) {
        backPressCallback = callback;
        showChooser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        items = new ArrayList<>();
        items.add(new BannerItem(R.drawable.banner_theme_1, android.R.color.holo_blue_dark));
        items.add(new BannerItem(R.drawable.banner_theme_2, android.R.color.holo_purple));
        items.add(new BannerItem(R.drawable.banner_theme_3, android.R.color.holo_orange_dark));

        FrameLayout root = new FrameLayout(context);
        pager = new NoScrollViewPager(context);
        pager.setAdapter(new BannerPagerAdapter(items));
        pager.addOnPageChangeListener(new PageChangeHandler(this));
        pager.setBackgroundResource(items.get(0).backgroundRes);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        overlay = new View(context);
        overlay.setClickable(true);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new View(context);
        indicator.setVisibility(View.INVISIBLE);
        root.addView(indicator, new FrameLayout.LayoutParams(0, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        ProgressBar progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        loadingView = progress;
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView action = new TextView(context);
        action.setText(R.string.banner_apply);
        action.setTextColor(Color.WHITE);
        action.setGravity(Gravity.CENTER);
        action.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        action.setOnClickListener(view -> applyTheme());
        actionView = action;
        root.addView(action, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler.post(new PagerInitTask(this));
        handler.postDelayed(new ScrollHintAnimator(this), HINT_DELAY);
        handler.postDelayed(new ViewResetTask(this), HINT_DELAY + HINT_DURATION);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDestroyView();
    }

    /** The button: the theme is applied once; {@link AdEventHandler} hears how it went. */
    void applyTheme() {
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        actionView.setClickable(false);
        pager.setNoScroll(true);
        Context context = getContext();
        AppConfigStore.getInstance().request(context, new AdEventHandler(this, TAG), 0, TAG);
    }

    /** Loads the home apps and shows the chooser; after it, the back-press callback or a reload. */
    void showChooser() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Runnable after = backPressCallback != null ? backPressCallback : new ReloadRunnable(this);
        AppListCache.INSTANCE.loadApps(context.getApplicationContext(), new ListLoadCallback(this, after));
    }

    /** Back to the first page, ready for another try. */
    void reload() {
        loading.set(false);
        if (pager != null) {
            pager.setCurrentItem(0, false);
        }
        if (loadingView != null) {
            new ViewResetTask(this).run();
        }
    }
}
