package app.ads.loader2;

import com.king.launcher.LauncherApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The themes kept on this device (the records of {@link RecordStore}), newest first. */
class ThemeManager {
    private static ThemeManager instance;

    static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /** The local themes, newest first; read from the records on each call (a worker thread's job). */
    List<AlbumItem> getThemes() {
        List<AlbumItem> stored = RecordStore.getInstance().queryAll(LauncherApp.getAppContext());
        List<AlbumItem> themes = stored != null ? new ArrayList<>(stored) : new ArrayList<>();
        Collections.sort(themes, new ThemeComparator(this));
        return themes;
    }

    List<AlbumItem> getThemeList() {
        return getThemes();
    }
}
