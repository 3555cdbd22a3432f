package ui.statusbar;

import app.notification.panel.ListHeaderHost;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.security.SignatureException;

/**
 * simple bar control
 */
public interface BarController {

    /**
     * check if notification bar is open
     */
    boolean isOpen();

    boolean isLocked();

    /**
     * set visibility of bar
     */
    void setVisible(boolean visible);

    /**
     * attach context to bar
     */
    void attach(Context context);

    /**
     * bind bar views and related elements
     */
    void bindViews(View barView, View headerContainer, FrameLayout itemContainer, ListHeaderHost itemHost);

    boolean isExpanded();

    boolean isEnabled();

    /**
     * open the notification bar
     */
    void open() throws NotActiveException, NotSerializableException, UnknownHostException;

    /**
     * check if bar is animating
     */
    boolean isAnimating();

    void setLevel(int level);

    boolean isActive() throws SignatureException;
}
