package app.cache.writer;

/** Told when the recently used shortcuts kept by ShortcutCache have changed (an app opened, an entry updated). */
public interface ChangeListener {

    void onChanged();
}
