package app.theme.preview;

/**
 * How a picture grid shows its items: plainly, with each item's count, with lock badges, or as a timeline (sections by
 * date).
 */
public enum GridMode {
    PLAIN,
    COUNTED,
    BADGED,
    TIMELINE
}
