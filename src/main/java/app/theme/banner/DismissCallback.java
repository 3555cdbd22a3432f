package app.theme.banner;

/** Hears that a popup or prompt was dismissed. */
public interface DismissCallback {
    void onDismissed();
}
