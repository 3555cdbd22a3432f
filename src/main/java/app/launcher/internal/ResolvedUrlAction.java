package app.launcher.internal;

/** Hands the address a {@link RedirectResolveTask} ended at to its host. */
class ResolvedUrlAction implements Runnable {

    final RedirectResolveTask task;
    final String url;

    ResolvedUrlAction(RedirectResolveTask task, String url) {
        this.task = task;
        this.url = url;
    }

    @Override
    public void run() {
        task.resultUrl = url == null ? "" : url;
        task.host.onResolved(url);
    }
}
