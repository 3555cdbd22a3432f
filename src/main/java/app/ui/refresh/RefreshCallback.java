package app.ui.refresh;

import task.lifecycle.target.ReleaseTarget;

/**
 * A screen whose content can be reloaded in the background. The same callback app.dialog.tasks.ReleaseTask runs
 * (under the name ReleaseTarget): running it reloads the screen.
 */
public interface RefreshCallback extends ReleaseTarget {
    void refreshAsync();

    @Override
    default void release() {
        refreshAsync();
    }
}
