package app.launcher.shortcut2;

/** Codes of the search-bar menu actions that the shortcut reports carry (app.pager.MenuClickListener). */
public final class ReportCodes {
    /** A menu choice (the two menu rows). */
    public static final int MENU = 1;
    /** The edit action. */
    public static final int EDIT = 2;

    private ReportCodes() {
    }
}
