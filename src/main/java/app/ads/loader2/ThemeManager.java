package app.ads.loader2;

import com.king.launcher.LauncherApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The themes kept on this device (the records of {@link RecordStore}), newest first. */
public class ThemeManager {
    private static ThemeManager instance;

    public static synchronized ThemeManager getInstance() {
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

    /** Whether a local theme was got from the link (its url or link). */
    public boolean contains(String link) {
        if (link == null) {
            return false;
        }
        for (AlbumItem theme : getThemes()) {
            if (link.equals(theme.getUrl()) || link.equals(theme.getLink())) {
                return true;
            }
        }
        return false;
    }

    /** Whether a pushed theme link is worth keeping: one that no local theme came from yet. */
    public boolean isAccepted(String link) {
        return link != null && link.length() > 0 && !contains(link);
    }
}
