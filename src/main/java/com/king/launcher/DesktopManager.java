package com.king.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * The desktop's singleton: made once per process (the Application makes it at start), it holds
 * the running home activity, which registers itself here, and the objects that live as long as
 * the process and that the home activity and the rest of the app share.
 */
public final class DesktopManager {

    private static volatile DesktopManager instance;

    private final Context context;
    private final IconCache iconCache;
    private LauncherActivity2 activity;
    /** The desktop's grid and sizes for the current display; made on first use. */
    private LayoutConfigHolder layout;
    private volatile boolean enabled;

    private DesktopManager(Context context) {
        this.context = context.getApplicationContext();
        this.iconCache = new IconCache(this.context);
        this.enabled = isDefaultHome(this.context);
    }

    /** The instance, made on first use. */
    public static DesktopManager getInstance() {
        if (instance == null) {
            synchronized (DesktopManager.class) {
                if (instance == null) {
                    instance = new DesktopManager(LauncherApp.getAppContext());
                }
            }
        }
        return instance;
    }

    /** The instance if it has been made, else null. */
    public static DesktopManager requireInstance() {
        return instance;
    }

    /** Called by the home activity when it is created. */
    public void setActivity(LauncherActivity2 activity) {
        this.activity = activity;
    }

    /** Called by the home activity when it is destroyed; a newer one stays registered. */
    public void clearActivity(LauncherActivity2 activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /** The running home activity, or null when there is none. */
    public LauncherActivity2 getActivity() {
        return activity;
    }

    public LauncherActivity2 getLauncher() {
        return activity;
    }

    public LauncherActivity2 getLauncherActivity() {
        return activity;
    }

    /** The desktop's controller, whose state the side panels' slide resets: the running home activity. */
    public LauncherActivity2 getController() {
        return activity;
    }

    /** The application context. */
    public Context getContext() {
        return context;
    }

    public Context getAppContext() {
        return context;
    }

    /** The desktop model: the items by id and the work that adds, moves and removes them. */
    private final AppListManager receiver = new AppListManager(this);

    /** The desktop model (items, and their changes written to the workspace database). */
    public AppListManager getReceiver() {
        return receiver;
    }

    /** The launchable apps installed on the phone, as the desktop model holds them. */
    public AllAppsList getModel() {
        return receiver.allApps;
    }

    /** The workspace database's provider. */
    public static ContentBatch getHost() {
        return ContentBatch.getInstance();
    }

    /** The shared cache of application labels and icons. */
    /** The home activity's overlay menu closed: the activity no longer holds it. */
    public static void onMenuClosed(app.menu.overlay.OverlayMenu menu) {
        LauncherActivity2 activity = getInstance().getActivity();
        if (activity != null && activity.overlayMenu == menu) {
            activity.overlayMenu = null;
        }
    }

    /** The page-overlay updater of the desktop; made on first use. */
    private app.effects.CommandHost updater;

    public synchronized app.effects.CommandHost getUpdater() {
        if (updater == null) {
            updater = new app.effects.CommandHost();
        }
        return updater;
    }

    /** Hands out new screen ids (the workspace provider). */
    public static ContentBatch getIdProvider() {
        return getHost();
    }

    public IconCache getPrefs() {
        return iconCache;
    }

    /** True while this app is the device's default home screen. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Checks again whether this app is the default home screen. */
    public void updateState() {
        enabled = isDefaultHome(context);
    }

    /** The icon size or grid changed: icons cached at the old size are dropped and the grid is worked out again. */
    public void updateLayout(Context context) {
        iconCache.flush();
        synchronized (this) {
            layout = null;
        }
    }

    /** The desktop's grid and sizes (cells, icon and label sizes, panel) for the display, worked out on first use. */
    public synchronized LayoutConfigHolder getLayout() {
        if (layout == null) {
            android.content.res.Resources res = context.getResources();
            android.util.DisplayMetrics dm = res.getDisplayMetrics();
            boolean landscape = res.getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            layout = new LayoutConfigHolder(context, res, landscape, width, height, width, height, width, height);
        }
        return layout;
    }

    private static boolean isDefaultHome(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }
}
