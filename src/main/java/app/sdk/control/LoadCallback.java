package app.sdk.control;

import java.util.List;

/**
 * Told the outcome of one load of a module's data: the items, or the failure's code.
 */
public interface LoadCallback<T> {

    void onLoaded(boolean hasMore, List<T> items);

    void onFailure(int code);
}
