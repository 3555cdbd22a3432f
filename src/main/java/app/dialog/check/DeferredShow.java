package app.dialog.check;

/** Runs the cleanup check (its scan and, when a slot is due, its dialog) once the page loader is idle. */
class DeferredShow implements Runnable {
    final CleanupCheckTask host;

    DeferredShow(CleanupCheckTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            host.runCheck();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
