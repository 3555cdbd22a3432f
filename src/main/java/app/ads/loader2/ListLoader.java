package app.ads.loader2;

import app.net.callback.ResultListener;

/** Loads a theme list ({@link ResultCallbackAdapter}); its listener hears the list and the load's status. */
class ListLoader {
    ResultListener listener;
}
