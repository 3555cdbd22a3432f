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
public class LauncherActivity2 extends LauncherActivity implements GLView.OnClickListener, GLView.OnLongClickListener {

    private static final String TAG = "LauncherActivity2";
    /** The reason the system gives when the home key closes system dialogs. */
    static final String HOME_KEY_REASON = "homekey";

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
    /** The layer over the desktop that dragged pictures fly across. */
    AnimationController animationController;
    /** The dots under the desktop that show the current page. */
    PageIndicator pageIndicator;
    /** The dock: one row of icons at the bottom that stays while the pages scroll. */
    FeatureFlags dock;
    /** The desktop's pages of icons and widgets. */
    WorkspaceHelper workspace;
    /** The dock's slots (the hotseat row the model binds container -101 items to). */
    Hotseat hotseat;
    /** Runs the drag of desktop items from long press to drop. */
    DragController dragController;
    /** The bar of drop targets over the desktop. */
    ExpandablePanel dropTargetBar;
    /** Pages, page indicator and edit state of the paged desktop. */
    app.pager.PageDragger pageDragger;
    /** The Android view on screen that hosts the GL tree. */
    private GLRootView rootView;

    /** The app drawer: its pager, its controller and the group its view is laid out in (see LayoutInflateRunnable). */
    app.pager.PagerContainer pagerContainer;
    AllAppsController allAppsController;
    GLFrameLayout appsRoot;
    /** The loader of the image target's pictures; the folder guide overlay (both started by DeferredLauncherSetup). */
    IconLoader iconLoader;
    app.folder.anim.PanelToggler folderAnimator;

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
        liveWallpaperView = createLiveWallpaperView();
        rootLayout.addView(liveWallpaperView, createContentLayoutParams());
        contentView = new GLFrameLayout(this);
        workspace = new WorkspaceHelper(this);
        desktop = workspace;
        ((GLFrameLayout) contentView).addView(workspace, createContentLayoutParams());
        workspace.insertScreen(0L);
        dragController = new DragController(this);
        workspace.setDragController(dragController);
        // the folder pager's guide overlay listens to the page dragger that the setup makes
        pendingTasks.add(() -> new app.folder.anim.SplashOverlay(this));
        // one row of icons with padding around it, as the dock's panel in DeviceProfile
        int dockHeight = LayoutSizeManager.getInstance().getIconSize()
                + 4 * getResources().getDimensionPixelSize(com.launcher.light.theme3d.R.dimen.ht);
        dock = new FeatureFlags(this);
        ((GLFrameLayout) contentView).addView(dock, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT,
                dockHeight, android.view.Gravity.BOTTOM));
        hotseat = new Hotseat(this);
        appDrawer = hotseat;
        dock.addView(hotseat, createContentLayoutParams());
        workspace.setHotseat(hotseat);
        pageIndicator = new PageIndicator(this, null);
        GLFrameLayout.LayoutParams indicatorParams = new GLFrameLayout.LayoutParams(
                GLFrameLayout.LayoutParams.MATCH_PARENT, GLFrameLayout.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM);
        indicatorParams.bottomMargin = dockHeight;
        ((GLFrameLayout) contentView).addView(pageIndicator, indicatorParams);
        workspace.setPageIndicator(pageIndicator);
        pageIndicator.addPage(0, new ThemeIcons(), true);
        pageIndicator.selectPage(0);
        // the bar of drop targets (delete, uninstall, remove) that expands over the desktop while items are dragged
        dropTargetBar = (ExpandablePanel) getInflater().inflate(com.launcher.light.theme3d.R.layout.drop_target_bar, null);
        rootLayout.addView(dropTargetBar, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT,
                GLFrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
        dropTargetBar.bind(this, dragController);
        for (int id : new int[]{com.launcher.light.theme3d.R.id.bcd, com.launcher.light.theme3d.R.id.ap_,
                com.launcher.light.theme3d.R.id.ahz}) {
            BaseLauncherView target = dropTargetBar.findViewById(id);
            dropTargetBar.addEntry(target, target.getType());
        }
        animationController = new AnimationController(this);
        rootLayout.addView(animationController, createContentLayoutParams());
        // the layer the desktop's hints and guides draw on (app.folder.anim's LauncherLayoutProvider: the swipe hint, the folder pager's guide), empty until used
        GLFrameLayout hintLayer = new GLFrameLayout(this);
        hintLayer.setId(com.launcher.light.theme3d.R.id.ahg);
        hintLayer.setVisibility(GLView.GONE);
        rootLayout.addView(hintLayer, createContentLayoutParams());
        // the setup adds the desktop last, over all of these: the drop bar and the layers go back above it
        pendingTasks.add(() -> {
            dropTargetBar.bringToFront();
            animationController.bringToFront();
            hintLayer.bringToFront();
        });
        setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        app.monitor.ConnectionMonitor.getInstance().register();
        // the app drawer is made on the model's worker; its setup (DeferredLauncherSetup) adds the content view
        appsRoot = rootLayout;
        iconLoader = new IconLoader(this);
        HostContainer.post(new LayoutInflateRunnable(this));
        // the launchable apps the desktop's pages, cards and the app drawer pick from
        DesktopManager.getInstance().getModel().load(this, new Runnable() {
            @Override
            public void run() {
                DesktopManager.getInstance().getReceiver().onLoaded();
                if (allAppsController != null) {
                    allAppsController.updateItems(new ArrayList<>(DesktopManager.getInstance().getModel().getApps()));
                }
            }
        });
        // the app's own broadcasts (sync, refresh) reach the desktop through LauncherActionReceiver
        mainHandler.post(new ReceiverRegistrationRunnable(this));
        // the unread badges of the desktop's icons (all sources, the home's own watchers too)
        startBadges();
        OverlayRegistry.register(this);
        tasks.dispatch.queue.TaskDispatcher.getInstance().post(new ModeChangeListener(this), 17);
        app.effects.PromptDialogManager.getInstance().readIntent(getIntent());
        // the start chain runs once the desktop is first drawn (StartupRunnable4 posts the tasks below)
        startupTask = new java.util.concurrent.FutureTask<>(new FlagCallable(this));
        defaultLauncherTask = new DeferredStartTask2(this, savedInstanceState != null);
        delayedStartupTask = new DeferredStartTask(this);
        drawTimeoutTask = new StartupRunnable4(this);
        workspace.getViewTreeObserver().addOnPreDrawListener(new FirstDrawListener(this));
    }

    @lombok.SneakyThrows
    private app.ui.widget3.LiveWallpaperView createLiveWallpaperView() {
        return new app.ui.widget3.LiveWallpaperView(this, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        app.ripple.DefaultLauncherPrompt.handleIntent(this, intent, sConnected.get(), false);
        app.effects.PromptDialogManager.getInstance().readIntent(intent);
        mainHandler.post(new IntentDispatcher(this, intent));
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
        new DeferredCheckTask(this).run();
        mainHandler.post(new LauncherStartupTask(this));
        showSwipeHint();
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
        if (DesktopManager.getInstance().getActivity() == this) {
            // a newer home activity keeps the monitor and the config receiver it registered
            app.monitor.ConnectionMonitor.getInstance().unregister();
            OverlayRegistry.unregister(this);
        }
        new ReceiverUnregisterTask(this).run();
        liveWallpaperView.unregisterReceiver2();
        removeUserPresentListener();
        if (DesktopManager.getInstance().getActivity() == this) {
            stopBadges();
        }
        releaseSwipeHint();
        if (gestureHandler != null) {
            gestureHandler.unregisterObserver();
            gestureHandler = null;
        }
        if (rootView != null) {
            rootView.setContentView(null);
        }
        DesktopManager.getInstance().clearActivity(this);
        super.onDestroy();
    }

    // ---- views ----

    /** The layer over the desktop that dragged and dropped pictures fly across. */
    public AnimationController getAnimationController() {
        return animationController;
    }

    /** The layer over the desktop that dragged pictures are drawn on while they move. */
    public AnimationController getDragLayer() {
        return animationController;
    }

    /** The top layer of the desktop (the one dragged pictures fly across). */
    public AnimationController getRootLayer() {
        return animationController;
    }

    /** The view of the desktop's GL tree with the given id, or null. */
    public GLView findGLView(int id) {
        return rootLayout == null ? null : rootLayout.findViewById(id);
    }

    /** The desktop's pages. */
    public WorkspaceHelper getWorkspace() {
        return workspace;
    }

    /** The dock's slots. */
    public Hotseat getHotseat() {
        return hotseat;
    }

    /** The desktop's pages, as the code that looks up a screen's grid asks for them. */
    public WorkspaceHelper getAnchors() {
        return workspace;
    }

    /** The grid an item of {@code container} (-101 the dock, else the desktop) on {@code screen} sits in, or null. */
    public AnchorView findAnchorView(long container, long screen) {
        if (container == -101L) {
            return dock == null ? null : dock.getAnchorView();
        }
        return workspace == null ? null : workspace.getScreen(screen);
    }

    /** The desktop's pages, as the shortcut code asks for their grid. */
    public WorkspaceHelper getGridView() {
        return workspace;
    }

    /** The drag of desktop items. */
    public DragController getDragController() {
        return dragController;
    }

    /** True while desktop items are being dragged. */
    public boolean isDragging() {
        return dragController != null && dragController.isDragging();
    }

    /** The paged desktop's pages and edit state. */
    public app.pager.PageDragger getPageDragger() {
        return pageDragger;
    }

    /** The dock at the bottom of the desktop. */
    public FeatureFlags getDock() {
        return dock;
    }

    /** The dock, whose grid holds the items of the hotseat container (-101). */
    public FeatureFlags getAnchorContainer() {
        return dock;
    }

    /** The dock, as the drag code asks for it to batch its grid's changes. */
    public FeatureFlags getFeatureFlags() {
        return dock;
    }

    /** A drag of desktop items has ended: the desktop takes touches again and is laid out anew. */
    public void endDragSession() {
        setWorkspaceInteractive(true);
        requestDesktopLayout();
    }

    /**
     * Asks the system to uninstall the application of {@code component} (an icon dropped on the
     * uninstall target); true when the system's uninstall screen was started.
     */
    public boolean startApplicationUninstallActivity(android.content.ComponentName component) {
        if (component == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_DELETE,
                android.net.Uri.fromParts("package", component.getPackageName(), component.getClassName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "Unable to start uninstall for " + component, e);
            return false;
        }
    }

    /** The dots under the desktop that show the current page. */
    public PageIndicator getPageIndicator() {
        return pageIndicator;
    }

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

    /** Where IconLoader's pictures go (ImageApplyRunnable): the screen's background (see setImages). */
    public LauncherActivity2 getImageTarget() {
        return this;
    }

    /** The screen's background shows the drawable, else the bitmap, else the placeholder. */
    public void setImages(Drawable drawable, android.graphics.Bitmap bitmap, Drawable placeholder) {
        Drawable shown = drawable != null ? drawable
                : bitmap != null ? new android.graphics.drawable.BitmapDrawable(getResources(), bitmap) : placeholder;
        if (rootView != null && shown != null) {
            rootView.setBackground(shown);
        }
    }

    /** Opens the system's wallpaper chooser. */
    public void showWallpaperPicker() {
        Intent pick = new Intent(Intent.ACTION_SET_WALLPAPER);
        startActivity(Intent.createChooser(pick, null));
    }

    /** A click on a desktop item starts what the item stands for (a custom item does its own action). */
    @Override
    public void onClick(GLView view) {
        Object tag = view.getTag();
        if (tag instanceof com.king.launcher.customitem.CustomShortcutInfo) {
            ((com.king.launcher.customitem.CustomShortcutInfo) tag).bindView(this);
        } else if (tag instanceof ShortcutInfo) {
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

    // ---- calls from the desktop's items, panels and prompts ----

    /** The controller of the recent page's "all apps" list; made by the deferred desktop setup. */
    com.king.launcher.customitem.view.RecentAllAppController recentController;
    /** The overlay menu while it is open over the desktop; dropped by DesktopManager.onMenuClosed. */
    app.menu.overlay.OverlayMenu overlayMenu;
    /** The one GL view that draws the 3D cards' objects. */
    private com.sys.gl.widget.GLObject3dView renderer;
    /** Tells the desktop's scene listeners about scene switches. */
    private SceneManager sceneManager;
    /** Told when the user unlocks the device (the clock card). */
    private com.king.launcher.customitem.view.UserPresentListener userPresentListener;
    private BroadcastReceiver userPresentReceiver;
    /** True while the app drawer covers the workspace. */
    private boolean allAppsShowing;
    /** True while a rating dialog is on screen. */
    private boolean ratingDialogShowing;

    /** The drawer's ad host, while one is set up (no container for it in the GL desktop yet). */
    app.grid.GridHost gridHost;

    public app.grid.GridHost getGridHost() {
        return gridHost;
    }

    public com.king.launcher.customitem.view.RecentAllAppController getRecentAllAppController() {
        return recentController;
    }

    public app.menu.overlay.OverlayMenu getOverlayMenu() {
        return overlayMenu;
    }

    /** The overlay menu closed with the given reason: the desktop takes touches again. */
    public void onOverlayClosed(String reason) {
        setPanelVisible(false);
        setWorkspaceInteractive(true);
    }

    /** The overlay menu went away without an item picked. */
    public void onMenuDismissed() {
        requestDesktopLayout();
    }

    /** The content of the popup open over the desktop, or null. */
    private PopupContent popupContent;

    /**
     * Opens a popup with the given content next to the point on screen (an item's corner): below it on
     * the upper half of the screen, above it on the lower half. Any popup open before is closed.
     */
    public void openPopup(int type, PopupContent content, int[] location) {
        closePopup();
        GLView view = content != null ? content.getView2() : null;
        if (view == null || rootLayout == null) {
            return;
        }
        if (view.getParent() instanceof com.sys.gl.view.GLViewGroup) {
            ((com.sys.gl.view.GLViewGroup) view.getParent()).removeView(view);
        }
        boolean above = location != null && location[1] > getResources().getDisplayMetrics().heightPixels / 2;
        GLFrameLayout.LayoutParams params = new GLFrameLayout.LayoutParams(
                GLFrameLayout.LayoutParams.WRAP_CONTENT, GLFrameLayout.LayoutParams.WRAP_CONTENT,
                above ? android.view.Gravity.BOTTOM | android.view.Gravity.START
                        : android.view.Gravity.TOP | android.view.Gravity.START);
        if (location != null) {
            params.leftMargin = Math.max(0, location[0]);
            if (above) {
                params.bottomMargin = Math.max(0, getResources().getDisplayMetrics().heightPixels - location[1]);
            } else {
                params.topMargin = Math.max(0, location[1]);
            }
        }
        content.setPosition(above ? PopupContent.POSITION_ABOVE : PopupContent.POSITION_BELOW);
        rootLayout.addView(view, params);
        popupContent = content;
        content.onRegister();
    }

    /** Closes the open popup, if any. */
    public void closePopup() {
        PopupContent content = popupContent;
        if (content == null) {
            return;
        }
        popupContent = null;
        GLView view = content.getView2();
        if (view != null && view.getParent() == rootLayout) {
            rootLayout.removeView(view);
        }
        content.onUnregister();
    }

    /** True while an overlay covers the desktop (see isOverlayOpen). */
    public boolean isOverlayShowing() {
        return isOverlayOpen();
    }

    /** The icon view of a desktop shortcut (tagged with it); a click on it starts the shortcut (see onClick). */
    public GLView createShortcut(ShortcutInfo info) {
        AppItemView view = new AppItemView(this);
        view.bindItem(info, DesktopManager.getInstance().getPrefs());
        view.setOnClickListener(this);
        return view;
    }

    /** The desktop's pages, as the cards ask for the page of a screen id (findAnchor). */
    public WorkspaceHelper getModel() {
        return workspace;
    }

    /** The clock cards on the desktop; their time is shown again together (e.g. after the 12/24-hour setting changed). */
    private final ArrayList<com.king.launcher.customitem.view.ClockUpgradeView> clockViews = new ArrayList<>();
    /** The weather card on the desktop while it is attached, or null. */
    com.king.launcher.customitem.view.WeatherBaseView weatherView;

    /** A clock card was put on the desktop (its AM/PM mark set): it is refreshed with the others. */
    public void applyAmPm(com.king.launcher.customitem.view.ClockUpgradeView clock) {
        if (clock != null && !clockViews.contains(clock)) {
            clockViews.add(clock);
        }
    }

    /** Shows the current time on every clock card still on the desktop; cards taken off are dropped. */
    public void refreshClockViews() {
        for (int i = clockViews.size() - 1; i >= 0; i--) {
            com.king.launcher.customitem.view.ClockUpgradeView clock = clockViews.get(i);
            if (clock.getParent() == null) {
                clockViews.remove(i);
            } else {
                clock.updateTime();
            }
        }
    }

    /** The weather card attached (or null when it was taken off). */
    public void setWeatherView(com.king.launcher.customitem.view.WeatherBaseView view) {
        weatherView = view;
    }

    /** Items were dropped into a folder: its view is redrawn (see applyFolder). */
    public void handleFolder(FolderItem folder) {
        applyFolder(folder);
    }

    /** A folder left the desktop: its view goes from the pages or the dock, and its grid is no longer open. */
    public void removeFolder(FolderItem folder) {
        if (folder == null) {
            return;
        }
        GLView view = folder.getView();
        if (view == null && workspace != null) {
            view = workspace.findViewWithTag(folder);
        }
        if (view == null && hotseat != null) {
            view = hotseat.findViewWithTag(folder);
        }
        if (view != null && view.getParent() instanceof com.sys.gl.view.GLViewGroup) {
            ((com.sys.gl.view.GLViewGroup) view.getParent()).removeView(view);
        }
        GridModel grid = workspace == null ? null : workspace.getCurrentGrid();
        if (grid != null && grid.getFolder() == folder) {
            workspace.untrack(grid);
        }
        requestDesktopLayout();
    }

    /** A folder's items changed (confirmed in its editor): its view on the pages or in the dock is redrawn. */
    public void applyFolder(FolderItem folder) {
        if (folder == null) {
            return;
        }
        GLView view = folder.getView();
        if (view == null && workspace != null) {
            view = workspace.findViewWithTag(folder);
        }
        if (view == null && hotseat != null) {
            view = hotseat.findViewWithTag(folder);
        }
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    /** The 3D renderer that cards put their objects in; made on first use. */
    public com.sys.gl.widget.GLObject3dView getRenderer() {
        if (renderer == null) {
            renderer = new com.sys.gl.widget.GLObject3dView(this);
        }
        return renderer;
    }

    public SceneManager getSceneManager() {
        if (sceneManager == null) {
            sceneManager = new SceneManager();
        }
        return sceneManager;
    }

    /** The open folder grid or the open overlay menu, or null when nothing covers the desktop. */
    public Object getOpenOverlay() {
        if (isFolderOpened()) {
            return workspace.getCurrentGrid();
        }
        if (overlayMenu != null && overlayMenu.isVisibleToUser()) {
            return overlayMenu;
        }
        return null;
    }

    /** Dialogs wait while the desktop is not set up, busy or covered by a dialog already. */
    public boolean isDialogDeferred() {
        return !isReady() || isBusy() || ratingDialogShowing;
    }

    /** Shows a deferred dialog once the desktop is ready. */
    public void deferDialog(Runnable dialogTask) {
        deferUntilReady(() -> {
            ratingDialogShowing = true;
            dialogTask.run();
        });
    }

    public void onRatingDialogDismissed() {
        ratingDialogShowing = false;
    }

    public boolean isFolderOpened() {
        return workspace != null && workspace.getCurrentGrid() != null;
    }

    /** Takes shortcuts off the pages, the dock and the open folder grid when they leave the desktop. */
    private DesktopItemUpdater itemUpdater;

    public DesktopItemUpdater getCallback() {
        if (itemUpdater == null) {
            itemUpdater = new DesktopItemUpdater(this);
        }
        return itemUpdater;
    }

    public DesktopItemUpdater getModelUpdater() {
        return getCallback();
    }

    public boolean isFolderOpen() {
        return isFolderOpened();
    }

    public boolean isAllAppsVisible() {
        return allAppsShowing;
    }

    /** True while the overlay menu is open over the desktop. */
    public boolean isMenuShowing() {
        return overlayMenu != null && overlayMenu.isVisibleToUser();
    }

    public boolean isAllAppsShowing() {
        return allAppsShowing;
    }

    /** True while the workspace pages are on screen, not covered by the drawer, a folder or an overlay. */
    public boolean isWorkspaceVisible() {
        return isVisible() && !allAppsShowing && !isFolderOpened() && !isOverlayOpen();
    }

    /** True when this app is the default home screen (as last checked). */
    public boolean isInstalled() {
        return defaultLauncherState.get();
    }

    /** True when the user has pinned (locked) the desktop's layout. */
    public boolean isPinned() {
        return isLocked();
    }

    /** The app drawer's container (its cells are where apps dragged back into it go). */
    public Hotseat getAppDrawer() {
        return hotseat;
    }

    /** Tracks the folder grids of the pages. */
    public WorkspaceHelper getGridTracker() {
        return workspace;
    }

    /** Opens the app drawer over the workspace; source says what opened it. */
    public void showAppDrawer(boolean animate, int source) {
        if (allAppsShowing || workspace == null) {
            return;
        }
        allAppsShowing = true;
        workspace.setVisibility(GLView.INVISIBLE);
        if (hotseat != null) {
            hotseat.setVisibility(GLView.VISIBLE);
        }
        if (allAppsController != null) {
            // the drawer goes over the desktop, under the layers dragged pictures and hints draw on
            appsRoot.addView(allAppsController.initAppsView(), appsRoot.indexOfChild(contentView) + 1,
                    createContentLayoutParams());
            allAppsController.resetView();
        }
    }

    /** The "all apps" shortcut was tapped at the given point on screen: opens the drawer. */
    public void fillLocation(int source, int[] location) {
        showAppDrawer(true, source);
    }

    /** Closes the drawer and shows the workspace pages again; runs onShown after. */
    public void showWorkspace(boolean animate, Runnable onShown) {
        if (allAppsShowing && allAppsController != null) {
            allAppsController.hideView();
            appsRoot.removeView(allAppsController.getAppsView());
        }
        allAppsShowing = false;
        if (workspace != null) {
            workspace.setVisibility(GLView.VISIBLE);
        }
        if (onShown != null) {
            onShown.run();
        }
    }

    /** Shows the workspace at the given page. */
    public void moveToPage(int page, int[] cell) {
        showWorkspace(false, null);
        if (workspace != null && page >= 0 && page < workspace.getPageCount()) {
            workspace.snapToPage(page);
        }
    }

    /** Opens the home screen at the given page (from the settings menu). */
    public void openAt(int page, int[] cell) {
        moveToPage(page, cell);
    }

    /** The clock card wants to hear when the user unlocks the device. */
    public void addUserPresentListener(com.king.launcher.customitem.view.UserPresentListener listener) {
        userPresentListener = listener;
        if (userPresentReceiver == null) {
            userPresentReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(android.content.Context context, Intent intent) {
                    if (userPresentListener != null) {
                        userPresentListener.onUserPresent();
                    }
                }
            };
            registerReceiver(userPresentReceiver, new android.content.IntentFilter(Intent.ACTION_USER_PRESENT));
        }
    }

    public void removeUserPresentListener() {
        userPresentListener = null;
        if (userPresentReceiver != null) {
            unregisterReceiver(userPresentReceiver);
            userPresentReceiver = null;
        }
    }

    // ---- page requests, app-card pages, edit panels ----

    /**
     * The screen gestures' handler (what a swipe or double tap starts). Not made: its start loads the gestures from
     * the launcher database, whose file name is hidden.
     */
    private app.gesture.GestureHandler gestureHandler;

    public app.gesture.GestureHandler getGestureHandler() {
        return gestureHandler;
    }

    /** Tells the desktop's items (e.g. the wallpaper changer) when a page request starts and ends. */
    private final app.launcher.state.PageStateDispatcher pageStateDispatcher =
            new app.launcher.state.PageStateDispatcher();
    /** Loads the pages the app cards show; each card starts and stops it. */
    private app.net.json.PageLoader pageLoader;

    public app.launcher.state.PageStateDispatcher getPageStateDispatcher() {
        return pageStateDispatcher;
    }

    /** The loader of the app cards' pages; made on first use. */
    public app.net.json.PageLoader getPageLoader() {
        if (pageLoader == null) {
            pageLoader = new app.net.json.PageLoader();
        }
        return pageLoader;
    }

    /** The edit-mode panel asked for last (e.g. the transition effects), while edit mode shows. */
    private app.launcher.panel.PanelTarget openPanelTarget;

    /** Opens edit mode at the given panel: the pages stop taking touches while it shows. */
    public void openPanel(app.launcher.panel.PanelTarget target) {
        openPanelTarget = target;
        setEditPanelShown(true);
        setWorkspaceInteractive(false);
    }

    /** True while an edit-mode panel previews changes over the pages. */
    public boolean isPreviewShowing() {
        return editPanelShown && openPanelTarget != null;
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

    /** True between onStop and the next onStart. */
    public boolean isStopped() {
        return isStopped;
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

    /** What the news page tells that it covers the desktop (WallpaperStateListener): the activity itself. */
    public LauncherActivity2 getStateManager() {
        return this;
    }

    /** The news page covers the desktop or no longer does: as setPanelActive. */
    public void setOverlayActive(boolean active) {
        setPanelActive(active);
    }

    /** The news page closed: as the overlay menu closing, with no reason. */
    public void onOverlayClosed() {
        onOverlayClosed(null);
    }

    /** The news page's panel was hidden: the panel is no longer shown. */
    public void onPanelHidden() {
        setPanelVisible(false);
    }

    public void setEditPanelShown(boolean shown) {
        editPanelShown = shown;
        if (!shown) {
            openPanelTarget = null;
        }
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

    // ---- calls from the desktop's start, sync and panel tasks ----

    /** The tag of the transition running between the desktop and a panel, or null. */
    private String transitionTag;

    /** True while the activity's window is on screen (attached). */
    public boolean isAttached() {
        return getWindow() != null && getWindow().getDecorView().isAttachedToWindow();
    }

    /** A solid theme: panels get a solid colour instead of a blurred desktop behind them. */
    public boolean isSolid() {
        return isBlurDisabled();
    }

    /** Overlays draw an opaque background where the desktop behind them is not blurred. */
    public boolean prefersSolidBackground() {
        return isBlurDisabled() || isBlurSuspended();
    }

    /** The search over the desktop closed: the desktop takes touches again. */
    public void onSearchClosed() {
        setPanelVisible(false);
        setWorkspaceInteractive(true);
    }

    /** An edit panel over the pages was dismissed: edit mode ends and the pages take touches again. */
    public void onPanelDismissed() {
        setEditPanelShown(false);
        setWorkspaceInteractive(true);
        requestDesktopLayout();
    }

    /** The pages are laid out again as before a change that moved them (e.g. a wallpaper preview). */
    public void restoreLayout(boolean animate) {
        setWorkspaceInteractive(true);
        requestDesktopLayout();
    }

    /** A sync of the workspace changed what the desktop shows: it is refreshed now. */
    public void refreshState() {
        refresh(true);
    }

    /** The desktop's views are drawn anew (their settings changed). */
    public void updateViews() {
        requestDesktopLayout();
    }

    /** The light/dark state of the wallpaper changed: the desktop's views are drawn anew. */
    public void onStateUpdated() {
        requestDesktopLayout();
    }

    /** The model has bound the first items: loading is over. */
    public void onItemsBound() {
        pendingLoad = false;
        requestDesktopLayout();
    }

    /** Applies the state the default-home prompt left (see DefaultLauncherPrompt.state). */
    @Override
    public void applyState(int newState) {
        applyMode(newState);
    }

    /** A drop's animation has finished: the tasks waiting for it run, and the desktop is laid out. */
    public void startDeferred() {
        ArrayList<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
        endDragSession();
    }

    /** Fades the wallpaper scrim behind the desktop, 0 to 1. */
    public void setWallpaperAlpha(float alpha) {
        setBackgroundAlpha(alpha);
    }

    /** Names the transition running between the desktop and a panel. */
    public void setTransitionTag(String tag) {
        transitionTag = tag;
    }

    public String getTransitionTag() {
        return transitionTag;
    }

    /** Reports the home screen's own events to the app's analytics. */
    private final DesktopReporter reporter = new DesktopReporter();

    public DesktopReporter getReporter() {
        return reporter;
    }

    /** The panels' open/active state is kept here (TabbedPanelLayout sets it through this). */
    public LauncherActivity2 getPanelController() {
        return this;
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

    // ---- desktop items bound by the model ----

    /** The items the model has bound to the desktop, in order. */
    final ArrayList<Object> desktopItems = new ArrayList<>();
    /** State bits read through {@link #isFlagSet(int)}. */
    private int stateFlags;
    private boolean dialogCancelHandled;
    /** The dialog on screen, if any. */
    android.app.Dialog dialog;
    /** Work left for the next resume. */
    Runnable pendingTask;
    /** The start chain (StartupRunnable4), posted by FirstDrawListener a little after the first frame. */
    Runnable drawTimeoutTask;
    /** The deferred part of the start, run once the desktop is on screen. */
    java.util.concurrent.FutureTask<?> startupTask;
    /** Reads the default-home prompt's answer from the start intent, when a prompt was pending (DeferredStartTask2). */
    Runnable defaultLauncherTask;
    /** True once the default-home prompt has been handled in this run. */
    boolean defaultLauncherChecked;
    /** Work started a while after the desktop is on screen: the in-app prompt (DeferredStartTask). */
    Runnable delayedStartupTask;
    /** Plays a desktop sound, if any is playing. */
    android.media.MediaPlayer player;

    /** Replaces the desktop's items with the given ones. */
    public void loadItems(ArrayList items) {
        desktopItems.clear();
        if (items != null) {
            desktopItems.addAll(items);
        }
        requestDesktopLayout();
    }

    /** Adds items to the desktop. */
    public void bindItems(ArrayList items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            if (!desktopItems.contains(item)) {
                desktopItems.add(item);
            }
        }
        requestDesktopLayout();
    }

    /** Adds the items from {@code start} up to {@code end} to the desktop. */
    public void bindItems(ArrayList items, int start, int end, boolean smoothScroll, boolean forceRefresh) {
        if (items == null) {
            return;
        }
        int from = Math.max(0, start);
        int to = Math.min(items.size(), end);
        if (from < to) {
            bindItems(new ArrayList<Object>(items.subList(from, to)));
        } else if (forceRefresh) {
            requestDesktopLayout();
        }
    }

    /** Takes items off the desktop. */
    public void removeItems(ArrayList items) {
        if (items != null && desktopItems.removeAll(items)) {
            requestDesktopLayout();
        }
    }

    /** Applies the model's changes: removed items go, added ones come, changed and moved ones are replaced. */
    public void bindUpdates(ArrayList added, ArrayList removed, ArrayList changed, ArrayList moved, boolean animate) {
        if (removed != null) {
            desktopItems.removeAll(removed);
        }
        replaceItems(changed);
        replaceItems(moved);
        if (added != null) {
            for (Object item : added) {
                if (!desktopItems.contains(item)) {
                    desktopItems.add(item);
                }
            }
        }
        requestDesktopLayout();
    }

    private void replaceItems(ArrayList items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            int index = desktopItems.indexOf(item);
            if (index >= 0) {
                desktopItems.set(index, item);
            } else {
                desktopItems.add(item);
            }
        }
    }

    /**
     * Applies a batch of layout changes after {@code delay} ms (at once when 0 or less): the
     * first two lists leave the desktop, the last two are shown.
     */
    public void applyDeferredLayout(final ArrayList first, final ArrayList second, final ArrayList third,
            final ArrayList fourth, long delay, final boolean layoutOnly) {
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                if (!layoutOnly) {
                    bindUpdates(fourth, first, third, second, true);
                } else {
                    requestDesktopLayout();
                }
            }
        };
        if (delay > 0) {
            mainHandler.postDelayed(apply, delay);
        } else {
            apply.run();
        }
    }

    /** Reloads the given items, or adds them, and the extra ones. */
    public void refreshItems(ArrayList items, ArrayList extraItems, boolean forceReload, boolean animated, boolean silent) {
        if (forceReload) {
            loadItems(items);
        } else {
            bindItems(items);
        }
        bindItems(extraItems);
    }

    /** Opens a folder: runs what it does when opened. */
    public void openItem(FolderItem item) {
        if (item != null) {
            item.execute();
        }
    }

    /** Redraws the desktop with its bound items. */
    void requestDesktopLayout() {
        if (contentView != null) {
            contentView.requestLayout();
            contentView.invalidate();
        }
    }

    // ---- state calls from tasks ----

    /** The workspace database changed: the desktop is refreshed now, or when it is next shown. */
    public void handleContentChange() {
        pendingRefresh = true;
        if (!paused) {
            refresh(false);
        }
    }

    /** The pages are laid out anew (a refresh was pending at the resume, LauncherStartupTask). */
    void updateWorkspace() {
        requestDesktopLayout();
    }

    /** LauncherStartupTask runs a transition before a pending refresh and tells when the theme is ready; no line shows what either does. */
    void runTransition(TransitionDirection direction) {
    }

    void onStartupReady() {
    }

    /** StartupRunnable's answer to this app being in the foreground; no line shows what it does. */
    static void handleWhitelistedTopApp(android.content.Context context) {
    }

    /** Refreshes the desktop if forced or if a refresh is pending. */
    public void refresh(boolean force) {
        if (force || pendingRefresh) {
            pendingRefresh = false;
            requestDesktopLayout();
        }
    }

    /** The home key was pressed while the home screen runs. */
    public static void handleRefresh(android.content.Context context) {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(activity::onHomePressed);
        }
    }

    /** Dialogs and panels over the desktop that want to hear of the home key; the newest is asked first. */
    private final ArrayList<ads.nativecore.PermissionChecker2> homeListeners = new ArrayList<>();

    public void addListener(ads.nativecore.PermissionChecker2 listener) {
        if (listener != null && !homeListeners.contains(listener)) {
            homeListeners.add(listener);
        }
    }

    public void removeListener(ads.nativecore.PermissionChecker2 listener) {
        homeListeners.remove(listener);
    }

    public void addPermissionChecker(ads.nativecore.PermissionChecker2 listener) {
        addListener(listener);
    }

    public void removePermissionChecker(ads.nativecore.PermissionChecker2 listener) {
        removeListener(listener);
    }

    /** Tells the listeners, newest first, until one has handled it; true when one did. */
    boolean notifyListeners(String reason) {
        ArrayList<ads.nativecore.PermissionChecker2> listeners = new ArrayList<>(homeListeners);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            try {
                if (listeners.get(i).isEnabledFor(reason)) {
                    return true;
                }
            } catch (Exception e) {
                Log.w(TAG, "listener failed on " + reason, e);
            }
        }
        return false;
    }

    /** Closes what covers the desktop and redraws it. */
    void onHomePressed() {
        notifyListeners(HOME_KEY_REASON);
        setPanelOpen(false);
        setPanelActive(false);
        setPanelVisible(false);
        setEditPanelShown(false);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        refresh(true);
    }

    /** A click on the empty background of a popup or panel over the desktop: what covers the desktop closes. */
    public void onBackgroundClick() {
        setPanelOpen(false);
        setPanelActive(false);
        setPanelVisible(false);
        requestDesktopLayout();
    }

    /** The network state changed (from a settings screen): the desktop is refreshed, now or when it is next shown. */
    public static void refresh(android.app.Activity from) {
        final LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(activity::handleContentChange);
        }
    }

    /** Opens the home screen, in its own task when started from outside an activity. */
    public static void launch(android.content.Context context) {
        Intent intent = new Intent(context, LauncherActivity2.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Restarts the home screen after a setting changed: the running one goes and a new one starts in a fresh task. */
    public static void relaunch(android.app.Activity from) {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        Intent intent = new Intent(from, LauncherActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
    }

    /** Reports a desktop event with up to three values; empty values are left out. */
    public void reportEvent(String event, String value, String label, String extra) {
        ArrayList<Object> params = new ArrayList<>();
        if (!android.text.TextUtils.isEmpty(value)) {
            params.add("value");
            params.add(value);
        }
        if (!android.text.TextUtils.isEmpty(label)) {
            params.add("label");
            params.add(label);
        }
        if (!android.text.TextUtils.isEmpty(extra)) {
            params.add("extra");
            params.add(extra);
        }
        app.analytics.events.Analytics.getInstance().logEvent(false, event, params.toArray());
    }

    /** Checks again whether this app is the default home screen. */
    public void runDeferredCheck() {
        DesktopManager.getInstance().updateState();
        defaultLauncherState.set(DesktopManager.getInstance().isEnabled());
    }

    /** Starts or ends restoring the desktop after a configuration change. */
    public void applyRestore(boolean restoring) {
        restorePending = restoring;
        if (restoring) {
            requestDesktopLayout();
        }
    }

    /** The work that finishes a restore, or null when there is nothing to restore. */
    public Runnable buildRestoreRunnable() {
        if (!restorePending || desktopItems.isEmpty()) {
            return null;
        }
        return new Runnable() {
            @Override
            public void run() {
                requestDesktopLayout();
            }
        };
    }

    /** Makes the desktop take touches or not, then runs {@code onDone}. */
    public void updateState(boolean enabled, boolean animate, Runnable onDone) {
        setWorkspaceInteractive(enabled);
        if (onDone != null) {
            mainHandler.post(onDone);
        }
    }

    /** True while a dialog of the desktop is on screen. */
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void onDialogCanceled() {
        dialogCancelHandled = true;
        dialog = null;
    }

    public void handleDialogCancel() {
        onDialogCanceled();
    }

    public boolean isCancelHandled() {
        return dialogCancelHandled;
    }

    public boolean isFlagSet(int bit) {
        return (stateFlags & (1 << bit)) != 0;
    }

    public void setFlag(int bit, boolean set) {
        stateFlags = set ? stateFlags | (1 << bit) : stateFlags & ~(1 << bit);
    }

    /** A theme was applied while the desktop was away: it is redrawn. */
    public void handleResume() {
        refresh(true);
    }

    /** The wallpaper has been loaded: the screen's background is shown. */
    public void onWallpaperReady(boolean animated) {
        setBackgroundAlpha(1f);
        if (rootView != null) {
            rootView.invalidate();
        }
    }

    /** Runs work left for later. */
    public void handlePending(Runnable task) {
        if (task != null) {
            postTask(task);
        }
    }

    /** Runs the deferred part of the start. */
    public void resumeStartup() {
        if (startupTask != null && !startupTask.isDone()) {
            mainHandler.post(startupTask);
        }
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

    // ---- what the desktop's items, panels and quick actions reach through the activity ----

    /** The blurred custom wallpaper over the desktop while a menu is open; made on first use. */
    private BlurOverlay blurOverlay;
    /** The search bar at the top of the desktop and its trending words. */
    private final SearchBarHolder searchBar = new SearchBarHolder();
    /** The pages as the panels beside them see them; made on first use. */
    ScreenController screenController;
    /** Runs the commands of the desktop's quick actions; made on first use. */
    private CommandRouter commandRouter;
    /** The app widgets' host, made when the widget picker is first opened. */
    private WidgetHostManager widgetHost;
    /** The id the app widgets' host is known by (as in LauncherDatabaseHelper). */
    private static final int WIDGET_HOST_ID = 1024;
    /** Request code of the system's widget picker. */
    static final int REQUEST_PICK_APPWIDGET = 9;

    public BlurOverlay getBlurOverlay() {
        if (blurOverlay == null) {
            blurOverlay = new BlurOverlay(rootView);
        }
        return blurOverlay;
    }

    public SearchBarHolder getSearchBar() {
        return searchBar;
    }

    /** The desktop's screens, as the drop bar's delete zone asks for the workspace they show. */
    public ScreenController getScreenManager() {
        return getScreenController();
    }

    public ScreenController getScreenController() {
        if (screenController == null) {
            screenController = new ScreenController(this);
        }
        return screenController;
    }

    public CommandRouter getCommandRouter() {
        if (commandRouter == null) {
            commandRouter = new CommandRouter(this);
        }
        return commandRouter;
    }

    /** Runs a quick action's command (see CommandRouter). */
    public void handleCommand(String command) {
        getCommandRouter().route(command);
    }

    /** Where the desktop's quick actions report the searches they start. */
    public DesktopReporter getEventReporter() {
        return reporter;
    }

    /** The controller of the recent page's "all apps" list (null until made). */
    public com.king.launcher.customitem.view.RecentAllAppController getAllAppHolder() {
        return recentController;
    }

    /** Opens the system's widget picker for a new widget id of the desktop's widget host. */
    public void showWidgets() {
        if (widgetHost == null) {
            widgetHost = new WidgetHostManager(this, WIDGET_HOST_ID);
        }
        Intent pick = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_PICK);
        pick.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, widgetHost.allocateWidgetId());
        try {
            startActivityForResult(pick, REQUEST_PICK_APPWIDGET);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No widget picker", e);
        }
    }

    /**
     * Opens the theme and wallpaper store (AdLauncher2) at {@code page}, reported as opened from
     * {@code source}; the extras of {@code extras}, if any, go with it.
     */
    public void openLink(String source, String page, Intent extras) {
        app.theme.preview.AdLauncher2.launch(this, source, page, extras, true);
    }

    /** The wallpaper shortcut was tapped: the store opens at its wallpaper page. */
    public void handleAction(String source, String page) {
        openLink(source, page, null);
    }

    /** A push opens the store at the pushed link. */
    public void showPush(String pushId, String pushUrl, Intent extras) {
        openLink(pushId, pushUrl, extras);
    }

    /** The item spinning over the desktop while it changes the wallpaper, or null. */
    private RotatingSpinner rotatingSpinner;

    public void setRotatingSpinner(RotatingSpinner spinner) {
        rotatingSpinner = spinner;
    }

    public RotatingSpinner getRotatingSpinner() {
        return rotatingSpinner;
    }

    /** Moves the full-screen pages over the desktop in and out. */
    private final PanelAnimator viewAnimator = new PanelAnimator();

    public PanelAnimator getViewAnimator() {
        return viewAnimator;
    }

    /** The desktop's controller, as the receivers that reload the desktop ask for it: the activity itself. */
    public LauncherActivity2 getController() {
        return this;
    }

    /** The desktop's settings changed (e.g. with the wallpaper): the grid and icon sizes are worked out again. */
    public void reloadConfig() {
        DesktopManager.getInstance().updateLayout(this);
    }

    /** The desktop's views are drawn again with the new settings. */
    public void reloadViews() {
        updateViews();
    }

    /** The pages are laid out again. */
    public void reloadLayout() {
        if (workspace != null) {
            workspace.requestLayout();
        }
        requestDesktopLayout();
    }

    /** The wallpaper behind the desktop as the desktop drives it; made on first use. */
    WallpaperOverlay overlay;

    public WallpaperOverlay getOverlay() {
        if (overlay == null) {
            overlay = new WallpaperOverlay(this);
            wallpaperManager = overlay;
        }
        return overlay;
    }

    // ---- the names the desktop's pieces read these by (IntentDispatcher, DeferredRefreshRunnable,
    // LauncherStartupTask, PendingActionRunner, OwnerRefreshTask) ----

    /** The desktop's pages (workspace), the app drawer's cells (getAppDrawer) and the wallpaper overlay (overlay). */
    WorkspaceHelper desktop;
    Hotseat appDrawer;
    WallpaperOverlay wallpaperManager;

    /** The desktop's pages, as the swipe guide asks whether they rest. */
    public WorkspaceHelper getWorkspaceScreen() {
        return workspace;
    }

    /** A drop's animation has finished (as startDeferred). */
    public void onRefresh() {
        startDeferred();
    }

    /** The apps offered while a folder is edited (see ShortcutMergeCallback). */
    final AppItemList allApps = new AppItemList();

    /** Where the items put on the desktop are logged. */
    public DesktopReporter getActionLog() {
        return reporter;
    }

    /** The Android container that views over the desktop (the news badge of SceneOverlay) are added to. */
    public View getOverlayContainer() {
        return rootView;
    }

    // ---- members the panels, dialogs and desktop items call ----

    /** A bottom dialog was dismissed: it no longer hears the home key, and no dialog of the desktop shows. */
    public void onDialogDismissed(app.theme.banner.BottomDialog dismissed) {
        removeListener(dismissed);
        if (dialog == dismissed) {
            dialog = null;
        }
    }

    /** How the home screen was started last: the package that started it, when known. */
    public static class LaunchInfo {
        public final String callingPackage;

        LaunchInfo(String callingPackage) {
            this.callingPackage = callingPackage;
        }
    }

    /** The panel over the desktop (the expandable panel and the overlays it opens): this activity. */
    public LauncherActivity2 getPanel() {
        return this;
    }

    /** True while a panel or overlay covers the desktop. */
    public boolean isOpen() {
        return isOverlayOpen();
    }

    /** Closes the panels over the desktop. */
    public void close() {
        setPanelOpen(false);
        setPanelActive(false);
        setPanelVisible(false);
        onPanelDismissed();
    }

    public LaunchInfo getLaunchInfo() {
        android.net.Uri referrer = getReferrer();
        return new LaunchInfo(referrer != null ? referrer.getHost() : null);
    }

    /** The point the last boost (memory clean) of a desktop item ended at, or null. */
    private android.graphics.PointF boostPoint;

    /** A boost item finished cleaning at (x, y): the desktop takes touches again and is redrawn. */
    public void onBoostFinished(float x, float y) {
        boostPoint = new android.graphics.PointF(x, y);
        setWorkspaceInteractive(true);
        requestDesktopLayout();
    }

    /** The themed boost item finished at (x, y). */
    public void showBoostResult(float x, float y) {
        onBoostFinished(x, y);
    }

    /** The dimming layer shown over the desktop while a popup of a desktop item (the weather's address) shows. */
    private GLView panelView;

    public GLView getPanelView() {
        if (panelView == null && rootLayout != null) {
            panelView = new GLView(this);
            panelView.setBackgroundColor(0x80000000);
            panelView.setVisibility(View.INVISIBLE);
            rootLayout.addView(panelView, createContentLayoutParams());
        }
        return panelView;
    }

    /** The user confirmed the desktop's last dialog. */
    private boolean dialogConfirmed;

    public LauncherActivity2 getDialogController() {
        return this;
    }

    public void setConfirmed(boolean confirmed) {
        dialogConfirmed = confirmed;
    }

    /** Shows and dismisses the news overlay before the first page (made on first use). */
    app.itemlist.AppController stateController;

    public app.itemlist.AppController getStateController() {
        if (stateController == null) {
            stateController = new app.itemlist.AppController(this);
        }
        return stateController;
    }

    /** Records the desktop's events by key. */
    public app.settings.prefs.AnalyticsTracker getEventTracker() {
        return app.settings.prefs.AnalyticsTracker.getInstance();
    }

    /** The live wallpaper layer of the desktop, when one is shown. */
    app.ui.widget3.LiveWallpaperView liveWallpaperView;

    public app.ui.widget3.LiveWallpaperView getLiveWallpaperView() {
        return liveWallpaperView;
    }

    /** Opens the page of folders at the folder with the given id. */
    public void openTarget(int target) {
        if (pageDragger != null) {
            pageDragger.showTarget(target);
        }
    }

    /** The rotating hot word of the search bar, when it is on screen. */
    public app.launcher.search.trending.TrendingSearchView getTrendingView() {
        View trending = searchBar.getTrending();
        return trending instanceof app.launcher.search.trending.TrendingSearchView
                ? (app.launcher.search.trending.TrendingSearchView) trending : null;
    }

    /** The news overlay before the first page, when the overlay is enabled (set by DeferredLauncherSetup). */
    app.launcher.news.OverlayController overlayController;

    @lombok.SneakyThrows
    private void startBadges() {
        app.badge.ModuleManager.getInstance().start(this, false);
    }

    @lombok.SneakyThrows
    private void stopBadges() {
        app.badge.ModuleManager.getInstance().stop();
    }

    static final int REQUEST_BIND_APPWIDGET = 11;
    /** The widget waiting for the user's leave to bind it, with where it goes. */
    private WidgetItemInfo pendingWidget;
    private long pendingWidgetContainer;
    private int pendingWidgetScreen;
    private int pendingWidgetId = -1;

    /**
     * Adds the widget a picker chose to the desktop: a new id of the desktop's widget host is bound to its
     * provider (the user is asked when the app may not bind it) and its view goes in the first free cells.
     */
    public void addPendingWidget(WidgetItemInfo info, long container, int screen, int[] cell, int[] span,
            int[] extras) {
        if (widgetHost == null) {
            widgetHost = new WidgetHostManager(this, WIDGET_HOST_ID);
        }
        int id = widgetHost.allocateWidgetId();
        if (android.appwidget.AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(id, info.providerInfo.provider)) {
            bindPendingWidget(info, container, screen, id);
            return;
        }
        pendingWidget = info;
        pendingWidgetContainer = container;
        pendingWidgetScreen = screen;
        pendingWidgetId = id;
        Intent bind = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.providerInfo.provider);
        try {
            startActivityForResult(bind, REQUEST_BIND_APPWIDGET);
        } catch (ActivityNotFoundException e) {
            widgetHost.deleteWidgetId(id);
            pendingWidget = null;
        }
    }

    /** Puts the view of the bound widget {@code id} on the desktop and stores it there. */
    void bindPendingWidget(WidgetItemInfo info, long container, int screen, int id) {
        WidgetContainerView view = widgetHost.createWidgetView(this, id, info.providerInfo);
        if (view == null || workspace == null) {
            widgetHost.deleteWidgetId(id);
            return;
        }
        int[] span = getMinSpans(this, info.providerInfo);
        int[] cell = new int[3];
        if (!workspace.findVacantCell(cell, span[0], span[1])) {
            widgetHost.deleteWidgetId(id);
            return;
        }
        view.setTag(info);
        workspace.addItem(view, container, cell[2], cell[0], cell[1], span[0], span[1]);
        HostContainer.addItemToDatabase(this, info, container, cell[2], cell[0], cell[1]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIND_APPWIDGET && pendingWidget != null) {
            WidgetItemInfo info = pendingWidget;
            pendingWidget = null;
            if (resultCode == RESULT_OK) {
                bindPendingWidget(info, pendingWidgetContainer, pendingWidgetScreen, pendingWidgetId);
            } else {
                widgetHost.deleteWidgetId(pendingWidgetId);
            }
        } else if (requestCode == REQUEST_PICK_APPWIDGET && data != null && widgetHost != null) {
            int id = data.getIntExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            if (id == -1) {
                return;
            }
            android.appwidget.AppWidgetProviderInfo provider =
                    android.appwidget.AppWidgetManager.getInstance(this).getAppWidgetInfo(id);
            if (resultCode == RESULT_OK && provider != null) {
                bindPendingWidget(new WidgetItemInfo(provider, null, null), HostContainer.CONTAINER_DESKTOP, 0, id);
            } else {
                widgetHost.deleteWidgetId(id);
            }
        }
    }

    /** A page of the desktop by its screen id. */
    public static final class ScreenInfo {
        private final long id;

        ScreenInfo(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    /** The desktop's home page (the default one), or null before the pages exist. */
    public ScreenInfo getItemInfo() {
        if (workspace == null || workspace.getChildCount() == 0) {
            return null;
        }
        int page = Math.min(workspace.getDefaultPage(), workspace.getChildCount() - 1);
        Object tag = workspace.getChildAt(page).getTag();
        return new ScreenInfo(tag instanceof Long ? (Long) tag : page);
    }

    // ---- members the carousel, theme preview, busy counter and widget refresh call ----

    /** The desktop's panel as the theme preview sees it: closing it closes the panel over the desktop. */
    public app.folder.anim.LauncherPanel getLauncherPanel() {
        return this::setPanelOpen;
    }

    /** The carousel hears of the home key (it closes itself) while it shows. */
    public void registerLoadFailureCallback(ads.nativecore.PermissionChecker2 callback) {
        addListener(callback);
    }

    public void unregisterLoadFailureCallback(ads.nativecore.PermissionChecker2 callback) {
        removeListener(callback);
    }

    /** Writes the carousel's changes into a folder's grid: this activity. */
    public LauncherActivity2 getModelWriter() {
        return this;
    }

    /** The shortcuts are put into the grid. */
    public void addItems(java.util.List<ShortcutInfo> items, GridModel grid) {
        if (grid != null) {
            grid.addItems(items);
        }
    }

    /** The shortcuts are taken out of the grid. */
    public void removeItems(java.util.List<ShortcutInfo> items, GridModel grid) {
        if (grid != null) {
            grid.removeItems(items);
        }
    }

    /** Where the handlers of drags on the desktop register: this activity (they go to the drag controller). */
    public LauncherActivity2 getHandlerRegistry() {
        return this;
    }

    /** The handler hears of the drags started and ended on the desktop. */
    public void register(ObjectHandler handler) {
        if (dragController != null) {
            dragController.addListener(handler);
        }
    }

    /** A desktop clock widget whose item changed is put on the desktop again. */
    public void bindWidget(com.king.launcher.customitem.AlertClockAppWidget widget) {
        if (widget != null && !desktopItems.contains(widget)) {
            desktopItems.add(widget);
        }
    }

    /** The items bound so far are laid out. */
    public void commitBinding() {
        requestDesktopLayout();
    }

    // ---- members the folder hint, pager, panels and transition pieces call ----

    public void setState(int state) {
        this.state = state;
    }

    /** The hint over the page dots that shows how to swipe between pages; shown once there are three pages. */
    private app.folder.anim.AnimStateHolder swipeHint;

    @lombok.SneakyThrows
    private void showSwipeHint() {
        if (swipeHint == null && workspace.getPageCount() >= 3 && !app.settings.prefs.SettingsManager.getInstance().isHintShown()) {
            swipeHint = new app.folder.anim.AnimStateHolder(this);
            swipeHint.show();
        }
    }

    @lombok.SneakyThrows
    private void releaseSwipeHint() {
        if (swipeHint != null) {
            swipeHint.release();
        }
    }

    /** The desktop's pages (ScrollListener2). */
    public WorkspaceHelper getDesktop() {
        return workspace;
    }

    /** Set while a refresh of the pages' model runs; the page scroller waits for it (ResetRunnable lets it go). */
    public boolean scrollPending;
    public app.theme.preview.PagerController scroller;

    /** The controller that moves the wallpaper with the pages (the transitions refresh it as a view fades in). */
    public app.theme.preview.PagerController getPagerController() {
        return scroller;
    }

    /** The drag controller the desktop's clocks listen to while they are on screen. */
    public DragController getClockListener() {
        return dragController;
    }

    // ---- what the drop targets and the desktop's pieces ask of the home screen ----

    private final CustomItemRegistry customItems = new CustomItemRegistry();
    private final SwipeHelper swipeHelper = new SwipeHelper();

    /** A desktop widget left the desktop: its view goes from its page. */
    public void removeShortcut(ShortcutItem item) {
        GLView view = workspace == null ? null : workspace.findItem(item);
        if (view != null && view.getParent() instanceof com.sys.gl.view.GLViewGroup) {
            ((com.sys.gl.view.GLViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The host of the desktop's widgets, or null before the first widget. */
    public WidgetHostManager getWidgetHostManager() {
        return widgetHost;
    }

    /** The custom items (recently opened apps, tools) put on the desktop. */
    public CustomItemRegistry getCustomItemRegistry() {
        return customItems;
    }

    /** The desktop's pages as the drop targets see them. */
    public ScreenController getPageHost() {
        return getScreenController();
    }

    /** The swipe guide shown over the desktop. */
    public SwipeHelper getSwipeHelper() {
        return swipeHelper;
    }

    /** The wallpaper drawn in the desktop's GL layer, blurred behind panels; null until it is made. */
    WallpaperForegroundView wallpaperLayer;

    public WallpaperForegroundView getBlurView() {
        if (wallpaperLayer == null) {
            wallpaperLayer = new WallpaperForegroundView(this);
        }
        return wallpaperLayer;
    }

    /** The same wallpaper layer, as the transition animators fade it. */
    public WallpaperForegroundView getWallpaperLayer() {
        return getBlurView();
    }

    /** The start-up prompts' state: whether one shows. */
    final PromptManager promptManager = new PromptManager();
    /** Gives the pop-ups of the home screen their turn on the screen (guides, permission prompts). */
    final app.permission.PermissionController dispatcher = app.permission.PermissionController.getInstance(LauncherApp.getInstance());

    /**
     * Asks for runtime permissions with the home screen's guide: the listener hears the result under
     * {@code code} (at once when all are granted). True when the request went out now.
     */
    public boolean request(com.sys.launcher.utils.PermissionResultListener listener,
            app.launcher.ui2.PermissionPolicy policy, app.launcher.ui2.GuideMode mode, boolean ask, int code,
            String[] permissions) {
        handlePermission(listener, ask, code, permissions);
        return true;
    }

    /** The guide dialog shown, or null. */
    public android.app.Dialog getGuideDialog() {
        return dialog;
    }

    /** The page (or the dock, container -101) an item of a container and screen sits on, or null. */
    public AnchorView getCellLayout(long container, long screen) {
        return findAnchorView(container, screen);
    }

    /** Makes the view of a shortcut from a layout, for a page. */
    public GLView inflateItem(int layout, AnchorView page, ShortcutInfo info) {
        GLView view = getInflater().inflate(layout, null);
        view.setTag(info);
        view.setOnClickListener(this);
        return view;
    }

    /** True when a page has a free cell. */
    public boolean isSpaceFree(AnchorView page) {
        return page != null && page.findVacantCell(new int[2], 1, 1);
    }

    /** A folder left its place: its cells on its page are free again. */
    public void clearPosition(FolderItem folder) {
        AnchorView page = findAnchorView(folder.container, folder.screen);
        if (page != null) {
            page.markCells(new GridLayoutParams(folder.cellX, folder.cellY, folder.spanX, folder.spanY), false);
        }
    }

    /** Shows the desktop in a state: the secondary panel (the app drawer) or the desktop itself. */
    public void switchToState(app.launcher.panel.PanelState state) {
        if (state == app.launcher.panel.PanelState.SECONDARY) {
            showAppDrawer(true, 0);
        } else {
            showWorkspace(true, null);
        }
    }

    /** The intent that brought the home screen up: it shows its default page. */
    public void handleLaunchIntent(Intent intent, String source) {
        if (workspace != null) {
            workspace.snapToPage(workspace.getDefaultPage());
        }
    }

    /** Runs an action waiting for the permission answer, if any. */
    public void performAction(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    /** The action left waiting for the permission answer (PermissionResultHandler); null when none. */
    Runnable deferredAction;
    /** Answers whether the screen is available now (QueryCallable); nothing in the tree sets it. */
    app.itemlist.AppController availabilityChecker;

    /** The location updates started once the location permission is granted; null before. */
    app.weather.location.LocationUpdater activeUpdater;

    /** The permissions the home screen asked for were granted: the desktop shows what needs them. */
    public void onPermissionGranted() {
        refreshState();
    }

    /** True while the desktop is locked against edits (as the settings lock it). */
    boolean locked;

    /** The desktop is locked or unlocked for edits. */
    public void updateLock(boolean lock) {
        locked = lock;
        if (workspace != null) {
            workspace.setEditing(false);
        }
    }

    /** Reads and draws the whole desktop again. */
    public void refreshAll() {
        refresh(true);
    }

    /** Where requests of the desktop's items go: this activity. */
    public LauncherActivity2 getRequestHandler() {
        return this;
    }

    /** An item asks to be opened: a shortcut starts its intent. */
    public void handle(ContentRecord item, WidgetContainerView widget, AnchorView page) {
        if (item instanceof ShortcutInfo && ((ShortcutInfo) item).intent != null) {
            startIntent(((ShortcutInfo) item).intent, item);
        }
    }

    // ---- the panels, guides and page listeners the desktop's pieces use ----

    /** The sliding panel open over the desktop, in its container, and the bars put back when it closes. */
    SlidingPanel panel;
    GLFrameLayout panelContainer;
    EdgeBar headerBar;
    EdgeBar footerBar;
    /** The particle layer drawn over pages that ask for it. */
    app.ads.loader2.SwipeGLView swipeView;
    /** Told when the page shown changes. */
    PageListener pageListener;
    PageListener secondaryPageListener;
    /** The swipe guide over the desktop, and whether it waits to show. */
    app.ui.dialog2.SwipeOverlayLayout guideView;
    boolean pendingGuide;
    /** The search bar whose events are reported, and where they go. */
    GLView eventHost;
    SearchEventDispatcher eventDispatcher;

    /** Runs an action asked for by name. */
    public void handleAction(String action) {
        handleAction(action, null);
    }

    /** The badge (mark) changes waiting to be shown on the icons. */
    final MarkUpdater markUpdater = new MarkUpdater();

    /** Binds loaded items, and a widget item among them, to the desktop. */
    public void attachItems(ArrayList items, ShortcutItem widget) {
        bindItems(items);
        if (widget != null && !desktopItems.contains(widget)) {
            desktopItems.add(widget);
        }
        requestDesktopLayout();
    }

    /** Where the desktop's additions are announced: this activity. */
    public LauncherActivity2 getNavigationManager() {
        return this;
    }

    /** A shortcut was put on the desktop: the model hears of it. */
    public void onShortcutAdded(ContentRecord shortcut) {
        AppListManager.onShortcutAdded(this, shortcut);
    }

    /** The layer over the desktop that transitions are drawn in. */
    public GLFrameLayout getOverlayLayer() {
        return rootLayout;
    }

    /** The add-items list's widget entry: the widget picker opens. */
    public void openLabeledItem() {
        showWidgets();
    }

    // ---- the desktop's items as the drop placer (ItemPlacer) sees the home screen ----

    /** True for the dock's grid. */
    public boolean isHotseat(AnchorView page) {
        return page != null && dock != null && page == dock.getAnchorView();
    }

    /** What flies dropped pictures into their places. */
    public AnimationController getAnimator() {
        return getDragLayer();
    }

    /** A long press on a desktop item starts dragging it. */
    @Override
    public boolean onLongClick(GLView view) {
        return workspace != null && hotseat != null && view.getTag() instanceof ContentRecord
                && workspace.startDrag(view, hotseat, 0);
    }

    /** A shortcut picked to be added (its component) goes on the desktop at a free cell. */
    public void place(android.content.ComponentName component, long container, long screen, boolean animate,
            Object extra) {
        AppInfo2 app = DesktopManager.getInstance().getModel().findApp(component.getPackageName(),
                component.getClassName());
        int[] cell = new int[3];
        if (app == null || workspace == null || !workspace.findVacantCell(cell, 1, 1)) {
            return;
        }
        ShortcutInfo info = new ShortcutInfo(app);
        workspace.addToContainer(createShortcut(info), container, cell[2], cell[0], cell[1], 1, 1);
        HostContainer.addItemToDatabase(this, info, container, cell[2], cell[0], cell[1]);
    }

    /** A widget picked to be added is bound and put on the desktop. */
    public void place(WidgetItemInfo info, long container, long screen, boolean animate, int[] span, Object extra) {
        addPendingWidget(info, container, (int) screen, null, span, null);
    }
}
