package com.king.launcher;

import java.util.ArrayList;

class BatchRunnable implements Runnable {
    final LauncherActivity host;
    final ArrayList items;

    BatchRunnable(LauncherActivity host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        host.removeItems(items);
    }
}
