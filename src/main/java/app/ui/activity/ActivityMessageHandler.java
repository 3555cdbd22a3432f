package app.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Custom Handler for handling Messages.
 */
class ActivityMessageHandler extends Handler {
    /**
     * The activity.
     */
    final EventActivity activity;

    /**
     * Constructs a new ActivityMessageHandler.
     * @param activity the activity.
     */
    ActivityMessageHandler(EventActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleMessage(Message msg) {
        if (!activity.filterMessage(msg)) {
            super.handleMessage(msg);
        }
    }
}
