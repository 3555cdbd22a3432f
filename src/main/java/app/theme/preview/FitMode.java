package app.theme.preview;

/** How a picture is fitted into its view: to the view's width or to its height. */
enum FitMode {
    FIT_WIDTH,
    FIT_HEIGHT
}
