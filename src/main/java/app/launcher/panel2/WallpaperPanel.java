package app.launcher.panel2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache.data.CacheEntry;

/**
 * The panel kind of {@link PromoDialog}: the promo's title over a progress bar, put into the dialog's content frame.
 * The dialog's button runs it ({@link #refresh()}: the bar fills step by step, then the {@link FinishCallback} is
 * told); the logo shows or hides the dialog's overlay ({@link #togglePanel()}); dismissing the dialog stops a run
 * still going ({@link #cancelPending()}).
 */
class WallpaperPanel {
    static final long STEP_MS = 30L;
    static final int MAX = 100;

    final Context context;
    final FrameLayout container;
    final CacheEntry promo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private FinishCallback listener;
    private RelativeLayout root;
    private ProgressBar progressBar;
    private boolean running;

    WallpaperPanel(Context context, FrameLayout container, CacheEntry promo) {
        this.context = context;
        this.container = container;
        this.promo = promo;
    }

    void setListener(FinishCallback listener) {
        this.listener = listener;
    }

    void setRoot(RelativeLayout root) {
        this.root = root;
    }

    View createView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        if (promo != null && promo.getLabel() != null) {
            title.setText(promo.getLabel());
        }
        layout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(MAX);
        progressBar.setProgress(0);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Shows the dialog's overlay when hidden, hides it when shown. */
    void togglePanel() {
        if (root != null) {
            root.setVisibility(root.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /** Runs the panel: fills the bar, then tells the listener. A second call while running is ignored. */
    void refresh() {
        if (running) {
            return;
        }
        running = true;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        handler.postDelayed(step, STEP_MS);
    }

    void cancelPending() {
        running = false;
        handler.removeCallbacks(step);
    }

    private void step() {
        if (!running) {
            return;
        }
        int next = progressBar == null ? MAX : progressBar.getProgress() + 1;
        if (progressBar != null) {
            progressBar.setProgress(next);
        }
        if (next < MAX) {
            handler.postDelayed(step, STEP_MS);
            return;
        }
        running = false;
        if (listener != null) {
            listener.onFinished();
        }
    }
}
