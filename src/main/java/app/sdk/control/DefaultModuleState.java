package app.sdk.control;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the last items a module loaded and the status of its last load.
 */
public class DefaultModuleState<T> implements ModuleState<T> {

    private final int key;
    private volatile int status;
    private volatile boolean hasMore;
    private volatile List<T> items = Collections.emptyList();

    public DefaultModuleState(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    @Override
    public void onLoaded(boolean hasMore, List<T> items) {
        this.hasMore = hasMore;
        this.items = items == null ? Collections.<T>emptyList() : new ArrayList<>(items);
        this.status = 0;
    }

    @Override
    public void onFailure(int code) {
        this.status = code;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public List<T> getItems() {
        return items;
    }
}
