package ui.statusbar;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.DigestException;

/**
 * Describe how to provide function of status bar
 */
public abstract class BarProvider implements ItemSource {

    /**
     * get control
     *
     * @return the control
     */
    public abstract BarControl getControl();

    /**
     * get config
     *
     * @return the config
     */
    public abstract BarConfig getConfig();

    /**
     * get listener
     *
     * @return the listener
     */
    public abstract ChangeListener getListener() throws InstantiationException, DigestException;

    public abstract ActivityHook getActivityHook();

    public abstract NotificationHandler getNotificationHandler() throws SyncFailedException;

    public abstract BarController getBarController() throws InterruptedIOException;
}
