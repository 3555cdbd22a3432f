package app.theme.preview;

/** Hears that the wallpaper's size was suggested anew ({@link PreviewTasks}). */
public interface PreviewTarget {
    void onWallpaperSized(boolean sized);
}
