/*
 * Asks its SearchBarView to refresh its tips with false when run.
 */
package app.search.ui;

class HideWaveRunnable implements Runnable {
    final SearchBarView owner;
    
    HideWaveRunnable(SearchBarView owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        owner.refreshTips(false);
    }
}
