/*
 * Runnable that, if the renderer still holds a listener, switches the renderer to
 * LoadState.SHOWING and then calls the listener's prepare.
 */
package app.loading;

class ShowEffectTask implements Runnable {
    final ProgressRenderer renderer;

    ShowEffectTask(ProgressRenderer progressRenderer) {
        this.renderer = progressRenderer;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.renderer.listener != null) {
            this.renderer.setState(LoadState.SHOWING);
            this.renderer.listener.prepare();
        }
    }
}
