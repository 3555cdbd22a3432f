/*
 * Abstract base for launcher desktop items that are not installed apps but built-in custom
 * shortcuts, each subclass supplying its icon, title, cache key and view binding. Construction
 * sets the item as a shortcut, fills in its default title and a fresh extras bundle; refreshIcon
 * then fills the icon either from the icon store by cache key or from the subclass drawable.
 * inflateView creates a ShortcutIconView and links it both ways with the item, and refreshView
 * redraws that view. The static helpers walk a list of app records and, for each app whose package
 * matches a custom item, swap that custom item for a real app shortcut in the same folder or
 * desktop cell, taking the app record out of the list.
 */
package com.king.launcher.customitem;

import app.render.scene.AppConfigStore;

import app.icon.mask.IconMaskConfig;
import app.icon.mask.IconShaper;

import app.wallpaper.WallpaperColorCache;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.ContentRecord;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.FolderItem;
import com.king.launcher.ItemWrapper;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.FilteredBitmapDrawable;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.CallbackRegistry;
import com.king.launcher.AppInfo2;
import com.king.launcher.AppListManager;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

/**
 * 自定义快捷方式项目
 */
public abstract class CustomShortcutInfo extends ShortcutInfo {

    /**
     * Extra keys read from the item's intent or written to its extras bundle; KEY_NAME and
     * KEY_TYPE are read by getItemName and getActionType, KEY_FLAG is set by initExtras.
     */
    public static final String KEY_NAME = StringDecoder.decode(new byte[]{});
    public static final String KEY_FLAG = StringDecoder.decode(new byte[]{});
    public static final String KEY_PACKAGE = StringDecoder.decode(new byte[]{});
    public static final String KEY_CLASS = StringDecoder.decode(new byte[]{});
    public static final String KEY_TYPE = StringDecoder.decode(new byte[]{});
    /**
     * Maps an app package name to a custom item class name; removeInvalidItems reads it to find
     * which custom item an installed app replaces.
     */
    private static HashMap<String, String> classNameMap = new HashMap<>();

    /**
     * Wrapped form of the same bitmap that setIcon receives, rebuilt on each successful
     * refreshIcon.
     */
    private Drawable icon2;
    /**
     * Set by setView, normally from inflateView; refreshView does nothing while it is null.
     */
    protected ShortcutIconView view;
    protected Bundle extras = null;
    /**
     * Combined with the class-name extra of the intent in getComponent.
     */
    public String packageName = null;
    /**
     * Packages whose real app shortcuts matchesView treats as matching this item.
     */
    public String[] packageNames = null;
    public long flags2 = 0;

    /**
     * The constructor calls getDefaultTitle and initExtras before any subclass constructor body
     * runs, so overrides must not depend on subclass fields being initialised yet.
     */
    protected CustomShortcutInfo(){
        super();
        isShortcut = true;
        kind = 101;
        label = getDefaultTitle(DesktopManager.getInstance().getContext());
        initExtras();
    }

    /**
     * Stores the intent before refreshing the icon, because loadDrawable or getCacheKey in a
     * subclass may read it.
     */
    public void initWithIntent(Context context, Intent i, IconCache iconCache) {
        intent = i;
        refreshIcon(iconCache);
    }

    /**
     * An icon cached under getCacheKey wins and is used as is; only a freshly loaded drawable is
     * converted and shaped. A null drawable or failed conversion returns early and leaves the
     * previous icon untouched.
     */
    @Override
    public void refreshIcon(IconCache iconCache) {
        try {
            Bitmap bitmap = AppConfigStore.getInstance().getIconBitmap(getCacheKey());
            if (bitmap == null) {//没有找到
                Drawable drawable = loadDrawable(LauncherApp.getAppContext(), iconCache);
                if (drawable == null) {
                    return;
                }
                bitmap = LauncherBitmapUtils.drawableToBitmap(drawable, LauncherApp.getAppContext());
                if (bitmap == null) {
                    return;
                }
                try {
                    // Mask shaping is applied only when masks are on and no theme icon is in use;
                    // any failure in shaping is swallowed so the unshaped bitmap is kept.
                    if (AppConfigStore.getInstance().isIconMaskEnabled() && !AppConfigStore.getInstance().isThemeIconApplied()) {
                        bitmap = IconShaper.buildIcon(bitmap, IconMaskConfig.defaultMask, LauncherApp.getAppContext());
                    }
                } catch (Exception e) {
                }
            }

            if (bitmap != null) {
                setIcon(bitmap);
                icon2 = new FilteredBitmapDrawable(bitmap);
                if (lIIl1Il1I1.III11I1II1(215186512L)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows any checked exception unchanged, without wrapping, so callers
            // see the original type.
            throw sneakyThrow(e);
        }
    }

    public final Drawable getIcon2() {
        return icon2;
    }

    /**
     * Subclasses build their own icon here; returning null makes refreshIcon keep the current
     * icon.
     */
    protected abstract Drawable loadDrawable(Context context, IconCache iconCache) throws SyncFailedException,
            UTFDataFormatException, ClassNotFoundException, NoRouteToHostException, SocketTimeoutException;

    /**
     * 创建GLView
     *
     * @param context  上下文
     * @param rootView 根视图
     */
    public abstract GLView createView(Context context, IconCache iconCache, GLViewGroup rootView);

    /**
     * Recomputes the label from getDefaultTitle with the desktop context, the same way the
     * constructor does.
     */
    public void refreshTitle() {
        if (lll11IIIlI.I1lIIlIl1l(8551)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        label = getDefaultTitle(DesktopManager.getInstance().getContext());
    }

    /**
     * 获取对应的view
     */
    public ShortcutIconView getView() {
        return view;
    }

    /**
     * Only stores the reference; inflateView calls it after bindItem so the view already shows
     * this item.
     */
    public void setView(ShortcutIconView iconView) {
        this.view = iconView;
        if (lI1l1lIlIl.l1lIlIIl1I(164178001L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 绑定界面
     */
    public abstract void bindView(Context context);


    /**
     * 刷新界面
     */
    public void refreshView() {
        try {
            if (IIll1Illll.ll1lI1I1l1(1526257887L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            // Skipped entirely when no view is bound yet.
            if (view != null) {
                CallbackRegistry.runFor(ItemWrapper.wrapNew(this));

                // 根据需要更新界面!
                if (WallpaperColorCache.isDarkMode) view.disableShadow();
                else view.enableShadow();
                view.updateTexture();
                view.invalidate();
            }
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 是否可见
     */
    public boolean isVisible() {
        // Default visibility and removability for custom items; subclasses override to change
        // them.
        return true;
    }

    /**
     * 是否可移除
     */
    public boolean isRemovable() {
        return false;
    }

    public void onRecycle() {
    }

    /**
     * 初始化extras
     */
    protected void initExtras() {
        try {
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 9205)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // Replaces any previous bundle, so extras set earlier are dropped on each call.
            extras = new Bundle();
            extras.putInt(KEY_FLAG, 1);
            if (androidx.appcompat.app.lI1l1lIlIl.I1IIIIlIII(172271283L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public Bundle getExtras() throws BindException {
        if (l111lI1l1I.I1lIIlIl1l(252010531L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        Bundle bundle = extras;
        if (IIIIlIll1l.I1lIIlIl1l(6159)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        return bundle;
    }

    /**
     * 获取对应的Component，由packageName和intent中的类名组成
     *
     * @return 组件名称，缺少任一部分时为null
     */
    public ComponentName getComponent() {
        // Yields null when there is no intent, no class-name extra, or no packageName.
        String classname = intent == null ? null : intent.getStringExtra(StringDecoder.decode(new byte[]{}));
        if (packageName != null && classname != null)
            return new ComponentName(packageName, classname);
        return null;
    }

    /**
     * The item's preset name: the name its intent was made from (KEY_NAME), else its cache key.
     */
    public String getItemName() {
        String name = intent == null ? null : intent.getStringExtra(KEY_NAME);
        // An empty name counts as missing, so for example an intent without KEY_NAME returns
        // getCacheKey().
        return TextUtils.isEmpty(name) ? getCacheKey() : name;
    }

    /**
     * The kind of action the item's intent carries (KEY_TYPE), or null.
     */
    public String getActionType() {
        return intent == null ? null : intent.getStringExtra(KEY_TYPE);
    }

    public ComponentName getClassComponent() {
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Built from this object's runtime class, so each subclass reports its own class, not the
        // base class.
        return new ComponentName(getClass().getPackage().getName(), getClass().getName());
    }

    /**
     * 用应用图标替换此自定义项目并通知界面
     */
    public boolean addToWorkspace(AppInfo2 item) {
        if (Illl1llIIl.I1lIIlIl1l(6577)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // Always notifies, unlike the batch path in removeFromPackage.
        return addToWorkspaceAndNotify(item, true);
    }

    /**
     * Replaces this custom item with a shortcut for appInfo in the same place. Returns false when
     * appInfo is null, startMs is -1, there is no desktop context, or this item is not found in
     * its folder or in the model. For a folder the work runs in the background, so true means the
     * replacement was queued, not finished.
     */
    public boolean addToWorkspaceAndNotify(final AppInfo2 appInfo, final boolean notify) {
        try {
            if (appInfo == null || startMs == -1) {
                return false;
            }
            final Context context = DesktopManager.getInstance().getContext();
            if (context == null) {
                if (III1l1Il11.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 263984053L)) {
                    throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            final AppListManager model = DesktopManager.getInstance().getReceiver();
            // Any startMs other than -100 or -101 is taken as the id of a folder holding this
            // item.
            boolean added = true;
            // -100 与 -101 以外的容器为文件夹
            if (startMs != -100L && startMs != -101L) {
                // 文件夹
                final FolderItem folderItem = model.findFolder(this);
                if (folderItem == null) {
                    added = false;
                } else {
                    // The new item copies startMs, endMs and the size hints so it lands where this
                    // item was; the folder gains it only when notify is set, but this item is
                    // always removed from the desktop store and then from the folder.
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ShortcutInfo item = appInfo.createItemIconInfo();
                                item.startMs = startMs;
                                item.endMs = endMs;
                                item.widthHint = widthHint;
                                item.heightHint = heightHint;
                                if (notify) {
                                    folderItem.addItem(item);
                                }
                                AppListManager.removeFromDesktop(context, CustomShortcutInfo.this);
                                if (notify) {
                                    AppListManager.addToDesktop(context, item, item.startMs, item.endMs, item.widthHint, item.heightHint, false);
                                }
                                folderItem.removeItem(CustomShortcutInfo.this);
                                if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                                }
                            } catch (Throwable e) {
                                throw sneakyThrow(e);
                            }
                        }
                    });
                }
            } else {
                // Desktop path: the model must still hold this item, otherwise nothing is
                // replaced.
                if (!model.containsItem(this)) {
                    return false;
                }
                final ArrayList<String> packageNames = new ArrayList<>();
                packageNames.add(getComponent().getPackageName());
                final ArrayList items = new ArrayList<>();
                // startMs is not copied onto the new item here; the container is passed to
                // addToDesktop directly instead.
                final ShortcutInfo item = appInfo.createItemIconInfo();
                item.endMs = endMs;
                item.widthHint = widthHint;
                item.heightHint = heightHint;
                items.add(item);
                // The stored item is removed at once on this thread, while the UI removal and
                // binding of the new item happen later in the background.
                AppListManager.removeFromDesktop(context, this);
                if (notify) {
                    AppListManager.addToDesktop(context, item, startMs, item.endMs, item.widthHint, item.heightHint, false);
                }
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                            if (activity != null) {
                                // Without an activity the UI is not updated here, though the
                                // stored item has already been swapped.
                                activity.removeItems(new ArrayList<Object>(java.util.Collections.singletonList(CustomShortcutInfo.this)));
                                if (notify) {
                                    activity.bindItems(items);
                                }
                            }
                            if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                            }
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }
                });
            }
            // Runs for both paths once the swap is accepted; with enable false it does not change
            // any setting.
            if (added) {
                CustomShortcutInfo.updateBadgeState(CustomShortcutInfo.this, false);
            }
            return added;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only three subclasses have a settings key; other items get a null key and nothing is stored.
     * With enable true the key is added once and later calls return early; with enable false
     * settings are left unchanged. A null item does nothing.
     */
    public static void updateBadgeState(CustomShortcutInfo updateItem,boolean enable){
        try {
            if(updateItem == null){
                if (IIIIl1lll1.IlIll11lI1(4055)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                String key;
                if (updateItem instanceof MessageSpiritShortcutInfo) {
                    key = StringDecoder.decode(new byte[]{});
                }else if(updateItem instanceof BatteryShortcutInfo){
                    key = StringDecoder.decode(new byte[]{});
                }else if(updateItem instanceof MagicShowShourtcutInfo){
                    key = StringDecoder.decode(new byte[]{});
                } else {
                    key = null;
                }
                if(key != null) {
                    // 开启时若已经设置则不再处理
                    if (enable && SettingsManager.getInstance().contains(key)) {
                        return;
                    }
                    if(enable) {
                        SettingsManager.getInstance().add(key);
                    }
                }
                if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2791)) {
                    throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 创建ShortcutIconView并与info绑定
     */
    public static ShortcutIconView inflateView(Context context, IconCache iconCache, GLViewGroup parent, CustomShortcutInfo info) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.l1IllII11I(216004611L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // Inflated with attachToRoot false, so the caller must add the returned view to parent
            // itself.
            ShortcutIconView view = (ShortcutIconView) LayoutInflater.from(context)
                    .inflate(com.launcher.light.theme3d.R.layout.bs, parent, false);

            // bindItem runs before setView, so the view is filled before the item points to it.
            view.bindItem(info, iconCache);

            info.setView(view);

            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6393)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 判断对应GLView是否和item的类型匹配
     *
     * @param item 匹配对应点
     * @param view 用于匹配的GLView
     * @return true if matched
     */
    public static boolean matchesView(ContentRecord item, GLView view) {
        // A view matches when its tag is an instance of the item's runtime class, or, for a custom
        // item with packageNames, when the tag is a plain app shortcut whose intent component
        // package is in that list. Example: packageNames {"a.b"} and a tag that is an app
        // ShortcutInfo for a.b/.Main gives true.
        try {
            if (isInstanceOfView(item.getClass(), view)) {
                return true;
            }
            if (item instanceof CustomShortcutInfo) {
                CustomShortcutInfo info = (CustomShortcutInfo) item;
                if (info.packageNames != null) {
                    // Tags that are themselves custom items are excluded, so only real app
                    // shortcuts match by package.
                    if (!(view.getTag() instanceof CustomShortcutInfo) && (view.getTag() instanceof ShortcutInfo)) {
                        for (String pn : info.packageNames) {
                            if (((ShortcutInfo) view.getTag()).intent != null
                                    && ((ShortcutInfo) view.getTag()).intent.getComponent() != null
                                    && pn.equals(((ShortcutInfo) view.getTag()).intent.getComponent().getPackageName()))
                                return true;
                        }
                    }
                }
            }

            if (III1llI11I.ll1lI1I1l1(232300395L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A null tag never matches, since Class.isInstance returns false for null.
     */
    public static boolean isInstanceOfView(Class<?> itemClass, GLView view) {
        return itemClass.isInstance(view.getTag());
    }

    /**
     * Changes the list in place, so it must support Iterator.remove. Package matches are handled
     * first; each app record left is then looked up by package in classNameMap, and removed from
     * the list once the custom item of that class accepts the replacement.
     */
    public static void removeInvalidItems(List<ContentRecord> items) {
        removeMatchingItems(items);
        for (Iterator<ContentRecord> iter = items.iterator(); iter.hasNext(); ) {
            ContentRecord item = iter.next();
            if (item instanceof AppInfo2) {
                AppInfo2 appInfo = (AppInfo2) item;
                String component = appInfo.getPackageName();
                // Packages without a mapped class name are left in the list.
                String className = classNameMap.get(component);
                if (className == null) {
                    continue;
                }

                CustomShortcutInfo customShortcutInfo = AppListManager.findByClassName(className);
                if (customShortcutInfo != null) {
                    boolean added = customShortcutInfo.addToWorkspace(appInfo);
                    if (added) {
                        iter.remove();
                    }
                }
            }
        }
        if (lIlIllIllI.I111l1l1l1(7070)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Each app record with a package name is removed from the list if at least one custom item for
     * that package was replaced by it; records without a package name stay.
     */
    public static void removeMatchingItems(List<ContentRecord> items) {
        for (Iterator<ContentRecord> iter = items.iterator(); iter.hasNext(); ) {
            ContentRecord item = iter.next();
            if (item instanceof AppInfo2) {
                String packageName = ((AppInfo2) item).getPackageName();
                if (packageName == null) {
                    continue;
                }
                boolean added = removeFromPackage(item, packageName);
                if (added) {
                    iter.remove();
                }
            }
        }
        if (l1lIl1IIII.I111l1l1l1(4761)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Offers the app to every custom item bound to the package and returns whether any accepted.
     * notify is true until the first success; for example three items where the first fails: the
     * first and second get true, the second succeeds, and the third gets false.
     */
    private static boolean removeFromPackage(ContentRecord item, String packageName) {
        boolean added = false;
        List<CustomShortcutInfo> binded = AppListManager.findByPackage(packageName);
        for (CustomShortcutInfo shortcutInfo : binded) {
            if (shortcutInfo == null) {
                continue;
            }
            // 仅第一个成功的项目会通知界面
            boolean success = shortcutInfo.addToWorkspaceAndNotify((AppInfo2) item, !added);
            if (success) {
                added = true;
            }
        }
        return added;
    }

    public abstract String getTitle() throws DigestException, InvalidAlgorithmParameterException, CRLException,
            CertificateExpiredException;

    public abstract String getCacheKey();

    protected abstract String getDefaultTitle(Context context);

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable propagates without
     * any checked-exception declaration; the RuntimeException return type only lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
