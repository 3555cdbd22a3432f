/*
 * Shows a home-page row of app icons built with the GL view classes, and a button that opens a
 * larger all-apps panel. refreshState picks a mode from the usage-access permission, sets a
 * pending-task counter and starts loading tasks on MainHandler. Each task decrements the counter
 * and calls onLoadFinished, and only the last one builds the content. refreshContent chooses
 * between suggested plus recent apps, suggestions alone, or a fallback list, pads it with
 * launchable apps and then hands the icons to populateItems after a 200 ms delay. CustomItemLooper
 * and appLoader can both rerun the whole refresh.
 */
package com.king.launcher.customitem.view;

import lombok.SneakyThrows;
import app.stats.SearchEventSender;

import app.render.scene.AppConfigStore;
import app.render.scene.ThemeColor;

import app.log2.DebugLog;

import app.cache.writer.ShortcutCache;

import app.ads.banner.CloudPromptController;
import app.ads.banner.EventRouter;

import app.wallpaper.WallpaperColorCache;

import app.dialog2.ConfirmDialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.AnimationController;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DragController;
import com.king.launcher.AppInfo2;
import com.king.launcher.ObjectHandler;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.search.shortcut.ShortcutResult;

import app.settings.prefs.SettingsManager;

import app.permission.gate.PermissionGateActivity;
import app.permission.gate.AppUsageTracker;
import com.king.launcher.customitem.CustomItemLooper;
import app.permission.gate.TimeType;
import app.permission.gate.AppScreenTime;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;


import app.scan.main.MainActivity;

import app.history.model.ScanType;

/**
 * Home page recently used app view
 */
public class RecentAppView extends GLFrameLayout implements ObjectHandler, CustomItemLooper.LooperTask {
    /**
     * Tag passed to every DebugLog call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});
    
    // Mode constants
    private static int modeDefault = 0;
    /**
     * modeRecent is chosen only when the launcher exists and usage access is granted, and
     * modeDefault is chosen otherwise.
     */
    private static int modeRecent = 1;
    
    // config
    private static int maxRecentItems = 15;
    /**
     * maxRecentItems caps the combined suggested and recent entries in buildAppList, and
     * maxSuggestedApps caps what getTopSuggested keeps.
     */
    private static int maxSuggestedApps = 4;
    
    private Context context;
    /**
     * Written by refreshState and read by refreshContent to pick the list source.
     */
    private int state = modeDefault;
    private CustomGLHorizontalScrollView scrollView;
    private GLLinearLayout appContainer;
    private RecentAllAppView allAppView;
    /**
     * Drag controller this view registers with as a listener. initViews removes and re-adds it so
     * the view is not registered twice.
     */
    private DragController listener;
    
    // time tracing
    private long startTime = 0;
    
    // Number of loading tasks still running
    private AtomicInteger pendingTasks = new AtomicInteger(0);

    /**
     * Filled by loadSuggestedApps, keeping only items with a positive duration, and cleared on
     * every result.
     */
    private List<ViewCaptureSource> suggestedApps = new ArrayList<>();
    /**
     * Filled by loadRecentApps and sorted in place by buildAppList.
     */
    private List<AppScreenTime> recentApps = new ArrayList<>();
    /**
     * Its callback reruns refreshState. Its hasFlag decides whether the extra entry is put first
     * in the row, and its showPrompt serves that entry's click. It is registered in
     * onFinishInflate and unregistered in onAttachedToWindow.
     */
    private final CloudPromptController appLoader = new CloudPromptController(() -> {
        refreshState();
        return null;
    });

    public RecentAppView(Context context, AttributeSet set, int defStyle) {
        // The context is kept for resources, dp conversion and creating icon views.
        super(context, set, defStyle);
        this.context = context;
    }

    public RecentAppView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Evaluate current mode
     */
    private static int getMode() {
        // Without a launcher activity, the permission cannot be checked, so the default mode is
        // used.
        LauncherActivity2 launcher = DesktopManager.getInstance().getLauncher();
        if (launcher == null) {
            return modeDefault;
        }
        
        // Check if permission is granted
        if (AppUsageTracker.INSTANCE.hasUsagePermission(launcher)) {
            return modeRecent;
        }
        
        return modeDefault;
    }

    /**
     * Puts the top suggestions first, then recent apps that are not already suggested and that
     * resolve in allApps, up to maxRecentItems in total. It returns null only when allApps is
     * null.
     */
    private List<ViewCaptureSource> buildAppList(List<AppInfo2> allApps) {
        if (allApps == null) {
            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
            return null;
        }

        List<ViewCaptureSource> result = new ArrayList<>();
        List<ViewCaptureSource> topSuggested = getTopSuggested();
        if (topSuggested != null && topSuggested.size() > 0) {
            result.addAll(topSuggested);
            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + topSuggested.size());
        }

        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{})
                + (recentApps == null ? 0 : recentApps.size()));
        if (recentApps != null && recentApps.size() > 0) {
            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + recentApps.size());
            // most recently used first
            Collections.sort(recentApps, (first, second) -> Long.compare(second.getUsageTime(), first.getUsageTime()));

            // For example, with 3 top suggestions, 15 - 3 = 12 recent apps may still be added.
            int remaining = maxRecentItems - result.size();
            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + remaining);

            int added = 0;
            for (int i = 0; i < recentApps.size(); i++) {
                AppScreenTime recentItem = recentApps.get(i);
                // A suggestion counts as a duplicate when its description equals the recent app's
                // package name.
                if (containsApp(topSuggested, recentItem)) {
                    DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + recentItem.getAppName());
                    continue;
                }

                // Recent apps missing from the launchable list are skipped and do not use up the
                // remaining count.
                AppInfo2 app = findAppByPackage(allApps, recentItem.getPackageName());
                if (app == null) {
                    continue;
                }

                result.add(new ShortcutResult(toItemInfo(app)));
                DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}) + recentItem.getAppName()
                        + StringDecoder.decode(new byte[]{}) + recentItem.getUsageTime());

                // The pre-increment counts this add first, so with remaining 12 the method returns
                // right after the twelfth app.
                if (++added >= remaining) {
                    return result;
                }
            }
        }

        return result;
    }
    
    private boolean containsApp(List<ViewCaptureSource> list, AppScreenTime recentItem) {
        // With an empty list, a null item or an empty package name, nothing can match, so the
        // result is false.
        if (list == null || list.size() <= 0 || recentItem == null || 
                TextUtils.isEmpty(recentItem.getPackageName())) {
            return false;
        }
        
        for (int i = 0; i < list.size(); i++) {
            ViewCaptureSource item = list.get(i);
            if (TextUtils.equals(item.getDescription(), recentItem.getPackageName())) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Obtain popular app list highest valued
     */
    private List<ViewCaptureSource> getTopSuggested() {
        // Returns null when there are no suggestions or the first has no positive duration.
        // Otherwise it returns, in order, up to maxSuggestedApps items with a positive duration.
        if (suggestedApps == null || suggestedApps.size() <= 0) {
            return null;
        }
        
        // if there's no usage duration, return null
        if (suggestedApps.get(0).getDuration() <= 0) {
            return null;
        }
        
        List<ViewCaptureSource> result = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < suggestedApps.size(); i++) {
            ViewCaptureSource item = suggestedApps.get(i);
            // Once count reaches the cap, the remaining items are skipped rather than ending the
            // loop.
            if (item.getDuration() <= 0 || count >= maxSuggestedApps) {
                continue;
            }
            
            result.add(item);
            ++count;
        }
        
        return result;
    }
    
    /**
     * Copies the fields of a model app into a new ShortcutInfo. The intent comes from
     * createIntent.
     */
    private ShortcutInfo toItemInfo(AppInfo2 app) {
        ShortcutInfo info = new ShortcutInfo();
        info.label = app.label;
        info.rank = app.rank;
        info.seq = app.seq;
        info.intent = app.createIntent();
        info.setIcon(app.icon);
        info.sourceId = app.installTime;
        info.flags = app.installType;
        info.name = app.name;
        info.timeout = app.timeout;
        return info;
    }
    
    /**
     * Returns the first app whose component package equals pkg, or null. The list must not be
     * null.
     */
    private AppInfo2 findAppByPackage(List<AppInfo2> list, String pkg) {
        for (int i = 0; i < list.size(); i++) {
            AppInfo2 app = list.get(i);
            if (TextUtils.equals(app.componentName.getPackageName(), pkg)) {
                return app;
            }
        }
        
        return null;
    }
    /**
     * Synchronized because every loading task calls this after its decrement. Content is built
     * only when the counter reaches zero. Earlier calls just log the count that is left.
     */
    private synchronized void onLoadFinished() {
        if (pendingTasks.get() == 0) {
            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + 
                (System.currentTimeMillis() - startTime));
            refreshContent();
        } else {
            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + pendingTasks.get());
        }
    }
    
    private void refreshContent() {
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + state);

        // The two-row flag is read from Prefs and defaults to true. populateItems reads it again.
        boolean twoRows = Prefs.getBoolean2(StringDecoder.decode(new byte[]{}), true);
        List<AppInfo2> allApps = getLaunchableApps();

        List<ViewCaptureSource> list = null;

        // Recent mode merges suggestions with recent apps, while default mode uses suggestedApps
        // as it is.
        if (state == modeRecent) {
            list = buildAppList(allApps);
        } else {
            list = suggestedApps;
        }

        // Two rows aim for 4 items and one row for 8. For example, two rows with 1 item means
        // fillWithApps adds 3 more.
        int targetApps = twoRows ? 4 : 8;
        if (list == null || list.size() <= 0) {
            // An empty or null list is replaced by the first launchable apps.
            list = buildFallbackList(twoRows);
        } else if (list.size() < targetApps) {
            fillWithApps(list, allApps, targetApps - list.size());
        }

        // An effectively final copy is needed because the anonymous Runnable captures it.
        List<ViewCaptureSource> finalList = list;
        MainHandler.postDelayed(0, new Runnable() {
            @Override
            public void run() {
                // pick background by the dark text flag
                if (WallpaperColorCache.isDarkMode) {
                    setBackground(context.getDrawable(R.drawable.af0));
                } else {
                    setBackground(context.getDrawable(R.drawable.af1));
                }
                // populate items
                populateItems(finalList);
            }
        }, 200L);
    }

    /**
     * Takes the first 5 (two rows) or 8 launchable apps in model order, skipping nulls. It returns
     * null when none are launchable.
     */
    private List<ViewCaptureSource> buildFallbackList(boolean twoRows) {
        List<AppInfo2> allApps = getLaunchableApps();
        if (allApps == null || allApps.size() <= 0) {
            return null;
        }

        List<ViewCaptureSource> result = new ArrayList<>();
        int maxApps = twoRows ? 5 : 8;

        for (int i = 0; i < allApps.size(); i++) {
            AppInfo2 app = allApps.get(i);
            if (app == null) {
                continue;
            }

            result.add(new ShortcutResult(toItemInfo(app)));

            // The pre-decrement breaks right after the fifth add when maxApps starts at 5.
            if (--maxApps <= 0) {
                break;
            }
        }

        return result;
    }

    /**
     * Appends up to needed apps from allApps whose package is not already present in the list. A
     * zero or negative needed value, or an empty app list, adds nothing.
     */
    private void fillWithApps(List<ViewCaptureSource> list, List<AppInfo2> allApps, int needed) {
        if (allApps == null || allApps.size() <= 0 || needed <= 0) {
            return;
        }

        // The packages already shown are collected from each item's description, the same key
        // containsApp uses.
        Set<String> packages = new HashSet<>();
        for (ViewCaptureSource item : list) {
            packages.add(item.getDescription());
        }

        for (int i = 0; i < allApps.size(); i++) {
            AppInfo2 app = allApps.get(i);
            if (app == null) {
                continue;
            }

            if (packages.contains(app.getPackageName())) {
                continue;
            }

            list.add(new ShortcutResult(toItemInfo(app)));

            if (--needed <= 0) {
                break;
            }
        }
    }

    /**
     * Filters the model's apps down to those for which PackageManager has a launch intent. It
     * always returns a new list, possibly empty, but expects the model's list to be non-null.
     */
    private List<AppInfo2> getLaunchableApps() {
        List<AppInfo2> allApps = DesktopManager.getInstance().getModel().getApps();
        List<AppInfo2> result = new ArrayList<>();
        PackageManager pm = LauncherApp.getAppContext().getPackageManager();

        for (int i = 0; i < allApps.size(); i++) {
            AppInfo2 app = allApps.get(i);
            Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
            if (intent != null) {
                result.add(app);
            }
        }

        return result;
    }
    
    /**
     * Fills the row with icons for the given items
     */
    private void populateItems(List<ViewCaptureSource> suggest) {
        boolean twoRows = Prefs.getBoolean2(StringDecoder.decode(new byte[]{}), true);
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + twoRows
                + StringDecoder.decode(new byte[]{}) + (suggest == null ? 0 : suggest.size()));
        
        // The row is cleared before the width check, so an unmeasured view ends up empty rather
        // than stale.
        appContainer.removeAllViews();

        // Before layout the width is zero and the cell size cannot be computed, so nothing is
        // added.
        if (scrollView.getWidth() <= 0) {
            return;
        }

        if (twoRows) {
            // add an empty view as begining
            addSpacer();
        }

        // The cell width is the scroll width minus 8 dp, split into 5 columns. For example, at 3
        // px per dp, (1080 - 24) / 5 = 211 px, and the height is 30 + 211 = 241 px.
        int width = (scrollView.getWidth() - DensityUtils.dpToPx(context, 4 * 2)) / 5;
        int height = DensityUtils.dpToPx(context, 10) + width;

        // no suggestion data
        if (suggest == null || suggest.size() == 0) {
            return;
        }

        // When appLoader's flag is set, an event is reported and the extra entry is inserted at
        // index 0 of the passed list, which shifts every other item right.
        if (appLoader.hasFlag()) {
            EventRouter.INSTANCE.report(1, -1, 1);
            ViewCaptureSource place = createAllAppsItem();
            suggest.add(0, place);
        }

        int limit;
        if (twoRows) {
            // Two rows show at most 4 icons, and the all-apps button added afterwards fills the
            // fifth column. One row shows every item.
            limit = Math.min(suggest.size(), 4);
        } else {
            limit = suggest.size();
        }

        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + limit);

        for (int i = 0; i < limit; i++) {
            noOp();
            
            ViewCaptureSource item = suggest.get(i);
            if (item == null) {
                continue;
            }

            final int index = i;

            DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + i
                + StringDecoder.decode(new byte[]{}) + item.getLabel()
                + StringDecoder.decode(new byte[]{}) + item.getDescription());
            
            ShortcutIconView iconView = new ShortcutIconView(context);
            // captureBitmap is called twice: once for the tagged ShortcutInfo and once for the
            // filtered compound drawable.
            Bitmap bmp = item.captureBitmap();
            ShortcutInfo icon = new ShortcutInfo();
            icon.setIcon(bmp);
            icon.label = truncateLabel(item.getLabel());
            iconView.setTag(icon);

            iconView.setLabelTextWithReset(icon.label);
            iconView.setFixedMode();
            if (WallpaperColorCache.isDarkMode) {
                ThemeColor textColor = AppConfigStore.getInstance().getThemeColor();
                // In dark mode the theme color is used unless it is missing or pure white, in
                // which case the tint is black. In light mode the tint is white.
                if (textColor != null && textColor.getColor() != 0xFFFFFFFF) {
                    iconView.setTintColor(textColor.getColor());
                } else {
                    iconView.setTintColor(0xFF000000);
                }
            } else {
                iconView.setTintColor(0xFFFFFFFF);
            }
            iconView.setCompoundDrawables(null,
                    LauncherBitmapUtils.createFilteredDrawable(item.captureBitmap()), null, null);
            GLFrameLayout.LayoutParams lp = new GLFrameLayout.LayoutParams(width, height);
            iconView.setLayoutParams(lp);
            iconView.updateTexture();

            final ViewCaptureSource source = item;
            // A click forwards to the item's checkGlView and reports a search event with the
            // item's 1-based position.
            iconView.setOnClickListener(new GLView.OnClickListener() {
                @Override
                public void onClick(GLView v) {
                    source.checkGlView(v);
                    SearchEventSender.INSTANCE.sendSearch(1, null, null, index + 1);
                }
            });
            
            appContainer.addView(iconView);
            // Each icon is drawn at 90% scale inside its cell, and so is the all-apps button.
            iconView.setScaleX(0.9f);
            iconView.setScaleY(0.9f);

        }

        // The all-apps button exists only in the two-row layout.
        if (twoRows) {
            addAllAppsButton(suggest, width, height);
        }

        // Refreshes the launcher's all-app panel if it exists, so it stays in step with the row.
        refreshAllAppView();
    }

    private void refreshAllAppView() {
        RecentAllAppView allAppView = getAllAppView();
        if (allAppView != null) {
            allAppView.refresh();
        }
    }

    private RecentAllAppView getAllAppView() {
        LauncherActivity2 launcher = DesktopManager.getInstance().getLauncher();
        // Returns null when there is no launcher or no all-app holder.
        if (launcher == null || launcher.getAllAppHolder() == null) {
            return null;
        }

        return launcher.getAllAppHolder().getAllAppView();
    }

    private CharSequence truncateLabel(String label) {
        // Labels longer than 9 characters are cut to 9 and given a suffix. For example, a
        // 10-character label keeps its first 9 characters.
        if (TextUtils.isEmpty(label) || label.length() <= 9) {
            return label;
        }

        return label.substring(0, 9) + StringDecoder.decode(new byte[]{});
    }

    private void addSpacer() {
        GLView empty = new GLView(context);
        // Spacer that is 4 dp wide and 1 px high, placed before the first icon in the two-row
        // layout.
        GLFrameLayout.LayoutParams lp = new GLFrameLayout.LayoutParams(DensityUtils.dpToPx(context, 4), 1);
        empty.setLayoutParams(lp);
        appContainer.addView(empty);
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions escape without being declared.
     */
    @SneakyThrows
    private void addAllAppsButton(List<ViewCaptureSource> suggest, int width, int height) {
        noOp();

        ShortcutIconView iconView = new ShortcutIconView(context);
        Drawable bottomBase = ContextCompat.getDrawable(LauncherApp.getContext(), R.drawable.a0t);
        int iconSize = LauncherApp.getIconSize();
        Bitmap bottomBmp = LauncherBitmapUtils.drawableToBitmap(bottomBase, context);

        ShortcutInfo icon = new ShortcutInfo();
        icon.setIcon(bottomBmp);
        icon.label = context.getResources().getString(R.string.ce);
        iconView.setTag(icon);
        iconView.setLabelTextWithReset(icon.label);
        iconView.setFixedMode();
        if (WallpaperColorCache.isDarkMode) {
            ThemeColor textColor = AppConfigStore.getInstance().getThemeColor();
            if (textColor != null && textColor.getColor() != 0xFFFFFFFF) {
                iconView.setTintColor(textColor.getColor());
            } else {
                iconView.setTintColor(0xFF000000);
            }
        } else {
            iconView.setTintColor(0xFFFFFFFF);
        }
        iconView.setCompoundDrawables(null,
                LauncherBitmapUtils.createFilteredDrawable(bottomBmp), null, null);
        GLFrameLayout.LayoutParams lp = new GLFrameLayout.LayoutParams(width, height);
        iconView.setLayoutParams(lp);
        iconView.updateTexture();

        // The panel instance is cached in the field: the launcher's panel is used first, and a new
        // one is created only if none exists.
        if (allAppView == null) {
            allAppView = getAllAppView();
        }

        if (allAppView == null) {
            allAppView = new RecentAllAppView(context);
        }

        // The panel receives the same list the row used, including the extra entry if it was
        // inserted at index 0.
        allAppView.setApps(suggest);
        iconView.setOnClickListener(v -> {
            LauncherActivity2 launcher = DesktopManager.getInstance().getLauncher();
            // First check whether permission is granted
            if (launcher != null && !AppUsageTracker.INSTANCE.hasUsagePermission(launcher)
                    && !SettingsManager.getInstance().isUsageDialogShown()) {
                // confirm dialog to ask user authorize
                DebugLog.logDebug(logTag, StringDecoder.decode(new byte[]{}));
                SettingsManager.getInstance().setUsageDialogShown(true);
                
                // factory pattern to create confirm dialog
                new app.dialog2.ConfirmDialogFactory().create(launcher).setOnConfirm(() -> {
                    // After starting the permission screen, the panel is shown 1000 ms later
                    // through the view's own postDelayed.
                    PermissionGateActivity.Companion.start(launcher, 0x9C);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAllAppView();
                        }
                    }, 1000L);
                    return null;
                }).setOnCancel(() -> {
                    // Continue entering app list page even if cancelled
                    showAllAppView();
                    return null;
                }).show();
            } else {
                showAllAppView();
            }

        });
        
        appContainer.addView(iconView);
        iconView.setScaleX(0.9f);
        iconView.setScaleY(0.9f);
    }
    
    final void showAllAppView() {
        // The panel is shown only when the root layer and the cached panel both exist.
        AnimationController rootLayer = DesktopManager.getInstance().getLauncher().getRootLayer();
        if (rootLayer == null || allAppView == null) {
            return;
        }

        // The panel is detached from any current parent first, so adding it to the root layer
        // never finds it attached elsewhere.
        if (allAppView.getParent() != null) {
            ((GLViewGroup) allAppView.getParent()).removeView(allAppView);
        }

        // The exposure is reported before the panel is added, and then a search event of kind 2 is
        // sent.
        allAppView.reportExposure();

        rootLayer.addView(allAppView);
        SearchEventSender.INSTANCE.sendSearch(2, null, null, null);
    }
    
    /**
     * Builds the entry that is put first in the row
     */
    private ViewCaptureSource createAllAppsItem() {
        // Builds a synthetic entry with fixed values: zero duration, priority and timestamp, a
        // drawable icon and a string label.
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
        
        return new ViewCaptureSource() {
            @Override
            public Bitmap captureBitmap() {
                return LauncherBitmapUtils.drawableToBitmap(ContextCompat.getDrawable(LauncherApp.getContext(),
                        R.drawable.ws), context);
            }
            
            @Override
            public String getLabel() {
                return context.getResources().getString(R.string.le);
            }
            
            @Override
            public String getDescription() {
                return "";
            }
            
            @Override
            public String getKey() {
                return "";
            }
            
            @Override
            public long getDuration() {
                return 0;
            }
            
            @Override
            public boolean checkView(View view) {
                return false;
            }
            
            @Override
            public boolean checkGlView(GLView glView) {
                // The click reports an event and asks appLoader to show its prompt on the top
                // activity. Its callback starts MainActivity. Any exception is printed and
                // swallowed, and the method always returns false.
                try {
                    EventRouter.INSTANCE.report(2, -1, 1);
                    appLoader.showPrompt(ActivityUtils.getTopActivity(),
                            ScanType.APP_ENTRY, null, () -> {
                        MainActivity.Companion.start(LauncherApp.getContext());
                        return null;
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
            
            @Override
            public int getPriority() {
                return 0;
            }
            
            @Override
            public long getTimestamp() {
                return 0;
            }
        };
    }

    @Override
    public void execute() {
        // CustomItemLooper calls this, which restarts the whole load and counter cycle.
        refreshState();
    }

    @Override
    @SneakyThrows
    protected void onFinishInflate() {
        // Adds 4 dp of horizontal padding, registers appLoader and then finds the children and
        // starts loading.
        super.onFinishInflate();
        int padding = DensityUtils.dpToPx(context, 4);
        this.setPadding(padding, 0, padding, 0);
        appLoader.register();
        initViews();
    }
    
    private void initViews() {
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
        
        // The container and scroll view must be found before refreshState, because populateItems
        // uses both.
        appContainer = findViewById(R.id.ab6);
        
        scrollView = findViewById(R.id.a32);
        
        refreshState();
        
        // Registering with the looper lets execute refresh the row later. onDetachedFromWindow
        // removes it.
        CustomItemLooper.getInstance().addTask(this);
        
        if (listener != null) {
            listener.removeListener(this);
            listener.addListener(this);
        }
    }

    private void waitForAppList() {
        // Polls every 200 ms until the model has apps, and decrements the counter only once, when
        // they are found.
        MainHandler.postDelayed(2, () -> {
            List<AppInfo2> apps = DesktopManager.getInstance().getModel().getApps();
            if (apps != null && apps.size() > 0) {
                DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + apps.size());

                pendingTasks.decrementAndGet();

                onLoadFinished();
            } else {
                DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
                waitForAppList();
            }
        }, 200L);
    }

    
    private void waitForReady() {
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
        // Polls every 200 ms until ShortcutCache is ready. This method does not decrement.
        // loadSuggestedApps does it for this branch.
        MainHandler.postDelayed(2, () -> {
            if (ShortcutCache.getInstance().isReady()) {
                loadSuggestedApps();
            } else {
                waitForReady();
            }
        }, 200L);
    }
    
    private void loadRecentApps() {
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
        MainHandler.postDelayed(2, () -> {
            TimeType type = new TimeType(4);

            // Replaces recentApps with the usage data. The counter is decremented even when no
            // data comes back, so the count can still reach zero.
            List<AppScreenTime> apps = AppUsageTracker.INSTANCE.getRecentApps(LauncherApp.getAppContext(), type);
            recentApps.clear();
            if (apps != null && apps.size() > 0) {
                recentApps.addAll(apps);
            }

            pendingTasks.decrementAndGet();

            onLoadFinished();
        }, 0L);
    }

    private void loadSuggestedApps() {
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
        MainHandler.postDelayed(0, () -> {
            // The callback ignores the success flag: it always clears, refills with
            // positive-duration items and decrements.
            SearchCoordinator.getInstance().dispatchEvent(15, (success, results, type, event) -> {
                suggestedApps.clear();
                if (results == null || results.size() == 0) {
                    DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
                } else {
                    DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}) + results.size());
                    
                    for (int i = 0; i < results.size(); i++) {
                        ViewCaptureSource item = results.get(i);
                        if (item.getDuration() <= 0) {
                            continue;
                        }
                        suggestedApps.add(item);
                    }
                }

                pendingTasks.decrementAndGet();
                onLoadFinished();
            }, 1);
        }, 0L);
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unregisters appLoader, which onFinishInflate registered.
        appLoader.unregister();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Removes the looper task so execute is no longer called after detach.
        CustomItemLooper.getInstance().removeTask(this);
        super.onDetachedFromWindow();
    }
    
    /** The desktop's controller: the view listens to its drags (as setListener). */
    public void setController(LauncherActivity2 controller) {
        setListener(controller.getDragController());
    }

    public void setListener(DragController listener) {
        // Adds the listener without removing first. initViews later does a remove then add to
        // avoid a duplicate.
        this.listener = listener;
        if (listener != null) {
            listener.addListener(this);
        }
    }

    @Override
    public void handleRequest(ChildrenProvider cpr, Object state, int param) {
        // Only logs the request.
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void release() {
        // Only logs.
        DebugLog.logInfo(logTag, StringDecoder.decode(new byte[]{}));
    }

    /**
     * Refresh state mode
     */
    private void refreshState() {
        // update mode
        state = getMode();
        // onLoadFinished uses this start time to log how long loading took.
        startTime = System.currentTimeMillis();

        // Set initial task count
        if (state == modeRecent) {
            // In recent mode three tasks decrement the counter: the app list wait, the recent apps
            // load and the suggestions load. The counter is set before any task starts so none of
            // them sees an old value.
            pendingTasks.set(3);

            waitForAppList();

            loadRecentApps();

            waitForReady();
        } else {
            // Default mode needs only the app list and the suggestions, so two tasks.
            pendingTasks.set(2);

            waitForAppList();

            waitForReady();
        }
    }

    /** Intentionally empty. */
    private void noOp() {
    }
}
