package app.report.upload;

/** Logs the upload's steps into {@link StateStore}: plain steps, or a step under a tag (its latest value kept). */
final class StatusLogger {
    private StatusLogger() {
    }

    static void log(String step) {
        StateStore.append(step);
    }

    static void logTagged(String tag, String step) {
        StateStore.put(tag, step);
        StateStore.append(tag + ':' + step);
    }
}
