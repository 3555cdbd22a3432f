package app.ads.loader2;

class RefreshRunnable implements Runnable {
    final ListHolder holder;
    RefreshRunnable(ListHolder holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        holder.listener.onRefresh();
    }
}
