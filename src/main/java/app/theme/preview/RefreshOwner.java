package app.theme.preview;

import java.util.List;

/** Takes a freshly loaded list ({@link RefreshRunnable}). */
interface RefreshOwner {
    void onListLoaded(List list, boolean append);
}
