package app.widget.slide;

/** Which part of a SlideLayout a nested scroll moves: the header (sliding the content over it) or the content. */
public enum SlideState {
    HEADER,
    CONTENT
}
