package app.loading;

/** Posted by {@link EffectView#postRenderTask()}: asks the GL view to draw one more frame. */
class RequestRenderTask implements Runnable {
    final EffectView view;

    RequestRenderTask(EffectView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestRender();
    }
}
