package app.stream;

import app.config.model.ConfigLoader;
import app.info.device.InfoSource;
import app.log3.DebugLog;

/**
 * Tells the loaders' debug listener ({@link DebugLog#createListener()}) what a config request gave: the request's
 * labels, then whether its result is valid, or that there was none.
 */
public final class ResultRecorder {

    private static final ResultRecorder INSTANCE = new ResultRecorder();

    private ResultRecorder() {
    }

    public static ResultRecorder getInstance() {
        return INSTANCE;
    }

    public void record(InfoSource source, ConfigLoader result) {
        if (source == null) {
            return;
        }
        try {
            ErrorHandler listener = DebugLog.createListener();
            listener.handle(source);
            if (result == null) {
                listener.onError(source, new IllegalStateException("no result"));
            } else {
                listener.onMessage(source, "valid=" + result.isValid() + ", persistent=" + result.isPersistent());
            }
        } catch (Exception e) {
            DebugLog.error(String.valueOf(e));
        }
    }
}
