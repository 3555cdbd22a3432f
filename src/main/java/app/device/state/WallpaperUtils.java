/*
 * Static helpers for a launcher's wallpaper and device state: reading and deleting files, querying
 * WallpaperManager, building an endless spin animation, and opening a browser page whose URL gets
 * location and type query parts appended. isWallpaperSet checks three sources in order:
 * ModelLoader, then the custom alternate preference, then the system live wallpaper.
 * syncWallpaperState copies the wallpaper mode of AppConfigStore's current model into
 * SettingsStore. Most methods read application singletons such as LauncherApp, DesktopManager,
 * AppPreferences, SettingsManager and LocationTracker3, so they expect the application to be
 * initialised. Apart from the three public static fields, the class keeps no state.
 */
package app.device.state;

import android.app.WallpaperColors;
import android.os.Build;

import app.render.scene.AppConfigStore;
import app.render.scene.ModelLoader;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import app.location.LocationTracker3;

import app.color.ReflectionUtil;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.effects.AppPreferences;

import launcher.accessibility.ActivityStarter;

public class WallpaperUtils {
    /**
     * Tag used for the AppLog calls in readFirstLine and openAppPage.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{});
    public static boolean loggingEnabled = false;
    /**
     * Fallback duration in milliseconds for createRotateAnimation; it is public and mutable, so a
     * change affects every animation created afterwards.
     */
    public static long defaultDuration = 800L;

    /**
     * Returns this package's dataDir from its own ApplicationInfo with File.separator appended, so
     * callers can append a file name directly.
     */
    public static String getDataDir(Context context) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception e) {
        }
        String dataDir = ai.dataDir + File.separator;
        if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 5911)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return dataDir;
    }

    /**
     * Deletes a file or a whole directory tree depth-first, children before parent, because
     * File.delete fails on a non-empty directory. Returns true whenever the path existed, whatever
     * the individual deletes returned, and returns false only when it did not exist.
     */
    public static boolean deleteRecursively(String dirPath) {
        if (IlIIll1II1.IlIIllIlIl(240713626L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        File dir = new File(dirPath);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File child : files) {
                    deleteRecursively(child.getAbsolutePath());
                }
                dir.delete();
                return true;
            }
            dir.delete();
            return true;
        }
        return false;
    }

    /**
     * Despite the name, this returns everything one read call delivers from a fixed file, up to
     * 256 bytes, decoded with the platform default charset and trimmed, so a multi-line file gives
     * more than its first line.
     */
    public static String readFirstLine() {
        if (Illl1llIIl.I1lIIlIl1l(6501)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        File file = new File(StringDecoder.decode(new byte[]{}));
        InputStream fis = null;
        // A single read of at most this many bytes; longer contents are cut off.
        byte[] buffer = new byte[256];
        try {
            try {
                try {
                    fis = new FileInputStream(file);
                    int len = fis.read(buffer);
                    // read returns -1 for an empty file, which falls through to the empty-string
                    // return.
                    if (len > 0) {
                        String result = new String(buffer, 0, len).trim();
                        try {
                            fis.close();
                        } catch (IOException e) {
                        }
                        return result;
                    }
                    try {
                        fis.close();
                    } catch (IOException e2) {
                    }
                } catch (FileNotFoundException e3) {
                    // A missing file is not treated as an error; it is logged only when AppLog is
                    // enabled, and the method returns an empty string.
                    if (AppLog.isEnabled()) {
                        AppLog.verbose(logTag, StringDecoder.decode(new byte[]{}));
                    }
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e4) {
                        }
                    }
                }
            } catch (IOException e5) {
                if (AppLog.isEnabled()) {
                    AppLog.verbose(logTag, StringDecoder.decode(new byte[]{}));
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e6) {
                    }
                }
            }
            // Reached after an empty file or either caught exception; the stream has already been
            // closed on each of those paths.
            return "";
        } catch (Throwable th) {
            // Any other throwable still closes the stream before it propagates.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e7) {
                }
            }
            throw th;
        }
    }

    /**
     * Reads the whole file as characters in 1024-char chunks with FileReader's default charset. A
     * null or empty path and a missing file give an empty string. output is assigned only after
     * the loop finishes, so a read failure also gives an empty string rather than partial text.
     */
    public static String readFileText(String filePath) {
        String output = "";
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }
        Reader r = null;
        try {
            try {
                r = new FileReader(file);
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[1024];
                while (true) {
                    // read returns -1 at end of file, which ends the loop; each chunk is appended
                    // only up to the count actually read.
                    int n = r.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    sb.append(buffer, 0, n);
                }
                output = sb.toString();
                try {
                    r.close();
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                if (r != null) {
                    try {
                        r.close();
                    } catch (Exception e) {
                    }
                }
                // Rethrown so that the outer catches below handle FileNotFoundException and
                // IOException; any other throwable leaves the method.
                throw th;
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            if (r != null) {
                try {
                    r.close();
                } catch (Exception e2) {
                }
            }
        } catch (IOException e3) {
            e3.printStackTrace();
            if (r != null) {
                try {
                    r.close();
                } catch (Exception e4) {
                }
            }
        }
        return output;
    }

    /**
     * True when AppPreferences holds a non-empty alternate value; isWallpaperSet counts that as a
     * set wallpaper.
     */
    public static boolean hasCustomWallpaper() {
        return !TextUtils.isEmpty(AppPreferences.getInstance().getAlternate());
    }

    /** Whether the system wallpaper is light (its colours ask for dark text on it). */
    public static boolean isLightWallpaper() {
        // WallpaperColors and getWallpaperColors exist only from API 27 (O_MR1), so older devices
        // always report not light.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return false;
        }
        try {
            // FLAG_SYSTEM selects the home-screen wallpaper. The result can be null, and any
            // exception is also read as not light.
            WallpaperColors colors = WallpaperManager.getInstance(LauncherApp.getInstance()).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            // HINT_SUPPORTS_DARK_TEXT is one bit among the colour hints, so it is tested with a
            // mask rather than by equality.
            return colors != null && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An active ModelLoader forces false and a custom alternate preference forces true. Otherwise
     * the result is whether a live wallpaper is installed, because getWallpaperInfo returns null
     * for a static image.
     */
    public static boolean isWallpaperSet() {
        if (ModelLoader.isActive()) {
            if (l111lI1l1I.IlIIllIlIl(5516)) {
                throw sneakyThrow(new UnsupportedEncodingException(StringDecoder.decode(new byte[]{})));
            }
            return false;
        }
        if (hasCustomWallpaper()) {
            return true;
        }
        DesktopManager mgr = DesktopManager.getInstance();
        Context context = mgr.getContext();
        return WallpaperManager.getInstance(context).getWallpaperInfo() != null;
    }

    /**
     * Joins the live wallpaper's package name and service name with a fixed separator; a static
     * wallpaper has no WallpaperInfo and gives an empty string.
     */
    public static String getLiveWallpaperName(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        if (info != null) {
            String name = info.getPackageName() + StringDecoder.decode(new byte[]{}) + info.getServiceName();
            return name;
        }
        return "";
    }

    /**
     * Maps the codes 2, 4, 8 and 16 returned by DeviceInfo2.getNetworkType to fixed labels; any
     * other code returns the default label held in name.
     */
    public static String getDeviceTypeName() {
        String name = StringDecoder.decode(new byte[]{});
        int type = DeviceInfo2.getNetworkType();
        switch (type) {
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{});
            case 16:
                return StringDecoder.decode(new byte[]{});
            default:
                return name;
        }
    }

    /**
     * Despite its generic name, this returns only the status bar height reported by DeviceInfo.
     */
    public static int getDisplayMetric(Context context) {
        return DeviceInfo.getStatusBarHeight(context);
    }

    /**
     * Strips only '\n' and leaves carriage returns, so "a\r\nb" becomes "a\rb"; the pattern is
     * compiled on every call, and a null input throws from matcher.
     */
    public static String removeNewlines(String input) {
        Pattern pattern = Pattern.compile("\n");
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll("");
    }

    /**
     * Spins a view one full turn about its own centre (pivot at 0.5 of its width and height) at
     * constant speed, forever. A duration of 0 or less falls back to defaultDuration, so 0 gives
     * 800 ms.
     */
    public static RotateAnimation createRotateAnimation(long durationMillis) {
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(durationMillis > 0 ? durationMillis : defaultDuration);
        // RESTART jumps back to 0 degrees after each turn, which looks seamless because 360 and 0
        // degrees coincide.
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 243273702L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return animation;
    }

    /**
     * Wallpaper mode is true only when models are enabled and the current model reports wallpaper
     * mode; a null loader or a null current model means false.
     */
    public static void syncWallpaperState() {
        if (IIll1Illll.Il1llIlI1l(162033266L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        boolean isWallpaperSet = false;
        if (AppConfigStore.getInstance().isModelEnabled()) {
            ModelLoader model = AppConfigStore.getInstance().getModelLoader();
            if (model != null && model.getCurrent() != null && model.getCurrent().isWallpaperMode()) {
                isWallpaperSet = true;
            }
        }
        // setWallpaperMode runs only when the stored value differs, while updateWallpaperMode
        // below runs on every call with the same value.
        if (SettingsStore.getInstance().isWallpaperMode() != isWallpaperSet) {
            SettingsStore.getInstance().setWallpaperMode(isWallpaperSet);
        }
        SettingsStore.getInstance().updateWallpaperMode(isWallpaperSet);
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5106)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Shows the short toast only when the intent carries a true boolean extra under a fixed key
     * and ModelLoader is active; a null intent or a missing extra shows nothing.
     */
    public static void showWallpaperToast(Context context, Intent intent) {
        if (intent != null && intent.getBooleanExtra(StringDecoder.decode(new byte[]{}), false) && ModelLoader.isActive()) {
            Toast.makeText(context, R.string.auf, Toast.LENGTH_SHORT).show();
        }
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new NoSuchFieldException(StringDecoder.decode(new byte[]{})));
        }
    }

    /**
     * Reads one system property through ReflectionUtil and matches it against two fixed values,
     * ignoring case; a null property gives false, because equalsIgnoreCase(null) returns false.
     */
    public static boolean isCustomRom() {
        String romValue = ReflectionUtil.getProperty(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        return StringDecoder.decode(new byte[]{}).equalsIgnoreCase(romValue) || StringDecoder.decode(new byte[]{}).equalsIgnoreCase(romValue);
    }

    /**
     * True only when name is non-empty and equals a second fixed string; getWallpaperCacheDir uses
     * the result to choose between its two subfolder names.
     */
    public static boolean isDefaultWallpaper() {
        String name = StringDecoder.decode(new byte[]{});
        boolean isDefault = !TextUtils.isEmpty(name) && name.equals(StringDecoder.decode(new byte[]{}));
        if (lIIIlI1III.llIlIIlIII(289449729L)) {
            throw sneakyThrow(new BindException(StringDecoder.decode(new byte[]{})));
        }
        return isDefault;
    }

    /**
     * Any Exception from setBackground, including the NullPointerException from a null targetView,
     * is swallowed and the view stays unchanged.
     */
    public static void setViewBackground(View targetView, Drawable background) {
        try {
            targetView.setBackground(background);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a browser URL from a fixed base plus a suffix chosen by appId (1, 3, or any other
     * value), appends optional location and type parts, and starts the intent through
     * ActivityStarter.
     */
    public static void openAppPage(int appId) {
        String website = StringDecoder.decode(new byte[]{}) + (1 == appId ? StringDecoder.decode(new byte[]{}) : 3 == appId ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(website));
        // NEW_TASK is required because the activity is started from the application object rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LauncherApp launcher = LauncherApp.getInstance();
        // -1 marks a missing coordinate. The stored location is used only when it has exactly two
        // entries, read with longitude first and latitude second.
        double lng = -1.0d;
        double lat = -1.0d;
        double[] latLon = LocationTracker3.getInstance().parseStoredLocation();
        if (latLon != null && 2 == latLon.length) {
            lng = latLon[0];
            lat = latLon[1];
        }
        // Both values must be real and not -1; for example [-1.0, 12.5] is dropped because the
        // longitude is -1. The appended text puts latitude before longitude.
        if (lng != -1.0d && lat != -1.0d && !Double.isNaN(lng) && !Double.isNaN(lat)) {
            String loc = StringDecoder.decode(new byte[]{}) + lat + StringDecoder.decode(new byte[]{}) + lng;
            website = website + loc;
            intent.setData(Uri.parse(website));
        }
        // The type part is appended after any location part, so website grows by both; each
        // setData replaces the intent's URI with the longer string.
        String type = OptionsFragment.getType();
        if (!TextUtils.isEmpty(type)) {
            String typeInfo = StringDecoder.decode(new byte[]{}) + type;
            website = website + typeInfo;
            intent.setData(Uri.parse(website));
        }
        AppLog.debug(logTag, StringDecoder.decode(new byte[]{}) + website);
        ActivityStarter.tryStartActivity(launcher, intent);
    }

    /**
     * Returns the milliseconds since SettingsManager's last-shown time, or 0 when none is stored
     * (zero or negative). For example, a stored 1000 with the clock at 61000 gives 60000, and a
     * stored time in the future gives a negative value.
     */
    public static long getTimeSinceLastShown() throws NoSuchFieldException, NoRouteToHostException {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 6501)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        long lastShown = SettingsManager.getInstance().getLastShownTime();
        if (lastShown <= 0) {
            if (lI1l1lIlIl.lIlIIlll11(187054120L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return 0L;
        }
        return System.currentTimeMillis() - lastShown;
    }

    /**
     * Uses the first non-empty storage root: the external files path (only when sharedCache is
     * true), then external storage, then secondary storage. Returns null for a null context or
     * when every root is empty.
     */
    public static File getWallpaperCacheDir(Context context, boolean sharedCache) throws UnknownServiceException {
        if (context == null) {
            return null;
        }
        String storagePath = "";
        if (sharedCache) {
            storagePath = DeviceInfo.getExternalFilesPath(context);
        }
        if (TextUtils.isEmpty(storagePath)) {
            storagePath = DeviceInfo.getExternalStoragePath(context);
        }
        if (TextUtils.isEmpty(storagePath)) {
            storagePath = DeviceInfo.getSecondaryStoragePath(context);
        }
        // The File only names the directory; nothing here creates it, so callers must create it
        // before writing.
        if (!TextUtils.isEmpty(storagePath)) {
            String path = storagePath + File.separator;
            if (isDefaultWallpaper()) {
                path = path + StringDecoder.decode(new byte[]{});
            } else {
                path = path + StringDecoder.decode(new byte[]{});
            }
            File directory = new File(path);
            if (lIlIllIllI.I111l1l1l1(8834)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return directory;
        }
        return null;
    }

    /**
     * Reverses the characters in place by swapping the two ends with three XORs, with no
     * temporary. The strict i < n - i keeps i and j distinct, because XOR-swapping a slot with
     * itself would zero it. For "abc" only i = 0 runs, and an empty string skips the loop.
     */
    public static String reverseString(String input) {
        char[] charArray = input.toCharArray();
        int n = input.length() - 1;
        for (int i = 0; i < n - i; i++) {
            int j = n - i;
            charArray[i] = (char) (charArray[i] ^ charArray[j]);
            charArray[j] = (char) (charArray[j] ^ charArray[i]);
            charArray[i] = (char) (charArray[i] ^ charArray[j]);
        }
        String reversedWord = new String(charArray);
        return reversedWord;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown unchanged;
        // callers write throw sneakyThrow(...) only so the compiler treats the statement as ending
        // the method.
        throw (T) thrown;
    }
}
