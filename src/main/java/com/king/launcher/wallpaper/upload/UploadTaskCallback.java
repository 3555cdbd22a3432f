package com.king.launcher.wallpaper.upload;

/** Shows the progress of a running upload in the notification. */
class UploadTaskCallback implements app.theme.loader.ItemChecker.UploadCallback {
    final UploadTask task;

    UploadTaskCallback(UploadTask task) {
        this.task = task;
    }

    public void onProgress(int percent) {
        try {
            task.owner.uploadNotifier.updateState(UploadEvent.PROGRESS, percent);
        } catch (Exception ignored) {
        }
    }

    public boolean isCancelled() {
        return task.owner.cancelled;
    }
}
