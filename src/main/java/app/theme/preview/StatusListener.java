package app.theme.preview;

/** Hears the status changes of a theme preview page. */
public interface StatusListener {
}
