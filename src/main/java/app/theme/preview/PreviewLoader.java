package app.theme.preview;

import android.content.Context;

import com.king.launcher.LauncherApp;

/** Readies the wallpaper previews off the main thread: the picture loader and the kept wallpaper records. */
public final class PreviewLoader {
    private PreviewLoader() {
    }

    /** Runs on the calling (background) thread; the records' waiting listeners hear the load's end. */
    public static void load() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        ItemHost.getInstance().init(context);
        Store store = Store.getInstance(context);
        if (!store.loaded) {
            new ListenerNotifier(store).run();
        }
    }
}
