package app.leak.report;

import android.content.Context;
import android.util.Log;

import app.analytics.events.Analytics;
import app.leak.heap.HeapDump;
import app.leak.heap.LeakedObjectInfo;

/** Turns an analysed heap dump into a leak record and reports it as an analytics event. */
public final class LeakReporter {
    private static final String TAG = "LeakReporter";
    private static final LeakReporter INSTANCE = new LeakReporter();

    private LeakReporter() {
    }

    public static LeakReporter getInstance() {
        return INSTANCE;
    }

    /** The record of a confirmed leak; null when the analysis found none. */
    public LeakRecord createRecord(Context context, HeapDump heapDump, LeakedObjectInfo result, String processName) {
        if (heapDump == null || result == null || !result.leakFound) {
            return null;
        }
        return new LeakRecord(heapDump.referenceKey, heapDump.referenceName, processName, result.heapDumpSize,
                result.analysisDurationMs, System.currentTimeMillis());
    }

    public void report(LeakRecord record) {
        Log.w(TAG, "leak of " + record.referenceName + " in " + record.processName);
        Analytics.getInstance().track(false, "memory_leak", "name", record.referenceName,
                "process", record.processName, "dump_size", String.valueOf(record.heapDumpSize));
    }
}
