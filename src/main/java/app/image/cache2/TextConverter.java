package app.image.cache2;

/** Text of values read by reflection from notification views. */
public final class TextConverter {

    private TextConverter() {
    }

    /** The value's text, "" for null. */
    public static String toStringOrEmpty(Object value) {
        return value == null ? "" : value.toString();
    }
}
