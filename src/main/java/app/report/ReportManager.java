/*
 * Schedules and sends a remote report, and keeps a flag comparing a stored version code with the
 * installed one. scheduleDailyReport first runs checkVersionUpdate, then registers a ReportTask
 * with ClickHandler. Each run of that task calls sendReport, which queues an ImageRequest; its
 * ResponseHandler saves a response value and calls checkVersionUpdate again.
 */
package app.report;

import app.net.request.ImageRequest;

import app.bitmap.io.ImageLoader;
import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.widget.lI1l1lIlIl;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.ClickHandler;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

public class ReportManager {
    public static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Resolved once at class load from the LauncherApp instance, so LauncherApp must exist before
     * this class is first used.
     */
    public static Context context = LauncherApp.getInstance().getApplicationContext();

    /**
     *
     * @return whether enable remote report
     */
    public static boolean isReportEnabled() {
        return true;
    }

    public static void scheduleDailyReport() {
        checkVersionUpdate();
        ReportTask task = new ReportTask();
        // The first run is immediate (zero delay), and TimeUnit.HOURS.toMillis(24) gives a period
        // of 86400000 ms between later runs.
        ClickHandler.getInstance().schedule(task, 0L, TimeUnit.HOURS.toMillis(24));
    }

    static void sendReport() {
        if (lI1l1lIlIl.l1II1l1lll(454529445L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        ImageRequest request = new ImageRequest("", null, new ResponseHandler(), new ParseErrorHandler());
        ImageLoader.getInstance(context).getRequestQueue().add(request);
    }
    //检测版本更新
    public static void checkVersionUpdate() {
        String newVN = AppPackageUtils.getVersionCodeString(context);
        String savedVN = SettingsStore.getInstance().getStoredVersionCode();
        if (!TextUtils.isEmpty(newVN) && !TextUtils.isEmpty(savedVN)) {
            // Integer.valueOf throws NumberFormatException if either string is not numeric. For
            // example, saved "12" with current "11" gives true, and saved "11" with current "12"
            // gives false. When either string is empty, the flag is left unchanged.
            boolean isNewVersion = Integer.valueOf(savedVN) > Integer.valueOf(newVN);
            SettingsStore.getInstance().setUpdateAvailable(isNewVersion);
        }
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1llIl1ll(529078282L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
