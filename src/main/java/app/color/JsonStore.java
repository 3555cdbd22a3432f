package app.color;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The result a {@link PriorityTask} produces: named values, the id of the task it came from and
 * the {@link Route} it is delivered by.
 */
public class JsonStore extends ConcurrentHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private String sourceId;
    private transient Route route;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }
}
