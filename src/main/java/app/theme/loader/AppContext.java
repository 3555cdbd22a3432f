package app.theme.loader;

/** Run on the main thread once {@link ImageCopyTask} has read the picked picture: shows it. */
class AppContext implements Runnable {
    final ImageCopyTask task;

    AppContext(ImageCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.refreshPreview();
    }
}
