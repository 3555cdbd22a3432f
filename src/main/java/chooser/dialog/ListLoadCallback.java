/*
 * Receives the loaded app list and posts a DialogShowTask, built from this callback, onto the UI
 * thread. Through this callback the task can reach the host and the runnable.
 */
package chooser.dialog;

import androidx.appcompat.app.I11IIlIll1;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.List;

import app.ripple.AppListCallback;
import app.ripple.AppInfo2;

import util.strings.text.StringDecoder;

class ListLoadCallback implements AppListCallback {
    final BannerHost fragment;
    final Runnable action;

    ListLoadCallback(BannerHost host, Runnable runnable) {
        this.fragment = host;
        this.action = runnable;
    }

    @Override
    public void onAppsLoaded(List<AppInfo2> apps) {
        if (I11IIlIll1.I1lIIlIl1l(310909373L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // Runs the task on the main thread whatever thread delivered the list; the apps list is
        // not passed on.
        AppLovinSdkUtils.runOnUiThread(new DialogShowTask(this));
    }
}
