package app.dialog.check;

import java.util.List;

import app.cache.data.PushTimeSlot;

/** The scan of {@link CleanupCheckTask#scanAppsInBackground}: as {@link ScanListener}, with the looser check of a slot. */
class ScanBackgroundListener extends ScanListener {

    ScanBackgroundListener(CleanupCheckTask host, List<String> packages, List<PushTimeSlot> items) {
        super(host, packages, items, true);
    }
}
