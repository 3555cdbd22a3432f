package app.slot;

/** A task handed to the crash handler (app.crash.CrashHandler.init) to run once crash reporting is set up. */
public interface ShowSlotTwoRunnable extends Runnable {
}
