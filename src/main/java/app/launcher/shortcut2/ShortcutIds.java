package app.launcher.shortcut2;

/** Id of the search bar's pop-up shortcut that its report carries (app.pager.SearchBarView). */
public final class ShortcutIds {
    public static final int id = 3;

    private ShortcutIds() {
    }
}
