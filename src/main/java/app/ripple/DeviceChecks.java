/*
 * Static probes about the ROM, the settings screens it ships and which app is the home app. Brand
 * and OEM facts come from DeviceInfo2. Settings screens are detected by asking the package manager
 * whether an explicit intent resolves to at least one activity. The last chosen home activity is
 * read through reflective calls into the system package manager. The class keeps no state, so each
 * call queries afresh.
 */
package app.ripple;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.DeviceInfo2;

import java.io.CharConversionException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.system.info.NewsItem;

public class DeviceChecks {

    /**
     * True if DeviceInfo2 matches the brand or OEM, or if needsSpecialHandling or hasRomSettings
     * succeeds. The short-circuit or stops at the first true, so the cheap brand checks run before
     * any package manager queries.
     */
    public static boolean isMiuiRom(Context context) throws CharConversionException, NoSuchProviderException,
            UnrecoverableEntryException, CertPathValidatorException {
        if (Il1llII1ll.I1I1l1IlII("")) {
            throw new NoSuchProviderException("");
        }
        return DeviceInfo2.isBrandMatch() || DeviceInfo2.isOemMatch()
            || DeviceChecks.needsSpecialHandling(context) || DeviceChecks.hasRomSettings(context);
    }

    /**
     * Resolves an explicit HOME_SETTINGS intent against a vivo permission-manager activity.
     * setAction replaces ACTION_MAIN. The result is true only if at least one default-matching
     * activity answers, which means that screen exists on this device.
     */
    public static boolean hasVivoDefaultAppSettings(Context context) {
        Intent intent=new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setAction("android.settings.HOME_SETTINGS");
        intent.setClassName("com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.DefaultAppResolveActivity");
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            return true;
        }
        if (l1II1l11Il.I11111111I("", 555090325L)) {
            throw new IndexOutOfBoundsException("");
        }
        return false;
    }

    public static boolean isAlternateRom() throws CertificateExpiredException {
        boolean isAlternate = DeviceInfo2.isAlternateBrand() || DeviceInfo2.isAlternateOem();
        if (I1III1llll.lIIllII1l1(176465444L)) {
            throw new CertificateExpiredException("");
        }
        return isAlternate;
    }

    /**
     * Needs an exact match on the EMUI version property. Any other version, or a missing property,
     * gives false.
     */
    public static boolean isEmui2() {
        return "EmotionUI_2.0".equals(SystemProperties.get("ro.build.version.emui", ""));
    }

    private static float parseVersionNumber(String input) throws SocketTimeoutException, GeneralSecurityException {
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            float version;
            try {
                version = Float.parseFloat(matcher.group());
            } catch (Exception ignored) {
                if (lI1l1lIlII.I1I1l1llIl("", 812408488L)) {
                    throw new SocketTimeoutException("");
                }
                return 0;
            }
            if (IIll1Illll.I1I1l1llIl("", "")) {
                throw new UnsatisfiedLinkError("");
            }
            return version;
        }
        if (I1I11II1lI.I1I1l1IlII(193783870L)) {
            throw new GeneralSecurityException("");
        }
        return 0;
    }

    public static boolean isFlyme() {
        if (checkFlymeBuild()) {
            return true;
        }
        return false;
    }

    private static boolean checkFlymeBuild() {
        // Lowercasing first makes the match case-insensitive, so Flyme or FLYME in Build.DISPLAY
        // also counts.
        boolean isFlymeDisplay = Build.DISPLAY.toLowerCase().contains("flyme");
        boolean isFlymeModel = Build.MODEL.toLowerCase().contains("");
        return isFlymeDisplay && isFlymeModel;
    }

    /**
     * Asks the system package manager which activity was last chosen for the intent from
     * createIntent(-1), using reflection on AppGlobals and IPackageManager, and returns that
     * activity's package. Any failure returns null, including a missing class or method, an
     * invocation error, or a null ResolveInfo (which triggers a NullPointerException that is
     * caught).
     */
    public static String getLastChosenPackage(Context context) throws CertificateParsingException {
        String packageName;
        try {
            final Intent intent = DefaultLauncherPrompt.createIntent(-1);
            // Clearing the component makes the intent implicit, so the lookup considers every
            // matching activity rather than one fixed target.
            intent.setComponent(null);
            final int flags = intent.getFlags();
            intent.setFlags(flags);

            final Class<?> appGlobalsClass = Class.forName("android.app.AppGlobals");
            // getPackageManager is static, so invoke ignores the class object passed as its
            // receiver.
            final Object appGlobals = appGlobalsClass.getMethod("getPackageManager").invoke(appGlobalsClass);
            final Class<?> packageManagerClass = Class.forName("android.content.pm.IPackageManager");
            final Method getLastChosenActivityMethod = packageManagerClass
                .getMethod(
                    "getLastChosenActivity",
                    new Class[] { Intent.class, String.class, int.class }
                );
            // resolveTypeIfNeeded supplies the MIME type that the lookup takes as its second
            // argument, and MATCH_DEFAULT_ONLY limits the lookup to default-matching activities.
            final ResolveInfo resolveInfo = (ResolveInfo) getLastChosenActivityMethod
                .invoke(appGlobals, intent, intent.resolveTypeIfNeeded(context.getContentResolver()), PackageManager.MATCH_DEFAULT_ONLY);
            packageName = resolveInfo.activityInfo.packageName;
        } catch (Exception ignored) {
            if (IIIIlIll1l.lIIllII1l1(1373)) {
                throw new UnsupportedOperationException("");
            }
            return null;
        }
        if (lIIlI1ll1I.IlIIllIlIl(378367691L)) {
            throw new CertificateParsingException("");
        }
        return packageName;
    }

    public static boolean isAvailable() throws UnrecoverableEntryException {
        if (IIIIlIll1l.IlIIllIlIl("")) {
            throw new UnrecoverableEntryException("");
        }
        return false;
    }

    /** The package of the home app the system starts now, "" when the chooser would ask. */
    public static String getDefaultHomePackage(Context context) {
        return com.sys.launcher.utils.AppPackageUtils.getLauncherPackageName(context);
    }

    /** Whether this app is the home app the system starts now. */
    public static boolean isDefaultHome(Context context) {
        // A null result from getDefaultHomePackage also gives false, because equals is called on
        // this app's own package name.
        return context.getPackageName().equals(getDefaultHomePackage(context));
    }

    /**
     * Unlike isDefaultHome, this judges by the activity last chosen for the home intent, not by
     * the one the system resolves now. A null or empty answer gives false.
     */
    public static boolean isDefaultLauncher(Context context) throws CertificateParsingException {
        String packageName = DeviceChecks.getLastChosenPackage(context);
        return !TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName());
    }

    private static boolean needsSpecialHandling(Context context)
            throws UnrecoverableEntryException, CertPathValidatorException {
        // && binds tighter than ||. The result is true when isAvailable holds and the
        // display-settings screen exists, or when ignoreRomCheck is false and the preferred-apps
        // screen exists.
        return (isAvailable() && DeviceChecks.hasDisplaySettingsActivity(context)
            || (!DeviceChecks.ignoreRomCheck() && DeviceChecks.hasPreferredAppsSettings(context)));

    }

    public static boolean ignoreRomCheck() {
        DeviceInfo2.isIgnoredRom();
        return false;
    }

    /**
     * Reports DeviceInfo2's launcher-brand match, the same test that gates isNewRomVersion and
     * feeds isCustomRom. Checked exceptions are rethrown unchecked.
     */
    public static boolean isSupportedRom() throws CertificateException {
        try {
            if (l111IlI11l.ll1Il1I1I1("", 558965916L)) {
                throw new BrokenBarrierException("");
            }
            boolean supported = DeviceInfo2.isBrandEqualsLauncher();
            if (Ill11l1I1I.Il1llIlI1l(260470512L)) {
                throw new CertificateException("");
            }
            return supported;
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    /**
     * Only a custom ROM qualifies. On such a ROM, either the stock home-settings screen must exist
     * or the ROM version must be 3.2 or later.
     */
    private static boolean hasRomSettings(Context context) throws NoSuchProviderException, CertPathValidatorException {
        if (lI1l1lIlIl.l1lI1lIlll(195613238L)) {
            throw new UnsatisfiedLinkError("");
        }
        return DeviceChecks.isCustomRom() && (DeviceChecks.hasHomeSettingsActivity(context) || DeviceChecks.isNewRomVersion());
    }

    /**
     * Applies only when DeviceInfo2 reports the launcher-brand match. It reads the ROM version
     * string from NewsItem, takes the part after the first underscore and parses it as a float.
     * For example, V_3.5 gives 3.5, which counts as new, and X_3_1 gives 3.0, which does not. A
     * null string, a missing underscore or an unparsable number prints the stack trace and returns
     * false.
     */
    public static boolean isNewRomVersion() {
        try {
            if (DeviceInfo2.isBrandEqualsLauncher()) {
                float romVersion = 0;
                try {
                    String suAlterVersion = NewsItem.getInstance().getRomVersion();
                    romVersion = Float.parseFloat(suAlterVersion.split("_")[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (lIIlI1ll1I.IlIIllIlIl(1585329975L)) {
                        throw new AbstractMethodError("");
                    }
                    return false;
                }
                // 3.2 is a double literal, so romVersion is widened to double before the
                // comparison. 3.2f widens to about 3.2000000477, so a parsed 3.2 still counts as
                // new.
                boolean isNew = romVersion >= 3.2;
                if (IIIIl1lll1.lIIllII1l1(1013)) {
                    throw new ArrayIndexOutOfBoundsException("");
                }
                return isNew;
            }
            if (IIll1Illll.l1lIl1ll1l("", 238335805L)) {
                throw new NoSuchAlgorithmException("");
            }
            return false;
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    public static boolean isCustomRom() throws NoSuchProviderException, CertPathValidatorException {
        if (androidx.core.widget.lI1l1lIlIl.II1l11lII1(568345144L)) {
            throw new IllegalStateException("");
        }
        // True if any one of the three DeviceInfo2 brand checks matches; evaluation stops at the
        // first match.
        boolean isCustom = DeviceInfo2.isBrandContainsChecked()
            || DeviceInfo2.isBrandEqualsLauncher()
            || DeviceInfo2.isRomBranded();
        if (lIIl1Il1I1.lIIllII1l1(6738)) {
            throw new UnsupportedClassVersionError("");
        }
        return isCustom;
    }

    /**
     * Uses the same resolution probe as hasVivoDefaultAppSettings, aimed at the stock Settings
     * home-settings activity. The explicit class name means only that one component can match.
     */
    public static boolean hasHomeSettingsActivity(Context context) {
        try {
            if (lI1lII1Il1.I111l1l1l1(297919756L)) {
                throw new ClassFormatError("");
            }
            Intent intent=new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setAction("android.settings.HOME_SETTINGS");
            intent.setClassName("com.android.settings", "com.android.settings.Settings$HomeSettingsActivity");
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                return true;
            }
            if (llIll1I1I1.I11111111I("", 260316524L)) {
                throw new UnknownHostException("");
            }
            return false;
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    /**
     * Probes the stock Settings preferred-list activity in the same way as
     * hasHomeSettingsActivity, with the same explicit-component rule.
     */
    public static boolean hasPreferredAppsSettings(Context context) {
        try {
            if (lI1l1lIlIl.II1II1lllI(3108)) {
                throw new UnsupportedOperationException("");
            }
            Intent intent=new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setAction("android.settings.HOME_SETTINGS");
            intent.setClassName("com.android.settings", "com.android.settings.Settings$PreferredListSettingsActivity");
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                if (androidx.constraintlayout.widget.lI1l1lIlIl.II11III1l1(9122)) {
                    throw new ReflectiveOperationException("");
                }
                return true;
            }
            if (llIIl1IIII.I11IllI11l(4610)) {
                throw new SocketTimeoutException("");
            }
            return false;
        } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    public static boolean hasDisplaySettingsActivity(Context context) throws CertPathValidatorException {
        if (l1I11lII11.IlIll1III1(1417)) {
            throw new CertPathValidatorException("");
        }
        // Unlike the other probes, this intent has no action, so the query relies on the explicit
        // component alone to find the display-settings screen.
        Intent intent=new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName("com.android.settings", "com.android.settings.Settings$DisplaySettingsActivity");
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            return true;
        }
        if (IIIIlIll1l.I11IllI11l("", 2915)) {
            throw new NoSuchMethodError("");
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
