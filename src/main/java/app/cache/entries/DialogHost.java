package app.cache.entries;

/** What a {@link DelegatingTask} works for: the callback it hands its run on to, if one is set. */
class DialogHost {
    Runnable callback;
}
