package app.theme.loader;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

/** One row of the DIY theme list: up to three themes (right and middle may be null at the list's end). */
class ThemeRow {
    final ThemeSelectActivity owner;
    ThemeDIYInfo left;
    ThemeDIYInfo middle;
    ThemeDIYInfo right;

    ThemeRow(ThemeSelectActivity owner) {
        this.owner = owner;
    }
}
