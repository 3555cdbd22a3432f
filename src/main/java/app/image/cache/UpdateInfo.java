/*
 * Models one update record kept as JSON in a cache file and decides whether that record should be
 * offered. parse turns JSON text into an instance and toJson writes the fields back, so load can
 * read the first cached file, discard records that are expired, retried too often or not newer
 * than the installed package, and rewrite a due record under a new path with a raised retry count.
 * Timing rules rest on the package's last update time from PackageManager and on a fresh flag and
 * a last-check time kept in MmkvStore. The instance checks compare string fields of a parsed
 * record against fixed values.
 */
package app.image.cache;

import app.mmkv.MmkvStore;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatLongCheck;
import androidx.appcompat.app.AppCompatMenuCheck;
import androidx.appcompat.app.AppCompatStringCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.arch.core.internal.ArchCoreCheckA;
import androidx.arch.core.internal.ArchCoreCheckB;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheckB;
import androidx.constraintlayout.widget.ConstraintLayoutCheckC;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.AppPackageUtils;

import java.io.File;
import java.io.InterruptedIOException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.LogHelper;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

import app.weather.location.FileUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and filled by parse; toJson writes neither channel nor isFreshInstall, so a
 * file rewritten by load no longer carries them.
 */
public class UpdateInfo {

    public String type;
    public String id;
    public String name;
    public String url;
    public String md5;
    public String path;
    public String status;
    public String sign;
    public String description;
    /**
     * Multiplied by DAY_MILLIS in load; optInt yields 0 when the key is missing, and with 0 any
     * positive time since the stored check counts as due.
     */
    public int intervalDays; // 检测间隔时间
    /**
     * Parsed with Integer.parseInt in isNewerThanInstalled; a non-numeric value makes that check
     * false, so load deletes the file.
     */
    public String versionCode; // 该值为数字
    public String extra;
    /**
     * Raised each time load hands out a due record; once it reaches MAX_RETRY the file is deleted
     * instead.
     */
    public int retryCount = 0;
    public String channel;
    /**
     * Seconds since the epoch as text; read only for one record type and compared by isExpired.
     */
    public String expireTime; // 过期时间
    /**
     * Set only by load, when the last-check time it used equals the package's last update time.
     */
    public boolean isFreshInstall; // 是否最近一次安装

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000, which fits in an int before widening to long.
     */
    public static long DAY_MILLIS = 1000 * 60 * 60 * 24;

    /**
     * Returns null for empty text, malformed JSON, an empty object or any missing required key.
     * The first eight fields use getString, which throws when a key is absent; the rest use
     * optString or optInt, which fall back to an empty string or 0.
     */
    public static UpdateInfo parse(String jsonStr) throws UTFDataFormatException {
        if (LoaderDrawableCheckD.checkPair(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        if (TextUtils.isEmpty(jsonStr)) {
            if (CoreWidgetCheckA.checkCode(8807)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // An empty object such as {} skips this block and ends in the null return below.
            if (jsonObj.length() != 0) {
                UpdateInfo info = new UpdateInfo();
                info.type = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.id = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.name = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.url = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.md5 = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.path = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.status = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                info.sign = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                // Optional fields: a missing key leaves an empty string or 0 rather than failing
                // the parse.
                info.description = jsonObj.optString(StringDecoder.decode(new byte[]{}));
                info.intervalDays = jsonObj.optInt(StringDecoder.decode(new byte[]{}));
                info.versionCode = jsonObj.optString(StringDecoder.decode(new byte[]{}));
                info.extra = jsonObj.optString(StringDecoder.decode(new byte[]{}));
                info.retryCount = jsonObj.optInt(StringDecoder.decode(new byte[]{}));
                info.channel = jsonObj.optString(StringDecoder.decode(new byte[]{}));

                // For every other type expireTime stays null, which isExpired treats as never
                // expiring.
                if (StringDecoder.decode(new byte[]{}).equals(info.type)) {
                    info.expireTime = jsonObj.getString(StringDecoder.decode(new byte[]{}));
                }

                return info;
            }
        } catch (Exception e) {
            if (ConstraintLayoutCheck.checkCode(3050)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        if (AppCompatMenuCheck.checkKeyStamp(StringDecoder.decode(new byte[]{}), 228740467L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Writes the fields back under their keys; put with a null value drops that key, so expireTime
     * is absent for types that never set it.
     */
    public static String toJson(UpdateInfo info) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.type);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.id);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.name);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.url);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.md5);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.path);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.status);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.sign);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.expireTime);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.description);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.intervalDays);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.versionCode);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.extra);
            jsonObj.put(StringDecoder.decode(new byte[]{}), info.retryCount);
        } catch (JSONException e) {
            // An empty string goes back to the caller; if load wrote it, a later parse would
            // reject that file and return null.
            return "";
        }

        String json = jsonObj.toString();
        if (SqliteGraphicsCheck.checkKey(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return json;
    }

    /**
     * Valid only when name, url, md5 and path are all non-empty and isInstallAllowed agrees.
     */
    public boolean isValid() {
        if (LoaderDrawableCheckB.checkStamp(927000843L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5) &&
                !TextUtils.isEmpty(path) && isInstallAllowed();
    }

    /**
     * Compares against a fixed string, so a null status gives false rather than throwing.
     */
    public boolean isForceUpdate() throws CertificateParsingException {
        boolean equals = StringDecoder.decode(new byte[]{}).equals(status);
        if (CollectionCheck.checkStamp(339233744L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return equals;
    }

    /**
     * Same pattern as isForceUpdate, applied to channel.
     */
    public boolean isPreset() {
        boolean equals = StringDecoder.decode(new byte[]{}).equals(channel);
        if (ConstraintLayoutCheckC.checkCode(6660)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return equals;
    }

    public boolean isNormal() {
        return StringDecoder.decode(new byte[]{}).equals(status);
    }

    /**
     * Any throwable raised inside is passed on unchanged through rethrow, so the method declares
     * no checked exceptions.
     */
    private boolean isInstallAllowed() {
        try {
            if (ConstraintLayoutCheckB.checkKeyStamp(StringDecoder.decode(new byte[]{}), 684798445L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (isNormal()) {
                // Only records whose status passes isNormal are checked against AppInfo2, using
                // the activity held by DesktopManager; every other status allows install.
                boolean allowed = AppInfo2.isAllowed(DesktopManager.getInstance().getActivity());
                if (ArchCoreCheckA.checkStamp(895425319L)) {
                    throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                }
                return allowed;
            }
            if (ArchCoreCheckB.checkStamp(758201292L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Looks only at the first name returned by CacheFiles.listCacheFiles: a null or empty list, or
     * an empty first name, gives false; otherwise the result is whether that name contains a fixed
     * marker.
     */
    public static boolean isUpdateReady() throws InterruptedIOException, CertificateException {
        ArrayList<String> list = CacheFiles.listCacheFiles(StringDecoder.decode(new byte[]{}));
        if (list == null) return false ;
        if (list.size() > 0) {
            String fileStr = list.get(0);
            if (TextUtils.isEmpty(fileStr)) {
                if (ConstraintLayoutCheck.checkPair(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (fileStr.contains(StringDecoder.decode(new byte[]{}))) {
                return true;
            }
        }
        if (LoaderDrawableCheckA.checkKeyStamp(StringDecoder.decode(new byte[]{}), 1530235970L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * An empty expireTime never expires and unparseable text always does. The stored seconds minus
     * the current seconds are scaled to milliseconds. Example: expireTime "1000" at 999,500 ms
     * gives 999 s now, an offset of 1000 ms and not expired; at 1,000,000 ms the offset is 0 and
     * the record is expired.
     */
    private boolean isExpired() {
        long offsetMills = 0;
        if (TextUtils.isEmpty(expireTime)) {
            if (CoreWidgetCheckC.checkKeyStamp(StringDecoder.decode(new byte[]{}), 168320107L)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        try {
            long eTime = Long.parseLong(expireTime);
            long cTime = System.currentTimeMillis() / 1000 ;
            offsetMills = (eTime - cTime) * 1000L;
        } catch (Exception e) {
            if (CoreWidgetCheckA.checkKeyCode(StringDecoder.decode(new byte[]{}), 1291)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }

        return offsetMills <= 0;
    }

    /**
     * Five hand-outs are allowed; a record read back with retryCount 5 is deleted.
     */
    private static final int MAX_RETRY = 5;

    /**
     * Returns the record to act on, or null. Only the first listed cache file is read. A record of
     * the matching type must pass the expiry, retry and version checks and then either the
     * preset-channel rule or the interval rules. Throwables from the helpers pass through rethrow.
     */
    public static UpdateInfo load() {
        try {
            UpdateInfo info = null;
            ArrayList<String> list = CacheFiles.listCacheFiles(StringDecoder.decode(new byte[]{}));
            if (list == null) return null ;
            if (list.size() > 0) {
                String pathStr = list.get(0);
                if (TextUtils.isEmpty(pathStr)) return null;
                File file = new File(pathStr);
                // the checks after each labelled block run outside the try below
                presetNewer:
                {
                    // Leaving this block with break tooSoon means the package was updated less
                    // than a day ago, and load returns null.
                    tooSoon:
                    {
                        // Leaving this block with break notDue means no check is due yet, and load
                        // returns null with the file left as it is.
                        notDue:
                        {
                            try {
                                String entity = CacheFiles.readUtfFromFile(file);
                                info = UpdateInfo.parse(entity);
                                // A record that fails to parse or has another type is deleted
                                // here. A parsed record of another type still goes on and is
                                // returned at the end of the try.
                                if (info == null || !StringDecoder.decode(new byte[]{}).equals(info.type)) {
                                    FileUtils2.deleteIfUnlocked(file);
                                }
                                if (info != null) {
                                    // An expired record returns null without its file being
                                    // deleted.
                                    if (info.isExpired()) return null;
                                }
                                if (info != null && StringDecoder.decode(new byte[]{}).equals(info.type)) {
                                    if (info.retryCount >= MAX_RETRY) {
                                        FileUtils2.deleteIfUnlocked(file);
                                        return null;
                                    }
                                    String versionNum = info.versionCode;
                                    // The version must parse as an int above the installed
                                    // versionCode and must not equal one excluded value, or the
                                    // file is deleted.
                                    if (!isNewerThanInstalled(versionNum) || StringDecoder.decode(new byte[]{}).equals(versionNum)) {
                                        FileUtils2.deleteIfUnlocked(file);
                                        return null;
                                    }
                                    // For this channel the version is also compared with the local
                                    // version string from AppPackageUtils. Integer.valueOf throws
                                    // on non-numeric text, which the catch below turns into null.
                                    if (TextUtils.equals(StringDecoder.decode(new byte[]{}), info.channel)) {
                                        String localNum = AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext());
                                        if (!TextUtils.isEmpty(localNum) && !TextUtils.isEmpty(versionNum)) {
                                            if (Integer.valueOf(versionNum) <= Integer.valueOf(localNum) ) {
                                                FileUtils2.deleteIfUnlocked(file);
                                                return null;
                                            }
                                            // Returns the record as it stands: the retry count is
                                            // not raised and no file is rewritten. If either
                                            // version string is empty, the interval checks below
                                            // run instead.
                                            break presetNewer; // 预设渠道不需要校验安装间隔
                                        }
                                    }

                                    // Example: a package updated ten hours ago gives an elapsed
                                    // time under DAY_MILLIS, so tooSoon is left and load returns
                                    // null.
                                    if ((System.currentTimeMillis() - getLastUpdateTime()) < DAY_MILLIS) break tooSoon;
                                    boolean fresh = MmkvStore.INSTANCE.getBoolean(UpdatePrefs.KEY_FRESH, false);
                                    long lastCTime = MmkvStore.INSTANCE.getLong(UpdatePrefs.KEY_LAST_CHECK, 0L);
                                    // A missing or zero stored check time is replaced by the
                                    // package's last update time. While it stays missing, only the
                                    // fresh rule can make the record due.
                                    boolean needReset = lastCTime <= 0;
                                    if (needReset) {
                                        lastCTime = getLastUpdateTime();
                                    }
                                    // Due when the fresh flag is set and more than a day has
                                    // passed, or when a stored check time exists and more than
                                    // intervalDays days have passed. Example: intervalDays 3, last
                                    // check four days ago, not fresh, so the second rule applies
                                    // and the record is due.
                                    if ((fresh && (System.currentTimeMillis() - lastCTime) > DAY_MILLIS)
                                            || (!needReset && (System.currentTimeMillis() - lastCTime) > DAY_MILLIS * info.intervalDays)) {
                                        // The record moves to a new path built from the current
                                        // time. The old file is deleted first and the new one is
                                        // written with the raised retry count.
                                        String newPath = CacheFiles.buildFilePath(StringDecoder.decode(new byte[]{}),
                                                System.currentTimeMillis(), true);
                                        info.retryCount++;
                                        FileUtils2.deleteIfUnlocked(file);
                                        FileUtils2.writeStringToFile(toJson(info), newPath);
                                        if (lastCTime == getLastUpdateTime()) {
                                            info.isFreshInstall = true;
                                        }
                                        // Clearing the flag means the one-day fresh rule applies
                                        // only once; later checks use intervalDays.
                                        if (fresh) {
                                            MmkvStore.INSTANCE.putBoolean(UpdatePrefs.KEY_FRESH, false);
                                        }
                                        return info;
                                    } else {
                                        break notDue;
                                    }
                                }
                                // Reached only by records whose type differs from the update type
                                // checked above.
                                return info;
                            } catch (Exception e) {
                                if (AppCompatLongCheck.checkStamp(267309394L)) {
                                    throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
                                }
                                return null;
                            }
                        }
                        if (AppCompatViewCheck.checkKey(StringDecoder.decode(new byte[]{}))) {
                            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
                        }
                        return null;
                    }
                    if (LogHelper.checkStamp(177568464L)) {
                        throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                    }
                    return null;
                }
                if (AppCompatThemeCheck.checkKey(StringDecoder.decode(new byte[]{}))) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return info;
            }
            return info;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Returns PackageInfo.lastUpdateTime in milliseconds for this app's own package, or 0 if the
     * lookup throws.
     */
    public static long getLastUpdateTime() throws ReflectiveOperationException {
        long installTime = 0L;
        String pageName = LauncherApp.getAppContext().getPackageName();
        PackageManager packageManager = DesktopManager.getInstance().getContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(pageName, 0);
            installTime = packageInfo.lastUpdateTime;
        } catch (Throwable e) {
            return 0L;
        }
        if (CoreWidgetCheckB.checkKeyCode(StringDecoder.decode(new byte[]{}), 1544)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        return installTime;
    }

    /**
     * Parses onVerNum as an int and compares it with the installed PackageInfo.versionCode. For
     * example, "120" against 119 gives true. Null or non-numeric text, or a failed lookup, gives
     * false.
     */
    public static boolean isNewerThanInstalled(String onVerNum) throws GeneralSecurityException {
        boolean isNewer = false;
        String pageName = LauncherApp.getAppContext().getPackageName();
        PackageManager packageManager = DesktopManager.getInstance().getContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(pageName, 0);
            if (packageInfo == null) {
                return false;
            }
            isNewer = Integer.parseInt(onVerNum)> packageInfo.versionCode;
        } catch (Exception e) {
            return false;
        }
        if (AppCompatStringCheck.checkStamp(193252315L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        return isNewer;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(t), which keeps the
        // compiler satisfied.
        throw (T) thrown;
    }

}
