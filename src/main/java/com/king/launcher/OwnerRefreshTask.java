package com.king.launcher;

class OwnerRefreshTask implements Runnable {
    final RefreshHost owner;

    OwnerRefreshTask(RefreshHost refreshHost) {
        this.owner = refreshHost;
    }

    @Override
    public void run() {
        this.owner.target.onRefresh();
    }
}
