package net.dispatch.filter;

import app.net.dispatch.BaseLoadTask;

/** Picks the queued requests that {@link app.net.dispatch.ImageLoader#cancelAll(TaskFilter)} cancels. */
public interface TaskFilter {
    boolean accept(BaseLoadTask<?> task);
}
