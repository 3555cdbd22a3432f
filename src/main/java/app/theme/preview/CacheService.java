package app.theme.preview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the launcher once it is up (ServiceStarter): readies the wallpaper previews off the main thread
 * ({@link PreviewLoader}) and stops itself when done.
 */
public class CacheService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PreviewLoader.load();
                } finally {
                    stopSelf(startId);
                }
            }
        }, "preview-cache").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
