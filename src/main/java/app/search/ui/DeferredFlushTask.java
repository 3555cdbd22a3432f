/*
 * Runnable that calls flush on the target held by a FlushRequest each time it runs.
 */
package app.search.ui;

class DeferredFlushTask implements Runnable {

    final FlushRequest holder;

    DeferredFlushTask(FlushRequest holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.target.flush();
    }
}
