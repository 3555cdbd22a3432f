/*
 * Runnable that calls onRefresh on the listener held by a BaseListView, so a refresh can be posted
 * to run later.
 */
package app.ads.loader2;

class RefreshRunnable implements Runnable {
    final BaseListView holder;
    RefreshRunnable(BaseListView holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        holder.listener.onRefresh();
    }
}
