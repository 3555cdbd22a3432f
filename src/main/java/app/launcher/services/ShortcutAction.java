package app.launcher.services;

import android.content.Context;

/** What tapping a service shortcut on the desktop does (the battery shortcut's action). */
public interface ShortcutAction {
    void perform(Context context);
}
