package app.search.ui;

/** What a {@link DeferredFlushTask} works for: the target it flushes. */
class FlushRequest {

    interface Target {
        void flush();
    }

    Target target;
}
