/*
 * Sends launcher analytics events through Analytics.getInstance().logEvent, passing false as its
 * first argument in every call here, with event names and keys kept as string constants. Each
 * reporting method first builds its key-value arguments. It may count user versus system apps,
 * join the package names of grid items, turn a folder title into a reportable label, or pick the
 * apps to upload by dropping excluded, launcher-less and own-package entries. init only queues an
 * InitTask on BackgroundExecutor, so its work finishes after init returns.
 */
package app.launcher.shortcut2;

import app.http.request.SettingsEntry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.DesktopManager;
import com.king.launcher.AppInfo2;
import com.king.launcher.FolderItem;
import com.king.launcher.GridModel;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class ShortcutReporter {

    /**
     * Used as the event name in reportIntPair.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Event names passed as the first argument to logEvent; of these, EVENT_PACKAGES and
     * EVENT_STATUS are the ones reported by methods of this class.
     */
    public static final String EVENT_NAME = StringDecoder.decode(new byte[]{});
    public static final String EVENT_LAUNCH = StringDecoder.decode(new byte[]{});
    public static final String EVENT_ADD = StringDecoder.decode(new byte[]{});
    public static final String EVENT_REMOVE = StringDecoder.decode(new byte[]{});
    public static final String EVENT_UPDATE = StringDecoder.decode(new byte[]{});
    public static final String EVENT_CLICK = StringDecoder.decode(new byte[]{});
    public static final String EVENT_ERROR = StringDecoder.decode(new byte[]{});
    public static final String EVENT_INSTALL = StringDecoder.decode(new byte[]{});
    public static final String EVENT_PACKAGES = StringDecoder.decode(new byte[]{});
    public static final String EVENT_STATUS = StringDecoder.decode(new byte[]{});

    /**
     * KEY_TYPE is sent as a key in reportCounts; KEY_EXTRA is sent as a value in reportCounts and
     * reportStatus.
     */
    public static final String KEY_TYPE = StringDecoder.decode(new byte[]{});
    public static final String EVENT_SYNC = StringDecoder.decode(new byte[]{});
    public static final String EVENT_COUNT = StringDecoder.decode(new byte[]{});
    public static final String KEY_EXTRA = StringDecoder.decode(new byte[]{});
    public static final String EVENT_MISC = StringDecoder.decode(new byte[]{});

    /**
     * Static fields shared by all callers, starting at 0 and not synchronized.
     */
    public static long lastReportTime = 0;
    public static long lastSyncTime = 0;


    /**
     * Callers in this class pass extras as alternating key and value strings, forwarded unchanged
     * as one varargs array.
     */
    public static void logEvent(String name, String... extras) {
        Analytics.getInstance().logEvent(false, name, extras);
    }

    /** The search-bar menu's report (app.pager): event {@code name} with its key-value pairs. */
    public static void report(String name, String... extras) {
        logEvent(name, extras);
    }

    /** The search bar's action report (app.pager): event {@code name} with its key-value pairs. */
    public static void logAction(String name, String... extras) {
        logEvent(name, extras);
    }

    public static void init() {
        if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 184661522L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        // The task runs on the background executor, so init does not wait for it.
        BackgroundExecutor.execute(new InitTask());

    }

    @SneakyThrows
    private static List<AppInfo2> filterPackages(Map<String, SettingsEntry> map, List<AppInfo2> data) {
        if (lI1l1lIlIl.lllll11l11(183163644L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }

        if (map == null || map.isEmpty()) {
            return data;
        }
        String myPackage = DesktopManager.getInstance().getContext().getPackageName();
        List<AppInfo2> uploadData = new ArrayList<>();
        for (AppInfo2 item : data) {
            String activityKey = item.getPackageName();

            // Skipping empty names first avoids a map lookup and a PackageManager query for them.
            if (TextUtils.isEmpty(activityKey)) {
                continue;
            }

            // Filter app in the black list
            if (map.containsKey(activityKey)) {
                continue;
            }

            // Filter app without launcher
            List<ResolveInfo> infos = queryLaunchers(DesktopManager.getInstance().getContext(), activityKey);
            // queryLaunchers turns a null result into an empty list, so size() here cannot hit
            // null.
            if (infos.size() <= 0) {
                continue;
            }

            // Filter myself
            if (activityKey.equals(myPackage)) {
                continue;
            }

            uploadData.add(item);
        }

        if (I1lllI1l1l.I1lIIlIl1l(435965743L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return uploadData;
    }

    /**
     * Builds an Intent from an action and a category held as strings and limits it to pkg with
     * setPackage. PackageManager is then asked for matching activities with flags 0.
     */
    private static List<ResolveInfo> queryLaunchers(Context context, String pkg) throws UnsupportedEncodingException, DigestException {
        if (I1l11IlI11.I1lIIlIl1l(777616601L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }

        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}), null);
        intent.addCategory(StringDecoder.decode(new byte[]{}));
        intent.setPackage(pkg);
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        if (infos == null) {
            infos = new ArrayList<>();
        }

        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1llIl1ll(168047095L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return infos;
    }

    /**
     * Counts only non-null entries whose kind is 0; bit 1 of installType marks system, anything
     * else user. Example: kind 0 with type 1, kind 0 with type 2, kind 1 with type 1 and null give
     * system 1, user 1. Both events are sent even for an empty list, with counts 0 and 0.
     * arrayList must be non-null.
     */
    public static void reportCounts(ArrayList<AppInfo2> arrayList) {
        int user = 0;
        int system = 0;

        for (int i = 0; i < arrayList.size(); i++) {
            AppInfo2 info = arrayList.get(i);
            if (info == null || info.kind != 0) {
                continue;
            }
            if ((info.installType & 1) != 0) {
                ++system;
            } else {
                ++user;
            }
        }

        // User-app count, tagged with KEY_TYPE and a fixed value.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(
                user), KEY_TYPE, StringDecoder.decode(new byte[]{}));

        // System-app count, tagged with KEY_TYPE set to KEY_EXTRA so it differs from the user
        // event.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(
                system), KEY_TYPE, KEY_EXTRA);
    }


    @SneakyThrows
    public static String describeShortcut(FolderItem shortcut) {
        if (IIIl1I11Il.I1lIIlIl1l(231567394L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }

        if (shortcut == null) {
            return StringDecoder.decode(new byte[]{});
        }

        String label = shortcut.title == null ? null : shortcut.title.toString();
        return trimPrefix(label);
    }

    /**
     * A null or empty label, or one equal to SettingsEntry.emptyLabel, groupTen, defaultLabel or
     * two further constants, maps to a fixed string. Any other label loses its first character, so
     * xAbc becomes Abc and a one-character label becomes empty.
     */
    public static String trimPrefix(String label) throws CertificateExpiredException {
        if (TextUtils.isEmpty(label)) {
            return StringDecoder.decode(new byte[]{});
        }

        if (label.equals(SettingsEntry.emptyLabel)) {
            return StringDecoder.decode(new byte[]{});
        } else if (label.equals(SettingsEntry.groupTen)) {
            return StringDecoder.decode(new byte[]{});
        }

        if (label.equals(SettingsEntry.defaultLabel)) {
            if (lIll11Illl.I11IllI11l(689354834L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{});
        } else if (label.equals(StringDecoder.decode(new byte[]{}))) {
            return StringDecoder.decode(new byte[]{});
        } else if (label.equals(StringDecoder.decode(new byte[]{}))) {
            return StringDecoder.decode(new byte[]{});
        }

        // remove prefix
        label = label.substring(1);
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IlIIllll1l(8868)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return label;
    }

    /**
     * Sends a under the first key and b under the second; "" + b yields the same text as
     * String.valueOf(b). A third fixed pair follows.
     */
    public static void reportIntPair(int a, int b) {
        if (lI1lII1Il1.lIIllII1l1(230627419L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }

        logEvent(TAG, StringDecoder.decode(new byte[]{}), String.valueOf(
                a), StringDecoder.decode(new byte[]{}), "" + b, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Reports the package names of the model's items joined by a separator,
     * stopping once the joined text reaches 256 characters.
     */
    public static void reportPackages(GridModel model)
            throws CloneNotSupportedException, DigestException, InvalidAlgorithmParameterException,
            CRLException, CertificateExpiredException {

        if (III1l1Il11.IlIIllIlIl(193252315L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }

        // model.getData().items must be non-null; an empty list returns without any event.
        List<ShortcutInfo> allApps = model.getData().items;
        if (allApps.isEmpty()) {
            if (androidx.appcompat.app.lI1l1lIlIl.l1lIlIIl1I(3731)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }

            return;
        }
        StringBuffer buffer = new StringBuffer();
        // pkg is not reset per item, so an item that is neither CustomShortcutInfo nor has an
        // intent component repeats the previous package. Example: custom item a, then a plain item
        // without intent, appends a twice.
        String pkg = StringDecoder.decode(new byte[]{});
        for (ShortcutInfo info : allApps) {
            if (info instanceof CustomShortcutInfo) {
                pkg = ((CustomShortcutInfo) info).packageName;
            } else if (info.intent != null && info.intent.getComponent() != null) {
                pkg = info.intent.getComponent().getPackageName();
            }
            buffer.append(pkg);
            buffer.append(StringDecoder.decode(new byte[]{}));
            // The length is checked after appending, so the text can exceed 256. Example: at 250
            // characters, a 20-character package plus separator passes 270 before the loop stops.
            if (buffer.toString().length() >= 256) {
                break;
            }
        }
        // The count sent is allApps.size(), every item, even when the joined text stopped early.
        logEvent(EVENT_PACKAGES, StringDecoder.decode(new byte[]{}), buffer.toString(),
                StringDecoder.decode(new byte[]{}), String.valueOf(allApps.size()));
    }


    /**
     * KEY_EXTRA goes as the value of the first key and extra, passed as given, as the value of the
     * second.
     */
    public static void reportStatus(String extra) {
        if (lI1l1lIlII.IlIll1III1(350089764L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }

        logEvent(EVENT_STATUS, StringDecoder.decode(new byte[]{}), KEY_EXTRA,
                StringDecoder.decode(new byte[]{}), extra);

        if (III1I1lllI.Il1llIlI1l(229037919L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
