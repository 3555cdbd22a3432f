package app.theme.loader;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

import java.util.ArrayList;
import java.util.List;

/** The themes listed on the DIY theme screen, in list order (row by row, left to right). */
class ThemeList {
    final ThemeSelectActivity owner;

    ThemeList(ThemeSelectActivity owner) {
        this.owner = owner;
    }

    List<ThemeDIYInfo> getThemes() {
        List<ThemeDIYInfo> themes = new ArrayList<>();
        for (ThemeRow row : owner.rows) {
            for (ThemeDIYInfo theme : new ThemeDIYInfo[]{row.left, row.middle, row.right}) {
                if (theme != null) {
                    themes.add(theme);
                }
            }
        }
        return themes;
    }

    /** The themes' picture addresses (their thumbnails), in list order; the key their pictures load under. */
    List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (ThemeDIYInfo theme : getThemes()) {
            names.add(theme.getThumbUrl());
        }
        return names;
    }
}
