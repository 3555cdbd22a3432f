/*
 * Runnable that CrashHandler.init schedules once, keeping a reference to that handler.
 */
package app.crash;

final class CrashInitTask implements Runnable {
    private CrashHandler owner;

    CrashInitTask(CrashHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
