package app.util6;

import android.os.Bundle;

/**
 * Routes an analytics event (a name and its parameters) to the app's event sending, as the
 * notification and ad trackers call it.
 */
public final class Router {

    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public void navigate(String event, Bundle params) {
        EventSender.getInstance().send(event, params);
    }
}
