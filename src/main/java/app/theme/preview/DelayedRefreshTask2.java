/*
 * A Runnable that, when run, calls refresh on the trigger's target. It can be posted to run a
 * refresh later.
 */
package app.theme.preview;

class DelayedRefreshTask2 implements Runnable {

    final RefreshTrigger trigger;

    DelayedRefreshTask2(RefreshTrigger refreshTrigger) {
        trigger = refreshTrigger;
    }

    @Override
    public void run() {
        trigger.target.refresh();
    }
}
