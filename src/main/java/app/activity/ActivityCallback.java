package app.activity;

/** Marks an object that holds on to an activity for later callbacks (see com.king.launcher.LauncherRef). */
public interface ActivityCallback {
}
