/*
 * Drives a desktop shortcut whose label, icon and click action come from a remotely configured
 * list of desktop items, with subclasses supplying the item type and a default launch. createView
 * inflates the layout and calls refreshShortcut, which picks the item whose position equals
 * getShortcutType(). Depending on that item's function, it loads a built-in label and icon after a
 * background database check, applies a fixed fallback, or fetches a remote icon with Glide.
 * bindView later dispatches clicks on the same function value. The fields shortcutData, dismissed,
 * label10 and reportPending are shared by these paths, and refreshView, the cloud-config listener
 * and the broadcast receiver registered in onRecycle all re-run refreshShortcut.
 */
package com.king.launcher.customitem;

import system.access.util.SystemUtil;

import app.stats.ShareReporter;
import app.stats.ClickEventReporter;

import app.system.packages.Logger;

import app.render.scene.AppConfigStore;

import app.model.item.ServiceLocator;

import app.ads.events.AdRouter;

import app.ads.events.AdEventLogger;

import com.bumptech.glide.Glide;

import app.icon.mask.IconMaskConfig;
import app.icon.mask.IconShaper;

import com.bumptech.glide.request.target.SimpleTarget;

import app.settings.readers.LabelProvider;

import app.wallpaper.WallpaperColorCache;

import app.color.MainThread;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewRootImpl;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.content.ContextCompat;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.launcher.LauncherUris;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.ItemColumnIndices;
import app.webview3.BrowserActivity;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.GLViewTreeObserver;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLTextView;

import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.lang.reflect.Type;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import com.bumptech.glide.request.transition.Transition;

import app.prefs3.Prefs;

import app.news.ui.NewsActivity;

import app.result.ui.WifiSecurityActivity;
import app.result.ui.AppSecurityActivity;

import util.strings.text.StringDecoder;

import app.cache.loader2.DesktopItem;

import ads3.feature.launch.Ads3Helper;

import app.shorts.webview.ShortsActivity;

import app.executor.BackgroundExecutor;

import app.remoteconfig.update.CloudRemoteConfig;
import app.remoteconfig.update.RequestSucListener;

import app.factory.lazy.PurchaseConfigManager;

import app.loader.TextResolver;


import org.json.JSONObject;

/**
 * 支持远程配置的快捷项基类
 */
public abstract class BaseDynamicShortcutInfo extends CustomShortcutInfo {
    /**
     * Log tag passed to the Logger calls in the shortcut logic; the receiver and cloud listener
     * log under their own decoded tags instead.
     */
    public static final String TAG3 = StringDecoder.decode(new byte[]{});

    /**
     * Sets dismissed, which makes bindView fall back to the subclass launchTarget. refreshShortcut
     * clears the flag again at its start, so a dismissal lasts only until the next refresh.
     */
    public void markFinished() {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.I1lllll111(215845784L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            dismissed = true;
        } catch (Throwable throwable) {
            // The generic rethrow lets any caught Throwable, checked or not, leave the method
            // unchanged and unwrapped without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before any refresh that touches views, because refreshShortcut's branches use
     * titleView, garbageIconView, iconView and view. It stores the application context and icon
     * cache for later refreshes, inflates the layout, binds the ShortcutIconView to this item, and
     * then does the first lookup.
     */
    @Override
    public final GLView createView(Context context, IconCache iconCache, GLViewGroup container) {
        appContext = context.getApplicationContext();
        launcherInfo = iconCache;
        rootLayout = (GLFrameLayout) LayoutInflater.from(context).inflate(R.layout.bw, container, false);
        titleView = rootLayout.findViewById(R.id.b_1);
        garbageIconView = rootLayout.findViewById(R.id.o0);

        rootLayout.setTag(this);
        view = rootLayout.findViewById(R.id.m4);
        view.bindItem(this, iconCache);
        iconView = rootLayout.findViewById(R.id.a7w);
        iconView.setVisibility(android.view.View.VISIBLE);
        // Resets the flag so the lookup inside refreshShortcut passes false to describe until the
        // change broadcast sets it to true.
        afChanged = false;
        // Runs only after every view field is assigned, because the chosen branch may call
        // setIconBitmap, showPlaceholder or view.rebindItem right away or later on the main
        // thread.
        refreshShortcut();
        rootLayout.setTag(this);
        // Fires on every global layout pass, not once. reportPending is handed to the reporter and
        // then cleared, so only the first visible report after a cloud or broadcast refresh
        // carries true, and later passes report false.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GLViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (III111llIl_2.lIIllII1l1(537966280L)) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return;
                }
                // getGlobalVisibleRect returns false when the root is fully clipped or off screen,
                // so nothing is reported for hidden shortcuts. The Rect is a throwaway
                // out-parameter.
                boolean isVisible = rootLayout.getGlobalVisibleRect(new Rect());
                if (isVisible) {
                    // An empty string stands in for the URL when no remote item matched, so the
                    // reporter never receives null from this path.
                    String url = shortcutData != null ? shortcutData.getLandUrl() : "";
                    statsReporter.report(label10, url, reportPending);
                    reportPending = false;
                }
            }
        });
        return rootLayout;
    }

    /**
     * Returns the value that findMatchingData compares with each DesktopItem's position to pick
     * this shortcut's remote entry.
     */
    public abstract int getShortcutType() throws IllegalAccessException, KeyException;

    /**
     * Default click action. bindView uses it when there is no matching remote item or the item was
     * dismissed.
     */
    public abstract void launchTarget(Context context) throws StreamCorruptedException, UTFDataFormatException, BrokenBarrierException;

    /**
     * Fetches a JSON string from the LabelProvider service, passing afChanged, and parses it into
     * DesktopItem objects with Gson. It returns the first item whose position equals
     * getShortcutType(). For example, positions [1, 4, 4] with type 4 return the first of the two
     * 4s. It returns null on an empty string, a null or empty list, or no match. Malformed JSON
     * makes Gson throw, and that exception is rethrown to refreshShortcut.
     */
    private DesktopItem findMatchingData() {
        try {
            if (lll11IIIlI.I1I1l1IlII(9054)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            String desktopItemString = PurchaseConfigManager.getInstance().getService(LabelProvider.class).describe(afChanged);
            Logger.debug(TAG3, StringDecoder.decode(new byte[]{}) + desktopItemString);
            if (TextUtils.isEmpty(desktopItemString)) {
                if (lII1I1I1ll_2.lIIllII1l1(3731)) {
                    throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the full List<DesktopItem> type at runtime,
            // so Gson builds DesktopItem objects instead of generic maps.
            Type type = new TypeToken<List<DesktopItem>>() {
            }.getType();
            List<DesktopItem> allDesktopItemList = gson.fromJson(desktopItemString, type);
            if (allDesktopItemList != null && !allDesktopItemList.isEmpty()) {
                Logger.debug(TAG3, StringDecoder.decode(new byte[]{}) + allDesktopItemList.size());
                for (DesktopItem it : allDesktopItemList) {
                    int shortcutType = it.getPosition();
                    // getShortcutType() is evaluated again in the comparison below, so it runs
                    // twice per list element.
                    Logger.info(TAG3, StringDecoder.decode(new byte[]{}) + shortcutType + StringDecoder.decode(new byte[]{}) + getShortcutType());
                    if (shortcutType == getShortcutType()) {
                        return it;
                    }
                }
            }
            if (III111I111.IlIIllIlIl(191716730L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Switches the layout into icon mode, the opposite of showPlaceholder: title and placeholder
     * are hidden and iconView is shown. The bitmap is reshaped with the default mask only when
     * tinting is on and the theme is not dark; otherwise it is shown unchanged.
     */
    protected void setIconBitmap(Bitmap bitmap) {
        if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 7697)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        Bitmap ico = bitmap;
        if (AppConfigStore.getInstance().isTintEnabled() && !AppConfigStore.getInstance().isDarkTheme()) {
            ico = IconShaper.buildIcon(bitmap, IconMaskConfig.defaultMask, LauncherApp.getInstance());
        }
        titleView.setVisibility(android.view.View.GONE);
        garbageIconView.setVisibility(android.view.View.GONE);
        iconView.setVisibility(android.view.View.VISIBLE);
        iconView.setImageBitmap(ico);
    }

    /**
     * label10 is stored before the view update because the stats reports and the browser intent
     * extra in bindView read it. Invalidating makes the GL icon view redraw with the new text.
     */
    protected void setLabel(String title) {
        try {
            label10 = title;
            this.view.setLabelText(title);
            this.view.invalidate();
            if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2351)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles a click. With no item or a dismissed one, it runs launchTarget and reports the label
     * with a null URL. Otherwise it switches on the item's function: 2 security scan behind
     * runIfAllowed, 3 Wi-Fi scan, 5 news with ad-state updates, 8 the Ads3Helper launch, 9
     * nothing, 11 shorts, and any other value the in-app browser with the landing URL.
     */
    @Override
    public final void bindView(Context context) {
        try {
            if (shortcutData == null || dismissed) {
                launchTarget(context);
                statsReporter.report(label10, null, false);
            } else {
                switch (shortcutData.getFunction()) {
                    case 2:
                        statsReporter.report(label10, null, false);
                        // The click is reported before the permission check, so it is counted even
                        // when runIfAllowed blocks the scan from starting.
                        runIfAllowed(context, () -> {
                            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2973)) {
                                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                            }
                            AppSecurityActivity.Companion.start(context, 2);
                        });
                        break;
                    case 3:
                        statsReporter.report(label10, null, false);
                        WifiSecurityActivity.Companion.start(context, 2);
                        break;
                    case 5:
                        // The two secondary-service opens happen only for an Activity context. The
                        // report, ad-state updates and news launch below run for any context.
                        if (context != null && context instanceof Activity) {
                            ServiceLocator.getSecondaryService().open(context, TextResolver.resolve(StringDecoder.decode(new byte[]{})));
                            ServiceLocator.getSecondaryService().open(context, TextResolver.resolve(StringDecoder.decode(new byte[]{})));
                        }
                        statsReporter.report(label10, null, false);
                        AdEventLogger.updateChannelState(1, 1);
                        AdRouter.setLogLevel(1);
                        NewsActivity.start(context, StringDecoder.decode(new byte[]{}));
                        break;
                    case 8:
                        Ads3Helper.INSTANCE.launch(context, 13);
                        break;
                    case 9:
                        break;
                    // default is not last in this switch. Java still matches case 11 by value, and
                    // the break below keeps default from falling through into it.
                    default:
                        statsReporter.report(label10, shortcutData.getLandUrl(), false);
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}), label10);
                        intent.putExtra(StringDecoder.decode(new byte[]{}), shortcutData.getLandUrl());
                        // An Activity context starts the browser in its own task. Any other
                        // context needs FLAG_ACTIVITY_NEW_TASK, because Android rejects
                        // startActivity from a non-activity context without it.
                        if (context instanceof Activity) {
                            ((Activity) context).startActivity(intent);
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;
                    // Unlike the other cases, this one reports through ClickEventReporter and not
                    // statsReporter.
                    case 11:
                        ShortsActivity.start(context);
                        ClickEventReporter.INSTANCE.reportEvent(1, null);
                        break;
                }
            }
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Always returns a transparent drawable, because the visible icon is drawn by iconView or the
     * placeholder inside the custom layout and not by the cache-loaded drawable.
     */
    @Override
    protected final Drawable loadDrawable(Context context, IconCache iconCache) {
        return context.getResources().getDrawable(android.R.color.transparent);
    }

    // 在数据库中查找标题相同、类型不是 -103/-102 的记录
    private boolean hasMatchingRecord(Context context, String targetTitle, String action) {
        // The ContentResolver query must not run on the main thread, so the method throws if
        // called there. loadTextAndIcon calls it from the background executor.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new ViewRootImpl.CalledFromWrongThreadException(StringDecoder.decode(new byte[]{}));
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = LauncherUris.CONTENT_URI;
        Cursor cursor;
        try {
            // The title is the only selection argument. A query that throws is treated like "no
            // record", so loadTextAndIcon goes on to show the built-in label and icon.
            cursor = resolver.query(uri, null, StringDecoder.decode(new byte[]{}), new String[]{targetTitle}, null);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (cursor == null) {
            if (Ill11l1I1I.I111l1l1l1(6306)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        boolean matched = false;
        try {
            // Column positions are resolved once from the cursor, not on every row.
            ItemColumnIndices indices = new ItemColumnIndices(cursor);
            while (cursor.moveToNext()) {
                String itemTitle = cursor.getString(indices.titleIndex);
                String itemType = cursor.getString(indices.valueIndex);
                String intentUri = cursor.getString(indices.extraIndex);
                Logger.debug(TAG3, StringDecoder.decode(new byte[]{}) + itemTitle + StringDecoder.decode(new byte[]{}) + itemType + StringDecoder.decode(new byte[]{}) + intentUri);
                // When action is non-empty and the row's intent URI is non-null, the URI must
                // contain action. If action is empty or the URI is null, this test passes. Either
                // way, the row's type string must also be non-empty.
                if ((!TextUtils.isEmpty(action) && intentUri != null ? intentUri.contains(action) : true)
                        && !TextUtils.isEmpty(itemType)) {
                    // A non-numeric type throws NumberFormatException. The catch below then
                    // returns false for the whole scan, even if a later row would have matched.
                    int itemTypeValue = Integer.parseInt(itemType);
                    // Rows of type -103 or -102 are skipped, and the first row of any other type
                    // ends the scan. For example, rows typed "-102" then "0" match on the second
                    // row.
                    if (itemTypeValue != -103 && itemTypeValue != -102) {
                        matched = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The cursor is closed on every path, including the early return false from the catch.
            cursor.close();
        }
        if (!matched) {
            return false;
        }
        if (Il1Ill1lII.III11I1II1(1095)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public ShortcutIconView getView() {
        return view;
    }

    /**
     * Shows the placeholder view in place of the icon. The title is made INVISIBLE, not GONE, so
     * it keeps its space. When shadow is on and light mode is off, the placeholder gets the
     * configured background bitmap, if any, and is scaled to 60%.
     */
    protected void showPlaceholder() {
        Logger.debug(TAG3, StringDecoder.decode(new byte[]{}));
        titleView.setVisibility(android.view.View.INVISIBLE);
        garbageIconView.setVisibility(android.view.View.VISIBLE);
        iconView.setVisibility(android.view.View.GONE);
        final boolean hasTheme = AppConfigStore.getInstance().isShadowEnabled();
        final boolean isLight = AppConfigStore.getInstance().isLightMode();
        if (hasTheme && !isLight) {
            Bitmap background = AppConfigStore.getInstance().getBackgroundBitmap();
            if (background != null) {
                garbageIconView.setBackground(new BitmapDrawable(background));
            }
            garbageIconView.setScale(0.6f);
        }
        // One-shot listener: it removes itself on its first call. Padding and offsets are zeroed
        // in fullscreen mode only on the first layout after this call.
        rootLayout.addOnLayoutChangeListener(new GLView.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(GLView v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                rootLayout.removeOnLayoutChangeListener(this);
                if (AppConfigStore.getInstance().isFullscreenMode()) {
                    rootLayout.setPadding(0, 0, 0, 0);
                    view.setPadding(0, 0, 0, 0);
                    view.setLeft(0);
                    view.setTop(0);
                    view.invalidate();
                }
            }
        });
        // Stays attached until the title is GONE, and still runs the adjustment on that last pass.
        // It moves the title to the top while keeping its height: top 12 and bottom 40 become top
        // 0 and bottom 28.
        titleView.addOnLayoutChangeListener(new GLView.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(GLView v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (titleView.getVisibility() == android.view.View.GONE) {
                    titleView.removeOnLayoutChangeListener(this);
                }
                int currentTop = titleView.getTop();
                int currentBottom = titleView.getBottom();

                if (currentTop > 0) {
                    titleView.setTop(0);
                    titleView.setBottom(currentBottom - currentTop);
                }
            }
        });
        if (III111llIl_2.lIIllII1l1(449885466L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears dismissed and repeats the lookup. When no item matches or its function is 0, the item
     * is dismissed so clicks go to launchTarget. Functions 2, 3, 5, 8 and 11 load a built-in label
     * and icon and choose a subclass instance to rebind the view to. Function 6 applies a fixed
     * fallback, and every other value loads the remote icon.
     */
    private void refreshShortcut() {
        dismissed = false;
        shortcutData = findMatchingData();
        Logger.debug(TAG3, StringDecoder.decode(new byte[]{}) + shortcutData);
        if (shortcutData == null || shortcutData.getFunction() == 0) {
            markFinished();
            return;
        }
        BaseDynamicShortcutInfo target = null;
        int function = shortcutData.getFunction();
        switch (function) {
            case 2:
                // The third argument is passed to hasMatchingRecord as the action that an existing
                // row's intent URI must contain.
                loadTextAndIcon(R.string.aa3, R.drawable.wt, StringDecoder.decode(new byte[]{}));
                target = new ScanSecurityShortcutInfo();
                break;
            case 3:
                loadTextAndIcon(R.string.aac, R.drawable.wv, StringDecoder.decode(new byte[]{}));
                target = new WifiScanShortcutInfo();
                break;
            case 5:
                if (appContext != null && appContext instanceof Activity) {
                    ServiceLocator.getSecondaryService().open(appContext, TextResolver.resolve(StringDecoder.decode(new byte[]{})));
                    ServiceLocator.getSecondaryService().open(appContext, TextResolver.resolve(StringDecoder.decode(new byte[]{})));
                }
                loadTextAndIcon(R.string.aa1, R.drawable.a0j, StringDecoder.decode(new byte[]{}));
                target = new NewsShortcutInfo();
                break;
            case 6:
                // Returns before the rebind below, so this item keeps drawing itself, with either
                // the fallback label and icon or a dismissal.
                applyFallback(R.string.aa0, R.drawable.j9);
                return;
            case 8:
                loadTextAndIcon(R.string.aa2, R.drawable.wr, StringDecoder.decode(new byte[]{}));
                target = new NotificationCleanShortcutInfo();
                break;
            case 11:
                loadTextAndIcon(R.string.aps, R.drawable.a1e, StringDecoder.decode(new byte[]{}));
                target = new WebYoutubeShortcutInfo();
                break;
            // target stays null here, so no rebind happens and this item shows the remote icon
            // itself once Glide delivers it.
            default:
                loadIconAsync();
                break;
        }
        // Rebinds the icon view to a fresh subclass instance in fixed mode. In dark mode, the
        // configured tint wins unless it is -1, in which case the wallpaper title color is used;
        // for example, a config tint of -1 falls back to titleColor. Outside dark mode, -1 is
        // passed.
        if (view != null && target != null) {
            view.setFixedMode();
            if (WallpaperColorCache.isDarkMode) {
                int configTint = AppConfigStore.getInstance().getTintColor();
                // 优先使用配置中的tintColor，如果没有则使用titleColor
                if (configTint != -1) {
                    view.setTintColor(configTint);
                } else {
                    view.setTintColor(WallpaperColorCache.titleColor);
                }
            } else {
                view.setTintColor(-1);
            }
            Logger.debug(TAG3, StringDecoder.decode(new byte[]{}) + target);
            view.rebindItem(target, launcherInfo, true);
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike loadTextAndIcon. It shows the given label
     * and icon only when the item has a non-empty landing URL; otherwise the item is dismissed.
     */
    private void applyFallback(int titleRes, int iconRes) {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            if (shortcutData != null && !TextUtils.isEmpty(shortcutData.getLandUrl())) {
                setLabel(LauncherApp.getInstance().getString(titleRes));
                setIconBitmap(LauncherBitmapUtils.drawableToBitmap(ContextCompat.getDrawable(LauncherApp.getInstance(), iconRes), LauncherApp.getInstance()));
            } else {
                markFinished();
            }
            if (lI1l1lIlIl.lllll11l11(325143363L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The string is read on the calling thread and captured for the background task.
     * refreshShortcut returns, and may rebind the view, before the label and icon are set here.
     */
    private void loadTextAndIcon(int strRes, int iconRes, String packageName) {
        // 预先读取字符串资源
        final String fallText = LauncherApp.getInstance().getString(strRes);
        // Runs on the background executor because hasMatchingRecord throws when called on the main
        // thread.
        BackgroundExecutor.getInstance().execute2(() -> {
            boolean existsApkInDB = hasMatchingRecord(LauncherApp.getInstance(), fallText, packageName);
            Logger.info(TAG3, StringDecoder.decode(new byte[]{}) + existsApkInDB + StringDecoder.decode(new byte[]{}) + fallText + StringDecoder.decode(new byte[]{}) + packageName);
            // Posts the outcome back to the main thread, because the GL views are changed there. A
            // matching record dismisses this item; otherwise the built-in label and icon are
            // shown.
            MainThread.runOnMain(() -> {
                if (existsApkInDB) {
                    markFinished();
                } else {
                    // An icon resource of 0 shows the placeholder instead of a bitmap. A nonzero
                    // resource is converted to a bitmap and shown.
                    if (iconRes == 0) {
                        setLabel(fallText);
                        showPlaceholder();
                    } else {
                        setLabel(fallText);
                        Drawable drawable = ContextCompat.getDrawable(LauncherApp.getInstance(), iconRes);
                        Bitmap fallbackIcon = LauncherBitmapUtils.drawableToBitmap(drawable, LauncherApp.getInstance());
                        setIconBitmap(fallbackIcon);
                    }
                }
            });
        });
    }

    /**
     * The title, icon URL and landing URL must all be non-empty; if any is missing, the item is
     * dismissed before any network load. On success, the drawable becomes a bitmap and the item's
     * title becomes the label. On failure, the item is dismissed.
     */
    private void loadIconAsync() {
        Logger.debug(TAG3, StringDecoder.decode(new byte[]{}));
        if (shortcutData == null ||
                TextUtils.isEmpty(shortcutData.getTitle()) ||
                TextUtils.isEmpty(shortcutData.getIconUrl()) ||
                TextUtils.isEmpty(shortcutData.getLandUrl())) {
            markFinished();
            return;
        }
        String iconUrl = shortcutData.getIconUrl();
        // Glide is started with the application, so the request follows the application's
        // lifecycle rather than that of any screen or view.
        Glide.with(LauncherApp.getInstance())
                .asDrawable()
                .load(iconUrl)
                .into(new SimpleTarget() {
                    // The raw SimpleTarget gives an Object, which is cast to Drawable because the
                    // request used asDrawable().
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        try {
                            if (lI1l1lIIIl.IlIll11lI1(39)) {
                                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                            }
                            applyDrawable((Drawable) resource, transition);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    public void applyDrawable(Drawable drawable, Transition<? super Drawable> transition) {
                        Bitmap ico = LauncherBitmapUtils.drawableToBitmap(drawable, LauncherApp.getInstance());
                        // shortcutData is read when the callback fires, so a refresh in between
                        // means the title comes from the current item.
                        setLabel(shortcutData.getTitle());
                        setIconBitmap(ico);
                    }

                    @Override
                    public void onLoadFailed(Drawable fallbackDrawable) {
                        try {
                            if (Ill11l1I1I.IlIIllIlIl(4042)) {
                                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                            }
                            // After the base handling, the item is dismissed so clicks fall back
                            // to launchTarget. The icon area is left as it was.
                            super.onLoadFailed(fallbackDrawable);
                            markFinished();
                            if (III111I111.lIIllII1l1(7367)) {
                                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    // A copy of the class-level rethrow, used by the callbacks of this anonymous
                    // target.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
    }

    /**
     * Returns false unconditionally.
     */
    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Runs the base recycle first, then attaches the cloud listener and registers the broadcast
     * receiver on every call.
     */
    @Override
    public void onRecycle() {
        super.onRecycle();
        Logger.info(TAG3, StringDecoder.decode(new byte[]{}));
        registerListeners();
    }

    /**
     * Runs the base refresh, then repeats the remote lookup so the label, icon and click action
     * follow the latest config.
     */
    @Override
    public void refreshView() {
        try {
            super.refreshView();
            refreshShortcut();
            if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}), 679776766L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 由外部注入
    protected Context appContext;
    /**
     * Icon cache stored by createView and passed to rebindItem when the view is switched to a
     * subclass instance.
     */
    protected IconCache launcherInfo;

    /**
     * Title text in the inflated layout, hidden in icon mode and kept invisible in placeholder
     * mode.
     */
    protected GLTextView titleView;

    /**
     * Root of the inflated layout, tagged with this item. It is watched for visibility reports and
     * fullscreen padding.
     */
    protected GLFrameLayout rootLayout;

    /**
     * Placeholder view shown by showPlaceholder and hidden by setIconBitmap.
     */
    protected CleanGarbageIconViewGif garbageIconView;

    /**
     * Image view that shows the resolved or built-in bitmap.
     */
    protected GLImageView iconView;

    /**
     * Remote item matched for this shortcut, or null when none matched. bindView and the
     * visibility report read it.
     */
    protected DesktopItem shortcutData = null;
    /**
     * Last label set, empty until setLabel runs. It is sent with every stats report and passed to
     * the browser as an extra.
     */
    protected String label10 = "";
    /**
     * When true, clicks run launchTarget and not the remote function.
     */
    protected boolean dismissed = false;

    // 统计上报
    private ShareReporter statsReporter = new ShareReporter();
    /**
     * Set by the cloud listener and broadcast receiver, then consumed by the next visible layout
     * report.
     */
    protected boolean reportPending = false;

    // afChanged 广播接收
    private final AfChangeReceiver changeReceiver = new AfChangeReceiver();
    /**
     * False from createView, set to true by the change broadcast, and passed to the config lookup
     * in findMatchingData.
     */
    private boolean afChanged = false;
    private int attemptCount = 0;

    /**
     * Adds the cloud-success listener and registers the receiver on the application context for a
     * single decoded action. From API 34, a context-registered receiver must declare whether it is
     * exported, so that branch passes RECEIVER_EXPORTED.
     */
    private void registerListeners() {
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5920)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        CloudRemoteConfig.getInstance().addOnCloudRequestSucListener(cloudListener);

        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            LauncherApp.getAppContext().registerReceiver(changeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            LauncherApp.getAppContext().registerReceiver(changeReceiver, filter);
        }
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10232)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Ignores a null intent. For the expected action, it sets afChanged and reportPending and then
     * repeats the lookup, so the next visible layout reports with the pending flag.
     */
    private class AfChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Logger.info(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + action);
            if (TextUtils.equals(action, StringDecoder.decode(new byte[]{}))) {
                afChanged = true;
                reportPending = true;
                refreshShortcut();
            }
        }
    }

    /**
     * After a successful cloud config request, marks a report as pending and re-runs the lookup
     * against the refreshed config.
     */
    RequestSucListener cloudListener = new RequestSucListener() {
        @Override
        public void onRequestSuc() {
            Logger.info(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            reportPending = true;
            refreshShortcut();
        }
    };

    /**
     * perm[0] is compared case-insensitively with a decoded default token. When they match, the
     * task runs with no checks. Otherwise, if perm[1] names a permission that is neither allowed
     * nor blocked, the task still runs; only a permission that is not allowed and also blocked
     * stops it. A null task is ignored.
     */
    public static void runIfAllowed(Context context, Runnable task) {
        String[] perm = readPermissionConfig();
        String defPerm = StringDecoder.decode(new byte[]{});
        if (!defPerm.equalsIgnoreCase(perm[0])) {
            String permName = perm[1];
            if (!TextUtils.isEmpty(permName)) {
                boolean allowed = SystemUtil.INSTANCE.isAllowed(context.getApplicationContext(), permName);
                if (!allowed) {
                    boolean blocked = SystemUtil.INSTANCE.isBlocked(context, permName);
                    if (blocked) {
                        return;
                    }
                }
            }
        }
        if (task != null) {
            task.run();
        }
    }

    /**
     * Every return yields a two-element array: an empty or unparsable preference gives a decoded
     * default token and an empty name. Otherwise the boolean flag picks one of two decoded tokens,
     * and optString supplies an empty string for a missing name.
     */
    private static String[] readPermissionConfig() {
        String json = Prefs.getString2(StringDecoder.decode(new byte[]{}), "");
        Logger.debug(TAG3, StringDecoder.decode(new byte[]{}) + json);
        if (TextUtils.isEmpty(json)) {
            return new String[]{StringDecoder.decode(new byte[]{}), ""};
        }
        try {
            JSONObject obj = new JSONObject(json);
            boolean flag = obj.optBoolean(StringDecoder.decode(new byte[]{}), false);
            String pkg = obj.optString(StringDecoder.decode(new byte[]{}));
            String[] parsed = new String[]{flag ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), pkg};
            if (androidx.collection.util.core.lI1l1lIlIl.I11l1l1111(2069)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return parsed;
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{StringDecoder.decode(new byte[]{}), ""};
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast. Because of generic erasure, a checked
     * exception passes through without being declared or wrapped, and the RuntimeException return
     * type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
