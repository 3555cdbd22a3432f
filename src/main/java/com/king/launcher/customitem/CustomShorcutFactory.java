package com.king.launcher.customitem;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.king.launcher.IconCache;

import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Makes the launcher's own desktop items (the custom shortcuts) from the intent saved for them, or from
 * the name of a preset. The kind is told by the intent's component class (or the name itself): the kind's
 * class name, simple class name or cache key.
 */
public class CustomShorcutFactory {

    private static final Map<Class<?>, Supplier<? extends CustomShortcutInfo>> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(AllAppsShortcutInfo.class, AllAppsShortcutInfo::new);
        KINDS.put(AppManagerShortcutInfo.class, AppManagerShortcutInfo::new);
        KINDS.put(BatteryShortcutInfo.class, BatteryShortcutInfo::new);
        KINDS.put(BillingShortcutInfo.class, BillingShortcutInfo::new);
        KINDS.put(ChangeWallpaperShortcutInfo.class, ChangeWallpaperShortcutInfo::new);
        KINDS.put(EffectManagementShortcutInfo.class, EffectManagementShortcutInfo::new);
        KINDS.put(FeedbackShortcutInfo.class, FeedbackShortcutInfo::new);
        KINDS.put(FolderAppShortcutInfo.class, FolderAppShortcutInfo::new);
        KINDS.put(GestureSettingShortcutInfo.class, GestureSettingShortcutInfo::new);
        KINDS.put(LiveWallpaperShortcutInfo.class, LiveWallpaperShortcutInfo::new);
        KINDS.put(MagicShowShourtcutInfo.class, MagicShowShourtcutInfo::new);
        KINDS.put(MessageSpiritShortcutInfo.class, MessageSpiritShortcutInfo::new);
        KINDS.put(NewsShortcutInfo.class, NewsShortcutInfo::new);
        KINDS.put(NotificationCleanShortcutInfo.class, NotificationCleanShortcutInfo::new);
        KINDS.put(RecentlyOpenedShortcutInfo.class, RecentlyOpenedShortcutInfo::new);
        KINDS.put(ScanSecurityShortcutInfo.class, ScanSecurityShortcutInfo::new);
        KINDS.put(ScreenSaverTestShortcutInfo.class, ScreenSaverTestShortcutInfo::new);
        KINDS.put(ThemePushShortcutInfo.class, ThemePushShortcutInfo::new);
        KINDS.put(ThemeShortcutInfo.class, ThemeShortcutInfo::new);
        KINDS.put(UpgradeShortcutInfo.class, UpgradeShortcutInfo::new);
        KINDS.put(WallpaperShortcutInfo.class, WallpaperShortcutInfo::new);
        KINDS.put(WebYoutubeShortcutInfo.class, WebYoutubeShortcutInfo::new);
        KINDS.put(WifiScanShortcutInfo.class, WifiScanShortcutInfo::new);
    }

    /** The item the intent (as a URI) or preset name stands for, set up with its intent; null if no kind matches. */
    public static CustomShortcutInfo create(Context context, String uriOrName, IconCache iconCache) {
        if (TextUtils.isEmpty(uriOrName)) {
            return null;
        }
        Intent intent = parse(uriOrName);
        String name = intent != null ? kindName(intent) : uriOrName;
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra(CustomShortcutInfo.KEY_NAME, uriOrName);
        }
        CustomShortcutInfo info = newKind(name);
        if (info != null) {
            info.initWithIntent(context, intent, iconCache);
        }
        return info;
    }

    /** As {@link #create(Context, String, IconCache)}, with the picture given as the item's icon. */
    public static CustomShortcutInfo create(Context context, String uriOrName, IconCache iconCache, Bitmap icon) {
        CustomShortcutInfo info = create(context, uriOrName, iconCache);
        if (info != null && icon != null) {
            info.setIcon(icon);
        }
        return info;
    }

    /** A folder's app item from its intent, carrying the promotion package (cpack) it came with. */
    public static FolderAppShortcutInfo createShortcut(Context context, String uri, IconCache iconCache, String cpack) {
        Intent intent = parse(uri);
        if (intent == null) {
            return null;
        }
        if (cpack != null && !intent.hasExtra(com.king.launcher.ShortcutHelper.cpackExtra)) {
            intent.putExtra(com.king.launcher.ShortcutHelper.cpackExtra, cpack);
        }
        FolderAppShortcutInfo info = new FolderAppShortcutInfo();
        info.initWithIntent(context, intent, iconCache);
        return info;
    }

    private static Intent parse(String uri) {
        if (uri.indexOf(':') < 0 && !uri.startsWith("#Intent")) {
            return null;
        }
        try {
            return Intent.parseUri(uri, 0);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static String kindName(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null && !TextUtils.isEmpty(component.getClassName())) {
            return component.getClassName();
        }
        String name = intent.getStringExtra(CustomShortcutInfo.KEY_NAME);
        return name != null ? name : intent.getAction();
    }

    private static CustomShortcutInfo newKind(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (Map.Entry<Class<?>, Supplier<? extends CustomShortcutInfo>> kind : KINDS.entrySet()) {
            Class<?> type = kind.getKey();
            if (name.equals(type.getName()) || name.equals(type.getSimpleName())
                    || name.endsWith("." + type.getSimpleName())) {
                return kind.getValue().get();
            }
        }
        for (Supplier<? extends CustomShortcutInfo> kind : KINDS.values()) {
            CustomShortcutInfo info = kind.get();
            String key = info.getCacheKey();
            if (!TextUtils.isEmpty(key) && name.equals(key)) {
                return info;
            }
            info.onRecycle();
        }
        return null;
    }
}
