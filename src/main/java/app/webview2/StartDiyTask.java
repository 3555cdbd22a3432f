package app.webview2;

/** The page asked to start making a theme: opens the theme picker in DIY mode. */
class StartDiyTask implements Runnable {
    final JsBridge bridge;

    StartDiyTask(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        if (bridge.context != null) {
            new ContextMessageTask(new ContextHolder(bridge.context)).run();
        }
    }
}
