package app.perf.monitor;

/** Something that removes its stale files when asked. */
interface CacheCleaner {
    void clean();
}
