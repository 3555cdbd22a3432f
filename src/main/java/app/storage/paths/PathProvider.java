package app.storage.paths;

import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.util.UUID;

import app.log.buffer.LogEnvironment;

/**
 * The file log's environment (ReportTask attaches it to the log): the context {@link StoragePaths} was given,
 * one session id per process, the device's id, and the log file under the app's storage folder.
 */
public final class PathProvider implements LogEnvironment {

    private static final String LOG_FILE = "logs" + File.separator + "launcher.log";

    private static PathProvider instance;

    private final String sessionId = UUID.randomUUID().toString();

    private PathProvider() {
    }

    public static synchronized PathProvider getInstance() {
        if (instance == null) {
            instance = new PathProvider();
        }
        return instance;
    }

    @Override
    public Context getContext() {
        return StoragePaths.getContext();
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getDeviceId() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** No tag filter: every tag is logged. */
    @Override
    public String[] getTags() {
        return null;
    }

    /** The log file's path, or null (the store's own default) before a context is set. */
    @Override
    public String getFilePath() {
        if (getContext() == null) {
            return null;
        }
        return StoragePaths.getRootDir() + LOG_FILE;
    }
}
