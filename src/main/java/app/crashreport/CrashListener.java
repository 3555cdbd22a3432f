package app.crashreport;

/** Hears a crash the crash reporter caught: its kind, its message and the thread it happened on. */
public interface CrashListener {
    void onCrash(CrashType crashType, String message, Thread thread);
}
