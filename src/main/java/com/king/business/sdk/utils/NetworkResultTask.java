package com.king.business.sdk.utils;

/** Tells the SDK's listeners (event 3) on the main thread whether the network is connected. */
class NetworkResultTask implements Runnable {
    static final int EVENT_NETWORK = 3;

    final NetworkCheckTask owner;
    final boolean connected;

    NetworkResultTask(NetworkCheckTask owner, boolean connected) {
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public void run() {
        EventDispatcher.getInstance().dispatch(EVENT_NETWORK, Boolean.valueOf(connected), null);
    }
}
