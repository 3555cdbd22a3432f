package app.ads.loader2;

/** Told by {@link ConfigManager2} when its theme preference service connects or goes away. */
public interface ThemeListener {
    void onConnected();

    void onDisconnected();
}
