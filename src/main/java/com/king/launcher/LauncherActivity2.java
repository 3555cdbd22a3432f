package com.king.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sys.gl.view.GLRootView;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home activity. It registers itself with {@link DesktopManager}, puts an ordinary Android
 * view on screen ({@link GLRootView}) that hosts the desktop's GL view tree, and keeps the state
 * that the desktop's parts read and set on it.
 */
public class LauncherActivity2 extends LauncherActivity implements GLView.OnClickListener {

    private static final String TAG = "LauncherActivity2";

    /** Alarm state handed to the push schedule; -1 until worked out. */
    public static int alarmFlag = -1;
    /** Whether this app was the default home screen when last checked. */
    public static final AtomicBoolean defaultLauncherState = new AtomicBoolean(false);
    /** Elapsed time of the last campaign check. */
    public static long lastCheckTime;
    /** Network state seen at the last start. */
    public static final AtomicBoolean sConnected = new AtomicBoolean(false);

    /** Main-thread handler for the desktop's own posts. */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The GL root of the desktop and the content view placed in it. */
    GLFrameLayout rootLayout;
    GLView contentView;
    /** The Android view on screen that hosts the GL tree. */
    private GLRootView rootView;

    /** Tasks that wait until a deferred desktop setup has finished. */
    final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    boolean paused = true;
    boolean resumed;
    boolean isStopped = true;
    boolean setupDone;
    boolean homeLaunched;
    boolean keepCurrentState = true;
    boolean needsDefaultExtra;
    boolean pendingRefresh;
    boolean restorePending;
    boolean animating;
    boolean cancelled;
    boolean deferPending;
    boolean pendingLoad;
    boolean eventPending;
    boolean permissionRequestPending;

    Runnable pendingAction;
    Runnable pendingReset;
    Runnable pendingToast;
    Runnable pendingLoadTask;
    Runnable pendingLaunch;
    Runnable stateResetTask;
    Runnable timeoutTask;

    BroadcastReceiver actionReceiver;

    private int state;
    private int bottomInset;
    private float blurProgress;
    private boolean panelOpen;
    private boolean panelActive;
    private boolean panelVisible;
    private boolean editPanelShown;
    private boolean workspaceInteractive = true;
    private final ArrayList<Runnable> resumeTasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DesktopManager.getInstance().setActivity(this);
        needsDefaultExtra = savedInstanceState == null;
        defaultLauncherState.set(DesktopManager.getInstance().isEnabled());

        rootView = new GLRootView(this);
        rootView.setOnApplyWindowInsetsListener((v, insets) -> {
            bottomInset = insets.getSystemWindowInsetBottom();
            return insets;
        });
        rootLayout = new GLFrameLayout(this);
        rootView.setContentView(rootLayout);
        contentView = new GLFrameLayout(this);
        rootLayout.addView(contentView, createContentLayoutParams());
        setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setupDone = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        DesktopManager.getInstance().updateState();
        defaultLauncherState.set(DesktopManager.getInstance().isEnabled());
        if (!resumeTasks.isEmpty()) {
            ArrayList<Runnable> tasks = new ArrayList<>(resumeTasks);
            resumeTasks.clear();
            for (Runnable task : tasks) {
                mainHandler.post(task);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (actionReceiver != null) {
            try {
                unregisterReceiver(actionReceiver);
            } catch (IllegalArgumentException ignored) {
                // never registered or already gone
            }
            actionReceiver = null;
        }
        if (rootView != null) {
            rootView.setContentView(null);
        }
        DesktopManager.getInstance().clearActivity(this);
        super.onDestroy();
    }

    // ---- views ----

    /** The Android view at the root of the screen. */
    public View getRootLayout() {
        return rootView;
    }

    /** The Android container that overlays are added to. */
    public View getContentContainer() {
        return rootView;
    }

    GLFrameLayout.LayoutParams createContentLayoutParams() {
        return new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT,
                GLFrameLayout.LayoutParams.MATCH_PARENT);
    }

    /** Inflater of the desktop's GL layouts. */
    public LayoutInflater getInflater() {
        return LayoutInflater.from(this);
    }

    public LayoutInflater getGLInflater() {
        return getInflater();
    }

    public LayoutInflater getGLLayoutInflater() {
        return getInflater();
    }

    /** Height of the navigation bar that covers the bottom of the screen. */
    public int getBottomInset() {
        return bottomInset;
    }

    /** Fades the screen's background (the wallpaper scrim), 0 to 1. */
    public void setBackgroundAlpha(float alpha) {
        Drawable background = rootView == null ? null : rootView.getBackground();
        if (background != null) {
            background.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }

    /** Opens the system's wallpaper chooser. */
    public void showWallpaperPicker() {
        Intent pick = new Intent(Intent.ACTION_SET_WALLPAPER);
        startActivity(Intent.createChooser(pick, null));
    }

    /** A click on a desktop item starts what the item stands for. */
    @Override
    public void onClick(GLView view) {
        Object tag = view.getTag();
        if (tag instanceof ShortcutInfo) {
            startIntent(((ShortcutInfo) tag).createIntent(), (ShortcutInfo) tag);
        }
    }

    /** Starts the activity of a desktop or search item in its own task. */
    public boolean startIntent(Intent intent, ContentRecord item) {
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "Unable to launch " + intent + " for " + item, e);
            return false;
        }
    }

    // ---- state ----

    public int getState() {
        return state;
    }

    public void applyMode(int mode) {
        state = mode;
    }

    public void setMode(int mode) {
        state = mode;
    }

    /** True while the desktop's items are still being loaded. */
    public boolean isLoading() {
        return pendingLoad;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isForeground() {
        return !paused && !isDestroyed();
    }

    public boolean isActive() {
        return isForeground();
    }

    public boolean isVisible() {
        return !isStopped && !isDestroyed();
    }

    public boolean isClosing() {
        return isFinishing() || isDestroyed();
    }

    /** True once the desktop has been set up. */
    public boolean isReady() {
        return setupDone && !isDestroyed();
    }

    public boolean isHomeReady() {
        return isReady();
    }

    /** True while the desktop should not start anything new. */
    public boolean isBusy() {
        return animating || !setupDone || !workspaceInteractive;
    }

    /** True when the user has locked the desktop's layout. */
    public boolean isLocked() {
        return LauncherPrefs.getInstance().isLocked();
    }

    public void setBlurProgress(float progress) {
        blurProgress = progress;
    }

    public boolean needsBlur() {
        return blurProgress > 0f;
    }

    /** No blur is drawn while the desktop is not on screen. */
    public boolean isBlurSuspended() {
        return isStopped;
    }

    /** Blur is off in the simple mode. */
    public boolean isBlurDisabled() {
        return LauncherApp.isSimpleMode();
    }

    public void setPanelOpen(boolean open) {
        panelOpen = open;
    }

    public void setPanelActive(boolean active) {
        panelActive = active;
    }

    public void setPanelVisible(boolean visible) {
        panelVisible = visible;
    }

    public void setEditPanelShown(boolean shown) {
        editPanelShown = shown;
    }

    /** True while the expandable panel or another overlay covers the desktop. */
    public boolean isOverlayOpen() {
        return panelOpen || panelActive || panelVisible;
    }

    public boolean isEditing() {
        return editPanelShown;
    }

    public boolean isEditMode() {
        return editPanelShown;
    }

    public boolean isInEditMode() {
        return editPanelShown;
    }

    public void setWorkspaceInteractive(boolean interactive) {
        workspaceInteractive = interactive;
    }

    // ---- posting ----

    /** Runs a task now, or at the next resume while the desktop is paused. */
    public void postTask(Runnable task) {
        if (paused) {
            resumeTasks.add(task);
        } else {
            mainHandler.post(task);
        }
    }

    /** Runs a task again a little later, while something is still pending. */
    public void postDeferred(Runnable task) {
        mainHandler.postDelayed(task, 500L);
    }

    /** Runs a task again a little later, while the desktop is still loading. */
    public void deferUntilReady(Runnable task) {
        mainHandler.postDelayed(task, 500L);
    }

    // ---- statics ----

    /** Logs a trace line, always when {@code force}, else when the tag is loggable. */
    public static void trace(String tag, String message, boolean force) {
        if (force || Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /**
     * The least cells a widget takes, {x, y}, from its minimum (resize) size: n cells hold
     * 70n - 30 dp.
     */
    public static int[] getMinSpans(LauncherActivity2 launcher, AppWidgetProviderInfo info) {
        float density = launcher.getResources().getDisplayMetrics().density;
        int minWidth = (info.resizeMode & AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0
                && info.minResizeWidth > 0 ? info.minResizeWidth : info.minWidth;
        int minHeight = (info.resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) != 0
                && info.minResizeHeight > 0 ? info.minResizeHeight : info.minHeight;
        return new int[]{spanFor(minWidth / density), spanFor(minHeight / density)};
    }

    private static int spanFor(float dp) {
        return Math.max(1, (int) Math.ceil((dp + 30f) / 70f));
    }
}
