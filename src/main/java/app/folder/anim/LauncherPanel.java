package app.folder.anim;

/** A panel of the launcher that the theme preview closes while it shows (LauncherActivity2.getLauncherPanel()). */
public interface LauncherPanel {
    void setPanelState(boolean open);
}
