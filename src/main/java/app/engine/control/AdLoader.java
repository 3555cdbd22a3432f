package app.engine.control;

import com.sys.launcher.utils.BackgroundExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The 3D widget's ad loader (UsageTracker, ItemUpdateTask, ByteResultCallback, ReverseWidgetState): one instance at a
 * time. Data delivered to it (onData) is kept in a local file; LoadOrPrepareTask then prepares from that file, or asks
 * for a network refresh when there is none. No ad network answers here (ads are offline), so no ad is ever loaded:
 * getLoadedAd() stays null and isReady() false until one is. release() destroys the shown ad on the main thread.
 */
public class AdLoader {

    /** An ad the widget shows. */
    public interface Ad {
        void destroy();
    }

    private static AdLoader instance;

    Ad currentAd;
    File localSource;
    String localPath;
    private byte[] data;
    private boolean initialized;
    private ClockWidget currentWidget;

    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
            BackgroundExecutor.postToMain(new InitTask(instance));
        }
        return instance;
    }

    public static synchronized Ad getLoadedAd() {
        return instance == null ? null : instance.currentAd;
    }

    public static synchronized boolean isReady() {
        return instance != null && instance.initialized && instance.currentAd != null;
    }

    void initialize() {
        initialized = true;
        BackgroundExecutor.execute(new LoadOrPrepareTask(this));
    }

    public void onData(byte[] array) {
        if (array == null) return;
        data = array;
        try {
            File file = File.createTempFile("widget_ad", ".bin");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(array);
            }
            localSource = file;
            localPath = file.getAbsolutePath();
        } catch (IOException e) {
            localSource = null;
            localPath = null;
        }
    }

    void prepareLocalInternal(String path) throws IOException {
        if (path == null) return;
        data = Files.readAllBytes(new File(path).toPath());
    }

    /** Loads again, as at the start (the widget's looper asks for it through the engine: EngineLooperTask). */
    public void refresh() {
        BackgroundExecutor.execute(new LoadOrPrepareTask(this));
    }

    public boolean isLoaded() {
        return currentAd != null;
    }

    public ClockWidget getCurrentWidget() {
        return currentWidget;
    }

    public void release() {
        BackgroundExecutor.postToMain(new DestroyTask(this));
    }
}
