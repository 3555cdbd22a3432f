package app.launcher.model;

import app.settings.prefs.SettingsManager;

/**
 * The desktop grid's size in cells (columns by rows) in effect: read from the settings when first
 * asked for (0 while none has been stored; the desktop's profile then uses its least grid).
 */
public class AnimStateHolder {

    private static AnimStateHolder instance;

    /** Columns and rows of the desktop grid. */
    public int gridWidth;
    public int gridHeight;

    private AnimStateHolder() {
        int[] size = SettingsManager.getInstance().getGridSize();
        gridWidth = size[0];
        gridHeight = size[1];
    }

    public static synchronized AnimStateHolder getInstance() {
        if (instance == null) {
            instance = new AnimStateHolder();
        }
        return instance;
    }
}
