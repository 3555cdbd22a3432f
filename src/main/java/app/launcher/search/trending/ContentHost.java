package app.launcher.search.trending;

/**
 * Content that ContentRefreshTask refreshes unless its controller already has, telling the controller's listener
 * when it is done.
 */
class ContentHost {

    interface Controller {
        boolean isRefreshed();

        Listener getListener();
    }

    interface Listener {
        void onDone();
    }

    final Controller controller;
    final Refreshable content;

    ContentHost(Controller controller, Refreshable content) {
        this.controller = controller;
        this.content = content;
    }
}
