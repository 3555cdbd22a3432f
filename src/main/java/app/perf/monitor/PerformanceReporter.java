package app.perf.monitor;

import android.app.Application;

/** Facts the performance reports carry. */
final class PerformanceReporter {
    private PerformanceReporter() {
    }

    /** This process's name (the package, or package:suffix for the app's other processes). */
    static String getProcessName() {
        return Application.getProcessName();
    }
}
