/*
 * Runnable that sets the active flag on the given SearchLoader's owner when run.
 */
package app.search.ui;

class ActivateTask implements Runnable {

    final SearchLoader owner;

    ActivateTask(SearchLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.active = true;
    }
}
