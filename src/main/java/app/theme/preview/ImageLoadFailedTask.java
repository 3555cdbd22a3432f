package app.theme.preview;

/** On the main thread: the saved cover could not be read, so the cover is cleared. */
class ImageLoadFailedTask implements Runnable {
    final BitmapLoader loader;

    ImageLoadFailedTask(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.host.setBitmap(null);
    }
}
