package app.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import lombok.SneakyThrows;

/**
 * Starts the update's download with the system's DownloadManager: the config's text is the package's address, its
 * url the file's name under Downloads and its title the notification's; the download's id is kept
 * (PackageHelper.setLastCheckTime) so that DownloadReceiver opens this file when it completes.
 */
public final class UpdateDispatcher {
    private static final String TAG = "UpdateDispatcher";
    private static final UpdateDispatcher INSTANCE = new UpdateDispatcher();

    private UpdateDispatcher() {
    }

    public static UpdateDispatcher getInstance() {
        return INSTANCE;
    }

    /** Enqueues the download; false when there is no address or no DownloadManager. */
    @SneakyThrows
    public boolean show(UpdateConfig config) {
        Context context = config.getContext();
        String address = config.getText();
        if (context == null || TextUtils.isEmpty(address)) {
            return false;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(address));
        request.setTitle(config.getTitle());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(config.isVisible()
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_HIDDEN);
        String name = TextUtils.isEmpty(config.getUrl()) ? "update" : config.getUrl();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                name.endsWith(".apk") ? name : name + ".apk");
        long id = manager.enqueue(request);
        Log.d(TAG, "download " + id + " for " + address);
        PackageHelper.setLastCheckTime(id);
        return true;
    }
}
