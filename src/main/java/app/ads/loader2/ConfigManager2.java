/*
 * Gives the launcher one shared client for a bound theme settings service and forwards theme
 * queries and commands to its IThemePreference interface. bindService3 starts binding with the
 * application context, and the connection object is handed this manager so it can reach the
 * package-visible preference, listener and connected fields. Until preference is non-null, every
 * query returns a fixed fallback instead of asking the service. Every remote call catches
 * RemoteException, prints it and then takes the same fallback. Several methods wrap their bodies
 * in a catch-all that rethrows through rethrow$, so checked exceptions can leave them undeclared.
 */
package app.ads.loader2;

import app.theme.banner.ConfigState;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.king.launcher.theme.core.IThemePreference;

import java.io.InvalidObjectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ConfigManager2 {

    private static ConfigManager2 instance;

    /**
     * Created once per manager and reused for every bind request, so all binds from this instance
     * share one connection callback.
     */
    private ServiceConnection connection = new PetalServiceConnection(this);

    /**
     * Remote theme interface; while it is null, each method below skips the service and returns
     * its fallback.
     */
    IThemePreference preference;

    ThemeListener listener;

    /**
     * Reported by isConnected; no method in this class writes it.
     */
    boolean connected;

    /**
     * Private so that getInstance is the only way to get a manager, keeping one shared preference
     * and connection.
     */
    private ConfigManager2() {
    }


    public void bindService3() {
        if (lII1I1I1ll_2.lIIllII1l1(2594)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Binding is requested only while no preference is held; the application context keeps the
        // binding independent of any activity, and BIND_AUTO_CREATE starts the service if it is
        // not running.
        if (preference == null) {
            Intent intent = new Intent(LauncherApp.getAppContext(), ThemeSettingsService.class);
            LauncherApp.getAppContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
        if (lI1l1lIlIl.Il1I1IIll1(414716647L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 获取单例实例
     */
    public static ConfigManager2 getInstance() {
        if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}),
                1705035433L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 获取主题名称
     */
    public String getThemeName() throws SocketTimeoutException, CertificateParsingException {
        if (l111lI1l1I.lIIllII1l1(4906)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // Returns null both when unbound and when the remote call fails, so callers cannot tell
        // these cases apart from a service that has no theme name.
        if (preference != null) {
            try {
                return preference.getCurrentTheme();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 4432)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    public void setListener(ThemeListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * 是否启用主题
     */
    public boolean isThemeActive() {
        if (preference != null) {
            try {
                return preference.isApplying();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 是否已锁定主题
     */
    public boolean isThemeLocked() throws SignatureException {
        if (preference != null) {
            try {
                // Uses the same remote isBusy call as isSuspended, so the two methods give the
                // same answer.
                boolean locked = preference.isBusy();
                if (androidx.core.widget.lI1l1lIlIl.lllII11ll1(1611437880L)) {
                    throw new SignatureException(StringDecoder.decode(new byte[]{}));
                }
                return locked;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (androidx.core.widget.l11I11I11l.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * 设备是否支持主题
     */
    public boolean isThemeSupported() {
        try {
            // The result is chosen in this order: the enabled config gives true at once; otherwise
            // a bound service answers hasAppliedThemes. If unbound or the call fails, the package
            // check decides. For example, unbound, config false and package installed gives true;
            // unbound, config false and package absent gives false.
            boolean isCnSUp0 = ConfigState.getInstance().isEnabled();
            if (preference != null) {
                if (isCnSUp0) {
                    return true;
                }
                try {
                    return preference.hasAppliedThemes();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            if (isCnSUp0 || isTargetPackageInstalled()) {
                if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 967216695L)) {
                    throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            if (IIIIl1lll1.IlIll11lI1(434)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 应用主题选项
     */
    public boolean applyThemeOption(int option, int value) {
        try {
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 7926)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }

            if (preference != null) {
                try {
                    // Only queries the service: it forwards both arguments to isSupported, exactly
                    // as isFlagSet does, and returns false when unbound or on failure.
                    return preference.isSupported(option, value);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (IIllII1Il1.lIIllII1l1(225634332L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 是否加载了主题配置
     */
    public boolean hasThemeOverlay() {
        try {
            if (preference != null) {
                try {
                    // Reads isPendingApply from the service when bound.
                    boolean overlay = preference.isPendingApply();
                    if (lIIIllIlll.lIIllII1l1(8572)) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                    }
                    return overlay;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (lIll11Illl.Il1llIlI1l(6473)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // Unlike the other queries, the fallback here is true, so an unbound manager or a
            // failed remote call reports that an overlay is loaded.
            return true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 重置主题
     */
    public void resetTheme() {
        if (androidx.collection.util.core.lI1l1lIlIl.llIIIII1ll(984517385L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        if (preference != null) {
            try {
                preference.resetTheme();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新主题
     */
    public void refreshTheme() {
        try {
            if (preference != null) {
                try {
                    // Refreshing means asking the service to clear its themes; when unbound this
                    // does nothing.
                    preference.clearThemes();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}), 193485840L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 指定应用是否已安装
     */
    public boolean isTargetPackageInstalled() throws ClassNotFoundException {
        // Checks for one fixed package, read from the string decoder; this is a local
        // package-manager lookup that does not depend on the service binding.
        PackageInfo info;
        String packageName = StringDecoder.decode(new byte[]{});
        // 包管理器
        PackageManager mPackageManager = DesktopManager.getInstance().getContext().getPackageManager();
        if (mPackageManager != null) {
            try {
                // Flags 0 asks for basic package info only; NameNotFoundException means the
                // package is not installed and is ignored, so the method falls through to false.
                info = mPackageManager.getPackageInfo(packageName, 0);
                if (info != null) {
                    if (Il1llII1ll.I11IllI11l(1650704407L)) {
                        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {

            }
        }
        if (androidx.core.widget.lI1l1lIlIl.l1lI1lIlll(1670)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * 获取Theme版本
     *
     * @return 版本号，未连接或出错时为 -1
     */
    public int getThemeVersion() {
        if (preference != null) {
            try {
                // The version is read from the remote getStatus call; -1 marks both the unbound
                // and the failure cases.
                int version = preference.getStatus();
                if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3175)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return version;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public void setThemeMode(int mode) {
        if (preference != null) {
            try {
                // Silently does nothing when unbound, so a mode set before the connection is made
                // is not kept or replayed.
                preference.setDisplayMode(mode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Whether the theme service has themes enabled (read through the bound service).
     */
    public boolean isEnabled() {
        if (preference != null) {
            try {
                // Returns the service's isThemeEnabled flag, which is separate from the
                // ConfigState flag used by isThemeSupported.
                return preference.isThemeEnabled();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Whether the service holds the given option value (bit) for the option (group).
     */
    public boolean isFlagSet(int group, int bit) {
        if (preference != null) {
            try {
                return preference.isSupported(group, bit);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Whether the service is busy applying, so theme work waits.
     */
    public boolean isSuspended() {
        if (preference != null) {
            try {
                // Returns false when unbound or on failure, so callers that wait on this flag go
                // ahead when there is no service.
                return preference.isBusy();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Whether the theme type selector is shown (the device supports themes).
     */
    public boolean isTypeSelectorEnabled() {
        // Shares every rule and fallback of isThemeSupported, including the config and package
        // checks.
        return isThemeSupported();
    }

    public boolean isReady() {
        // Returns true whatever the binding state; it does not consult preference or connected.
        return true;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw rethrow$(e)" so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
