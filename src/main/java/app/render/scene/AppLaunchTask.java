/*
 * Runs one request to launch or apply a package-based configuration for the given package name. If
 * TextureLoader reports the package launchable, the task opens its launch activity, clears the
 * store's busy flag and queues a StartTask. Otherwise it picks one of four paths from the package
 * name: empty, one fixed name, a name with a fixed prefix that points into the theme directory, or
 * any other package, which is checked before loadThemePackage is tried. When a package is
 * unavailable or fails to load and a listener was given, follow-up work goes to SyncTask or
 * RefreshTask, which receive this task so they can read its fields.
 */
package app.render.scene;

import apptools.packages.loader.TextureLoader;

import app.log2.DebugLog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.IIIl1I11Il;

import com.sys.launcher.utils.BackgroundExecutor;

import java.io.File;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

/**
 * Holds every argument of one request in final fields, so the follow-up tasks that receive this
 * instance see the same values run used.
 */
class AppLaunchTask implements Runnable {
    final AppConfigStore manager;
    final Context context;
    final String extra;
    final boolean flag;
    final ThemeApplyListener item;
    final int mode;
    final String packageName;

    AppLaunchTask(AppConfigStore manager, String packageName, Context context, ThemeApplyListener item, int mode, String extra, boolean flag) {
        this.manager = manager;
        this.packageName = packageName;
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            if (TextureLoader.isLaunchable(this.manager.getContext(), this.packageName)) {
                try {
                    // Any exception from starting the activity is logged and swallowed, so the
                    // busy flag below is still cleared and StartTask still runs.
                    this.context.startActivity(this.context.getPackageManager().getLaunchIntentForPackage(this.packageName));
                } catch (Exception e) {
                    Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }
                // busy is cleared before StartTask is queued, so the store is no longer marked
                // busy by the time the queued task can run.
                this.manager.busy = false;
                BackgroundExecutor.execute(new StartTask(this));
                return;
            }
            DebugLog.logDebug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.packageName);
            // TextUtils.isEmpty is true for both null and "", so a null package name takes this
            // branch and never reaches the startsWith call below.
            if (TextUtils.isEmpty(this.packageName)) {
                // Every value but the booleans is null here, so the stored configuration no longer
                // names a package before the request is issued.
                this.manager.applyConfig(null, null, null, null, false, null, true, true, null);
                this.manager.request(this.context, this.item, this.mode, this.extra);
                // Mode 6 keeps the current theme file; any other mode, for example 2, replaces it
                // with the value getThemeFile(null) returns.
                if (this.mode != 6) {
                    this.manager.setThemeFile(this.manager.getThemeFile(null));
                }
                if (IIIl1I11Il.I1lIIlIl1l(515754496L)) {
                    throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
                }
            } else if (StringDecoder.decode(new byte[]{}).equals(this.packageName)) {
                // Same call as the empty case, except the matched name is passed as the second
                // argument.
                this.manager.applyConfig(null, this.packageName, null, null, false, null, true, true, null);
                this.manager.request(this.context, this.item, this.mode, this.extra);
                if (lI1l1lIlIl.II1l11lII1(9271)) {
                    throw new SignatureException(StringDecoder.decode(new byte[]{}));
                }
            } else if (this.packageName.startsWith(StringDecoder.decode(new byte[]{}))) {
                // The path is built from the store's theme directory plus two fixed segments. For
                // a package name made of the prefix followed by "abc", folderName is "abc" and the
                // path ends with separator, "abc" and a fixed suffix.
                String basePath = this.manager.getThemeDir(this.context) + File.separator + StringDecoder.decode(new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{});
                String folderName = this.packageName.substring(StringDecoder.decode(new byte[]{}).length());
                AppConfigStore appConfigStore = this.manager;
                appConfigStore.applyFromPath(this.context, this.item, this.mode, this.extra, this.packageName, true, basePath + File.separator + folderName + StringDecoder.decode(new byte[]{}));
            } else {
                boolean verifiedInstall = false;
                boolean available = false;
                Object value = this.manager.getConfigValue(StringDecoder.decode(new byte[]{}));
                // A stored Integer other than zero marks the package available without any install
                // check. A null value or one of another type counts as zero.
                if ((value instanceof Integer ? ((Integer) value).intValue() : 0) != 0) {
                    available = true;
                } else if (TextureLoader.isInstalled(this.manager.getContext(), this.packageName)) {
                    // verifiedInstall is set only on this path, and only when checkInstalled
                    // succeeds. It later decides whether the package description is inspected.
                    available = TextureLoader.checkInstalled(this.manager.getContext(), this.packageName);
                    if (available) {
                        verifiedInstall = true;
                    }
                } else {
                    available = TextureLoader.checkPackage(this.manager.getContext(), this.packageName);
                }
                if (!available) {
                    // With no listener an unavailable package is dropped without further work.
                    if (this.item != null) {
                        BackgroundExecutor.execute(new SyncTask(this));
                    }
                } else {
                    // The flag is stored and the request issued only after the package loads
                    // successfully.
                    boolean applied = this.manager.loadThemePackage(this.packageName, true);
                    if (applied) {
                        this.manager.setFlag(this.flag);
                        this.manager.request(this.context, this.item, this.mode, this.extra);
                        if (verifiedInstall) {
                            // The package description is read only for installed, verified
                            // packages. Model mode is switched on only when that description is
                            // non-empty and contains the fixed marker.
                            String name = TextureLoader.describePackage(this.manager.getContext(), this.packageName);
                            if (!TextUtils.isEmpty(name) && name.contains(StringDecoder.decode(new byte[]{}))) {
                                this.manager.setModelEnabled(true);
                            }
                        }
                    }
                    // A failed load hands off to RefreshTask, but only when a listener exists.
                    if (!applied && this.item != null) {
                        BackgroundExecutor.execute(new RefreshTask(this));
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
