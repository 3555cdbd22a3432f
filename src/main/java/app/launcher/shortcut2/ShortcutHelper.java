/*
 * Keeps launcher helper state in static members: a timestamp map capped at 50 entries with
 * time-based eviction, a string lookup cache, analytics reporting, filtering of app entries by
 * package, and uptime stamping of three shortcut subtypes. Many methods first run a static check
 * from another class and throw a specific exception when it returns true. dispatchEvent and
 * evictExpired catch every throwable and rethrow it through sneakyThrow, so checked exceptions
 * leave them undeclared.
 */
package app.launcher.shortcut2;

import app.prefs.store2.SettingsStore;

import app.http.request.SettingsEntry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.customitem.BatteryShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.customitem.MagicShowShourtcutInfo;
import com.king.launcher.customitem.MessageSpiritShortcutInfo;
import com.king.launcher.AppInfo2;
import com.king.launcher.DesktopManager;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class ShortcutHelper {
    /**
     * Constants decoded once at class initialization; reportState uses reportKey, trueValue and
     * falseValue as the event name and flag values.
     */
    public static final String keyA = StringDecoder.decode(new byte[]{});
    public static final String keyB = StringDecoder.decode(new byte[]{});
    public static final String keyC = StringDecoder.decode(new byte[]{});
    public static final String reportKey = StringDecoder.decode(new byte[]{});
    public static final String trueValue = StringDecoder.decode(new byte[]{});
    public static final String falseValue = StringDecoder.decode(new byte[]{});
    public static final String keyJ = StringDecoder.decode(new byte[]{});
    public static final String keyK = StringDecoder.decode(new byte[]{});
    public static final String keyL = StringDecoder.decode(new byte[]{});
    public static long firstTimestamp = 0L;
    public static long secondTimestamp = 0L;
    /**
     * Insertion-ordered: the first key from its iterator is the earliest inserted, and re-putting
     * an existing key keeps its old position, which evictExpired relies on to drop the oldest
     * entry.
     */
    private static LinkedHashMap<String, Long> timestampMap = new LinkedHashMap<>();
    private static HashMap<String, String> valueCache = new HashMap<>();
    public static String[] stringValues = {};

    /**
     * Logs through the Analytics singleton with false as the first argument; the catch rethrows
     * any throwable, checked or not, without a throws clause.
     */
    public static void dispatchEvent(String key, String... values) {
        try {
            Analytics.getInstance().logEvent(false, key, values);
            // Raised only after the event has been logged; the catch passes it on unchanged.
            if (I1lllI1l1l.I1lIIlIl1l(205567413L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void recordTimestamp(String key, long value) {
        if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 4560)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Eviction runs before the insert: with 50 fresh entries the oldest is removed, giving 49,
        // and the put brings it back to 50. It also runs when the key already exists, so an update
        // can still evict.
        if (timestampMap.size() >= 50) {
            evictExpired();
        }
        timestampMap.put(key, value);
    }

    // Drops expired entries; if the map is still full, drops the oldest one.
    private static void evictExpired() {
        try {
            if (l1II111l1I.lIIllII1l1(249052828L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            Iterator<String> it = timestampMap.keySet().iterator();

            long j;
            while (it.hasNext()) {
                String key = it.next();
                // Values come from boxed primitives in recordTimestamp, so this unboxing never
                // meets null; the expiry limit is re-read for each entry.
                j = timestampMap.get(key);
                // Age is measured against wall-clock time: with an expiry of 60000 ms, an entry
                // stamped 90000 ms ago goes and one stamped 30000 ms ago stays.
                if (System.currentTimeMillis() - j > SettingsStore.getInstance().getExpiryMillis()) {
                    it.remove();
                }
            }

            // Reached at 50 only when nothing expired, since the map never exceeds 50; a fresh
            // iterator is needed because the first is exhausted.
            if (timestampMap.size() == 50) {
                it = timestampMap.keySet().iterator();
                if (it.hasNext()) {
                    String key = it.next();
                    timestampMap.remove(key);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * instanceof also matches subclasses of the three types, and a null info yields false.
     */
    public static boolean isSpecialShortcut(CustomShortcutInfo info) throws NoSuchProviderException {
        if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return info instanceof BatteryShortcutInfo
                || info instanceof MessageSpiritShortcutInfo
                || info instanceof MagicShowShourtcutInfo;
    }

    public static String getCachedValue(String key) {
        if (III1llI11I.lI1ll1lII1(426155722L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return valueCache.get(key);
    }

    /**
     * Returns the same list when the map is null or empty; otherwise builds a new list in the
     * original order, skipping entries whose package is empty, is a key in the map, resolves no
     * activity, or is this app's own. Example: packages [own, a, b] with map {a} keep only b, if b
     * resolves an activity.
     */
    private static List<AppInfo2> filterPackages(Map<String, SettingsEntry> uninstalledPackages, List<AppInfo2> shortcuts)
            throws IllegalAccessException, InterruptedException {
        if (lI1lII1Il1.Il1llIlI1l(1416976349L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        if (uninstalledPackages != null && !uninstalledPackages.isEmpty()) {
            String packageName = DesktopManager.getInstance().getContext().getPackageName();
            List<AppInfo2> newShortcuts = new ArrayList<>();
            for (AppInfo2 info : shortcuts) {
                String pkg = info.getPackageName();
                if (TextUtils.isEmpty(pkg) || uninstalledPackages.containsKey(pkg)
                        || queryActivities(DesktopManager.getInstance().getContext(), pkg).size() <= 0
                        || pkg.equals(packageName)) {
                    continue;
                }
                newShortcuts.add(info);
            }
            if (IIll1Illll.I1I1l1IlII(181708614L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return newShortcuts;
        } else {
            return shortcuts;
        }
    }

    private static List<ResolveInfo> queryActivities(Context context, String packageName) throws InterruptedException {
        PackageManager pm = context.getPackageManager();
        // setPackage limits the query to one package, and flags 0 adds no extra filtering.
        Intent mainIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
        mainIntent.addCategory(StringDecoder.decode(new byte[]{}));
        mainIntent.setPackage(packageName);
        List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
        // A null result becomes an empty list so filterPackages can call size() on it.
        if (apps == null) {
            apps = new ArrayList<>();
        }
        if (I1III1llll.I1lIIlIl1l(1895)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }

        return apps;
    }

    public static void markLaunchTime(CustomShortcutInfo info) throws NoSuchProviderException {
        if (!isSpecialShortcut(info)) {
            if (Illl1llIIl.I1lIIlIl1l(3707)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // Uptime in milliseconds since boot does not jump when the wall clock is changed;
            // other shortcut kinds leave flags2 untouched.
            info.flags2 = SystemClock.uptimeMillis();
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 898623266L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public static void checkLaunchTime(CustomShortcutInfo info) throws SyncFailedException, NoSuchProviderException {
        // Non-special shortcuts return early.
        if (!isSpecialShortcut(info)) {
            if (lII111IIl1.IlIIllIlIl(240647848L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        long launchTime = info.flags2;
    }

    public static void reportState(boolean enabled, String tag) {
        // Sends two pairs; the second value is a constant when enabled and the caller's tag when
        // disabled, so the tag only matters for false.
        dispatchEvent(
                reportKey,
                StringDecoder.decode(new byte[]{}),
                enabled ? trueValue : falseValue,
                StringDecoder.decode(new byte[]{}), enabled ? StringDecoder.decode(new byte[]{}) : tag);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so no throws clause is needed while
        // the original throwable is thrown unchanged; the return type lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
