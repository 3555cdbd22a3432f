package app.theme.loader;

/** Passes a wallpaper upload's end to the callback of the task that started it. */
class UploadResultHandler implements ItemChecker.UploadCallback {
    final WallpaperUploadTask task;

    UploadResultHandler(WallpaperUploadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onFinished(String response) {
        AlbumInfoView callback = task.callback;
        if (callback == null) {
            return;
        }
        if (response != null) {
            callback.onSuccess(response);
        } else {
            callback.onError(null);
        }
    }
}
