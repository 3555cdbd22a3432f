package app.launcher.model;

/** What one screen of the source launcher holds, to choose the screen to import (FavoritesLoadTask.getFirstId). */
public class CandidateInfo {
    /** Cells of a 4x4 screen. */
    public static final int CELL_COUNT = 16;

    public final AbstractItemLoader loader;
    /** Apps, shortcuts and folders on the screen. */
    public int itemCount;
    /** Cells left free. */
    public int freeCellCount = CELL_COUNT;
    /** Whether a widget of at least 3x1 sits in the top two rows. */
    public boolean canFit;
    /** Area of that widget. */
    public int spanArea;

    public CandidateInfo(AbstractItemLoader loader) {
        this.loader = loader;
    }
}
