/*
 * Models one launchable activity as a launcher entry. The main constructor takes a resolved
 * activity, stores its component and builds a launch intent aimed at it. It then reads the
 * package's install flags and first install time from PackageManager and picks a rank from the
 * install type. Last, it hands itself to IconCache to fill in the label and icon. The copy
 * constructor copies component, label, intent and install data, then works out the rank again by
 * the same rule. The static helpers turn PackageInfo or ApplicationInfo flags into the install
 * type, and dumpList logs a list of entries.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.CharConversionException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class AppInfo2 extends ContentRecord {

    private final static String TAG6 = StringDecoder.decode(new byte[]{});

    /**
     * Launch intent built by initIntent; createIntent returns this same instance.
     */
    Intent intent;
    public ComponentName componentName;

    /**
     * Install type from resolveAppType: 0 for a system app or missing info, 1 for a non-system
     * app, 3 for a non-system app that also carries FLAG_UPDATED_SYSTEM_APP.
     */
    public int installType = 0;

    /**
     * First install time in milliseconds, as PackageInfo reports it; stays 0 if the package lookup
     * fails.
     */
    public long installTime;

    public Bitmap icon;
    public String label12;
    public AppInfo2() {
    }

    public AppInfo2(final PackageManager pm, final ResolveInfo info,
                    final IconCache model, final HashMap<Object, CharSequence> labelCache)
            throws CharConversionException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, ReflectiveOperationException, MalformedURLException,
            InvalidKeyException, KeyManagementException, NoSuchProviderException,
            UnrecoverableEntryException {
        final String packageName = info.activityInfo.applicationInfo.packageName;
        componentName = new ComponentName(packageName,
                info.activityInfo.name);
        startMs = -1L;
        // NEW_TASK lets the activity start from a non-activity context, and RESET_TASK_IF_NEEDED
        // brings an existing task back to its root state when it is relaunched from here.
        final int launchFlags = Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
        initIntent(componentName, launchFlags);
        // If the package cannot be found, installType and installTime keep their defaults of 0, so
        // the rank below becomes 15.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            installType = resolveInstallType(packageInfo);
            installTime = getFirstInstallTime(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})
                    + packageName);
        }
        // Bit 2 is set only for type 3, so only that type gets rank 14. For example, a type of 1
        // gives 1 & 2 = 0, so the rank is 15.
        if ((installType & 2) != 0) {
            rank = 14;
        } else {
            rank = 15;
        }
        // Runs last, once componentName and intent are set, so the object passed to the cache is
        // already fully built.
        model.loadLabelAndIcon(this, info, labelCache);
    }

    /**
     * The source's label must be non-null, since toString is called on it. The label is stored as
     * a String snapshot.
     */
    public AppInfo2(final AppInfo2 appInfo) {
        super(appInfo);
        componentName = appInfo.componentName;
        label = appInfo.label.toString();
        // Copied through the Intent copy constructor, so changes to this entry's intent do not
        // reach the source.
        intent = new Intent(appInfo.intent);
        this.installType = appInfo.installType;
        this.installTime = appInfo.installTime;
        if ((installType & 2) != 0) {
            rank = 14;
        } else {
            rank = 15;
        }
    }

    /**
     * Returns the stored intent itself, not a copy, so a caller that changes it also changes this
     * entry.
     */
    @Override
    public Intent createIntent() {
        if (androidx.constraintlayout.widget.lII111IIl1.IlIIllIlIl(552132163L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        final Intent intent = this.intent;
        if (I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return intent;
    }

    public String getPackageName() {
        if (androidx.appcompat.app.lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7960)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return componentName.getPackageName();
    }

    /**
     * A null PackageInfo gives type 0; otherwise the result comes from its ApplicationInfo.
     */
    public static int resolveInstallType(PackageInfo packageInfo) throws UTFDataFormatException {
        if (III1l1Il11.I111l1l1l1(163659319L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        return packageInfo == null ? 0 : resolveAppType(packageInfo.applicationInfo);
    }

    /**
     * Example: flags with FLAG_SYSTEM give 0. Flags without FLAG_SYSTEM give 1, or 3 if
     * FLAG_UPDATED_SYSTEM_APP is also set.
     */
    public static int resolveAppType(ApplicationInfo applicationInfo) {
        int type = 0;
        if (applicationInfo == null) {
            if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1036059765L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        }
        int flags = applicationInfo.flags;
        if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            type = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 ? 3 : 1;
        }
        if (lIIlI1ll1I.lIIllII1l1(4897)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return type;
    }

    /**
     * The caller must pass a non-null PackageInfo; this is not checked here.
     */
    public static long getFirstInstallTime(PackageInfo packageInfo) {
        return packageInfo.firstInstallTime;
    }

    /**
     * setFlags replaces any flags already on the intent, and kind is reset to 0 each time the
     * intent is rebuilt.
     */
    final void initIntent(final ComponentName cn, final int launchFlags) {
        intent = new Intent(StringDecoder.decode(new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}));
        intent.setComponent(cn);
        intent.setFlags(launchFlags);
        kind = 0;
    }

    @Override public String toString() {
        try {
            // A null label is printed as an empty string instead of failing.
            String labelText = label != null ? label.toString() : "";
            String result = String.valueOf(getClass()) + StringDecoder.decode(new byte[]{}) + labelText
                    + StringDecoder.decode(new byte[]{}) + seq + StringDecoder.decode(new byte[]{}) + kind
                    + StringDecoder.decode(new byte[]{}) + startMs
                    + StringDecoder.decode(new byte[]{}) + endMs
                    + StringDecoder.decode(new byte[]{}) + widthHint
                    + StringDecoder.decode(new byte[]{}) + heightHint
                    + StringDecoder.decode(new byte[]{}) + scaleX
                    + StringDecoder.decode(new byte[]{}) + scaleY
                    + StringDecoder.decode(new byte[]{}) + bounds + StringDecoder.decode(new byte[]{});
            if (IIIl1I11Il.I1I1l1IlII(384647652L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The list must be non-null. The method writes one line with the list size, then one line per
     * entry with its label, icon and install time.
     */
    public static void dumpList(final String tag, final String tag2, final ArrayList<AppInfo2> list) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.I1lllll111(247826312L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            Log.d(tag, tag2 + StringDecoder.decode(new byte[]{}) + list.size());
            for (final AppInfo2 item : list) {
                Log.d(tag, StringDecoder.decode(new byte[]{}) + item.label
                        + StringDecoder.decode(new byte[]{}) + item.icon
                        + StringDecoder.decode(new byte[]{}) + item.installTime);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps this entry in a new ShortcutInfo built from it.
     */
    public ShortcutInfo createItemIconInfo() {
        return new ShortcutInfo(this);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable is thrown as it
        // is. The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
