package app.dialog.check;

import android.app.usage.UsageStats;

import java.util.ArrayList;
import java.util.List;

import app.cache.data.CacheEntry;
import app.cache.data.PushTimeSlot;
import app.page.loader2.LoadListener;
import app.tracking.event.TimedItem;

/**
 * Told today's usage of this app and of the app in front (the packages, in that order): with those minutes the check
 * task picks the time slot that is due ({@link CleanupCheckTask#findBestItem}) and goes on to its dialog; without
 * usage figures or a due slot the check ends.
 */
class ScanListener implements LoadListener {
    final CleanupCheckTask host;
    final List<String> packages;
    final List<PushTimeSlot> items;
    private final boolean relaxCheck;

    ScanListener(CleanupCheckTask host, List<String> packages, List<PushTimeSlot> items) {
        this(host, packages, items, false);
    }

    ScanListener(CleanupCheckTask host, List<String> packages, List<PushTimeSlot> items, boolean relaxCheck) {
        this.host = host;
        this.packages = packages;
        this.items = items;
        this.relaxCheck = relaxCheck;
    }

    @Override
    public void onLoaded(boolean success, Object result) {
        try {
            if (!success || !(result instanceof List)) {
                host.finishCheck();
                return;
            }
            List<TimedItem> usage = new ArrayList<>();
            for (Object item : (List<?>) result) {
                UsageStats stats = (UsageStats) item;
                usage.add(new TimedItem() {
                    @Override
                    public String getKey() {
                        return stats.getPackageName();
                    }

                    @Override
                    public long getExpireMillis() {
                        return stats.getTotalTimeInForeground();
                    }
                });
            }
            int[] minutes = host.toMinutes(packages, usage);
            ScanResult best = host.findBestItem(items, minutes[0], minutes[1]);
            if (best == null || best.item == null) {
                host.finishCheck();
                return;
            }
            CacheEntry entry = toEntry(best.item);
            host.pendingInfo = entry;
            host.handleState(entry, relaxCheck);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The slot as the dialog takes it: its kind, priority, hours, dates and extra data. */
    private static CacheEntry toEntry(PushTimeSlot slot) throws Exception {
        CacheEntry entry = new CacheEntry();
        entry.setType(slot.getTypeId());
        entry.setPriority(slot.getPrior());
        entry.setStartText(slot.getStartTimeStr());
        entry.setEndText(slot.getEndTimeStr());
        entry.setStartTime(slot.getBeginMillis());
        entry.setEndTime(slot.getExpireMillis());
        entry.setPayload(slot.getExtra());
        return entry;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
