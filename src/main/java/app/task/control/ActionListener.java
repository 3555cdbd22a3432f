package app.task.control;

/** A load that can be started and stopped (the wallpaper store's album load, app.theme.preview.CacheLoadTask). */
public interface ActionListener {
    void start();

    void stop();
}
