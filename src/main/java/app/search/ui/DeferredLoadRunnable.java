/*
 * Runnable that, when run, tells its search bar to start fading out its tips.
 */
package app.search.ui;

class DeferredLoadRunnable implements Runnable {
	final SearchBarView owner;
	
	DeferredLoadRunnable(SearchBarView searchBar) {
		owner = searchBar;
	}

    @Override
    public void run() {
        owner.startTipsFadeOut();
    }
}
