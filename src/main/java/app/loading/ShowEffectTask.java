package app.loading;

class ShowEffectTask implements Runnable {
    final ProgressRenderer renderer;

    ShowEffectTask(ProgressRenderer progressRenderer) {
        this.renderer = progressRenderer;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (ProgressRenderer.getListener(this.renderer) != null) {
            this.renderer.setState(LoadState.SHOWING);
            ProgressRenderer.getListener(this.renderer).prepare();
        }
    }
}
