/*
 * Callback run when a theme load finishes. On success it increments the host's counter and reads
 * the host's download package names. An empty or null list shows the empty view, may trigger
 * another reload, and logs an error. A non-empty list is handed to a RetryLoadRunnable on
 * BackgroundExecutor. Exceptions during this work are printed and swallowed, and a failed load is
 * only logged.
 */
package app.ads.loader2;

import app.log2.AppLog;
import app.theme.callback.ThemeLoadCallback;
import util.strings.text.StringDecoder;

import com.sys.launcher.utils.BackgroundExecutor;

import java.util.List;

class ThemeLoadListener implements ThemeLoadCallback {
    final BaseListView host;

    ThemeLoadListener(BaseListView host) {
        this.host = host;
    }

    @Override
    public void onLoaded(boolean success) {
        if (success) {
            try {
                host.mMaxRealLocalThemeNum++;
                List<String> downLoadXmlPkNameList = host.getDownloadPackageNames();
                if (downLoadXmlPkNameList == null || downLoadXmlPkNameList.size() <= 0) {
                    host.showEmptyView();
                    // The counter is incremented first, so this load is counted. If it was 1
                    // before, it becomes 2 and a reload still runs. From 3 upward no reload
                    // happens.
                    if(host.mMaxRealLocalThemeNum <= 2){
                        host.reloadThemes();
                    }
                    AppLog.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                } else if (downLoadXmlPkNameList != null && downLoadXmlPkNameList.size() > 0) {
                    // The list goes to a background thread, so the listener returns without
                    // waiting for the retry.
                    BackgroundExecutor.execute(new RetryLoadRunnable(this, downLoadXmlPkNameList));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
