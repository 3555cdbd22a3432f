package app.settings.items;

/** Which switch of a {@link SwitchItem} changed last: the first (DEFAULT) or the second. */
public enum ItemCallback {
    DEFAULT,
    SECOND
}
