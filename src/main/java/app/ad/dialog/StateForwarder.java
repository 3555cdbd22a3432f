/*
 * Copies each onEnabled flag into the owning ReportEntry's pending field before passing the call
 * to the wrapped callback.
 */
package app.ad.dialog;

import app.network.callback.ForwardingCallback;
import app.network.callback.Callback;

/**
 * Forward the state
 */
class StateForwarder extends ForwardingCallback {
    final ReportEntry owner;

    StateForwarder(ReportEntry owner, Callback actual) {
        super(actual);
        this.owner = owner;
    }

    @Override
    public void onEnabled(boolean stop) {
        owner.pending = stop;
        super.onEnabled(stop);
    }
}
