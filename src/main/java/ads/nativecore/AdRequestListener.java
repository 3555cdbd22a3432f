package ads.nativecore;

import java.security.UnrecoverableKeyException;

import ads.analytics.events.EventTracker;

/**
 * Listener that receives the placement id and request limit.
 */
public interface AdRequestListener {
    EventTracker getConfig();

    void setLimit(int limit) throws InstantiationException, UnrecoverableKeyException;

    void setPlacementId(String id);

    /** Drops the cached entry of the given task. */
    void remove(int taskId);
}
