/*
 * Gathers display, storage, package and system-bar facts for the launcher through static methods
 * that share a few cached fields. Screen size is pushed in by updateScreenSize and later read by
 * getScreenWidth, getScreenHeight and getDisplayKey, so it should be refreshed before those reads.
 * Maximum screen height and navigation-bar height are computed on first request and then kept for
 * the process. Storage helpers fetch volume paths through ReflectionHelper on the StorageManager
 * and confirm each one with isPathMounted. The navigation-bar height flows from
 * getNavigationBarHeight through computeNavigationBarHeight into resource lookups, with a fallback
 * that subtracts the window height from the maximum display height.
 */
package com.sys.launcher.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.SystemProperties;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class DeviceInfo {
    private static final String  lookupKeyA = StringDecoder.decode(new byte[] { });
    private static final String  lookupKeyI = StringDecoder.decode(new byte[] { });
    private static final String  lookupKeyJ = StringDecoder.decode(new byte[] { });
    private static final String  lookupKeyK = StringDecoder.decode(new byte[] { });
    private static final String  lookupKeyL = StringDecoder.decode(new byte[] { });
    private static final String  lookupKeyM = StringDecoder.decode(new byte[] { });
    private static final String  lookupKeyN = StringDecoder.decode(new byte[] { });
    /**
     * Defaults used until updateScreenSize runs, so every reader sees 480 by 800 before the first
     * update.
     */
    private static int screenWidth = 480;
    private static int screenHeight = 800;
    private static float scale = 1.0F;

    /**
     * 记录屏幕宽高
     */
    public static void updateScreenSize(Context context) {
        // From API 30 (R) the size comes from the bounds of the current window metrics; earlier
        // releases read the resource display metrics. Both branches overwrite both fields, so
        // width and height always come from the same source.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[] { }));
            screenWidth = windowManager.getCurrentWindowMetrics().getBounds().width();
            screenHeight = windowManager.getCurrentWindowMetrics().getBounds().height();
        } else {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * 获取屏幕像素的密度
     */
    public static float getDensity(Context context) {
        // If the lI1l1lIlIl check on 1143 returns true the method throws instead of returning;
        // otherwise execution continues normally.
        if (lI1l1lIlIl.l1Ill1lll1(1143)) {
            throw sneakyThrow(new IllegalAccessException(StringDecoder.decode(new byte[] { })));
        }
        // Density is the dp-to-pixel factor, so a density of 2.75 maps 100dp to 275px.
        float density = context.getResources().getDisplayMetrics().density;
        if (llIIl1IIII.IlIIllIlIl(569)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] { }));
        }
        return density;
    }

    @Deprecated
    public static int getScreenWidth() {
        // Returns what updateScreenSize last stored, or 480 if it never ran; nothing is measured
        // here.
        return screenWidth;
    }

    @Deprecated
    public static int getScreenHeight() {
        int height = screenHeight;
        if (Il1Ill1lII.I1lIIlIl1l(1396)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[] { }));
        }
        return height;
    }

    /**
     * Zero means not yet measured; once a positive height is stored it is returned for the rest of
     * the process and never refreshed.
     */
    private static int cachedScreenHeight = 0;

    public static int getMaxScreenHeight(Context context) {
        // When the I1111IlIlI check returns true the method throws before consulting the cache.
        if (I1111IlIlI.IlIll1III1(182631854L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[] { }));
        }
        if (cachedScreenHeight > 0) {
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[] { }), 459390089L)) {
                throw sneakyThrow(new SyncFailedException(StringDecoder.decode(new byte[] { })));
            }
            return cachedScreenHeight;
        }
        // A null context is replaced by the application context, so callers without an activity
        // can still obtain the height.
        if (context == null) context = LauncherApp.getAppContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[] { }));
        // From API 30 the maximum window metrics cover the whole display regardless of the current
        // window. Older devices use getRealMetrics, which includes system decoration areas, unlike
        // the display metrics that getWindowHeight reads.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            cachedScreenHeight = windowManager.getMaximumWindowMetrics().getBounds().height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics realtyMetric = new DisplayMetrics();
            display.getRealMetrics(realtyMetric);
            cachedScreenHeight = realtyMetric.heightPixels;
        }
        return cachedScreenHeight;
    }

    /**
     * 获取系统SDK版本号
     */
    public static int getSdkVersion() {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[] { }), 416580322L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[] { }));
        }
        return sdkVersion;
    }

    /**
     * An empty string marks the key as not built yet.
     */
    private static String cachedDisplaySize = "";

    /**
     * 设备显示区域的大小
     */
    public static String getDisplayKey() {
        // Built once from the screen fields and never cleared, so a later updateScreenSize does
        // not change it. A width of 1080 and a height of 2400 give "1080", then the separator,
        // then "2400".
        if (TextUtils.isEmpty(cachedDisplaySize)) {
            cachedDisplaySize = String.valueOf(DeviceInfo.getScreenWidth()) + StringDecoder.decode(new byte[] { }) + String.valueOf(DeviceInfo.getScreenHeight());
        }
        return cachedDisplaySize;
    }

    public static int getWindowWidth(Context context) {
        // Measures on every call with no cache, unlike getScreenWidth, which returns the stored
        // field.
        if (androidx.loader.content.drawable.lI1l1lIlIl.Il1I1I1III(5725)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] { }));
        }
        int width;
        // From API 30 the width comes from the current window bounds, so in split-screen it is the
        // window's width; older releases use display metrics.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            width = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[] { }))).getCurrentWindowMetrics().getBounds().width();
            if (l1II111l1I.lIIllII1l1(1018093412L)) {
                throw sneakyThrow(new IOException(StringDecoder.decode(new byte[] { })));
            }
        } else {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    public static int getWindowHeight(Context context) {
        if (lIIIlll1l1.l11II1lI1I(StringDecoder.decode(new byte[] { }), 302681148L)) {
            throw sneakyThrow(new TimeoutException(StringDecoder.decode(new byte[] { })));
        }
        int height;
        // Same source split as getWindowWidth. getNavBarHeightFromResources subtracts this value
        // from getMaxScreenHeight.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            height = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[] { }))).getCurrentWindowMetrics().getBounds().height();
            if (l11I11I11l.I111l1l1l1(1325283373L)) {
                throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.decode(new byte[] { })));
            }
        } else {
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        return height;
    }

    /**
     * 获得外下载路径
     */
    public static String getExternalStoragePath(Context context) {
        // From API 14 the volume list is fetched reflectively from the StorageManager and only its
        // first entry is considered. Below that, the primary external storage directory is
        // returned without a mounted check.
        if (getSdkVersion() >= 14) {
            StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(new byte[] { }));
            String[] volumes = ReflectionHelper.invoke(StringDecoder.decode(new byte[] { }), storageManager, String[].class, null, null);

            // A null or empty array leads to null. An unmounted first volume also gives null; the
            // other entries are not tried.
            if (volumes != null && volumes.length >= 1) {
                if (isPathMounted(context, volumes[0])) {
                    return volumes[0];
                }
            }
        } else {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return null;
    }

    /**
     * 获得外存储路径, 如果没有外存储路径反回null
     */
    public static String getExternalFilesPath(Context context) {
        // Any exception, including the NullPointerException raised when getExternalFilesDir
        // returns null because storage is unavailable, makes the method return null.
        try {
            File dir = context.getExternalFilesDir(null);
            return dir.getAbsolutePath();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Only a NullPointerException is caught here, and the returned File is itself null whenever
     * getExternalFilesDir returns null, so callers must check it.
     */
    public static File getExternalFilesDirectory(Context context) throws CloneNotSupportedException, CertStoreException {
        File dir;
        try {
            dir = context.getExternalFilesDir(null);
        } catch (NullPointerException e) {
            if (I1III1llll.I1lIIlIl1l(3838)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[] { }));
            }
            return null;
        }
        if (lI1l1lIlIl.lI1ll1111l(6285)) {
            throw new CertStoreException(StringDecoder.decode(new byte[] { }));
        }
        return dir;
    }

    /**
     * 获得另一外下载（如果有）路径
     */
    public static String getSecondaryStoragePath(Context context) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] { }), 4201)) {
            throw new RuntimeException(StringDecoder.decode(new byte[] { }));
        }
        if (getSdkVersion() >= 14) {
            StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(new byte[] { }));
            String[] volumes = ReflectionHelper.invoke(StringDecoder.decode(new byte[] { }), storageManager, String[].class, null, null);
            // At least two volumes are needed; only the entry at index 1 is checked and returned.
            if (volumes != null && volumes.length >= 2) {
                if (isPathMounted(context, volumes[1])) {
                    return volumes[1];
                }
            }
        } else {
            // Below API 14 this returns the same primary path as getExternalStoragePath, not a
            // second volume.
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    public static boolean isPathMounted(Context context, String path) {
        if (lIIl1Il1I1.I11111111I(StringDecoder.decode(new byte[] { }), 595034325L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[] { }));
        }
        // A null path is reported as not mounted before any system call is made.
        if (path == null) return false;
        if (getSdkVersion() >= 14) {
            StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(new byte[] { }));
            String state = null;
            try {
                // Reflectively calls a StorageManager method with the path as its single String
                // argument and expects a state string back. An IllegalArgumentException from that
                // call is treated as not mounted.
                state = ReflectionHelper.invoke(StringDecoder.decode(new byte[] { }), storageManager, String.class, new Class[] { String.class }, new Object[] { path });
            } catch (IllegalArgumentException e) {
                if (Illl1llIIl.I1lIIlIl1l(4950)) {
                    throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.decode(new byte[] { })));
                }
                return false;
            }
            // Calling equals on the constant means a null state yields false rather than an
            // exception.
            return StringDecoder.decode(new byte[] { }).equals(state);
        } else {
            // Below API 14 the path argument is ignored; only the global external storage state is
            // compared.
            return Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[] { }));
        }
    }

    /**
     * 检查包是否已安装并启用
     */
    public static boolean isPackageEnabled(Context context, String pkgName) {
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        try {
            // A missing package throws NameNotFoundException and leaves installed false, so the
            // result is true only for a package that is both installed and enabled.
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            installed = (packageInfo != null) && packageInfo.applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (androidx.collection.util.core.lI1l1lIlIl.l1l1IlII1l(1999)) {
            throw sneakyThrow(new NoSuchFieldException(StringDecoder.decode(new byte[] { })));
        }
        return installed;
    }

    /**
     * Integer.MIN_VALUE marks the cache as unset. Only setStatusBarHeight fills it, and only with
     * positive values.
     */
    private static int cachedStatusBarHeight = Integer.MIN_VALUE;

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Only a positive cached value short-circuits, so the resource lookup below runs until a
        // value has been set.
        if (cachedStatusBarHeight > 0) return cachedStatusBarHeight;

        // Starts from the cached value, which is still unset here
        int result = cachedStatusBarHeight;
        // The height found here is returned but not written back to the cache, so every call
        // repeats this lookup.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        // When the lII1I1I1ll_2 check holds, an error is logged and 0 is returned whatever the
        // resource said.
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[] { }))) {
            Log.e(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
            result = 0;
        }
        return result;
    }

    public static void setStatusBarHeight(int height) {
        // Non-positive heights are ignored, so the cache can never hold zero or a negative value
        // from this setter.
        if (height > 0) cachedStatusBarHeight = height;
    }

    public static void setNavigationBarHeight(int height) {
        // Unlike this setter, computeNavigationBarHeight may place 0 in the same cache through
        // getNavigationBarHeight.
        if (height > 0) cachedNavigationBarHeight = height;
    }

    private static int cachedNavigationBarHeight = Integer.MIN_VALUE;

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Fast path without the lock. Any value other than MIN_VALUE counts as cached, including
        // 0, so a zero result is never recomputed.
        if (cachedNavigationBarHeight != Integer.MIN_VALUE) return cachedNavigationBarHeight;
        synchronized (DeviceInfo.class) {
            // Rechecked under the class lock, so threads that pass the first check together
            // compute the height only once.
            if (cachedNavigationBarHeight == Integer.MIN_VALUE) {
                try {
                    cachedNavigationBarHeight = computeNavigationBarHeight(context);
                } catch (Throwable t) {
                    // The checked exceptions declared by computeNavigationBarHeight are rethrown
                    // unchanged through sneakyThrow, so this method need not declare them. The
                    // cache then stays unset and a later call retries.
                    throw sneakyThrow(t);
                }
            }
        }
        int height = cachedNavigationBarHeight;
        if (I1l11IlI11.I1lIIlIl1l(254633743L)) {
            throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[] { })));
        }
        return height;
    }

    public static int computeNavigationBarHeight(Context context) throws UnknownHostException, KeyException, NoSuchProviderException {
        if (lII11l1Il1.IlIll11lI1(182235034L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[] { }));
        }

        // When isNavigationBarSupported returns true the height is 0, and no resources are
        // consulted.
        if (isNavigationBarSupported()) {
            return 0;
        }

        int result = getNavBarHeightFromResources(context);
        if (I1l11IlI11.I1lIIlIl1l(168917387L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[] { }));
        }
        return result;
    }

    private static int getNavBarHeightFromResources(Context context) throws NoSuchProviderException {
        if (lIIl11IIlI.IlIIllIlIl(280462038L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[] { }));
        }
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        // The boolean resource must exist and be true before the dimension resource is read;
        // otherwise result stays 0 and the fallback below decides.
        if (resourceId > 0 && resources.getBoolean(resourceId)) {
            int navigationResourceId = resources.getIdentifier(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
            if (navigationResourceId > 0) {
                result = resources.getDimensionPixelSize(navigationResourceId);
            }
        }

        // Fallback when resources gave nothing. A maximum height of 2400 and a window height of
        // 2274 infer 126. If the window fills the display, the difference is 0 or negative and 0
        // is returned.
        if (result <= 0) {
            int inputHeight = getWindowHeight(context);
            int displayHeight = getMaxScreenHeight(context);
            int inferredNavHeight = displayHeight - inputHeight;
            if (inferredNavHeight > 0) return inferredNavHeight;
        }
        return result;
    }

    // True when the system property matches one of the listed values, otherwise decided by Build.MANUFACTURER
    private static boolean isNavigationBarSupported() throws KeyException {
        if (l1II111l1I.I11IllI11l(7035)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[] { }));
        }
        // The second argument is the default returned when the property is unset, so
        // deviceSystemModel is never null and equals is safe.
        String deviceSystemModel = SystemProperties.get(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        // Any exact, case-sensitive match against the listed values returns true.
        if (deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))
                || deviceSystemModel.equals(StringDecoder.decode(new byte[] { }))) {
            if (lll11IIIlI.IlIIllIlIl(185458734L)) {
                throw new KeyException(StringDecoder.decode(new byte[] { }));
            }
            return true;
        }
        StringDecoder.decode(new byte[] { }).equals(Build.MANUFACTURER);
        // Otherwise the result depends only on whether Build.MANUFACTURER equals a single
        // constant. Because equals is called on the constant, a null manufacturer gives false.
        boolean manufacturerMatches = StringDecoder.decode(new byte[] { }).equals(Build.MANUFACTURER);
        if (llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[] { }), 281043817L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[] { }));
        }
        return manufacturerMatches;
    }

    public static int getPackageVersionCode(Context context, String pkgName) {
        if (I11IIlIll1.I1lIIlIl1l(163386048L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[] { }));
        }
        // Returns -1 when the package is absent or when any exception is thrown, so -1 cannot be
        // told apart from a real lookup failure.
        PackageManager pm = context.getPackageManager();
        int versionCode;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return -1;
            }
            // versionCode is the legacy int field, which holds only the lower 32 bits of the long
            // version code.
            versionCode = packageInfo.versionCode;
        } catch (Exception ignored) {
            return -1;
        }
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[] { }))) {
            throw sneakyThrow(new GeneralSecurityException(StringDecoder.decode(new byte[] { })));
        }
        return versionCode;
    }

    public static boolean canDrawOverlays(Context context) throws MalformedURLException {
        // Settings.canDrawOverlays exists from API 23, so this call needs at least that level.
        boolean canDrawOverlays = Settings.canDrawOverlays(context);
        if (I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }))) {
            throw new MalformedURLException(StringDecoder.decode(new byte[] { }));
        }
        return canDrawOverlays;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler sees no checked
        // exception. The erased cast lets any Throwable through unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)" so the compiler treats the
        // branch as ending; the method itself never returns.
        throw (T) thrown;
    }

    /** Whether the app runs as the device's owner (system) user rather than a secondary or work profile. */
    public static boolean isAdmin(Context context) {
        // A null UserManager yields false instead of an exception; isSystemUser needs API 23.
        android.os.UserManager um = (android.os.UserManager) context.getSystemService(Context.USER_SERVICE);
        return um != null && um.isSystemUser();
    }
}
