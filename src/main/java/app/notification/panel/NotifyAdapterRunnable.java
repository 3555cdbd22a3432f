/*
 * Runnable that calls notifyDataSetChanged on a captured adapter when run, so the refresh happens
 * on the thread that runs it.
 */
package app.notification.panel;

import android.widget.BaseAdapter;

class NotifyAdapterRunnable implements Runnable {
    final AdapterDataObserver owner;
    final BaseAdapter adapter;

    NotifyAdapterRunnable(AdapterDataObserver owner, BaseAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.notifyDataSetChanged();
    }
}
