package app.page.loader;

import java.util.List;

import app.data.items.ListItem;

/** Told what a theme list load gave: the themes, or the error it ended with. */
public interface ThemesListener {

    void onThemesLoaded(List<ListItem> themes);

    void onThemeError(String error);
}
