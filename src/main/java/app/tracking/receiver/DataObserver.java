package app.tracking.receiver;

import android.database.ContentObserver;

/**
 * Forwards every content change to the registry's nativeHandler with a null intent; the receiver
 * field must be set first.
 */
public class DataObserver extends ContentObserver {
    ActionReceiver receiver;

    @Override
    public void onChange(boolean selfChange) {
        receiver.registry.nativeHandler.handleIntent(null);
    }

    protected DataObserver() {
        super(null);
    }
}
