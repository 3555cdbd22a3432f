package app.pager;

/**
 * The order the folder's app list is shown in, as picked from its menu: 1 by name ({@link TagComparator}),
 * 2 by time ({@link TagComparator2}). The menu reports the pick here and reads it back to mark the picked entry.
 */
public class ErrorReporter {
    public static final int MODE_NAME = 1;
    public static final int MODE_TIME = 2;

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private int mode = MODE_NAME;

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Records the order picked from the menu. */
    public void report(int mode) {
        this.mode = mode;
    }

    /** The order picked last ({@link #MODE_NAME} until one is picked). */
    public int getMode() {
        return mode;
    }
}
