package com.king.launcher;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The launcher's cache of application labels and icons, one entry per activity component.
 * Icons are kept as bitmaps of the launcher icon size; an activity without an icon gets the
 * system's default application icon.
 */
public class IconCache {

    private static final int INITIAL_ICON_CACHE_CAPACITY = 50;

    private static class CacheEntry {
        Bitmap icon;
        CharSequence title;
    }

    private final Context context;
    private final PackageManager packageManager;
    private final HashMap<ComponentName, CacheEntry> cache = new HashMap<>(INITIAL_ICON_CACHE_CAPACITY);
    private final int iconDpi;
    private int iconSize;
    private Bitmap defaultIcon;

    public IconCache(Context context) {
        this.context = context.getApplicationContext();
        this.packageManager = this.context.getPackageManager();
        ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        this.iconDpi = am != null ? am.getLauncherLargeIconDensity() : this.context.getResources().getDisplayMetrics().densityDpi;
        this.iconSize = resolveIconSize();
        this.defaultIcon = makeDefaultIcon();
    }

    private int resolveIconSize() {
        int size = LauncherApp.getIconSize();
        return size > 0 ? size : context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    /** The system's default application icon, at full resolution. */
    public Drawable getFullResDefaultActivityIcon() {
        return getIcon(Resources.getSystem(), android.R.mipmap.sym_def_app_icon);
    }

    /** The drawable of a resource, at the launcher's large-icon density when it has one. */
    public Drawable getIcon(Resources resources, int iconId) {
        Drawable d;
        try {
            d = resources.getDrawableForDensity(iconId, iconDpi, null);
        } catch (Resources.NotFoundException e) {
            d = null;
        }
        if (d == null && resources != Resources.getSystem()) {
            return getFullResDefaultActivityIcon();
        }
        return d;
    }

    /**
     * The icon drawable of an activity component; {@code fullRes} asks for the launcher's
     * large-icon density rather than the screen's.
     */
    public Drawable getIcon(boolean fullRes, ComponentName component) {
        ActivityInfo info;
        try {
            info = packageManager.getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return fullRes ? getFullResDefaultActivityIcon() : packageManager.getDefaultActivityIcon();
        }
        if (!fullRes) {
            return info.loadIcon(packageManager);
        }
        int iconId = info.getIconResource();
        if (iconId != 0) {
            try {
                Resources resources = packageManager.getResourcesForApplication(info.applicationInfo);
                return getIcon(resources, iconId);
            } catch (PackageManager.NameNotFoundException e) {
                // fall through to the default icon
            }
        }
        return getFullResDefaultActivityIcon();
    }

    /** Drops the cached entry of one component. */
    public void remove(ComponentName componentName) {
        synchronized (cache) {
            cache.remove(componentName);
        }
    }

    /** Drops every cached entry, and takes the icon size afresh. */
    public void flush() {
        synchronized (cache) {
            cache.clear();
            iconSize = resolveIconSize();
            defaultIcon = makeDefaultIcon();
        }
    }

    /** Fills in the label and icon of an application from the cache, loading them if needed. */
    public void loadLabelAndIcon(AppInfo2 application, ResolveInfo info, HashMap<Object, CharSequence> labelCache) {
        synchronized (cache) {
            CacheEntry entry = cacheLocked(application.componentName, info, labelCache);
            application.label = entry.title;
            application.icon = entry.icon;
        }
    }

    /** The icon of the activity an intent starts; the default icon when nothing resolves. */
    public Bitmap getIcon(Intent intent) {
        synchronized (cache) {
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            ComponentName component = intent.getComponent();
            if (resolveInfo == null || component == null) {
                return defaultIcon;
            }
            return cacheLocked(component, resolveInfo, null).icon;
        }
    }

    /** Same as {@link #getIcon(Intent)}. */
    public Bitmap loadIcon(Intent intent) {
        return getIcon(intent);
    }

    public boolean isDefaultIcon(Bitmap icon) {
        return defaultIcon == icon;
    }

    /** Scales a bitmap to the launcher icon size. */
    public Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap == null || (bitmap.getWidth() == iconSize && bitmap.getHeight() == iconSize)) {
            return bitmap;
        }
        return createIconBitmap(new BitmapDrawable(context.getResources(), bitmap));
    }

    private CacheEntry cacheLocked(ComponentName componentName, ResolveInfo info,
                                   HashMap<Object, CharSequence> labelCache) {
        CacheEntry entry = cache.get(componentName);
        if (entry == null) {
            entry = new CacheEntry();
            cache.put(componentName, entry);

            ComponentName key = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            if (labelCache != null && labelCache.containsKey(key)) {
                entry.title = labelCache.get(key);
            } else {
                entry.title = info.loadLabel(packageManager);
                if (labelCache != null) {
                    labelCache.put(key, entry.title);
                }
            }
            if (entry.title == null) {
                entry.title = info.activityInfo.name;
            }
            entry.icon = createIconBitmap(getFullResIcon(info));
        }
        return entry;
    }

    private Drawable getFullResIcon(ResolveInfo info) {
        ActivityInfo activityInfo = info.activityInfo;
        int iconId = activityInfo.getIconResource();
        if (iconId != 0) {
            try {
                Resources resources = packageManager.getResourcesForApplication(activityInfo.applicationInfo);
                return getIcon(resources, iconId);
            } catch (PackageManager.NameNotFoundException e) {
                // fall through to the default icon
            }
        }
        return getFullResDefaultActivityIcon();
    }

    private Bitmap makeDefaultIcon() {
        return createIconBitmap(getFullResDefaultActivityIcon());
    }

    /** Draws a drawable centred, aspect kept, into a new square bitmap of the icon size. */
    private Bitmap createIconBitmap(Drawable icon) {
        int size = Math.max(1, iconSize);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (icon == null) {
            return bitmap;
        }
        int width = size;
        int height = size;
        int sourceWidth = icon.getIntrinsicWidth();
        int sourceHeight = icon.getIntrinsicHeight();
        if (sourceWidth > 0 && sourceHeight > 0) {
            float ratio = (float) sourceWidth / sourceHeight;
            if (sourceWidth > sourceHeight) {
                height = (int) (width / ratio);
            } else if (sourceHeight > sourceWidth) {
                width = (int) (height * ratio);
            }
        }
        Canvas canvas = new Canvas(bitmap);
        Rect old = new Rect(icon.getBounds());
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        icon.setBounds(left, top, left + width, top + height);
        icon.draw(canvas);
        icon.setBounds(old);
        canvas.setBitmap(null);
        return bitmap;
    }
}
