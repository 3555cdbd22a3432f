package app.promo;

import java.util.List;

import app.launcher.internal.CacheEntry;

/** Takes the entries of a promotion config load ({@link SyncCallback}): those read, or none when it failed. */
interface ResultHandler {
    void handleResult(List<CacheEntry> items, ResultType type);
}
