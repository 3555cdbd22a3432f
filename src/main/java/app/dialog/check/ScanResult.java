package app.dialog.check;

import app.cache.data.PushTimeSlot;

/**
 * One slot kind's outcome in a cleanup check scan: the push time slot found (null when none), the minutes until it
 * is due (0 when it is on now, Integer.MAX_VALUE when none) and whether it is on now (ok).
 */
class ScanResult {
    final PushTimeSlot item;
    final int minutes;
    final boolean ok;

    ScanResult(PushTimeSlot item, int minutes, boolean ok) {
        this.item = item;
        this.minutes = minutes;
        this.ok = ok;
    }

    static ScanResult none() {
        return new ScanResult(null, Integer.MAX_VALUE, false);
    }
}
