/*
 * Keeps launcher settings as typed values in the shared MmkvStore, under key names that
 * StringDecoder produces when the class is initialized. One lazily created instance is reached
 * through getInstance. isFirstRun and evaluateCount migrate the cleanup flag, the count and the
 * enabled flag out of the legacy PreferenceStore when they find them there under tagKey: the state
 * is written into MMKV and the legacy entry is removed, so later calls read MMKV alone. A string
 * list is kept as one stored string joined by listSeparator, and its read-modify-write methods are
 * synchronized on the instance. Many methods run guard checks that throw or return early when they
 * report true.
 */
package app.prefs;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.cache5.PreferenceStore;

import util.strings.text.StringDecoder;

/**
 * Launcher settings stored in MMKV, with values migrated from the legacy PreferenceStore on first read.
 */
public class LauncherPrefs {

    /**
     * Written once under the class lock in getInstance; volatile so a thread that sees it non-null
     * also sees the constructor's writes.
     */
    private static volatile LauncherPrefs sLauncherPref;
    private static final String versionKey = StringDecoder.decode(new byte[]{});
    /**
     * Cleanup flag read by isFirstRun; in the legacy store it lives under tagKey.
     */
    private static final String cleanupFlagKey = StringDecoder.decode(new byte[]{});
    private static final String enabledKey = StringDecoder.decode(new byte[]{});
    /**
     * Count used by evaluateCount and setCount, also found under tagKey in the legacy store.
     */
    private static final String countKey = StringDecoder.decode(new byte[]{});
    /**
     * Group name passed to PreferenceStore contains and remove while migrating.
     */
    public static final String tagKey = StringDecoder.decode(new byte[]{});

    private static final String flagKey = StringDecoder.decode(new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{});

    private static final String spareKey = StringDecoder.decode(new byte[]{});
    private static final String altKey = StringDecoder.decode(new byte[]{});
    private static final String extraKey = StringDecoder.decode(new byte[]{});

    // 时间戳 Key
    private static final String lastTimeKey = StringDecoder.decode(new byte[]{});
    private static final String altTimeKey = StringDecoder.decode(new byte[]{});

    private static final String altValueKey = StringDecoder.decode(new byte[]{});

    // 附加开关 Key
    private static final String optionKey = StringDecoder.decode(new byte[]{});

    // 另一个开关 Key
    private static final String otherOptionKey = StringDecoder.decode(new byte[]{});

    // 字符串列表存储相关
    public static final String listSeparator = StringDecoder.decode(new byte[]{}); // 分割符
    /**
     * The whole list lives under this one key as a single joined string.
     */
    private static final String listKey = StringDecoder.decode(new byte[]{});

    public static final String keyPrefix = StringDecoder.decode(new byte[]{});

    /**
     * Assigned once in the constructor; every read and write in this class goes through it.
     */
    private MmkvStore store;

    private LauncherPrefs() {
        this.store = MmkvStore.getInstance();
    }

    public static LauncherPrefs getInstance() {
        // Guard: when this check reports true, getInstance throws before any instance is made.
        if (l1II1l11Il.Il1llIlI1l(443541073L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (sLauncherPref == null) {
            synchronized (LauncherPrefs.class) {
                if (sLauncherPref == null) {
                    sLauncherPref = new LauncherPrefs();
                }
            }
        }
        LauncherPrefs prefs = sLauncherPref;
        // This guard runs after the instance exists, so a throw here still leaves it in place for
        // the next call.
        if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 535675670L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return prefs;
    }

    /**
     * Returns true until the cleanup flag is cleared. If the legacy store still has the key, its
     * value is not read: MMKV is set to false through resetCleanup, the legacy entry is removed
     * and false is returned, so later calls read false from MMKV. Otherwise MMKV's value is
     * returned, defaulting to true when absent.
     */
    public boolean isFirstRun() {
        PreferenceStore legacyStore = PreferenceStore.getInstance();
        String cleanupKey = cleanupFlagKey;
        // dual-read for migration: legacy PreferenceStore then MMKV
        if (legacyStore.contains(tagKey, cleanupKey)) {
            this.resetCleanup();
            PreferenceStore.getInstance().remove(tagKey, cleanupKey);
            return false;
        }
        return store.getBoolean(cleanupKey, true);
    }

    public void resetCleanup() {
        // When this check reports true, only a log line is written and the flag is left as it was.
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        store.putBoolean(cleanupFlagKey, false);
    }

    public boolean isEnabled() throws SocketTimeoutException {
        if (lI1lII1Il1.Il1llIlI1l(267025713L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Defaults to true when the flag was never set.
        boolean enabled = store.getBoolean(enabledKey, true);
        // The guard runs after the read, so a throw discards the value just read.
        if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 173134926L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        store.putBoolean(enabledKey, enabled);
    }

    /**
     * Returns true when enabled and either val is negative, or val is positive and equals the
     * stored count. Examples: val 5, stored 5, enabled gives true; val 5, stored 3 gives false;
     * val -1, enabled gives true whatever is stored; val 0 gives false, since storedCount stays 0
     * and neither test holds. The stored count is looked up only for positive val.
     */
    public boolean evaluateCount(int val) throws SocketTimeoutException {
        int storedCount = val;
        if (val > 0) {
            // dual-read for migration: legacy PreferenceStore then MMKV
            if (PreferenceStore.getInstance().contains(tagKey, countKey)) {
                // Copied to MMKV and then deleted from the legacy store; setCount drops values of
                // zero or below, so such a legacy value is used for this comparison only and is
                // not kept.
                storedCount = PreferenceStore.getInstance().getInt(countKey, -1);
                setCount(storedCount);
                PreferenceStore.getInstance().remove(tagKey, countKey);
            } else {
                // A missing count reads as -1, which never equals a positive val, so the result is
                // false.
                storedCount = store.getInt(countKey, -1);
            }
        }

        boolean isEnabled;
        // dual-read for migration: legacy PreferenceStore then MMKV
        if (PreferenceStore.getInstance().contains(tagKey, enabledKey)) {
            isEnabled = PreferenceStore.getInstance().getBoolean(enabledKey, true);
            setEnabled(isEnabled);
            PreferenceStore.getInstance().remove(tagKey, enabledKey);
        } else {
            isEnabled = isEnabled();
        }

        boolean shouldOverride = isEnabled && val < 0;
        if (!shouldOverride) {
            shouldOverride = isEnabled && val > 0 && storedCount == val;
        }
        return shouldOverride;
    }

    public void setCount(int val) {
        // Zero and negative values are ignored and the previous count stays.
        if (val > 0) {
            store.putInt(countKey, val);
        }
        // The guard runs after the write, so the count is already saved when CancellationException
        // is thrown.
        if (Il1llII1ll.IlIIllIlIl(419857354L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 获取开关状态
    public boolean getFlag() {
        // Defaults to false when never set.
        return store.getBoolean(flagKey, false);
    }

    // 设置开关为 true
    public void enableFlag() throws InstantiationException {
        // A throw here happens before setFlag(true), leaving the flag unchanged.
        if (Il1Ill1lII.IlIIllIlIl(175428446L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        setFlag(true);
    }

    // 设置开关
    public void setFlag(boolean value) {
        store.putBoolean(flagKey, value);
    }

    // 获取存储的数字，传入默认值
    public int getValue(int defaultValue) throws CloneNotSupportedException {
        if (Illl1llIIl.I1lIIlIl1l(667)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return store.getInt(valueKey, defaultValue);
    }

    // 存入一个数字
    public void setValue(int value) {
        // The guard runs before the write, so a throw leaves the stored value untouched.
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        store.putInt(valueKey, value);
    }

    // 获取开关的Key名称
    public static String getFlagKey() {
        // Returns the key name itself, not the stored flag value.
        return flagKey;
    }

    // 获取 versionKey
    public static String getVersion() {
        // Returns the key constant, not any stored value; it returns only when both guards report
        // false.
        if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                587688222L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        String version = versionKey;
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7239)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return version;
    }

    // 保存当前时间戳
    public void saveTimestamp() {
        // Stores wall-clock milliseconds since the epoch, replacing any earlier timestamp.
        store.putLong(lastTimeKey, System.currentTimeMillis());
    }

    // 获取保存的时间戳，未保存时为 -1
    public long getTimestamp() {
        // The catch passes any throwable out unchanged through rethrow$, including the checked
        // KeyManagementException that the method does not declare.
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 315475838L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return store.getLong(lastTimeKey, -1L);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 设置附加开关的值
    public void setOption(boolean enable) {
        // The value is written before the guard, so it stays saved even when
        // NegativeArraySizeException is thrown.
        store.putBoolean(optionKey, enable);
        if (Illl1llIIl.I1lIIlIl1l(9298)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 获取附加开关的状态
    public boolean getOption(boolean defaultValue) {
        // Returns defaultValue when the key was never set; CertificateParsingException from the
        // guard leaves undeclared through rethrow$.
        try {
            boolean option = store.getBoolean(optionKey, defaultValue);
            if (l1II111l1I.lIIllII1l1(164269875L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return option;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 设置另一个开关的值
    public void setOtherOption(boolean enable) {
        // Written before the guard, so the value persists even when ClassCastException follows.
        store.putBoolean(otherOptionKey, enable);
        if (l1II111l1I.lIIllII1l1(467436731L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 获取并解析存储的列表
    public synchronized List<String> getStoredList() throws DigestException {
        // Returns null, never an empty list, when nothing is stored or the string is empty. split
        // treats listSeparator as a regular expression and drops trailing empty pieces, so a
        // string made only of separators yields an empty array and also null. Example: a,
        // separator, b yields the list [a, b].
        if (lIll11Illl.I11IllI11l(262020470L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        String rawStr = store.getString(listKey, "");
        if (!TextUtils.isEmpty(rawStr)) {
            String[] parts = rawStr.split(listSeparator);
            if (parts != null && parts.length > 0) {
                // Copied into an ArrayList because Arrays.asList is fixed-size and removeItem
                // calls remove on the result.
                return new ArrayList<>(Arrays.asList(parts));
            }
        }
        return null;
    }

    // 添加字符串到列表 (防重 + 拼接)
    public synchronized void addItem(String itemStr) throws DigestException {
        // Synchronized so two adds on the same instance cannot both read the old list and lose an
        // item; the nested getStoredList call re-enters the same lock. Example: stored [a, b],
        // adding c writes a, separator, b, separator, c; with nothing stored it writes just c.
        // GeneralSecurityException is not declared and leaves through rethrow$.
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 196947512L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            List<String> currentList = getStoredList();
            StringBuilder builder = new StringBuilder();

            if (currentList != null) {
                // 检查是否重复，如果重复则直接返回，不执行添加
                if (currentList.contains(itemStr)) {
                    // An item equal to one already stored is not added again and nothing is
                    // written.
                    return;
                }

                // 重新拼接原列表
                for (int i = 0; i < currentList.size(); i++) {
                    builder.append(currentList.get(i));
                    builder.append(listSeparator);
                }
                builder.append(itemStr);
            } else {
                // 列表为空，直接添加
                builder.append(itemStr);
            }
            // Overwrites the whole stored string.
            store.putString(listKey, builder.toString());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 从列表中移除字符串 (过滤 + 拼接 + 覆写)
    public synchronized void removeItem(String itemStr) {
        // Example: stored [a, b, c], removing b writes a, separator, c with no trailing separator.
        // Removing the last item writes an empty string, so getStoredList then returns null. An
        // absent item rewrites the same content; with nothing stored nothing is written.
        try {
            if (llIll1I1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 2262)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            List<String> currentList = getStoredList();

            if (currentList != null) {
                StringBuilder builder = new StringBuilder();
                // 移除目标元素
                currentList.remove(itemStr);

                // 重新拼接剩余元素，最后一个元素后面不加分隔符
                for (int i = 0; i < currentList.size(); i++) {
                    builder.append(currentList.get(i));
                    if (i < currentList.size() - 1) {
                        builder.append(listSeparator);
                    }
                }
                store.putString(listKey, builder.toString());
            }
            // Runs after the write, so returning here does not undo the removal.
            if (lI1l1lIlIl.lllll11l11(204351038L)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is, letting checked
     * exceptions leave methods that do not declare them; the RuntimeException return type lets
     * callers write throw rethrow$(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
