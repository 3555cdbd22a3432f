package app.pager.drag;

/** Told when the home screen comes back to the front, to refresh what it keeps about the pages. */
public interface Cache {
    void onLauncherResumed();
}
