package app.launcher.layout;

/** Puts the quick-settings grid's new adapter on the grid once its first layout is done, and shows the states. */
class LayoutRetryTask implements Runnable {

    final LayoutChangeListener listener;

    LayoutRetryTask(LayoutChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        HomeView host = listener.host;
        if (host.adapter != null) {
            host.gridView.setAdapter(host.adapter);
        }
    }
}
