package app.theme.preview;

/**
 * Asks the adapter's refresher to refresh now.
 */
class DelayedRefreshTask implements Runnable {
    final ItemAdapter2 owner;
    DelayedRefreshTask(ItemAdapter2 itemAdapter2) {
		owner = itemAdapter2;
	}
	/**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        owner.refresher.refreshNow();
    }

}
