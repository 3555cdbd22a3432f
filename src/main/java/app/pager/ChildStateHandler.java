/*
 * Records each enable change in the guarded delegate's pending field, then forwards it to the
 * wrapped callback.
 */
package app.pager;

import app.network.callback.Callback;
import app.network.callback.ForwardingCallback;

class ChildStateHandler extends ForwardingCallback {
    final GuardedDelegate delegate;

    ChildStateHandler(GuardedDelegate buttonState, Callback originaCallback) {
        super(originaCallback);
        this.delegate = buttonState;
    }

    @Override
    public void onEnabled(boolean enable) {
        // Set before forwarding, so the delegate already holds the new flag while the wrapped
        // callback runs.
        this.delegate.pending = enable;
        super.onEnabled(enable);
    }
}
