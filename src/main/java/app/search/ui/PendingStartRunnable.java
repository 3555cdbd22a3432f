/*
 * Marks the RecentAppsView for rebinding, then asks it to reload recent apps.
 */
package app.search.ui;

class PendingStartRunnable implements Runnable {
    final RecentAppsView owner;
    
    PendingStartRunnable(RecentAppsView owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // The flag is set before the load so the reload sees it.
        owner.needRebind = true;
        owner.loadRecentApps();
    }
}
