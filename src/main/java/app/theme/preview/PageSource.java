package app.theme.preview;

/** Which list a cached page came from; the secondary list's pages are keyed apart (CachedPage.buildKey). */
public enum PageSource {
    PRIMARY,
    SECONDARY
}
