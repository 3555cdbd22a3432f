/*
 * Builds the list of launchable installed apps for display and loads it through AppListTask.
 * getLaunchableApps queries installed packages and keeps those with a launch intent. It wraps each
 * one as a NameIndex holding its label and package name, and marks packages named in the
 * notification client's tags as pinned with index 1. Pinned entries and the rest are sorted
 * separately with AppLabelComparator, then joined in an order that depends on whether the status
 * bar is expanded. The optional loadingView is shared with AppListTask, which shows and hides it
 * around the load.
 */
package app.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.I1l11IlI11;

import app.context.AppContext;
import app.notify.ui.ContentFragment;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.io.CharConversionException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import ui.statusbar.StatusBarManager;

public class AppListManager {

    /**
     * Taken from context once in the constructor; getLaunchableApps and createAppInfo use it for
     * launch intents and labels.
     */
    private PackageManager packageManager;
    private Context context;
    private ContentFragment listener;
    private static final String EMPTY = "";
    /**
     * loading view
     */
    LoadingLayout loadingView;

    /**
     * Delegates to the one-argument constructor first, so packageManager is ready before
     * loadingView is stored.
     */
    public AppListManager(Context context, LoadingLayout loadingView) {
        this(context);
        this.loadingView = loadingView;
    }

    public AppListManager(Context context) {
        this.context = context;
        initPackageManager();
    }

    private void initPackageManager() {
        packageManager = context.getPackageManager();
    }

    public void setListener(ContentFragment listener) throws KeyManagementException {
        if (lI1l1lIlIl.l11lI1l111(1968)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
    }

    /**
     * Each call builds a fresh AppListTask bound to this manager, whose work ends in
     * callback.onAppsLoaded with the list from getLaunchableApps.
     */
    public void loadAsync(AppListCallback callback) throws InterruptedException {
        new AppListTask(this, callback).execute();
    }

    /**
     * Returns the installed packages, or null if context is null or the query fails.
     */
    public static List<PackageInfo> queryInstalledPackages(Context context) throws GeneralSecurityException {
        if (I1l11IlI11.I1lIIlIl1l(239698095L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Stays null when context is null or getInstalledPackages throws, because the exception is
        // only printed; callers must handle a null result.
        List<PackageInfo> packageInfos = null;
        if (context != null) {
            try {
                // Flag 0 asks for basic package information with no optional details.
                packageInfos = context.getPackageManager()
                        .getInstalledPackages(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageInfos;
    }

    /**
     * Get launch able App
     */
    public List<NameIndex> getLaunchableApps() throws CharConversionException, ClassNotFoundException,
            UnknownHostException, GeneralSecurityException, BrokenBarrierException {
        if (llIll1I1I1.I11IllI11l(171834302L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        System.currentTimeMillis();

        // topApps collects every launchable app, appList the entries with index 1, and systemApps
        // every entry whose index is not 1.
        List<NameIndex> result = new ArrayList<NameIndex>();
        List<NameIndex> topApps = new ArrayList<NameIndex>();
        List<NameIndex> appList = new ArrayList<NameIndex>();
        List<NameIndex> systemApps = new ArrayList<NameIndex>();
        boolean flag = false;
        NameIndex appInfo = null;
        AppLabelComparator alc = new AppLabelComparator();
        Intent intent = null;
        // The package list comes from the application-wide context, while launch intents and
        // labels use the packageManager from this manager's context.
        List<PackageInfo> packageInfos = queryInstalledPackages(AppContext.getContext());
        // Package names treated as pinned; if this is null, addApp adds nothing and the method
        // returns an empty list.
        List<String> pinPkgs = NotificationServiceClient.getInstance().getTags();
        if (packageInfos != null) {
            for (PackageInfo pack : packageInfos) {
                try {
                    // A failed lookup is treated like a missing launcher entry, and packages
                    // without a launch intent are skipped.
                    intent = packageManager.getLaunchIntentForPackage(pack.packageName);
                } catch (Exception e) {
                    intent = null;
                    e.printStackTrace();
                }

                if (intent == null) {
                    continue;
                }
                appInfo = createAppInfo(pack);
                addApp(topApps, pinPkgs, appInfo);
            }
        }
        for (NameIndex info : topApps) {
            // Index 1 is set by addApp on pinned entries only.
            if (info.getIndex() == 1) {
                // This app's own package, when pinned, is held aside instead of sorted, so it ends
                // up last among the pinned entries.
                if (!TextUtils.isEmpty(info.text)
                        && info.text.equalsIgnoreCase(AppContext.getContext()
                        .getPackageName())) {
                    flag = true;
                    appInfo = info;
                } else {
                    appList.add(info);
                }
            } else {
                systemApps.add(info);
            }
        }

        // Each group is sorted on its own, so the front insertion order from addApp does not
        // survive.
        Collections.sort(appList, alc);
        Collections.sort(systemApps, alc);

        // flag is required because appInfo otherwise still refers to the last entry created in the
        // package loop, which would then be added a second time.
        if (flag && appInfo != null) {
            appList.add(appInfo);
        }
        // Example: pinned group [P1, P2, own] and other group [U1] give P1, P2, own, U1 when the
        // bar is collapsed and U1, P1, P2, own when it is expanded.
        if (StatusBarManager.getInstance().isBarExpanded()) {
            result.addAll(systemApps);
            result.addAll(appList);
        } else {
            result.addAll(appList);
            result.addAll(systemApps);
        }
        if (IlIllI1lIl.I1I1l1IlII(5369)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Pinned apps are inserted at the front and get index 1, and others are appended; a null list,
     * tag list or app leaves apps unchanged.
     */
    private void addApp(List<NameIndex> apps, List<String> pinPkgs,
                        NameIndex app) throws GeneralSecurityException, BrokenBarrierException {
        if (apps != null && pinPkgs != null && app != null) {
            boolean flag = false;
            for (String pinPkg : pinPkgs) {
                // Matches the exact package name case-sensitively, while the own-package check in
                // getLaunchableApps ignores case; empty tags never match.
                if (!TextUtils.isEmpty(pinPkg) && pinPkg.equals(app.text)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                apps.add(0, app);
                app.setIndex(1);
            } else {
                apps.add(app);
            }
        }
    }

    private NameIndex createAppInfo(PackageInfo pack) throws UnknownHostException {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9773)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        NameIndex appInfo = new NameIndex();
        // label is the user-visible application label resolved through packageManager, and text
        // holds the package name used for pin matching and the own-package check.
        appInfo.label = pack.applicationInfo.loadLabel(packageManager)
                .toString();
        appInfo.text = pack.packageName;
        if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 5597)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return appInfo;
    }
}
