package app.ui.widget3;

/** Loads LiveWallpaperView's wallpaper on the thread it is posted to. */
class LoadWallpaperTask implements Runnable {
    final LiveWallpaperView view;
    final boolean immediately;

    LoadWallpaperTask(LiveWallpaperView view, boolean immediately) {
        this.view = view;
        this.immediately = immediately;
    }

    @Override
    public void run() {
        view.loadWallpaper(immediately);
    }
}
