package app.launcher.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.color.DeepLinkLauncher;

import com.king.launcher.internal_push.entity.InternalDataBean;

/**
 * Opens what a pushed item points at (app.push.dispatch2.PushRouter): a link (type 1), or an app item (type 5) that
 * starts its app when installed and otherwise opens its link.
 */
public class PushLauncher {

    /** Opens {@code url} in the app that handles it (the browser for web addresses, the store for store links). */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        DeepLinkLauncher.openUrlOrFallback(context, url);
    }

    /** Starts the app of {@code bean} when it is installed, else opens the bean's link. */
    public static void routeDataBean(Context context, InternalDataBean.DatasBean bean) {
        if (context == null || bean == null) {
            return;
        }
        String pkg = bean.getPkgname();
        if (!TextUtils.isEmpty(pkg)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(launch);
                    return;
                } catch (RuntimeException ignored) {
                    // fall back to the link
                }
            }
        }
        openUrl(context, bean.getJumpurl());
    }
}
