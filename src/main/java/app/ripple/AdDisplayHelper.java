/*
 * Decides how to show a prompt that guides the user toward this app, using device flags from
 * DeviceInfo2, a stored launch state and the current default home app. show is the entry point: it
 * picks a toast guide, a prompt configured by GuideParams, or a tip or banner view, and hands the
 * chosen view to DefaultLauncherPrompt. TipView is chosen when this app already owns the home
 * screen and BannerView otherwise. Checked exceptions leave through sneakyThrow unwrapped, so
 * callers see the original exception type.
 */
package app.ripple;

import app.log2.AppLog;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.business.sdk.utils.MainThreadUtils;
import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

public class AdDisplayHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * The checks run in a fixed priority: the toast guide wins over everything, then the overlay
     * check, then the restricted check. Both the overlay path and the final fallback end in
     * showWithConfig with the same arguments.
     */
    public static void show(Application application, GuideParams params, int event) {
        if (DeviceInfo2.useToastGuide()) {
            setupAndShow(application, event);
            return;
        }
        if (isOverlayNeeded()) {
            DeviceInfo2.isOverlayEnabled();
            showWithConfig(application, params, event);
            return;
        }
        if (isRestricted()) {
            // Arguments follow the order that showWithConfig fills from params.delayMs,
            // params.durationMs and params.timeoutMs.
            FrameLayout layout = params.dismissOnTap ? new TipView(application) : new BannerView(application);
            DefaultLauncherPrompt.getInstance(application).show(layout, 0, 700L, 3000L, event);
            return;
        }
        showWithConfig(application, params, event);
    }

    /**
     * True only when the stored launch state passes, overlays are enabled and isRestricted reports
     * false. A failing launch state returns false before the overlay flag is read.
     */
    private static boolean isOverlayNeeded() {
        try {
            if (lI1l1lIlIl.l1Ill1lll1(6309)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            boolean launchState = checkLaunchState();
            boolean needed = false;
            if (!launchState) {
                return false;
            }
            if (DeviceInfo2.isOverlayEnabled() && !isRestricted()) {
                needed = true;
            }
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 762798442L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return needed;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void setupAndShow(Application application, int event) {
        try {
            if (l111IlI11l.I1I1l1IlII(487085620L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            boolean isLite = DeviceInfo2.isLite();
            // Lite builds get toast type 2 and all others type 1. The guide type is then recorded
            // as 1 whichever toast was shown.
            ToastManager.showToast(application, isLite ? 2 : 1);
            DefaultLauncherPrompt.setGuideType(application, 1);
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static boolean isRestricted() {
        DeviceInfo2.isOverlayEnabled();
        return false;
    }

    private static void scheduleShow(Application application, int event) {
        // The guide type is stored before the task is posted, so it is already set when the task
        // runs 500 ms later on the main thread.
        DefaultLauncherPrompt.setGuideType(application, event);
        MainThreadUtils.postToMainDelayed(new ExtraLogExtensionTask(application, event), 500L);
    }

    static void showDefault(Application application) throws IOException, GeneralSecurityException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Uses the three-argument show overload, unlike the five-argument one the other paths use.
        View view = DeviceInfo2.usePromoBanner() ? new PromoBannerView(application) : createView(application);
        DefaultLauncherPrompt.getInstance(application).show(view, 100, 3000);
    }

    private static void showWithConfig(Application application, GuideParams params, int event) {
        try {
            if (l111lI1l1I.lIIllII1l1(9746)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // Only MODE_ACTIVE replaces params.anchor. Because the caller's GuideParams object is
            // changed, a later reuse of it keeps the replaced anchor; other modes show whatever
            // anchor the caller supplied.
            if (params.mode == GuideParams.MODE_ACTIVE) {
                String homePackage = DeviceChecks.getDefaultHomePackage(application);
                AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + homePackage);
                params.anchor = isSamePackage(homePackage, application) ? new TipView(application) : new BannerView(application);
            }
            DefaultLauncherPrompt.getInstance(application).show(params.anchor, params.delayMs, params.durationMs, params.timeoutMs, event);
            if (I11IIlIll1.I1lIIlIl1l(188839026L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean isSamePackage(String packageName, Context context) throws UnrecoverableKeyException {
        // A null or empty name gives false, since TextUtils.isEmpty covers both, and the equals
        // call is never reached for null.
        boolean same = !TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName());
        if (Il1Ill1lII.I11IllI11l(8438)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return same;
    }

    private static boolean checkLaunchState() {
        // The launch state passes only when the stored int equals 1. The value 1 is also the last
        // argument passed to the lookup.
        return Prefs.getInt3(Integer.valueOf(9), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), 1) == 1;
    }

    private static View createView(Context context) throws CertificateParsingException {
        // Same TipView or BannerView choice as showWithConfig, but the home check is asked of
        // DeviceChecks directly rather than by comparing package names.
        if (DeviceChecks.isDefaultHome(context)) {
            return new TipView(context);
        }
        return new BannerView(context);
    }

    public static boolean shouldUseNewUi() {
        try {
            boolean isAdmin = DeviceInfo.isAdmin(LauncherApp.getInstance());
            // Requires both no admin rights and an SDK level above N (API 24), so API 25 and
            // later. For example, a non-admin device on API 24 gets false.
            boolean useNewUi = !isAdmin && Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
            if (l1l1l11III.I111l1l1l1(211694904L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return useNewUi;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean isFeatureEnabled() {
        if (!DeviceInfo2.isFeatureEnabled()) {
            return false;
        }
        return true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked exception passes
        // without being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) and so end the method for the compiler.
        throw (T) thrown;
    }
}
