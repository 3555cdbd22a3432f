package app.ui.activity;

import app.async.workers.StateHolder;

/**
 * Runnable for dispatching a state holder event to the activity.
 */
class EventDispatchRunnable implements Runnable {
    /**
     * The activity that handles the event.
     */
    final EventActivity activity;

    /**
     * The state holder event.
     */
    final StateHolder event;

    /**
     * Constructs a new dispatch runnable.
     * @param activity the activity that handles the event.
     * @param event the event.
     */
    EventDispatchRunnable(EventActivity activity, StateHolder event) {
        this.activity = activity;
        this.event = event;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        activity.handleEvent(event);
    }
}
