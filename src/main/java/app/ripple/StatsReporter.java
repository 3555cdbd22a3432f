/*
 * Runnable that looks up the app's package name through AppPackageUtils, using the context given
 * at construction, and sends it as the value of one analytics event.
 */
package app.ripple;

import android.content.Context;

import com.sys.launcher.utils.AppPackageUtils;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class StatsReporter implements Runnable {
    final Context context;

    StatsReporter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String packageName = AppPackageUtils.getAppPackage(context);
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), packageName);
    }
}
