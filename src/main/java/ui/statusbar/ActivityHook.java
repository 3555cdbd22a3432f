package ui.statusbar;

import android.app.Activity;

import java.security.KeyException;

public interface ActivityHook {

    /**
     * detach activity
     */
    void onDetach(Activity activity);

    /**
     * attach activity
     */
    void onAttach(Activity activity);

    /**
     * check if the bar is already attached
     */
    boolean isAttached() throws KeyException;
}
