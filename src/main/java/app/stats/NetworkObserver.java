package app.stats;

import android.net.NetworkInfo;

import app.net.monitor.NetworkChangeListener;

/** When the device gets a connection, the cached reports are sent. */
class NetworkObserver implements NetworkChangeListener {

    final ReportUploader owner;

    NetworkObserver(ReportUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onNetworkChanged(NetworkInfo activeNetwork) {
        if (activeNetwork != null && activeNetwork.isConnected()) {
            owner.scheduleReport();
        }
    }
}
