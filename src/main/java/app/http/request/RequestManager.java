package app.http.request;

/**
 * The state of the app-group data request (SceneLoader): its status code, 200 once the groups were read, another code
 * when they could not be; RecentAppsLoader builds the recent apps only after a good load.
 */
public final class RequestManager {

    public static final long STATUS_OK = 200L;
    public static final long STATUS_NOT_LOADED = 0L;
    public static final long STATUS_UNAVAILABLE = 503L;

    private static final RequestManager INSTANCE = new RequestManager();

    private volatile long status = STATUS_NOT_LOADED;

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public long getStatus() {
        return status;
    }

    void setStatus(long status) {
        this.status = status;
    }
}
