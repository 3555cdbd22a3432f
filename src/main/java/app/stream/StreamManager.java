package app.stream;

import app.config.model.ConfigLoader;
import app.info.device.InfoSource;

/** Follows the config requests the refresh tasks make: each request and its answer go to the debug listener. */
public final class StreamManager {

    private static final StreamManager INSTANCE = new StreamManager();

    private StreamManager() {
    }

    public static StreamManager getInstance() {
        return INSTANCE;
    }

    public void track(InfoSource request, ConfigLoader response) {
        ResultRecorder.getInstance().record(request, response);
    }
}
