package ui.statusbar;

import java.security.UnrecoverableEntryException;

/**
 * Convenient api for configuration
 */
public interface BarConfig {
    boolean isLocked();

    /**
     * set showing of the related bar
     */
    void setShowing(boolean showing);

    /**
     * set mode of the bar.
     */
    void setMode(int mode);

    /**
     * set duration of bar showing/hiding animation
     */
    void setDuration(long duration);

    /**
     * check if the bar hides and shows automatically
     */
    boolean isAutoHide();

    void setAutoHide(boolean autoHide);

    /**
     * set start time of bar animation
     */
    void setStartTime(long start);

    boolean isAnimated();

    void setAnimated(boolean animating);

    long getStartTime();

    /**
     * set whether the bar can dismiss itself
     */
    void setDismissible(boolean can) throws UnrecoverableEntryException;

    /**
     * duration of bar's showing animation
     */
    long getDuration();

    boolean isDismissible();

    boolean isVisible();
}
