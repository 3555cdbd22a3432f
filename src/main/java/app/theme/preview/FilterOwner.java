package app.theme.preview;

import net.dispatch.filter.TaskFilter;

/** A queue owner whose cancel-all matches every queued task ({@link AcceptAllFilter}). */
class FilterOwner {
    TaskFilter acceptAll() {
        return new AcceptAllFilter(this);
    }
}
