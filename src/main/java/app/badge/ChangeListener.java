package app.badge;

/** Told when a watched count or content changed. */
public interface ChangeListener {
    void onChanged();
}
