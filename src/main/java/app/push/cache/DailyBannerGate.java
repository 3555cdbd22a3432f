package app.push.cache;

import com.king.launcher.internal_push.entity.PushEntry;

import java.util.HashMap;

/** The push scenes {@link PushCacheManager} keeps, by each scene's key (its daily fetch is tracked under that key). */
class DailyBannerGate extends HashMap<String, PushEntry> {
    final PushCacheManager manager;

    DailyBannerGate(PushCacheManager manager) {
        this.manager = manager;
        for (PushEntry entry : PushEntry.values()) {
            put(entry.getKey(), entry);
        }
    }
}
