package app.promo;

import java.util.List;

import app.launcher.internal.CacheEntry;

/** Told when UpdateScanner has checked every item of a batch: the items whose resources are ready. */
public interface BatchListener {
    void onBatchDone(List<CacheEntry> ready);
}
