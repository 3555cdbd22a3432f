package app.ads.loader2;

/** The column of a cell in the three-column theme grid ({@link ThemeGridAdapter}). */
enum SlotPosition {
    LEFT, MIDDLE, RIGHT
}
