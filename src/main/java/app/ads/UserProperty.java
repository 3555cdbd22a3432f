package app.ads;

/**
 * A user property {@link UserPropertyManager} sets: its key, how a value is written for it, and which
 * remote config (if any) must be refreshed when it changes.
 */
public interface UserProperty {
    /** The property's name, as analytics and the settings store know it. */
    String key();

    /** The value as the text that is stored and reported. */
    String format(Object value);

    /** 0: no refresh; 1 or 2: refresh the first or the second remote config, for the given refresh mode. */
    int remoteType(int mode);
}
