package app.feedback.api;

import app.async.workers.StateHolder;

/** The outcome of a feedback upload (FeedbackSender): the server's answer, or cancelled when it could not be sent. */
public class StoreResultEvent extends StateHolder {
    private final String response;
    private final boolean cancelled;

    public StoreResultEvent(String response, boolean cancelled) {
        this.response = response;
        this.cancelled = cancelled;
    }

    public String getResponse() {
        return response;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
