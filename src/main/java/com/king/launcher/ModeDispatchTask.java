/*
 * Checks the ShortcutCache enabled flag when the task runs and calls applyEnabled or applyDisabled
 * on the controller to match it.
 */
package com.king.launcher;

import app.cache.writer.ShortcutCache;

class ModeDispatchTask implements Runnable {
    final SearchController controller;

    ModeDispatchTask(SearchController searchController) {
        this.controller = searchController;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (ShortcutCache.getInstance().isEnabled()) {
            this.controller.applyEnabled();
        } else {
            this.controller.applyDisabled();
        }
    }
}
