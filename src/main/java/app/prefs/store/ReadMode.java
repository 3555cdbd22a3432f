package app.prefs.store;

/**
 * Which of its values a {@link ResultHolder} gives back from resolveValue().
 */
public enum ReadMode {
    FIRST_VALUE,
    SECOND_VALUE,
    FIRST_VALUE_ALT,
    SECOND_VALUE_ALT
}
