package com.king.launcher.wallpaper.upload;

/** The upload's answer came: the page reads its list again. */
class SuccessRunnable implements Runnable {
    final UploadJsonCallback holder;

    SuccessRunnable(UploadJsonCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.host.refresh();
    }
}
