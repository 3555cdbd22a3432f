package app.ads.loader2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;
import app.ui.widget3.TextProgressBar;

import com.king.launcher.PageIndicatorView;
import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page of a theme to download and apply (layout eq), shown by {@link ThemeApplyActivity3} and the
 * suggestion list: the theme's previews in a pager with a page indicator, a status line and a download/apply
 * progress bar. Applying runs on a {@link ThemeApplyTask2}; its progress comes back as messages to
 * {@link #handler} (1: failed).
 */
public class ItemView extends FrameLayout implements PageContract, View.OnClickListener {
    /** Whether the theme service the page applies through is ready. */
    interface ReadyCheck {
        boolean isReady() throws Exception;
    }

    /** Whether the theme's files are loaded. */
    interface LoadCheck {
        boolean isLoaded() throws Exception;
    }

    /** The theme's preview player (sound). */
    interface Player {
        State getState() throws RemoteException;

        interface State {
            boolean isMuted() throws RemoteException;
        }
    }

    static final int MSG_FAILED = 1;
    static final int MSG_APPLIED = 100;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onApplyProgress(msg.what);
        }
    };

    Context hostContext;
    StackActivity activity;
    ReadyCheck controller;
    LoadCheck loader;
    Player player;
    /** What {@link ApplyCallbackStub} hands to the launcher once the theme is applied. */
    Object pendingData;

    /** The theme shown. */
    AlbumItem theme;
    AlbumItem selectedTheme;
    /** Where the previews come from (the theme itself). */
    AlbumItem source;
    List<Integer> ids;
    List<String> paths;
    final List<View> views = new ArrayList<>();
    int pageCount;
    float pageWidth = 1f;

    View content;
    ViewPager pager;
    PageIndicatorView pageIndicator;
    TextView statusView;
    TextProgressBar progressBar;
    View loadingView;
    Animation animation;

    private String fromInlet;
    private boolean autoApply;
    private boolean autoDownload;
    private boolean diyCmt;
    private Runnable pendingTask;

    public ItemView(Context context) {
        super(context);
        hostContext = context;
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(R.id.b5z);
        pager = findViewById(R.id.b60);
        pageIndicator = findViewById(R.id.b69);
        statusView = findViewById(R.id.b6o);
        loadingView = findViewById(R.id.b6p);
        progressBar = findViewById(R.id.og);
        if (pager != null) {
            pager.addOnPageChangeListener(new PageChangeRelay(this));
        }
        if (content != null) {
            content.setOnTouchListener(new TouchConsumer(this));
        }
    }

    public void setTheme(AlbumItem theme) {
        this.theme = theme;
        this.selectedTheme = theme;
        this.source = theme;
        this.paths = theme != null ? theme.getPreviewPaths() : null;
        this.ids = theme instanceof IdImageSource ? ((IdImageSource) theme).getResourceIds() : null;
        this.pageCount = ids != null ? ids.size() : paths != null ? paths.size() : (theme instanceof CachedTheme ? 1 : 0);
    }

    /** Shows the theme set last: its previews and its status. */
    public void refresh() {
        views.clear();
        if (pager != null) {
            pager.setAdapter(new ImagePagerAdapter(this));
        }
        if (statusView != null && theme != null) {
            statusView.setText(theme.getTitle());
        }
        if (content != null) {
            animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            post(new AnimationStarter(this, animation));
        }
        if (autoApply && theme != null) {
            apply();
        }
    }

    /** Starts applying the theme (download first when it is not on the device). */
    void apply() {
        post(new ProgressBarUpdater(this));
        new ThemeApplyTask2(this, new ApplyCallbackStub(this)).execute();
    }

    void onApplyProgress(int code) {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        if (code == MSG_FAILED) {
            if (statusView != null) {
                statusView.setVisibility(VISIBLE);
                statusView.setText(R.string.auj);
            }
            Toast.makeText(getContext(), R.string.auj, Toast.LENGTH_SHORT).show();
        } else if (code == MSG_APPLIED && theme != null) {
            theme.setApplied(true);
        }
    }

    /** A tap on a preview applies the theme when the page was opened to apply it. */
    @Override
    public void onClick(View view) {
        if (autoApply && theme != null) {
            apply();
        }
    }

    /** Runs the task put off until the page is ready. */
    void runPendingTask() {
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    /** True when the page took the back press itself (a progress or loading state to close). */
    public boolean handleBackPressed() {
        if (loadingView != null && loadingView.getVisibility() == VISIBLE) {
            loadingView.setVisibility(GONE);
            return true;
        }
        return false;
    }

    public void setFromInlet(String fromInlet) {
        this.fromInlet = fromInlet;
    }

    public void setIsAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public void setIsAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public void setIsDIYCMT(boolean diyCmt) {
        this.diyCmt = diyCmt;
    }

    // ------------------------------------------------------------ page

    @Override
    public void onRequest(StackActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getContent() {
        return this;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart2() {
        refresh();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** False: the page leaves the back press to its activity (true would mean it handled it). */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean getPendingTransition() {
        return true;
    }

    @Override
    public void onSave() {
    }

    @Override
    public Bundle getResult() {
        return null;
    }
}
